package evterel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB wrapper for the referenciarRecaudo request. FIELD access binds the field directly, so
 * renaming it changes the element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "referenciacionInputXML"
})
@XmlRootElement(name = "referenciarRecaudo")
public class ReferenciarRecaudo {

    // Required and nillable, so a null value is sent as an explicit nil element, not left out.
    @XmlElement(required = true, nillable = true)
    protected String referenciacionInputXML;

    /**
     * Gets the value of the referenciacionInputXML property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenciacionInputXML() {
        return referenciacionInputXML;
    }

    /**
     * Sets the value of the referenciacionInputXML property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenciacionInputXML(String value) {
        this.referenciacionInputXML = value;
    }

}
