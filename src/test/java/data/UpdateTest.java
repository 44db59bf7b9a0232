/*
 * Checks Update against the real WS and SD databases. @Before empties both before every test, and
 * each test then seeds only the rows it needs. The tests cover dates taken from the database
 * clock, business days from ref_calendario_laboral, pending notifications after a cutoff date, and
 * the logging of sends and answers. Counting of attempts against the per-account maximum in
 * tbl_empresas is also checked.
 */
package data;

import static data.Pruebas.SD;
import static data.Pruebas.WS;
import static data.Pruebas.ejecutar;
import static data.Pruebas.notificacion;
import static data.Pruebas.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

public class UpdateTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own Update.
     */
    private final Update up = new Update();

    @Before
    public void limpiar() throws Exception {
        Pruebas.limpiar();
    }

    @Test
    public void hoyHoraYMainSonLosDeLaBase() throws Exception {
        assertEquals(valor(WS, "select date_format(now(), '%Y%m%d')"), up.getHoy());
        String antes = up.getHora();
        // main is expected to print the hour as an integer without the colon: 08:05 becomes "0805"
        // and then 805.
        String impreso = Pruebas.consola(() -> Update.main(new String[0])).trim();
        String despues = up.getHora();
        assertTrue(antes.matches("\\d\\d:\\d\\d"));
        // Both the hour read before main and the one read after are accepted, so a minute change
        // during main does not fail the test.
        assertTrue(impreso, impreso.equals(String.valueOf(Integer.parseInt(antes.replace(":", ""))))
                || impreso.equals(String.valueOf(Integer.parseInt(despues.replace(":", "")))));
    }

    @Test
    public void diasHabilesSaltanFestivos() throws Exception {
        // Days -3 to 3 around today; only -1, 0 and +1 are holidays (|dia| < 2). The next business
        // day is therefore today + 2 and the previous one is today - 2.
        for (int dia = -3; dia <= 3; dia++) {
            ejecutar(WS, "insert into ref_calendario_laboral (fecha, festivo) values (curdate() + interval ? day, ?)",
                    dia, Math.abs(dia) < 2 ? 1 : 0);
        }
        assertEquals(valor(WS, "select curdate() + interval 2 day"), up.getSiguienteDiaHabil());
        assertEquals(valor(WS, "select curdate() - interval 2 day"), up.getDiaHabilAnterior());
    }

    @Test
    public void pendientesDesdeLaFechaDeCorte() throws Exception {
        // The second account, 00000000010110419, carries leading zeros and is still expected to
        // match 010110419.
        notificacion("1001", "010110419", "0", "20240105", "000002110000");
        notificacion("1002", "00000000010110419", "0", "20240106", "5");
        notificacion("1003", "010110419", "2", "20240107", "5");
        notificacion("1004", "999", "0", "20240107", "5");
        notificacion("1005", "010110419", "0", "20231231", "5");
        notificacion("1006", "010110419", "0", "20181231", "5");
        // The cutoff date 20240101 for the account leaves out 1005 (20231231). 1003 is out because
        // its state is 2 and 1004 because it belongs to another account.
        ejecutar(WS, "insert into tbl_comercios_occ (cuenta, fecha_consulta) values (?, ?)", "010110419", "20240101");
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002")), new HashSet<>(up.getPendientes()));
        ejecutar(WS, "delete from tbl_comercios_occ");
        // Without a row in tbl_comercios_occ, 1005 from 20231231 is pending but 1006 from 20181231
        // is not, so some older limit still applies.
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002", "1005")), new HashSet<>(up.getPendientes()));

        Transaccion t = up.getDatosTransacciones("1001");
        assertEquals("1001", t.getReferencia());
        // Stored total 000002110000 is expected with its zeros stripped.
        assertEquals("2110000", t.getValor());
        assertEquals("20240105", t.getFechaPago());
        assertEquals("20240105", t.getFechaVence());
        assertEquals("1", t.getJornada());
        assertEquals("080500", t.getHora());
        assertEquals("881918", t.getId());
    }

    @Test
    public void enviadoMaximoYRespuesta() throws Exception {
        notificacion("2001", "010110419", "0", "20240105", "5");
        ejecutar(SD, "insert into tbl_empresas (nro_cuenta, max) values (?, ?)", "010110419", 3);
        assertEquals(3, up.getMaxIntentos("010110419"));
        // An account missing from tbl_empresas is expected to give 0, not an error.
        assertEquals(0, up.getMaxIntentos("999"));
        up.setEnviado("2001", "010110419", "<confirmar-recaudo-input/>");
        assertEquals("<confirmar-recaudo-input/>", valor(SD, "select enviado from tbl_log_enviado where referencia=? and nro_cuenta=?", "2001", "010110419"));
        assertEquals(1, up.getEnviados("2001", "010110419"));
        // Quotes in the answer must survive, and the row ends with state 2 and a send date.
        up.updateRespuesta("2001", "Datos 'Almacenados'", "010110419", "");
        assertEquals("2", valor(WS, "select notificacion_pago from tbl_notificaciones where referencia1=?", "2001"));
        assertEquals("Datos 'Almacenados'", valor(WS, "select response_emp from tbl_notificaciones where referencia1=?", "2001"));
        assertNotNull(valor(WS, "select fecha_envio from tbl_notificaciones where referencia1=?", "2001"));
    }

    @Test
    public void intentosAceptadoRechazadoYPasadoElMaximo() throws Exception {
        notificacion("3001", "010110419", "0", "20240105", "5");
        notificacion("3002", "010110419", "0", "20240105", "5");
        notificacion("3003", "010110419", "0", "20240105", "5");
        ejecutar(SD, "insert into tbl_empresas (nro_cuenta, max) values (?, ?)", "010110419", 1);
        // 100 x's followed by the text, 118 characters in all, so any cut to 100 characters shows.
        String rechazo = "x".repeat(100) + "Pago ya registrado";

        // An accepted answer only adds to the log: envios becomes 1 and the enviado flag stays 0.
        up.insertaRespuestaIntentos("3001", "Datos Almacenados", "010110419", 1);
        assertEquals("0", valor(WS, "select enviado from tbl_notificaciones where referencia1=?", "3001"));
        assertEquals("1", valor(SD, "select envios from tbl_log_respuesta where referencia=?", "3001"));

        // First rejection with a maximum of 1: the row is only flagged enviado=1, its state stays
        // 0 and no answer is stored.
        up.insertaRespuestaIntentos("3002", rechazo, "010110419", 0);
        assertEquals("1", valor(WS, "select enviado from tbl_notificaciones where referencia1=?", "3002"));
        assertEquals("0", valor(WS, "select notificacion_pago from tbl_notificaciones where referencia1=?", "3002"));
        assertNull(valor(WS, "select response_emp from tbl_notificaciones where referencia1=?", "3002"));

        // Second rejection: state 3, and response_emp loses its quotes and is cut to 100
        // characters, "Pago ya " (8) plus 92 x's. The log keeps the whole unquoted text as a
        // second row with envios=2.
        up.insertaRespuestaIntentos("3002", "Pago 'ya' " + rechazo, "010110419", 0);
        assertEquals("3", valor(WS, "select notificacion_pago from tbl_notificaciones where referencia1=?", "3002"));
        assertEquals("Pago ya " + "x".repeat(92), valor(WS, "select response_emp from tbl_notificaciones where referencia1=?", "3002"));
        assertEquals("2", valor(SD, "select count(*) from tbl_log_respuesta where referencia=?", "3002"));
        assertEquals("Pago ya " + rechazo, valor(SD, "select respuesta from tbl_log_respuesta where referencia=? and envios=2", "3002"));

        // A row already flagged as sent goes to state 3 on its next answer, whatever the text.
        ejecutar(WS, "update tbl_notificaciones set enviado=1 where referencia1=?", "3003");
        up.insertaRespuestaIntentos("3003", "timeout 5", "010110419", 0);
        assertEquals("3", valor(WS, "select notificacion_pago from tbl_notificaciones where referencia1=?", "3003"));
        assertEquals("timeout 5", valor(WS, "select response_emp from tbl_notificaciones where referencia1=?", "3003"));
    }
}
