package value;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tipo_registro" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="error_codigo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="error_descripcion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="referencia1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="referencia2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tipoRegistro", "errorCodigo",
		"errorDescripcion", "referencia1", "referencia2" })
@XmlRootElement(name = "referenciar-recaudo-output")
public class ReferenciarRecaudoOutput {
	// This class has no parsing constructor: it is filled through setters or JAXB unmarshalling.
	// Access is by field, so the annotations here, not the getters, decide the tag names, and
	// propOrder fixes the element order.
	@XmlElement(name = "tipo_registro", required = true)
	protected String tipoRegistro;
	// required = true only marks the element for schema generation. Nothing in this class checks
	// that errorCodigo is set, and when a field is null JAXB leaves its element out on
	// marshalling.
	@XmlElement(name = "error_codigo", required = true)
	protected String errorCodigo;
	@XmlElement(name = "error_descripcion", required = true)
	protected String errorDescripcion;
	// referencia1 and referencia2 use their Java names as tags, the same tags the input classes
	// read.
	@XmlElement(required = true)
	protected String referencia1;
	@XmlElement(required = true)
	protected String referencia2;

	/**
	 * Obtiene el valor de la propiedad tipoRegistro.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTipoRegistro() {
		return tipoRegistro;
	}

	/**
	 * Define el valor de la propiedad tipoRegistro.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTipoRegistro(String value) {
		this.tipoRegistro = value;
	}

	/**
	 * Obtiene el valor de la propiedad errorCodigo.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorCodigo() {
		return errorCodigo;
	}

	/**
	 * Define el valor de la propiedad errorCodigo.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorCodigo(String value) {
		this.errorCodigo = value;
	}

	/**
	 * Obtiene el valor de la propiedad errorDescripcion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorDescripcion() {
		return errorDescripcion;
	}

	/**
	 * Define el valor de la propiedad errorDescripcion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorDescripcion(String value) {
		this.errorDescripcion = value;
	}

	/**
	 * Obtiene el valor de la propiedad referencia1.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferencia1() {
		return referencia1;
	}

	/**
	 * Define el valor de la propiedad referencia1.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferencia1(String value) {
		this.referencia1 = value;
	}

	/**
	 * Obtiene el valor de la propiedad referencia2.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferencia2() {
		return referencia2;
	}

	/**
	 * Define el valor de la propiedad referencia2.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferencia2(String value) {
		this.referencia2 = value;
	}

}
