/*
 * Declares the four remote operations a client calls through a JAX-WS proxy, which
 * NotificacionRecaudoWebServiceService.getNotificacionRecaudo or getNotificacionRecaudo1 obtains
 * from Service.getPort. Each operation takes one string and returns one string. JAX-WS places the
 * argument in the matching request wrapper (ReferenciarRecaudo, ConsultarRecaudo, ReversarRecaudo
 * or ConfirmarRecaudo), whose single field becomes the one child element, and reads the result
 * from the return element of the matching Response wrapper. The SOAP action of each method is the
 * service namespace followed by the operation name, and the wrapper local names equal the
 * operation names, so a rename must change the method, the action and both wrappers together.
 */
package evterel;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace here must agree with the port type in the WSDL that the service class
 * loads, and with the namespace in the wrapper annotations and package-info. If they diverge, the
 * proxy's requests and the wrapper elements stop matching.
 */
@WebService(name = "NotificacionRecaudo", targetNamespace = "http://presentacion.ws.recaudos.v2/")
@XmlSeeAlso({
    // Naming ObjectFactory adds its registry to the JAXB context built for this interface. That
    // way all eight wrapper classes it creates are known when requests are marshalled and replies
    // are unmarshalled.
    ObjectFactory.class
})
public interface NotificacionRecaudo {


    /**
     *
     * @param referenciacionInputXML
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://presentacion.ws.recaudos.v2/referenciarRecaudo")
    @WebResult(targetNamespace = "http://presentacion.ws.recaudos.v2/")
    @RequestWrapper(localName = "referenciarRecaudo", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ReferenciarRecaudo")
    @ResponseWrapper(localName = "referenciarRecaudoResponse", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ReferenciarRecaudoResponse")
    public String referenciarRecaudo(
        @WebParam(name = "referenciacionInputXML", targetNamespace = "http://presentacion.ws.recaudos.v2/")
        String referenciacionInputXML);

    /**
     *
     * @param consultaInputXML
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://presentacion.ws.recaudos.v2/consultarRecaudo")
    @WebResult(targetNamespace = "http://presentacion.ws.recaudos.v2/")
    @RequestWrapper(localName = "consultarRecaudo", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ConsultarRecaudo")
    @ResponseWrapper(localName = "consultarRecaudoResponse", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ConsultarRecaudoResponse")
    public String consultarRecaudo(
        @WebParam(name = "consultaInputXML", targetNamespace = "http://presentacion.ws.recaudos.v2/")
        String consultaInputXML);

    /**
     *
     * @param reversoInputXML
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://presentacion.ws.recaudos.v2/reversarRecaudo")
    @WebResult(targetNamespace = "http://presentacion.ws.recaudos.v2/")
    @RequestWrapper(localName = "reversarRecaudo", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ReversarRecaudo")
    @ResponseWrapper(localName = "reversarRecaudoResponse", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ReversarRecaudoResponse")
    public String reversarRecaudo(
        @WebParam(name = "reversoInputXML", targetNamespace = "http://presentacion.ws.recaudos.v2/")
        String reversoInputXML);

    /**
     *
     * @param confirmacionInputXML
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://presentacion.ws.recaudos.v2/confirmarRecaudo")
    @WebResult(targetNamespace = "http://presentacion.ws.recaudos.v2/")
    @RequestWrapper(localName = "confirmarRecaudo", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ConfirmarRecaudo")
    @ResponseWrapper(localName = "confirmarRecaudoResponse", targetNamespace = "http://presentacion.ws.recaudos.v2/", className = "evterel.ConfirmarRecaudoResponse")
    public String confirmarRecaudo(
        @WebParam(name = "confirmacionInputXML", targetNamespace = "http://presentacion.ws.recaudos.v2/")
        String confirmacionInputXML);

}
