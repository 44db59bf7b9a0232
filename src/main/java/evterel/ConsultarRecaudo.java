package evterel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB wrapper for the consultarRecaudo request. FIELD access binds the field directly, so
 * renaming it changes the element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "consultaInputXML"
})
@XmlRootElement(name = "consultarRecaudo")
public class ConsultarRecaudo {

    // Required and nillable: null is sent as an explicit nil element.
    @XmlElement(required = true, nillable = true)
    protected String consultaInputXML;

    /**
     * Gets the value of the consultaInputXML property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsultaInputXML() {
        return consultaInputXML;
    }

    /**
     * Sets the value of the consultaInputXML property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsultaInputXML(String value) {
        this.consultaInputXML = value;
    }

}
