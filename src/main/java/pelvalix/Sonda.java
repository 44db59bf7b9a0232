/*
 * Drives confirmation retries: proceso reads pending references from Update, loads each
 * transaction, and sends it through Cliente.confirmarRecaudoSonda, which also records the sent
 * XML. A reply containing "Almacenados" after its first character counts as accepted and updates
 * the stored answer. Every attempt is logged with a 0 or 1 flag. getFechaSinFormato builds a
 * yyyyMMdd date with completarConCeros.
 */
package pelvalix;

import data.Transaccion;
import data.Update;

import java.util.Calendar;
import java.util.List;

public class Sonda {

    public void proceso() {
        Update sql = new Update();
        List<String> filas = sql.getPendientes();
        Cliente c = new Cliente();
        System.out.println("cantidad " + filas.size());
        for (String referencia : filas) {
            
            // Set to 1 only when the reply is accepted, and passed to insertaRespuestaIntentos for
            // each attempt.
            int valida =0;
            Transaccion transaccion = sql.getDatosTransacciones(referencia);
            String rs = c.confirmarRecaudoSonda(transaccion.getFechaPago(), transaccion.getJornada(),
                transaccion.getHora(), transaccion.getReferencia(), transaccion.getFechaVence(),
                transaccion.getValor(),transaccion.getId());
            System.out.println("rs " + rs);
            if (rs.indexOf("Almacenados") > 0) {
                // Only the first 100 characters are stored as the answer.
                sql.updateRespuesta(transaccion.getReferencia(), rs.substring(0, Math.min(100, rs.length())), "010110419", "");
                 valida =1;
            }
            sql.insertaRespuestaIntentos(
                    transaccion.getReferencia(), rs, "010110419", valida
            );
            transaccion = null;
        }
        filas.clear();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        Sonda s = new Sonda();
        s.proceso();
    }

    /**
     * Calendar months count from 0, hence the +1. Day 5 of month index 2 gives mes "03" and dia
     * "05", so the result is the year followed by "0305".
     */
    public String getFechaSinFormato() {
        Calendar calendar = Calendar.getInstance();
        String dia = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String mes = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String year = String.valueOf(calendar.get(Calendar.YEAR));

        dia = completarConCeros(2, dia);
        mes = completarConCeros(2, mes);
        return year + mes + dia;
    }

    public String completarConCeros(int len, String val) {
        int lenVal = val.length();
        char[] c = new char[len];
        for (int i = 0; i < (len - lenVal); i++) {
            c[i] = '0';
        }
        String ceros = new String(c);
        return ceros.trim() + val;
    }

}
