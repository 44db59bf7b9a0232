/*
 * Holds one pending payment notification as plain strings, filled by setters and read back through
 * getters when the confirmation is built. No field is checked or converted, so every format comes
 * from whoever fills the object. UpdateTest expects yyyyMMdd dates, an hour such as 080500 and an
 * amount without leading zeros.
 */
package data;

/**
 * Datos de una notificacion pendiente, como los llena Update.getDatosTransacciones.
 */
public class Transaccion {

    private String codbanco;
    private String ean;
    private String jornada;
    private String fechaPago;
    /**
     * UpdateTest expects the authorization number here, for example 881918 from nro_autorizacion.
     */
    private String id;
    /**
     * UpdateTest expects this to equal fechaPago, because Pruebas.notificacion stores the same
     * date in both columns.
     */
    private String fechaVence;
    private String hora;
    private String formaPago;
    private String oficina;
    private String referencia;
    /**
     * Amount as text with its leading zeros removed: a stored 000002110000 is expected back as
     * 2110000.
     */
    private String valor;

    public void setCodbanco(String codbanco) {
        this.codbanco = codbanco;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getJornada() {
        return jornada;
    }

    public void setJornada(String jornada) {
        this.jornada = jornada;
    }

    public String getFechaPago() {
        return fechaPago;
    }

    public void setFechaPago(String fechaPago) {
        this.fechaPago = fechaPago;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFechaVence() {
        return fechaVence;
    }

    public void setFechaVence(String fechaVence) {
        this.fechaVence = fechaVence;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    public void setOficina(String oficina) {
        this.oficina = oficina;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
