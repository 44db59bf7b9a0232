/*
 * Shared fixtures for the tests, built on the two databases named in the Parametroshuila bundle.
 * Each query opens and closes its own connection, so no call depends on an earlier one. limpiar
 * empties the six tables the tests fill, notificacion inserts a pending row, and servicio starts
 * NotificacionRecaudoStub on the port of the recaudo.wsdl system property. That is the same URL
 * the client under test reads, so the two always meet. consola captures what a block prints.
 */
package data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import com.sun.net.httpserver.HttpServer;

import servicio.NotificacionRecaudoStub;

/**
 * Ayudas de las pruebas: las dos bases de Parametroshuila, con SQL parametrizado, el servicio
 * sustituto en el puerto de recaudo.wsdl y la salida de consola.
 */
public class Pruebas {

    /**
     * Read once when the class loads; a missing key throws MissingResourceException at that point
     * and fails every test that uses these helpers.
     */
    static final ResourceBundle PARAMETROS = ResourceBundle.getBundle("Parametroshuila");
    public static final String WS = PARAMETROS.getString("urldb_ws");
    public static final String SD = PARAMETROS.getString("urldb_sd");

    /**
     * There is no Class.forName here; this relies on DriverManager finding a JDBC 4 driver on the
     * test classpath by itself.
     */
    private static Connection conectar(String url) throws SQLException {
        return DriverManager.getConnection(url, PARAMETROS.getString("usuariodb"), PARAMETROS.getString("passworddb"));
    }

    /**
     * Drops whatever valor returns; for inserts, updates and deletes that is null anyway.
     */
    public static void ejecutar(String url, String sql, Object... valores) throws SQLException {
        valor(url, sql, valores);
    }

    /** Ejecuta sql; de una consulta devuelve la primera columna de la primera fila, o null. */
    public static String valor(String url, String sql, Object... valores) throws SQLException {
        try (Connection c = conectar(url); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            // execute returns false when the statement produced an update count, so nothing is
            // read and null comes back.
            if (!ps.execute()) {
                return null;
            }
            ResultSet rs = ps.getResultSet();
            // An empty result also gives null, so a caller cannot tell an empty query from a
            // statement that returns no rows.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public static void limpiar() throws SQLException {
        // Table names are concatenated because identifiers cannot be bound as parameters; only the
        // fixed names in these arrays reach the SQL.
        for (String tabla : new String[] {"tbl_notificaciones", "tbl_comercios_occ", "ref_calendario_laboral"}) {
            ejecutar(WS, "delete from " + tabla);
        }
        for (String tabla : new String[] {"tbl_log_enviado", "tbl_log_respuesta", "tbl_empresas"}) {
            ejecutar(SD, "delete from " + tabla);
        }
    }

    public static void notificacion(String referencia, String cuenta, String estado, String fecha, String total) throws SQLException {
        // Fixed columns: codigo_iac, jornada 1, authorization 881918, hour 080500 and office 19.
        // fecha is bound twice, so fecha_transaccion and fecha_vence are always equal.
        ejecutar(WS, "insert into tbl_notificaciones (referencia1, nro_cuenta, notificacion_pago, codigo_iac, jornada, "
                + "fecha_transaccion, nro_autorizacion, fecha_vence, hora_transaccion, oficina, total_transaccion) "
                + "values (?, ?, ?, '7709998394001', '1', ?, '881918', ?, '080500', '19', ?)",
                referencia, cuenta, estado, fecha, fecha, total);
    }

    public static HttpServer servicio() throws IOException {
        // getPort gives -1 if the URL names no port, and InetSocketAddress rejects that with
        // IllegalArgumentException.
        return NotificacionRecaudoStub.iniciar(new URL(System.getProperty("recaudo.wsdl")).getPort());
    }

    /** Lo que accion escribe en System.out. */
    public static String consola(Runnable accion) {
        PrintStream original = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer; the finally block puts the real stream
        // back even if accion throws, and then the exception propagates.
        System.setOut(new PrintStream(salida, true));
        try {
            accion.run();
        } finally {
            System.setOut(original);
        }
        // Decoded with the platform default charset.
        return salida.toString();
    }
}
