package evterel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB wrapper for the reversarRecaudo request. FIELD access binds the field directly, so renaming
 * it changes the element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reversoInputXML"
})
@XmlRootElement(name = "reversarRecaudo")
public class ReversarRecaudo {

    // Required and nillable: null is sent as an explicit nil element.
    @XmlElement(required = true, nillable = true)
    protected String reversoInputXML;

    /**
     * Gets the value of the reversoInputXML property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReversoInputXML() {
        return reversoInputXML;
    }

    /**
     * Sets the value of the reversoInputXML property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReversoInputXML(String value) {
        this.reversoInputXML = value;
    }

}
