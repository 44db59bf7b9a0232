package value;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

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
 *         &lt;element name="usuario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clave" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cod_banco" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipo_registro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="canal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="oficina" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cod_producto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nro_cuenta" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fecha_transaccion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="jornada" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hora_transaccion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nro_terminal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codigo_iac" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="referencia1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="referencia2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fecha_vcmto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="efectivo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch_propios" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="canje" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ingreso_vario" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="total_transaccion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "usuario", "clave", "codBanco",
		"tipoRegistro", "canal", "oficina", "codProducto", "nroCuenta",
		"operador", "fechaTransaccion", "jornada", "horaTransaccion",
		"nroTerminal", "codigoIac", "referencia1", "referencia2",
		"fechaVcmto", "efectivo", "chPropios", "canje", "ingresoVario",
		"totalTransaccion" })
@XmlRootElement(name = "referenciar-recaudo-input")
public class ReferenciarRecaudoInput {
	// Access is by field, so these annotations decide the tags. Unannotated fields use their Java
	// name as the tag.
	protected String usuario;
	protected String clave;
	@XmlElement(name = "cod_banco")
	protected String codBanco;
	@XmlElement(name = "tipo_registro")
	protected String tipoRegistro;
	@XmlElement(required = true)
	protected String canal;
	@XmlElement(required = true)
	protected String oficina;
	@XmlElement(name = "cod_producto")
	protected String codProducto;
	@XmlElement(name = "nro_cuenta")
	protected String nroCuenta;
	protected String operador;
	@XmlElement(name = "fecha_transaccion")
	protected String fechaTransaccion;
	protected String jornada;
	@XmlElement(name = "hora_transaccion")
	protected String horaTransaccion;
	@XmlElement(name = "nro_terminal")
	protected String nroTerminal;
	// required = true only affects schema generation and marshalling. The String constructor
	// leaves codigoIac null when the tag is absent.
	@XmlElement(name = "codigo_iac", required = true)
	protected String codigoIac;
	@XmlElement(required = true)
	protected String referencia1;
	@XmlElement(required = true)
	protected String referencia2;
	// Maps the underscored tag fecha_vcmto. ConfirmarRecaudoInput reads the same tag into
	// fechaVence.
	@XmlElement(name = "fecha_vcmto", required = true)
	protected String fechaVcmto;
	@XmlElement(required = true)
	protected String efectivo;
	@XmlElement(name = "ch_propios", required = true)
	protected String chPropios;
	@XmlElement(required = true)
	protected String canje;
	@XmlElement(name = "ingreso_vario", required = true)
	protected String ingresoVario;
	@XmlElement(name = "total_transaccion", required = true)
	protected String totalTransaccion;

	public ReferenciarRecaudoInput() {

	}

	public ReferenciarRecaudoInput(String xml) {

		// The xml string must parse. string2DOM throws IllegalArgumentException with the parser's
		// message on a parse failure, and returns null on any other failure, which this line then
		// turns into NullPointerException.
		Document doc = this.string2DOM(xml);
		Element docEle = doc.getDocumentElement();

		// Tags are read by XML name, independently of the JAXB annotations, and an absent or
		// empty tag gives null.
		this.setUsuario(this.getTextValue(docEle, "usuario"));

		this.setClave(this.getTextValue(docEle, "clave"));

		this.setCodBanco(this.getTextValue(docEle, "cod_banco"));
		this.setTipoRegistro(this.getTextValue(docEle, "tipo_registro"));
		this.setCanal(this.getTextValue(docEle, "canal"));
		this.setOficina(this.getTextValue(docEle, "oficina"));
		this.setCodProducto(this.getTextValue(docEle, "cod_producto"));
		this.setNroCuenta(this.getTextValue(docEle, "nro_cuenta"));
		this.setOperador(this.getTextValue(docEle, "operador"));
		this.setFechaTransaccion(this.getTextValue(docEle, "fecha_transaccion"));
		this.setJornada(this.getTextValue(docEle, "jornada"));
		this.setHoraTransaccion(this.getTextValue(docEle, "hora_transaccion"));
		this.setNroTerminal(this.getTextValue(docEle, "nro_terminal"));
		this.setReferencia1(this.getTextValue(docEle, "referencia1"));
		try {
			this.setReferencia2(this.getTextValue(docEle, "referencia2"));
		} catch (Exception e) {
			System.out.println("error constructor");
		}
		this.setCodigoIac(this.getTextValue(docEle, "codigo_iac"));
		this.setFechaVcmto(this.getTextValue(docEle, "fecha_vcmto"));
		this.setEfectivo(this.getTextValue(docEle, "efectivo"));
		this.setChPropios(this.getTextValue(docEle, "ch_propios"));
		this.setCanje(this.getTextValue(docEle, "canje"));
		this.setIngresoVario(this.getTextValue(docEle, "ingreso_vario"));
		this.setTotalTransaccion(this
				.getTextValue(docEle, "total_transaccion"));

	}

	

