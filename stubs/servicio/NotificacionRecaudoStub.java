/*
 * Stand-in for the company's NotificacionRecaudo SOAP service, which can't be had here: a small
 * working replacement on this machine, not the company's code. It keeps in memory the references
 * (referenciarRecaudo) and the payments (confirmarRecaudo) that it receives, tells what it holds
 * (consultarRecaudo) and undoes a payment (reversarRecaudo). The JAX-WS runtime does the SOAP side
 * through the project's evterel.NotificacionRecaudo; the documents are read with the project's
 * value classes, and every answer is a value.ReferenciarRecaudoOutput. Its WSDL, with the ports
 * NotificacionRecaudo and NotificacionRecaudo1, is served at the path of the client's wsdlLocation.
 * Start: main [port], 7878 by default.
 */
package servicio;

import java.io.IOException;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.bind.JAXB;
import javax.xml.ws.Endpoint;

import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import evterel.NotificacionRecaudo;
import value.ConfirmarRecaudoInput;
import value.ReferenciarRecaudoInput;
import value.ReferenciarRecaudoOutput;

@WebService(endpointInterface = "evterel.NotificacionRecaudo", targetNamespace = NotificacionRecaudoStub.NS,
        serviceName = "NotificacionRecaudoWebServiceService", portName = "NotificacionRecaudo")
public class NotificacionRecaudoStub implements NotificacionRecaudo {

    static final String NS = "http://presentacion.ws.recaudos.v2/";
    static final String RUTA = "/NotificacionRecaudoWebServiceService.asmx";

    // referencia1 -> valor y vencimiento referenciados; referencia1 -> valor pagado.
    private final Map<String, String> referencias = new HashMap<String, String>();
    private final Map<String, String> pagos = new HashMap<String, String>();

    public synchronized String referenciarRecaudo(String xml) {
        ReferenciarRecaudoInput in;
        try {
            in = new ReferenciarRecaudoInput(xml);
        } catch (Exception e) {
            return responder(null, null, "documento no valido", null);
        }
        String error = validar(in.getReferencia1(), in.getTotalTransaccion());
        if (error == null) {
            referencias.put(in.getReferencia1(), "valor " + in.getTotalTransaccion() + " vence " + in.getFechaVcmto());
        }
        return responder(in.getTipoRegistro(), in.getReferencia1(), error, "Datos Almacenados");
    }

    public synchronized String confirmarRecaudo(String xml) {
        ConfirmarRecaudoInput in = leer(xml);
        String error = validar(in);
        if (error == null && pagos.containsKey(in.getReferencia1())) {
            error = "pago ya registrado";
        }
        if (error == null) {
            pagos.put(in.getReferencia1(), in.getTotalTransaccion());
        }
        return responder(in, error, "Datos Almacenados");
    }

    public synchronized String consultarRecaudo(String xml) {
        ConfirmarRecaudoInput in = leer(xml);
        String error = validar(in);
        String descripcion = null;
        if (error == null) {
            String referencia = referencias.get(in.getReferencia1());
            String pago = pagos.get(in.getReferencia1());
            descripcion = "Referencia " + (referencia == null ? "no registrada" : referencia)
                    + ", " + (pago == null ? "sin pago" : "pagada valor " + pago);
        }
        return responder(in, error, descripcion);
    }

    public synchronized String reversarRecaudo(String xml) {
        ConfirmarRecaudoInput in = leer(xml);
        String error = validar(in);
        if (error == null && pagos.remove(in.getReferencia1()) == null) {
            error = "no hay pago que reversar";
        }
        return responder(in, error, "Reverso aplicado, Datos Almacenados");
    }

    private static ConfirmarRecaudoInput leer(String xml) {
        try {
            return new ConfirmarRecaudoInput(xml);
        } catch (Exception e) {
            return null;
        }
    }

    private static String validar(ConfirmarRecaudoInput in) {
        return in == null ? "documento no valido" : validar(in.getReferencia1(), in.getTotalTransaccion());
    }

    private static String validar(String referencia1, String total) {
        if (referencia1 == null) {
            return "falta referencia1";
        }
        if (total == null || !total.matches("\\d+")) {
            return "total_transaccion no numerico";
        }
        return null;
    }

    private static String responder(ConfirmarRecaudoInput in, String error, String descripcion) {
        return in == null ? responder(null, null, error, null) : responder(in.getTipoRegistro(), in.getReferencia1(), error, descripcion);
    }

