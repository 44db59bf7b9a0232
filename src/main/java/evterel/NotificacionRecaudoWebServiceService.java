package evterel;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the notification service. The constructors without a URL read the WSDL from
 * the built-in wsdlLocation, or from the URL in the system property recaudo.wsdl (read once, when
 * the class loads), when the service object is created. That host must be reachable then, or the
 * caller must pass its own URL.
 */
@WebServiceClient(name = "NotificacionRecaudoWebServiceService", targetNamespace = "http://presentacion.ws.recaudos.v2/", wsdlLocation = "http://192.168.200.80:7878/NotificacionRecaudoWebServiceService.asmx")
public class NotificacionRecaudoWebServiceService
    extends Service
{

    private final static URL NOTIFICACIONRECAUDOWEBSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException NOTIFICACIONRECAUDOWEBSERVICESERVICE_EXCEPTION;
    /**
     * Default service name. The two constructors that take a QName replace it.
     */
    private final static QName NOTIFICACIONRECAUDOWEBSERVICESERVICE_QNAME = 
    		new QName("http://presentacion.ws.recaudos.v2/", "NotificacionRecaudoWebServiceService");

    static {
        // A malformed URL is stored rather than thrown, so class loading still succeeds. The error
        // only shows up when a constructor without a URL calls __getWsdlLocation.
        URL url = null;
        WebServiceException e = null;
        try {
        	url = new URL(System.getProperty("recaudo.wsdl", "http://192.168.200.80:7878/NotificacionRecaudoWebServiceService.asmx"));
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        NOTIFICACIONRECAUDOWEBSERVICESERVICE_WSDL_LOCATION = url;
        NOTIFICACIONRECAUDOWEBSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location. Throws the stored WebServiceException if that URL failed to
     * parse.
     */
    public NotificacionRecaudoWebServiceService() {
        super(__getWsdlLocation(), NOTIFICACIONRECAUDOWEBSERVICESERVICE_QNAME);
    }

    public NotificacionRecaudoWebServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), NOTIFICACIONRECAUDOWEBSERVICESERVICE_QNAME, features);
    }

    /**
     * Constructors that take a URL bypass both the built-in location and the stored error.
     */
    public NotificacionRecaudoWebServiceService(URL wsdlLocation) {
        super(wsdlLocation, NOTIFICACIONRECAUDOWEBSERVICESERVICE_QNAME);
    }

    public NotificacionRecaudoWebServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, NOTIFICACIONRECAUDOWEBSERVICESERVICE_QNAME, features);
    }

    public NotificacionRecaudoWebServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NotificacionRecaudoWebServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }


    /**
     *
     * @return
     *     returns NotificacionRecaudo
     */
    @WebEndpoint(name = "NotificacionRecaudo")
    public NotificacionRecaudo getNotificacionRecaudo() {
        // Ports NotificacionRecaudo and NotificacionRecaudo1 return the same interface. Each port
        // name must exist in the loaded WSDL.
        return super.getPort(new QName("http://presentacion.ws.recaudos.v2/", "NotificacionRecaudo"), NotificacionRecaudo.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificacionRecaudo
     */
    @WebEndpoint(name = "NotificacionRecaudo")
    public NotificacionRecaudo getNotificacionRecaudo(WebServiceFeature... features) {
        return super.getPort(new QName("http://presentacion.ws.recaudos.v2/", "NotificacionRecaudo"), NotificacionRecaudo.class, features);
    }

    /**
     *
     * @return
     *     returns NotificacionRecaudo
     */
    @WebEndpoint(name = "NotificacionRecaudo1")
    public NotificacionRecaudo getNotificacionRecaudo1() {
        return super.getPort(new QName("http://presentacion.ws.recaudos.v2/", "NotificacionRecaudo1"), NotificacionRecaudo.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificacionRecaudo
     */
    @WebEndpoint(name = "NotificacionRecaudo1")
    public NotificacionRecaudo getNotificacionRecaudo1(WebServiceFeature... features) {
        return super.getPort(new QName("http://presentacion.ws.recaudos.v2/", "NotificacionRecaudo1"), NotificacionRecaudo.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call.
     */
    private static URL __getWsdlLocation() {
        if (NOTIFICACIONRECAUDOWEBSERVICESERVICE_EXCEPTION!= null) {
            throw NOTIFICACIONRECAUDOWEBSERVICESERVICE_EXCEPTION;
        }
        return NOTIFICACIONRECAUDOWEBSERVICESERVICE_WSDL_LOCATION;
    }

}