	// Returns the text of the first element named tagName anywhere below ele, at any depth and in
	// document order. Returns null when the tag is absent, when it is empty, or when its first
	// child is an element. Only the first child node is read:
	// <referencia1>12<![CDATA[34]]></referencia1> gives "12".
	private String getTextValue(Element ele, String tagName) {
		String textVal = null;
		NodeList nl = ele.getElementsByTagName(tagName);

		if (nl != null && nl.getLength() > 0) {
			Element el = (Element) nl.item(0);
			if (el.getFirstChild() != null) {
				textVal = el.getFirstChild().getNodeValue();
			}
		}
		return textVal;
	}

	// Serializes dom through XMLWriter into a String. omitXMLDeclaration goes straight to the
	// writer, and an IOException from writing propagates to the caller.
	public String domToString(Document dom, boolean omitXMLDeclaration) throws IOException {
		StringWriter sw = new StringWriter();
		BufferedWriter bw = new BufferedWriter( sw );
		// The finally block closes bw even when writing fails. Closing also flushes the buffered
		// text into sw.
		try {
			XMLWriter writer = new XMLWriter( bw );
			writer.setOmitXMLDeclaration( omitXMLDeclaration );
			writer.write( dom );
		}
		finally
		{ bw.close();}
		// This read must come after bw.close(), or text still held in the BufferedWriter would be
		// missing. A StringWriter keeps its content after close.
		return sw.toString();
	}
	
