/*
 * Reads and updates payment notification rows for one fixed account through the BD helper. Most
 * methods build their own BD from the "Parametroshuila" bundle, using either the urldb_ws or the
 * urldb_sd URL, and close it in a finally block. getPendientes lists references not yet notified
 * after a cutoff date, getDatosTransacciones loads one reference into a Transaccion, and
 * updateRespuesta or insertaRespuestaIntentos record the result. insertaRespuestaIntentos chains
 * getEnviados, a log insert and, when asked, updateRespuestaBanco, which compares the attempt with
 * getMaxIntentos. Errors are printed or logged, and the method returns its default value instead
 * of throwing.
 */
package data;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Update {

    /**
     * Matches the reference against both written forms of the fixed account. If several rows
     * match, each pass of the loop overwrites the same object, so the last row wins. If none
     * match, an empty Transaccion is returned. The bank code and payment form are constants, not
     * columns.
     */
    public Transaccion getDatosTransacciones(String referencia) {
        // Declaracion de variables locales         
        Transaccion transaccion = new Transaccion();
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            // A failed connection is only printed, so the query is still attempted after it.
            try {
                bd.conectar();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String sql = "select codigo_iac, jornada, fecha_transaccion, nro_autorizacion, fecha_vence, hora_transaccion, oficina, referencia1, total_transaccion  from tbl_notificaciones where referencia1='" + referencia + "' ";
            sql = sql + "and (nro_cuenta='010110419' or nro_cuenta='00000000010110419') ";
            System.out.println(sql);
            ResultSet rs = bd.obtenerDatos(sql);
            while (rs.next()) {
                transaccion.setCodbanco("23");
                transaccion.setEan(rs.getString("codigo_iac"));
                transaccion.setJornada(rs.getString("jornada"));
                transaccion.setFechaPago(rs.getString("fecha_transaccion"));
                transaccion.setId(rs.getString("nro_autorizacion"));
                transaccion.setFechaVence(rs.getString("fecha_vence"));
                transaccion.setHora(rs.getString("hora_transaccion"));
                transaccion.setFormaPago("EF");
                transaccion.setOficina(rs.getString("oficina"));
                transaccion.setReferencia(rs.getString("referencia1"));
                // The amount goes through a long to drop leading zeros: "000150000" becomes
                // "150000". Decimal or non-numeric text throws NumberFormatException, which this
                // catch does not handle, so it leaves the method after finally has run.
                transaccion.setValor(String.valueOf(Long.parseLong(rs.getString("total_transaccion"))));                                
            }
        } catch (SQLException ex) {            
            ex.printStackTrace();
        } finally {
            // Runs on success and on failure, so every call releases its connection before
            // returning.
            bd.Off();
            bd = null;
        }
        return transaccion;
    }

    /**
     * Returns references still in state '0' for the fixed account whose transaction date is later
     * than the cutoff stored for that account. Any failure leaves the list as built so far,
     * possibly empty.
     */
    public List<String> getPendientes() {
        // Declaracion de variables locales         
        List<String> transacciones = new ArrayList<String>();
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            bd.conectar();
            // getId reuses this open connection and does not close it, so it must come after
            // conectar. With no stored row, the cutoff falls back to "20190101".
            String fecha = getId("010110419", bd);
            String sql = "select referencia1 from tbl_notificaciones where notificacion_pago='0' and (nro_cuenta='010110419' or nro_cuenta='00000000010110419') and fecha_transaccion> '" + fecha + "'";
            System.out.println("Hora " + getHoraSonda() + " - " + sql);
            ResultSet rs = bd.obtenerDatos(sql);
            while (rs.next()) {
                transacciones.add(rs.getString("referencia1"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            bd.Off();
            bd = null;
        }
        return transacciones;
    }

    /**
     * Moves a notification to state '2', storing the response text and the send time. It is the
     * only update here that passes values separately from the SQL text.
     */
    public void updateRespuesta(String referencia, String result, String cuenta, String referencia2) {
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            bd.conectar();
            String sql = "";
            sql = "update tbl_notificaciones  set response_emp=?, notificacion_pago='2', ";
            sql = sql + "fecha_envio=now() where referencia1=? ";
            sql = sql + "and nro_cuenta=? ";
            System.out.println(sql);
            // The arguments must follow the order of the placeholders: result for response_emp,
            // then referencia, then cuenta.
            bd.Exe(sql, result, referencia, cuenta);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            bd.Off();
        }
    }

    /**
     * Si el intento supera el maximo de la cuenta, marca la notificacion como
     * fallida (notificacion_pago='3'); si no, solo registra el intento.
     */
    public void updateRespuestaBanco(String referencia, String result, String cuenta, int intento) {
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            bd.conectar();
            String sql = "";
            // getMaxIntentos opens its own connection on urldb_sd and returns 0 when the account
            // has no row. In that case any attempt of 1 or more takes the failure branch. With max
            // 3, attempt 4 sets state '3', while attempt 3 only stores the count.
            int max = getMaxIntentos(cuenta);
            if (intento > max) {
                // Keeps at most the first 100 characters: a 250-character response is cut to 100,
                // and a shorter one is kept whole.
                result = result.substring(0, Math.min(100, result.length()));
                sql = "update tbl_notificaciones  set response_emp='" + result + "', notificacion_pago='3', ";
                sql = sql + "fecha_envio=now() ";
                sql = sql + "where referencia1='" + referencia + "' ";
                sql = sql + "and nro_cuenta='" + cuenta + "' ";                    
                System.out.println(sql);
                bd.Exe(sql);
            } else {
                // Stores the attempt number in enviado, which getEnviados reads back and
                // increments on the next call.
                sql = "update tbl_notificaciones  set enviado='" + intento + "', ";
                sql = sql + "fecha_envio=now() ";
                sql = sql + "where referencia1='" + referencia + "' ";
                sql = sql + "and nro_cuenta='" + cuenta + "' ";
                System.out.println(sql);
                bd.Exe(sql);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            bd.Off();
        }
    }

    /**
     * Writes one log row per response, tagged with the attempt number, on the urldb_sd connection.
     * When valida is 0 it also updates the notification's attempt state.
     */
    public void insertaRespuestaIntentos(String referencia, String result, String cuenta, int valida) {
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_sd"), parametros.getString("driver"));
        try {
            bd.conectar();
            // The attempt is the stored enviado plus one, or 0 when the notification row is not
            // found.
            int intento = getEnviados(referencia, cuenta);
            // Single quotes are stripped because the text is placed inside a quoted SQL literal.
            // The stripped text is also what updateRespuestaBanco receives.
            result = result.replace("'", "");
            String sql = "insert into tbl_log_respuesta(referencia, nro_cuenta, respuesta, envios) values ('" + referencia + "', '" + cuenta + "', '" + result + "', '" + intento + "' )";
            System.out.println(sql);
            bd.Exe(sql);
            // Any value other than 0 only logs the response and leaves tbl_notificaciones
            // untouched.
            if (valida == 0) {
                updateRespuestaBanco(referencia, result, cuenta, intento);
            }
        } catch (Exception ex) {
            // Failures here go to java.util.logging at SEVERE instead of being printed.
            Logger.getLogger(Update.class
                    .getName()).log(Level.SEVERE, null, ex);
        } finally {
            bd.Off();
        }
    }

    /**
     * Appends a row to tbl_log_enviado. Nothing in tbl_notificaciones changes.
     */
    public void setEnviado(String referencia, String nroCuenta, String enviado) {
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_sd"), parametros.getString("driver"));
        try {
            bd.conectar();
            String sql = "insert into tbl_log_enviado (referencia, nro_cuenta, enviado) values ('" + referencia + "', '" + nroCuenta + "', '" + enviado + "' )";
            System.out.println(sql);
            bd.Exe(sql);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            bd.Off();
        }
    }

    /**
     * Reads the per-account attempt limit from tbl_empresas. It yields 0 when there is no row or
     * the query fails.
     */
    public int getMaxIntentos(String cuenta) {
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        int max = 0;
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_sd"), parametros.getString("driver"));
        try {
            bd.conectar();
            String sql = "";
            sql = "select max from tbl_empresas where nro_cuenta='" + cuenta + "' ";
            System.out.println(sql);
            ResultSet rs = bd.ExeGet(sql);
            if (rs.next()) {
                max = rs.getInt("max");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            bd.Off();
        }
        return max;
    }

    /**
     * Returns the next attempt number. A stored enviado of 2 gives 3, and a SQL NULL reads as 0
     * through getInt, so it gives 1. A missing row gives 0.
     */
    public int getEnviados(String referencia, String cuenta) {
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        int intento = 0;
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            bd.conectar();
            String sql = "";
            sql = "select enviado from tbl_notificaciones where referencia1='" + referencia + "' ";
            sql = sql + "and nro_cuenta='" + cuenta + "' ";
            System.out.println(sql);
            ResultSet rs = bd.ExeGet(sql);
            if (rs.next()) {
                intento = rs.getInt("enviado") + 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            bd.Off();
        }
        return intento;
    }

    /**
     * Returns the earliest calendar date marked festivo=0 that is later than the database's now().
     * It returns an empty string when none exists or on error.
     */
    public String getSiguienteDiaHabil() {
        String fecha = "";
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            try {
                bd.conectar();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String sql = " select fecha from ref_calendario_laboral where festivo=0 and fecha>now() order by fecha limit 1";
            ResultSet rs = bd.obtenerDatos(sql);
            if (rs.next()) {
                fecha = rs.getString("fecha");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            // Closing is wrapped on its own so that a failure while closing is printed and the
            // result is still returned.
            try {
                bd.Off();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return fecha;
    }

    /**
     * Turns the database clock into yyyyMMdd by taking the first 10 characters of its text form
     * and removing the dashes. Text shorter than 10 characters throws
     * StringIndexOutOfBoundsException, which the SQLException catch does not handle.
     */
    public String getHoy() {
        String fecha = "";
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            try {
                bd.conectar();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String sql = " select now()as fecha;";
            ResultSet rs = bd.obtenerDatos(sql);
            if (rs.next()) {
                fecha = rs.getString("fecha").substring(0, 10).replaceAll("-", "");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                bd.Off();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return fecha;
    }

    /**
     * Takes characters 11 to 15 of the database timestamp text, so "yyyy-MM-dd HH:mm:ss" yields
     * "HH:mm". This relies on now() printing in that layout.
     */
    public String getHora()
    {
       String fecha = "";
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            try {
                bd.conectar();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String sql = " select now()as fecha;";
            ResultSet rs = bd.obtenerDatos(sql);
            if (rs.next()) {
                fecha = rs.getString("fecha").substring(11, 16);                
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                bd.Off();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return fecha;
    }
    
    /**
     * Mirrors getSiguienteDiaHabil: it takes the latest festivo=0 date before now(), or an empty
     * string.
     */
    public String getDiaHabilAnterior() {
        String fecha = "";
        String param = "Parametroshuila";
        ResourceBundle parametros = ResourceBundle.getBundle(param);
        BD bd = new BD(parametros.getString("usuariodb"), parametros.getString("passworddb"), parametros.getString("urldb_ws"), parametros.getString("driver"));
        try {
            try {
                bd.conectar();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String sql = " select fecha from ref_calendario_laboral where festivo=0 and fecha<now() order by fecha desc limit 1";

            ResultSet rs = bd.obtenerDatos(sql);
            if (rs.next()) {
                fecha = rs.getString("fecha");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            try {
                bd.Off();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return fecha;
    }
        
    /**
     * Uses the JVM's local clock, not the database's, so this time can differ from the one getHora
     * returns. It is used only to stamp console output.
     */
    public String getHoraSonda()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");               
        Date dateEnvio = new Date(System.currentTimeMillis());        
        return sdf.format(dateEnvio);
    }
    
    /**
     * Devuelve la fecha de la ultima consulta registrada para la cuenta,
     * o "20190101" si no hay registro.
     */
    public String getId(String cuenta, BD bd) {
        // Declaracion de variables locales         
        String fecha = "20190101";
        // Runs on the caller's connection and leaves opening and closing it to the caller.
        String sql = "select fecha_consulta from tbl_comercios_occ where cuenta='" + cuenta + "'";
        System.out.println(sql);
        try {
            ResultSet rs = bd.obtenerDatos(sql);
            if (rs.next()) {
                fecha = rs.getString("fecha_consulta");
            }
        } catch (SQLException ex) {
            Logger.getLogger(Update.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        return fecha;
    }

    /**
     * Prints the database time as an integer. "09:05" becomes 905 because parseInt drops the
     * leading zero.
     */
    public static void main(String[] argv) {
        Update up = new Update();
        System.out.println( Integer.parseInt( up.getHora().replace(":","") ) );
    }

}
