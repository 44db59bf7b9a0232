/*
 * Checks that the value classes read their fields from XML text and that XMLWriter turns a DOM
 * back into text. The reading tests pin down three rules: empty or missing elements come back as
 * null, accented text survives, and input that is not XML throws. The last test compares each
 * serializer's output, with and without an XML declaration.
 */
package value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Document;

public class ValueTest {

    /**
     * Sample referenciation with an empty referencia2, used both for parsing and for the round
     * trip.
     */
    static final String REFERENCIACION = "<referenciar-recaudo-input><nro_cuenta>010110419</nro_cuenta><codigo_iac>7709998394001</codigo_iac>"
            + "<referencia1>990100000000972843</referencia1><referencia2></referencia2><fecha_vcmto>20150516</fecha_vcmto>"
            + "<total_transaccion>2110000</total_transaccion></referenciar-recaudo-input>";

    @Test
    public void entradasDesdeXml() {
        ConfirmarRecaudoInput confirmacion = new ConfirmarRecaudoInput("<confirmar-recaudo-input><nro_cuenta>99999</nro_cuenta>"
                + "<codigo_iac>7709998394001</codigo_iac><referencia1>R1</referencia1><referencia2/><fecha_vcmto>20150609</fecha_vcmto>"
                + "<total_transaccion>2110000</total_transaccion><datafono>D1</datafono><nro_autorizacion_datafono>A1</nro_autorizacion_datafono>"
                + "<nombre_pagador></nombre_pagador></confirmar-recaudo-input>");
        assertEquals("99999", confirmacion.getNroCuenta());
        assertEquals("7709998394001", confirmacion.getCodigoIAC());
        assertEquals("R1", confirmacion.getReferencia1());
        // Both the self-closed <referencia2/> and the empty nombre_pagador are expected as null,
        // not as an empty string.
        assertNull(confirmacion.getReferencia2());
        assertNull(confirmacion.getNombrePagador());
        assertEquals("20150609", confirmacion.getFechaVence());
        assertEquals("2110000", confirmacion.getTotalTransaccion());
        assertEquals("D1", confirmacion.getDatafono());
        assertEquals("A1", confirmacion.getNroAutorizacionDatafono());

        ReferenciarRecaudoInput referenciacion = new ReferenciarRecaudoInput(REFERENCIACION);
        assertEquals("7709998394001", referenciacion.getCodigoIac());
        assertEquals("990100000000972843", referenciacion.getReferencia1());
        assertNull(referenciacion.getReferencia2());
        assertEquals("20150516", referenciacion.getFechaVcmto());
        assertEquals("2110000", referenciacion.getTotalTransaccion());
        // An element that is absent also reads as null.
        assertNull(referenciacion.getUsuario());
    }

    @Test(expected = IllegalArgumentException.class)
    public void xmlIlegibleNoDaObjeto() {
        // Text that is not XML must fail with IllegalArgumentException rather than give an empty
        // object.
        new ConfirmarRecaudoInput("algo");
    }

    @Test
    public void acentosYEtiquetasVacias() {
        // The input is already a Java String, and the ISO-8859-1 declaration must not corrupt the
        // ñ.
        String declaracion = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
        assertEquals("Peña", new ConfirmarRecaudoInput(declaracion
                + "<confirmar-recaudo-input><nombre_pagador>Peña</nombre_pagador></confirmar-recaudo-input>").getNombrePagador());
        ReferenciarRecaudoInput referenciacion = new ReferenciarRecaudoInput(declaracion
                + "<referenciar-recaudo-input><usuario>Peña</usuario><canje></canje><total_transaccion>5</total_transaccion></referenciar-recaudo-input>");
        assertEquals("Peña", referenciacion.getUsuario());
        // Empty canje reads as null, as in entradasDesdeXml.
        assertNull(referenciacion.getCanje());
        assertEquals("5", referenciacion.getTotalTransaccion());
    }

    @Test
    public void domDeVueltaATexto() throws Exception {
        ReferenciarRecaudoInput referenciacion = new ReferenciarRecaudoInput();
        Document dom = referenciacion.string2DOM(REFERENCIACION);
        String sinVacio = REFERENCIACION.replace("<referencia2></referencia2>", "<referencia2/>");
        // With true, domToString leaves out the declaration and writes the empty referencia2 as
        // <referencia2/>; trim drops any trailing line break.
        assertEquals(sinVacio, referenciacion.domToString(dom, true).trim());
        // With false, the text starts with a UTF-8 declaration followed by the same body.
        String conDeclaracion = XMLWriter.domToString(dom, false);
        assertTrue(conDeclaracion, conDeclaracion.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
        assertTrue(conDeclaracion, conDeclaracion.trim().endsWith(sinVacio));
        String transformado = XMLWriter.dom2string(dom);
        assertTrue(transformado, transformado.startsWith("<?xml") && transformado.endsWith(sinVacio));
        // element2string writes the element alone, with no declaration.
        assertEquals(sinVacio, XMLWriter.element2string(dom.getDocumentElement()));
    }
}