	// Parses s into a DOM. A parse failure throws IllegalArgumentException with the parser's
	// message; a configuration or I/O failure returns null.
	public Document string2DOM(String s) {
		Document tmpX = null;
		DocumentBuilder builder = null;
		int coderror;
		String msgerror;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// sin entidades ni DTD externos
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// This feature name belongs to the Xerces parser. If the platform parser rejects any
			// of these features, setFeature throws and the method returns null.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// With expansion off, a reference to an entity declared in an internal DTD stays an
			// EntityReference node, and getTextValue reads only the text before it. Predefined
			// entities such as &amp; are still replaced.
			factory.setExpandEntityReferences(false);
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException error){
			coderror=10;
			msgerror="Error crando factory String2DOM "+error.getMessage();
			return null;
		}
		try {		
		// The parser reads the characters of s as they are, so non-ASCII text arrives unchanged
		// whatever the platform charset or the encoding the declaration names. A null s throws
		// NullPointerException, and it is not caught.
		tmpX = builder.parse(new InputSource(new StringReader(s)));
		} catch (SAXException error){ 
			coderror=10;
			msgerror="Error parseo SAX String2DOM "+error.getMessage();
			throw new IllegalArgumentException(msgerror, error);
		}  catch (IOException error){ 
			coderror=10;
			msgerror="Error generando Bytes String2DOM "+error.getMessage();
			return null;
			} 
		return tmpX;
		
	}
	
	/**
	 * Obtiene el valor de la propiedad usuario.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsuario() {
		return usuario;
	}

	/**
	 * Define el valor de la propiedad usuario.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsuario(String value) {
		this.usuario = value;
	}

	/**
	 * Obtiene el valor de la propiedad clave.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClave() {
		return clave;
	}

	/**
	 * Define el valor de la propiedad clave.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClave(String value) {
		this.clave = value;
	}

	/**
	 * Obtiene el valor de la propiedad codBanco.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodBanco() {
		return codBanco;
	}

	/**
	 * Define el valor de la propiedad codBanco.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodBanco(String value) {
		this.codBanco = value;
	}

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
	 * Obtiene el valor de la propiedad canal.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCanal() {
		return canal;
	}

	/**
	 * Define el valor de la propiedad canal.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCanal(String value) {
		this.canal = value;
	}

	/**
	 * Obtiene el valor de la propiedad oficina.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOficina() {
		return oficina;
	}

	/**
	 * Define el valor de la propiedad oficina.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOficina(String value) {
		this.oficina = value;
	}

	/**
	 * Obtiene el valor de la propiedad codProducto.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodProducto() {
		return codProducto;
	}

	/**
	 * Define el valor de la propiedad codProducto.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodProducto(String value) {
		this.codProducto = value;
	}

	/**
	 * Obtiene el valor de la propiedad nroCuenta.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNroCuenta() {
		return nroCuenta;
	}

	/**
	 * Define el valor de la propiedad nroCuenta.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNroCuenta(String value) {
		this.nroCuenta = value;
	}

	/**
	 * Obtiene el valor de la propiedad operador.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperador() {
		return operador;
	}

	/**
	 * Define el valor de la propiedad operador.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperador(String value) {
		this.operador = value;
	}

	/**
	 * Obtiene el valor de la propiedad fechaTransaccion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaTransaccion() {
		return fechaTransaccion;
	}

	/**
	 * Define el valor de la propiedad fechaTransaccion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFechaTransaccion(String value) {
		this.fechaTransaccion = value;
	}

	/**
	 * Obtiene el valor de la propiedad jornada.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJornada() {
		return jornada;
	}

	/**
	 * Define el valor de la propiedad jornada.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJornada(String value) {
		this.jornada = value;
	}

	/**
	 * Obtiene el valor de la propiedad horaTransaccion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHoraTransaccion() {
		return horaTransaccion;
	}

	/**
	 * Define el valor de la propiedad horaTransaccion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHoraTransaccion(String value) {
		this.horaTransaccion = value;
	}

	/**
	 * Obtiene el valor de la propiedad nroTerminal.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNroTerminal() {
		return nroTerminal;
	}

	/**
	 * Define el valor de la propiedad nroTerminal.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNroTerminal(String value) {
		this.nroTerminal = value;
	}

	/**
	 * Obtiene el valor de la propiedad codigoIac.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigoIac() {
		return codigoIac;
	}

	/**
	 * Define el valor de la propiedad codigoIac.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodigoIac(String value) {
		this.codigoIac = value;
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

	/**
	 * Obtiene el valor de la propiedad fechaVcmto.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaVcmto() {
		return fechaVcmto;
	}

	/**
	 * Define el valor de la propiedad fechaVcmto.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFechaVcmto(String value) {
		this.fechaVcmto = value;
	}

	/**
	 * Obtiene el valor de la propiedad efectivo.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEfectivo() {
		return efectivo;
	}

	/**
	 * Define el valor de la propiedad efectivo.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEfectivo(String value) {
		this.efectivo = value;
	}

	/**
	 * Obtiene el valor de la propiedad chPropios.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChPropios() {
		return chPropios;
	}

	/**
	 * Define el valor de la propiedad chPropios.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChPropios(String value) {
		this.chPropios = value;
	}

	/**
	 * Obtiene el valor de la propiedad canje.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCanje() {
		return canje;
	}

	/**
	 * Define el valor de la propiedad canje.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCanje(String value) {
		this.canje = value;
	}

	/**
	 * Obtiene el valor de la propiedad ingresoVario.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIngresoVario() {
		return ingresoVario;
	}

	/**
	 * Define el valor de la propiedad ingresoVario.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIngresoVario(String value) {
		this.ingresoVario = value;
	}

	/**
	 * Obtiene el valor de la propiedad totalTransaccion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalTransaccion() {
		return totalTransaccion;
	}

	/**
	 * Define el valor de la propiedad totalTransaccion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalTransaccion(String value) {
		this.totalTransaccion = value;
	}

}