    private static String responder(String tipoRegistro, String referencia1, String error, String descripcion) {
        ReferenciarRecaudoOutput salida = new ReferenciarRecaudoOutput();
        salida.setTipoRegistro(tipoRegistro == null ? "" : tipoRegistro);
        salida.setErrorCodigo(error == null ? "000" : "001");
        salida.setErrorDescripcion(error == null ? descripcion : "Rechazado: " + error);
        salida.setReferencia1(referencia1 == null ? "" : referencia1);
        salida.setReferencia2("");
        StringWriter texto = new StringWriter();
        JAXB.marshal(salida, texto);
        return texto.toString();
    }

    /** Publishes the service and its WSDL on 127.0.0.1:puerto and starts the server. */
    public static HttpServer iniciar(int puerto) throws IOException {
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        HttpContext contexto = servidor.createContext(RUTA);
        final byte[] wsdl = wsdl("http://127.0.0.1:" + puerto + RUTA).getBytes(StandardCharsets.UTF_8);
        contexto.getFilters().add(new Filter() {
            public void doFilter(HttpExchange intercambio, Chain cadena) throws IOException {
                if (!"GET".equals(intercambio.getRequestMethod())) {
                    cadena.doFilter(intercambio);
                    return;
                }
                intercambio.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                intercambio.sendResponseHeaders(200, wsdl.length);
                intercambio.getResponseBody().write(wsdl);
                intercambio.close();
            }

            public String description() {
                return "WSDL";
            }
        });
        Endpoint.create(new NotificacionRecaudoStub()).publish(contexto);
        servidor.start();
        return servidor;
    }

    static String wsdl(String direccion) {
        StringBuilder tipos = new StringBuilder();
        StringBuilder mensajes = new StringBuilder();
        StringBuilder operaciones = new StringBuilder();
        StringBuilder enlaces = new StringBuilder();
        String[][] nombres = {{"referenciarRecaudo", "referenciacionInputXML"}, {"consultarRecaudo", "consultaInputXML"},
            {"reversarRecaudo", "reversoInputXML"}, {"confirmarRecaudo", "confirmacionInputXML"}};
        for (String[] n : nombres) {
            for (String[] e : new String[][] {{n[0], n[1]}, {n[0] + "Response", "return"}}) {
                tipos.append("<xs:element name=\"" + e[0] + "\"><xs:complexType><xs:sequence><xs:element name=\"" + e[1]
                        + "\" type=\"xs:string\" nillable=\"true\"/></xs:sequence></xs:complexType></xs:element>");
                mensajes.append("<message name=\"" + e[0] + "\"><part name=\"parameters\" element=\"tns:" + e[0] + "\"/></message>");
            }
            operaciones.append("<operation name=\"" + n[0] + "\"><input message=\"tns:" + n[0] + "\"/><output message=\"tns:"
                    + n[0] + "Response\"/></operation>");
            enlaces.append("<operation name=\"" + n[0] + "\"><soap:operation soapAction=\"" + NS + n[0]
                    + "\"/><input><soap:body use=\"literal\"/></input><output><soap:body use=\"literal\"/></output></operation>");
        }
        String puerto = "<port name=\"%s\" binding=\"tns:NotificacionRecaudoBinding\"><soap:address location=\"" + direccion + "\"/></port>";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
                + " xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:tns=\"" + NS + "\" targetNamespace=\"" + NS + "\" name=\"NotificacionRecaudoWebServiceService\">"
                + "<types><xs:schema targetNamespace=\"" + NS + "\" elementFormDefault=\"qualified\">" + tipos + "</xs:schema></types>"
                + mensajes + "<portType name=\"NotificacionRecaudo\">" + operaciones + "</portType>"
                + "<binding name=\"NotificacionRecaudoBinding\" type=\"tns:NotificacionRecaudo\">"
                + "<soap:binding transport=\"http://schemas.xmlsoap.org/soap/http\" style=\"document\"/>" + enlaces + "</binding>"
                + "<service name=\"NotificacionRecaudoWebServiceService\">" + String.format(puerto, "NotificacionRecaudo")
                + String.format(puerto, "NotificacionRecaudo1") + "</service></definitions>";
    }

    public static void main(String[] args) throws IOException {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 7878;
        iniciar(puerto);
        System.out.println("NotificacionRecaudo en http://127.0.0.1:" + puerto + RUTA);
    }
}
