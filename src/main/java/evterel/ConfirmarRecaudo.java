package evterel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB wrapper for the confirmarRecaudo request. FIELD access binds the field directly, so
 * renaming it changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "confirmacionInputXML"
})
@XmlRootElement(name = "confirmarRecaudo")
public class ConfirmarRecaudo {

    // Required and nillable, so a null value is sent as an explicit nil element, not left out.
    @XmlElement(required = true, nillable = true)
    protected String confirmacionInputXML;

    /**
     * Gets the value of the confirmacionInputXML property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfirmacionInputXML() {
        return confirmacionInputXML;
    }

    /**
     * Sets the value of the confirmacionInputXML property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfirmacionInputXML(String value) {
        this.confirmacionInputXML = value;
    }

}
