/*
 * Sends collection XML messages to a JAX-WS notification service, taking raw XML strings,
 * JAXB-bound input objects, or fixed templates filled from call arguments. The template and test
 * methods build XML and hand it to confirmarRecaudo or referenciarRecaudo, so those two methods'
 * timeouts and error-to-text handling apply to them too. The confirmation paths that start from an
 * object or from template values first record the outgoing XML through Update.setEnviado and only
 * then send it. Each sending method builds its own service and port, and the class has no fields,
 * so no state carries over between calls.
 */
package pelvalix;

import data.Update;

import java.io.StringWriter;
import java.util.Objects;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.ws.BindingProvider;

import value.ConfirmarRecaudoInput;
import value.ReferenciarRecaudoInput;

import evterel.NotificacionRecaudo;
import evterel.NotificacionRecaudoWebServiceService;

public class Cliente {

    public Cliente() {
    }

    /**
     * Returns the service reply, or a text describing any failure, so callers get a String either
     * way and must inspect its content to tell an error from a reply, as Sonda does.
     */
    public String confirmarRecaudo(
            String confirmacionInputXML) {
        NotificacionRecaudo port = null;
        try {
            NotificacionRecaudoWebServiceService service
                    = new NotificacionRecaudoWebServiceService();
            // A new service and port are created on every call, so the 5000 ms connect and request
            // timeouts set below, under the JAX-WS runtime's property names, apply only to this
            // call.
            port = service.getNotificacionRecaudo();
            System.out.println("URL conf " + service.getWSDLDocumentLocation());
            ((BindingProvider) port).getRequestContext().put("com.sun.xml.ws.connect.timeout", 5000);
            ((BindingProvider) port).getRequestContext().put("com.sun.xml.ws.request.timeout",5000);
            return port.confirmarRecaudo(confirmacionInputXML);
        } catch (Exception e) {

            // A timeout becomes the fixed text "timeout 5". Any other failure returns the
            // exception message itself, or the exception's name when it has no message.
            String mensaje = Objects.toString(e.getMessage(), e.toString());
            // The test finds the name anywhere after the first character: a message such as
            // "java.net.SocketTimeoutException: Read timed out" holds it at index 9 and yields
            // "timeout 5".
            if (mensaje.indexOf("SocketTimeoutException") > 0) {
                return "timeout 5";
            } else {
                return mensaje;
            }
        }

    }

    /**
     * Follows the same steps as confirmarRecaudo but calls the reference operation, and it also
     * prints the input XML to standard output before sending.
     */
    public String referenciarRecaudo(
            String referenciacionInputXML) {
        NotificacionRecaudo port = null;
        try {
            NotificacionRecaudoWebServiceService service
                    = new NotificacionRecaudoWebServiceService();
            port = service.getNotificacionRecaudo();
            System.out.println("URL REF " + service.getWSDLDocumentLocation());
            System.out.println(referenciacionInputXML);
            System.out.println("TEST TIME");
            ((BindingProvider) port).getRequestContext().put("com.sun.xml.ws.connect.timeout", 5000);
            ((BindingProvider) port).getRequestContext().put("com.sun.xml.ws.request.timeout", 5000);
            return port.referenciarRecaudo(referenciacionInputXML);
        } catch (Exception e) {

            // Same conversion as in confirmarRecaudo: a timeout becomes "timeout 5", and any other
            // failure becomes its message or the exception's name.
            String mensaje = Objects.toString(e.getMessage(), e.toString());
            if (mensaje.indexOf("SocketTimeoutException") > 0) {
                return "timeout 5";
            } else {
                return mensaje;
            }
        }

    }

    /**
     * Fills a fixed reference template with the four arguments and sends it through
     * referenciarRecaudo. valor fills both efectivo and total_transaccion. The arguments are
     * inserted as given, without escaping, so they must contain no XML markup characters.
     */
    public String referenciarRecaudoSonda(String fecha, String referencia, String valor, String fechaVence) {
        String str = "  <referenciar-recaudo-input>";
        str = str + "<canal>99</canal>"
                + "<nro_cuenta>010110419</nro_cuenta>"
                + "<total_transaccion>"+valor+"</total_transaccion>"
                + "<tipo_registro>389</tipo_registro>"
                + "<canje>00000000000000000</canje>"
                + "<ch_propios>00000000000000000</ch_propios>"
                + "<clave>CLAVE_PLACEHOLDER</clave>"
                + "<nro_terminal>03-144</nro_terminal>"
                + "<cod_producto>05</cod_producto>"
                + "<jornada>1</jornada>"
                + "<fecha_transaccion>"+fecha+"</fecha_transaccion>"
                + "<operador>98420</operador>"
                + "<referencia2></referencia2>"
                + "<referencia1>"+referencia+"</referencia1>"
                + "<oficina>256</oficina>"
                + "<ingreso_vario>00000000000000000</ingreso_vario>"
                + "<hora_transaccion>080500</hora_transaccion>"
                + "<usuario>900000001</usuario>"
                + "<fecha_vcmto>"+fechaVence+"</fecha_vcmto>"
                + "<codigo_iac>7709998394001</codigo_iac>"
                + "<cod_banco>023</cod_banco>"
                + "<efectivo>"+valor+"</efectivo>";
        str = str + "</referenciar-recaudo-input>";
        return referenciarRecaudo(str);
    }

