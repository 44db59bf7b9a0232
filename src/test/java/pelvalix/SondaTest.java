/*
 * Drives Sonda.proceso end to end: pending notifications are read from WS and confirmed with a
 * local NotificacionRecaudoStub server. The test then checks what each answer leaves in
 * tbl_notificaciones and in the SD logs. A second pass shows the attempt limit taking effect. The
 * other test checks the date and padding helpers.
 */
package pelvalix;

import static data.Pruebas.SD;
import static data.Pruebas.WS;
import static data.Pruebas.ejecutar;
import static data.Pruebas.notificacion;
import static data.Pruebas.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import data.Pruebas;

public class SondaTest {

    /**
     * The column name is concatenated into the SQL; only the reference is bound.
     */
    private static String campo(String campo, String referencia) throws Exception {
        return valor(WS, "select " + campo + " from tbl_notificaciones where referencia1=?", referencia);
    }

    @Test
    public void unaPasadaConfirmaLasPendientes() throws Exception {
        Pruebas.limpiar();
        ejecutar(SD, "insert into tbl_empresas (nro_cuenta, max) values (?, ?)", "010110419", 1);
        // Maximum 1 attempt and cutoff 20240101, so S4 (20231231) is never picked up.
        ejecutar(WS, "insert into tbl_comercios_occ (cuenta, fecha_consulta) values (?, ?)", "010110419", "20240101");
        notificacion("S1", "010110419", "0", "20240105", "000002110000");
        notificacion("S2", "010110419", "0", "20240106", "300");
        notificacion("S3", "010110419", "0", "20240107", "500");
        notificacion("S4", "010110419", "0", "20231231", "500");
        HttpServer servidor = Pruebas.servicio();
        try {
            // Paying S3 first makes proceso's own confirmation of it come back as "pago ya
            // registrado".
            new Cliente().confirmarRecaudo(ClienteTest.confirmacion("S3", "500"));
            new Sonda().proceso();
            for (String aceptada : new String[] {"S1", "S2"}) {
                assertEquals("2", campo("notificacion_pago", aceptada));
                // The stored answer must equal the first 100 characters of the logged one.
                assertEquals(valor(SD, "select left(respuesta, 100) from tbl_log_respuesta where referencia=?", aceptada),
                        campo("response_emp", aceptada));
                assertNotNull(campo("fecha_envio", aceptada));
            }
            // After its first rejection S3 is only flagged as sent, with state 0. Three sends and
            // three answers are logged (S1, S2 and S3), none for S4.
            assertEquals("0", campo("notificacion_pago", "S3"));
            assertEquals("1", campo("enviado", "S3"));
            assertEquals("3", valor(SD, "select count(*) from tbl_log_enviado"));
            assertEquals("3", valor(SD, "select count(*) from tbl_log_respuesta"));
            assertTrue(valor(SD, "select respuesta from tbl_log_respuesta where referencia=?", "S3").contains("pago ya registrado"));

            // On the second pass only S3 is still pending. It is sent again, which makes 4 sends,
            // and this second rejection moves it to state 3 with the envios=2 answer.
            new Sonda().proceso();
            assertEquals("3", campo("notificacion_pago", "S3"));
            assertEquals(valor(SD, "select left(respuesta, 100) from tbl_log_respuesta where referencia=? and envios=2", "S3"),
                    campo("response_emp", "S3"));
            assertEquals("4", valor(SD, "select count(*) from tbl_log_enviado"));
            assertEquals("2", valor(SD, "select count(*) from tbl_log_respuesta where referencia=?", "S3"));
            assertEquals("0", campo("notificacion_pago", "S4"));
            assertEquals("0", campo("enviado", "S4"));
            assertNull(campo("fecha_envio", "S4"));
        } finally {
            servidor.stop(0);
        }
    }

    @Test
    public void fechaSinFormatoEsHoy() {
        Sonda sonda = new Sonda();
        // Today in yyyyMMdd, taken from the JVM's default time zone.
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), sonda.getFechaSinFormato());
        // Pads on the left up to the width: "5" becomes "05", while "12" already has 2 digits and
        // stays as it is.
        assertEquals("05", sonda.completarConCeros(2, "5"));
        assertEquals("12", sonda.completarConCeros(2, "12"));
    }
}
