/*
 * Runs Cliente against a NotificacionRecaudoStub server started before each test on the port of
 * recaudo.wsdl and stopped after it. A new server each time means the payments it keeps in memory
 * never carry over between tests. The tests cover plain XML sends, the sonda and object variants,
 * and what the client returns when the service is missing or silent. Database tables are emptied
 * first because the sonda and object calls log what they send to SD.
 */
package pelvalix;

import static data.Pruebas.SD;
import static data.Pruebas.consola;
import static data.Pruebas.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.bind.JAXB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import data.Pruebas;
import evterel.NotificacionRecaudo;
import evterel.NotificacionRecaudoWebServiceService;
import value.ConfirmarRecaudoInput;
import value.ReferenciarRecaudoInput;
import value.ReferenciarRecaudoOutput;

public class ClienteTest {

    /**
     * The same property Pruebas.servicio uses to choose its port, so client and service meet at
     * one address.
     */
    static final String WSDL = System.getProperty("recaudo.wsdl");

    private final Cliente cliente = new Cliente();
    /**
     * Set to null by a test that stops the server itself, so detener does not stop it again.
     */
    private HttpServer servidor;

    @Before
    public void iniciar() throws Exception {
        Pruebas.limpiar();
        servidor = Pruebas.servicio();
    }

    @After
    public void detener() {
        if (servidor != null) {
            servidor.stop(0);
        }
    }

    static String referenciacion(String referencia, String total) {
        return "<referenciar-recaudo-input><tipo_registro>389</tipo_registro><referencia1>" + referencia
                + "</referencia1><referencia2></referencia2><fecha_vcmto>20240130</fecha_vcmto><total_transaccion>" + total
                + "</total_transaccion></referenciar-recaudo-input>";
    }

    static String confirmacion(String referencia, String total) {
        return "<confirmar-recaudo-input><tipo_registro>185</tipo_registro><referencia1>" + referencia
                + "</referencia1><total_transaccion>" + total + "</total_transaccion></confirmar-recaudo-input>";
    }

    /**
     * Builds a new proxy on each call, which fetches the WSDL again; consultarRecaudo reads a
     * confirmation document and only uses its referencia1.
     */
    private static String consultar(String referencia) {
        return new NotificacionRecaudoWebServiceService().getNotificacionRecaudo().consultarRecaudo(confirmacion(referencia, "0"));
    }

    @Test
    public void mainEnviaAlgoYElServicioLoRechaza() {
        String salida = consola(() -> Cliente.main(new String[0]));
        assertTrue(salida, salida.startsWith("test"));
        assertTrue(salida, salida.contains("URL conf " + WSDL));
        // "algo" is not XML, so the service cannot read it and rejects it.
        assertTrue(cliente.confirmarRecaudo("algo").contains("Rechazado: documento no valido"));
    }

    @Test
    public void referenciarYConfirmarConXmlListo() {
        String respuesta = cliente.referenciarRecaudo(referenciacion("R1", "2110000"));
        ReferenciarRecaudoOutput salida = JAXB.unmarshal(new StringReader(respuesta), ReferenciarRecaudoOutput.class);
        assertEquals("000", salida.getErrorCodigo());
        assertEquals("Datos Almacenados", salida.getErrorDescripcion());
        assertEquals("R1", salida.getReferencia1());
        assertEquals("389", salida.getTipoRegistro());

        assertTrue(cliente.confirmarRecaudo(confirmacion("R1", "2110000")).contains("Datos Almacenados"));
        // The second identical confirmation is refused because the server remembers R1's payment
        // for as long as it runs.
        assertTrue(cliente.confirmarRecaudo(confirmacion("R1", "2110000")).contains("Rechazado: pago ya registrado"));
        // "2.5" fails the digits-only check on the total.
        assertTrue(cliente.confirmarRecaudo(confirmacion("R2", "2.5")).contains("Rechazado: total_transaccion no numerico"));
        assertTrue(cliente.referenciarRecaudo("<referenciar-recaudo-input><total_transaccion>1</total_transaccion></referenciar-recaudo-input>")
                .contains("Rechazado: falta referencia1"));
    }

    @Test
    public void sinServicioDevuelveElError() {
        // With no server, each call is expected to return the exception text instead of throwing;
        // the WSDL cannot be fetched, hence InaccessibleWSDLException.
        servidor.stop(0);
        servidor = null;
        String error = cliente.confirmarRecaudo(confirmacion("R1", "1"));
        assertTrue(error, error.contains("InaccessibleWSDLException"));
        error = cliente.referenciarRecaudo(referenciacion("R1", "1"));
        assertTrue(error, error.contains("InaccessibleWSDLException"));
    }

    @Test(timeout = 30000)
    public void sinRespuestaDevuelveTimeout() throws Exception {
        // The WSDL is copied from the live server before it stops, so the replacement serves the
        // same document and addresses.
        byte[] wsdl = new URL(WSDL).openStream().readAllBytes();
        servidor.stop(0);
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", new URL(WSDL).getPort()), 0);
        // A thread pool lets a WSDL GET be answered while a POST handler is still sleeping.
        ExecutorService hilos = Executors.newCachedThreadPool();
        servidor.setExecutor(hilos);
        servidor.createContext("/", intercambio -> {
            if ("GET".equals(intercambio.getRequestMethod())) {
                intercambio.sendResponseHeaders(200, wsdl.length);
                intercambio.getResponseBody().write(wsdl);
                intercambio.close();
            } else {
                try {
                    // A POST never gets an answer; shutdownNow interrupts the sleep and the
                    // exchange is closed.
                    Thread.sleep(20000);
                } catch (InterruptedException e) {
                    intercambio.close();
                }
            }
        });
        servidor.start();
        try {
            for (int i = 0; i < 2; i++) {
                long inicio = System.currentTimeMillis();
                String respuesta = i == 0 ? cliente.confirmarRecaudo(confirmacion("R1", "1")) : cliente.referenciarRecaudo(referenciacion("R1", "1"));
                long demora = System.currentTimeMillis() - inicio;
                // Both calls are expected to give "timeout 5" after about 5 seconds (4.5 to 10
                // allowed). The 30-second test limit bounds the two waits together.
                assertEquals("timeout 5", respuesta);
                assertTrue("demora " + demora, demora >= 4500 && demora < 10000);
            }
        } finally {
            hilos.shutdownNow();
        }
    }