    /**
     * Marshals the input as formatted XML, stores it through setEnviado, and then sends it. A
     * marshalling failure comes back as text, and nothing is stored or sent. This call sets no
     * timeouts and catches nothing else, so service faults reach the caller.
     */
    public String confirmarRecaudoObj(
            ConfirmarRecaudoInput confirmacionInput) {
        // Update is created before marshalling, but it is only written to once marshalling has
        // succeeded.
        Update sql = new Update();
        NotificacionRecaudoWebServiceService service
                = new NotificacionRecaudoWebServiceService();
        NotificacionRecaudo port = service.getNotificacionRecaudo();
        StringWriter stringWriter = new StringWriter();
        try {

            // A new JAXB context and marshaller are built on every call, and the formatted-output
            // setting adds line breaks and indentation to the XML that is stored and sent.
            JAXBContext contextObj = JAXBContext.newInstance(ConfirmarRecaudoInput.class);

            Marshaller marshallerObj = contextObj.createMarshaller();
            marshallerObj.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

            marshallerObj.marshal(confirmacionInput, stringWriter);
        } catch (Exception ex) {
            ex.printStackTrace();
            return ex.toString();
        }
        System.out.println("URL conf " + service.getWSDLDocumentLocation());

        // The record is keyed by referencia1 and the account number. Single quotes are removed
        // only from the stored copy, so the stored text can differ from what is sent.
        sql.setEnviado(confirmacionInput.getReferencia1(),
                confirmacionInput.getNroCuenta(),
                stringWriter.toString().replace("'", ""));

        return port.confirmarRecaudo(stringWriter.toString());
    }

    /**
     * Marshals and sends without storing a copy and without timeouts. A marshalling failure comes
     * back as text, and nothing is sent.
     */
    public String referenciarRecaudoObj(
            ReferenciarRecaudoInput referenciacionInput) {
        NotificacionRecaudoWebServiceService service
                = new NotificacionRecaudoWebServiceService();
        NotificacionRecaudo port = service.getNotificacionRecaudo();
        StringWriter stringWriter = new StringWriter();
        try {

            // As in confirmarRecaudoObj, a fresh JAXB context and formatted marshaller are created
            // on each call.
            JAXBContext contextObj = JAXBContext.newInstance(ReferenciarRecaudoInput.class);

            Marshaller marshallerObj = contextObj.createMarshaller();
            marshallerObj.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

            marshallerObj.marshal(referenciacionInput, stringWriter);
        } catch (Exception ex) {
            ex.printStackTrace();
            return ex.toString();
        }
        System.out.println("URL REF " + service.getWSDLDocumentLocation());

        return port.referenciarRecaudo(stringWriter.toString());
    }

    /**
     * Builds a newline-separated confirmation from a template and records it through setEnviado
     * under the reference and the fixed account. It then sends it through confirmarRecaudo, so the
     * record exists even if sending fails. It returns the reply or error text unchanged for the
     * caller to inspect.
     */
    public String confirmarRecaudoSonda(String fecha,
            String jornada, String hora, String referencia, String vence, String valor,String id) {

        Update sql = new Update();

        // valor fills both efectivo and total_transaccion, id fills nro_autorizacion, and hora is
        // expected as hhmmss.
        String confirmacion = "<confirmar-recaudo-input>\n"
                + "<usuario>900000001</usuario>\n"
                + "<clave>CLAVE_PLACEHOLDER</clave>\n"
                + "<cod_banco>23</cod_banco>\n"
                + "<tipo_registro>185</tipo_registro>\n"
                + "<canal>99</canal>\n"
                + "<oficina>19</oficina>\n"
                + "<cod_producto>05</cod_producto>\n"
                + "<nro_cuenta>010110419</nro_cuenta>\n"
                + "<operador>0</operador>\n"
                + "<fecha_transaccion>" + fecha + "</fecha_transaccion>\n"
                + "<jornada>" + jornada + "</jornada>\n"
                + "<hora_transaccion>" + hora + "</hora_transaccion>\n" //hhmmss
                + "<nro_terminal>0</nro_terminal>\n"
                + "<codigo_iac>7709998394001</codigo_iac>\n"
                + "<referencia1>" + referencia + "</referencia1>\n"
                + "<referencia2></referencia2>\n"
                + "<fecha_vcmto>" + vence + "</fecha_vcmto>\n"
                + "<efectivo>" + valor + "</efectivo>\n"
                + "<ch_propios>000</ch_propios> \n"
                + "<canje>000</canje> \n"
                + "<ingreso_vario>000</ingreso_vario>\n"
                + "<total_transaccion>" + valor + "</total_transaccion>\n"
                + "<nro_autorizacion>" + id + "</nro_autorizacion>\n"
                + "</confirmar-recaudo-input>";
        // This account literal matches nro_cuenta in the template and the account Sonda passes
        // when it stores results.
        sql.setEnviado(referencia, "010110419",
                confirmacion.replace("'", ""));
        // The XML is also printed in full with the reply, on top of the printing that
        // confirmarRecaudo does.
        String rsConfirmacion = confirmarRecaudo(confirmacion);
        System.out.println(confirmacion + "\n Res: \n" + rsConfirmacion);
        confirmacion = null;
        return rsConfirmacion;
    }

    /**
     * Sends a complete fixed confirmation through confirmarRecaudo and prints the request and the
     * reply. Unlike confirmarRecaudoSonda, it records nothing through Update.
     */
    public void testConfirmacion() {

        String confirmacion = "<confirmar-recaudo-input>\n"
                + "<usuario>900000001</usuario>\n"
                + "<clave>CLAVE_PLACEHOLDER</clave>\n"
                + "<cod_banco>23</cod_banco>\n"
                + "<tipo_registro>185</tipo_registro>\n"
                + "<canal>99</canal>\n"
                + "<oficina>19</oficina>\n"
                + "<cod_producto>05</cod_producto>\n"
                + "<nro_cuenta>010110419</nro_cuenta>\n"
                + "<operador>0</operador>\n"
                + "<fecha_transaccion>20150609</fecha_transaccion>\n"
                + "<jornada>0</jornada>\n"
                + "<hora_transaccion>160621</hora_transaccion>\n"
                + "<nro_terminal>0</nro_terminal>\n"
                + "<codigo_iac>7709998394001</codigo_iac>\n"
                + "<referencia1>990100000001004156</referencia1>\n"
                + "<referencia2/>\n"
                + "<fecha_vcmto>20150609</fecha_vcmto>\n"
                + "<efectivo>2110000</efectivo>\n"
                + "<ch_propios>000</ch_propios> \n"
                + "<canje>000</canje> \n"
                + "<ingreso_vario>000</ingreso_vario>\n"
                + "<total_transaccion>2110000</total_transaccion>\n"
                + "<nro_autorizacion>881918</nro_autorizacion>\n"
                + "</confirmar-recaudo-input>";

        String rsConfirmacion = confirmarRecaudo(confirmacion);
        System.out.println(confirmacion + "\n Res: \n" + rsConfirmacion);
    }

    /**
     * Sends a complete fixed reference message through referenciarRecaudo and prints the request
     * and the reply, without recording anything.
     */
    public void testReferenciacion() {
        String ref = "<referenciar-recaudo-input><usuario>900000001</usuario><clave>CLAVE_PLACEHOLDER</clave><cod_banco>023</cod_banco><tipo_registro>185</tipo_registro><canal>99</canal><oficina>001</oficina><cod_producto>05</cod_producto><nro_cuenta>010110419</nro_cuenta><operador>14445</operador><fecha_transaccion>20150429</fecha_transaccion><jornada>1</jornada><hora_transaccion>114040</hora_transaccion><nro_terminal>L03-69</nro_terminal><codigo_iac>7709998394001</codigo_iac><referencia1>990100000000972843</referencia1><referencia2></referencia2><fecha_vcmto>20150516</fecha_vcmto><efectivo>2110000</efectivo><ch_propios>000</ch_propios><canje>000</canje><ingreso_vario>000</ingreso_vario><total_transaccion>2110000</total_transaccion></referenciar-recaudo-input>";
        String rsRef = referenciarRecaudo(ref);
        System.out.println(ref + "\n Res: \n" + rsRef);
    }

    /**
     * @param argv the command line arguments
     */
    public static void main(String[] argv) {
        // Sends the non-XML text "algo" and discards the result, so the output shows only the WSDL
        // location printed inside confirmarRecaudo.
        Cliente c = new Cliente();
        System.out.println("test");
        c.confirmarRecaudo("algo");
    }

}