    @Test
    public void sondaEnviaSuFormatoFijo() throws Exception {
        // The sonda methods build the XML from positional arguments. consultar then shows what the
        // service stored: amount 2110000 and due date 20240130.
        assertTrue(cliente.referenciarRecaudoSonda("20240105", "R3", "2110000", "20240130").contains("Datos Almacenados"));
        assertTrue(consultar("R3").contains("Referencia valor 2110000 vence 20240130, sin pago"));

        assertTrue(cliente.confirmarRecaudoSonda("20240105", "1", "080500", "R3", "20240130", "2110000", "881918").contains("Datos Almacenados"));
        assertTrue(consultar("R3").contains("pagada valor 2110000"));
        // The sonda's confirmation is logged under account 010110419 even though no account was
        // passed, and it parses back field by field.
        ConfirmarRecaudoInput guardado = new ConfirmarRecaudoInput(valor(SD, "select enviado from tbl_log_enviado where referencia=? and nro_cuenta=?", "R3", "010110419"));
        assertEquals("20240105", guardado.getFechaTransaccion());
        assertEquals("1", guardado.getJornada());
        assertEquals("080500", guardado.getHoraTransaccion());
        assertEquals("20240130", guardado.getFechaVence());
        assertEquals("2110000", guardado.getEfectivo());
        assertEquals("881918", guardado.getNroAutorizacion());
    }

    @Test
    public void objetosSeMarshallanGuardanYEnvian() throws Exception {
        ConfirmarRecaudoInput confirmacion = new ConfirmarRecaudoInput(confirmacion("R4", "2110000"));
        confirmacion.setNroCuenta("010110419");
        confirmacion.setCodigoIAC("7709998394001");
        confirmacion.setFechaVence("20240130");
        confirmacion.setDatafono("D1");
        confirmacion.setNroAutorizacionDatafono("A1");
        // Its apostrophe is expected to be dropped before the XML is stored and sent, so it reads
        // back as ONeil.
        confirmacion.setNombrePagador("O'Neil");
        assertTrue(cliente.confirmarRecaudoObj(confirmacion).contains("Datos Almacenados"));
        String guardado = valor(SD, "select enviado from tbl_log_enviado where referencia=?", "R4");
        assertFalse(guardado.contains("'"));
        ConfirmarRecaudoInput leido = new ConfirmarRecaudoInput(guardado);
        assertEquals("7709998394001", leido.getCodigoIAC());
        assertEquals("20240130", leido.getFechaVence());
        assertEquals("D1", leido.getDatafono());
        assertEquals("A1", leido.getNroAutorizacionDatafono());
        assertEquals("ONeil", leido.getNombrePagador());
        assertEquals("2110000", leido.getTotalTransaccion());
        assertTrue(consultar("R4").contains("pagada valor 2110000"));

        ReferenciarRecaudoInput referenciacion = new ReferenciarRecaudoInput(referenciacion("R5", "300"));
        referenciacion.setFechaVcmto("20240228");
        assertTrue(cliente.referenciarRecaudoObj(referenciacion).contains("Datos Almacenados"));
        assertTrue(consultar("R5").contains("Referencia valor 300 vence 20240228"));
    }

    @Test
    public void muestrasDeConfirmacionYReferenciacion() {
        String salida = consola(() -> {
            cliente.testConfirmacion();
            cliente.testReferenciacion();
        });
        assertTrue(salida, salida.contains("</confirmar-recaudo-input>\n Res: \n"));
        assertTrue(salida, salida.contains("</referenciar-recaudo-input>\n Res: \n"));
        // Splitting with limit -1 keeps trailing pieces, so the piece count minus 1 is the number
        // of occurrences; exactly 2 means one success per sample.
        assertEquals(salida, 2, salida.split("Datos Almacenados", -1).length - 1);
    }

    @Test
    public void consultarYReversarPorAmbosPuertos() {
        cliente.confirmarRecaudo(confirmacion("R6", "700"));
        NotificacionRecaudoWebServiceService servicio = new NotificacionRecaudoWebServiceService();
        NotificacionRecaudo puerto = servicio.getNotificacionRecaudo();
        // Both ports point at the same address, so they share one in-memory state: a payment made
        // through Cliente is seen and reversed through either port.
        NotificacionRecaudo puerto1 = servicio.getNotificacionRecaudo1();
        assertTrue(puerto1.consultarRecaudo(confirmacion("R6", "700")).contains("Referencia no registrada, pagada valor 700"));
        assertTrue(puerto.reversarRecaudo(confirmacion("R6", "700")).contains("Reverso aplicado"));
        // The first reverse removed the payment, so a second one finds nothing to reverse.
        assertTrue(puerto1.reversarRecaudo(confirmacion("R6", "700")).contains("Rechazado: no hay pago que reversar"));
        assertTrue(puerto.consultarRecaudo(confirmacion("R6", "700")).contains("sin pago"));
    }
}
