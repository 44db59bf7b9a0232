package value;

import java.io.IOException;
import java.io.StringReader;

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
 *       &lt;element name="usuario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
 *         &lt;element name="referencia1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="referencia2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="efectivo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch_propios" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="canje" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ingreso_vario" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="total_transaccion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nro_docto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nombre_pagador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nro_autorizacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
		"nroTerminal", "referencia1", "referencia2", "efectivo", "chPropios",
		"canje", "ingresoVario", "totalTransaccion", "nroDocto",
		"nombrePagador", "nroAutorizacion", "codigoIAC", "fechaVence", "datafono", "nroAutorizacionDatafono" })
@XmlRootElement(name = "confirmar-recaudo-input")
public class ConfirmarRecaudoInput {
	// Access is by field, so these annotations decide the XML tags. Unannotated fields such as
	// usuario use their Java name as the tag.
	protected String usuario;
	protected String clave;
	@XmlElement(name = "cod_banco")
	protected String codBanco;
	@XmlElement(name = "tipo_registro")
	protected String tipoRegistro;
	// required = true only affects JAXB schema generation and marshalling. The String constructor
	// still leaves canal null when the tag is missing.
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
	@XmlElement(required = true)
	protected String referencia1;
	@XmlElement(required = true)
	protected String referencia2;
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
	@XmlElement(name = "nro_docto")
	protected String nroDocto;
	@XmlElement(name = "nombre_pagador")
	protected String nombrePagador;
	@XmlElement(name = "nro_autorizacion")
	protected String nroAutorizacion;

	// datafono and nroAutorizacionDatafono are filled by the String constructor from the tags
	// datafono and nro_autorizacion_datafono.
	private String datafono;
	
	public String getDatafono() {
		return datafono;
	}
	public void setDatafono(String datafono) {
		this.datafono = datafono;
	}
	@XmlElement(name = "nro_autorizacion_datafono")
	private String nroAutorizacionDatafono;
	
	public String getNroAutorizacionDatafono() {
		return nroAutorizacionDatafono;
	}
	public void setNroAutorizacionDatafono(String nroAutorizacionDatafono) {
		this.nroAutorizacionDatafono = nroAutorizacionDatafono;
	}
	
	// Set from the tag codigo_iac. ReferenciarRecaudoInput keeps the same tag in codigoIac, with
	// different capitalisation, so the getter names differ between the classes.
	@XmlElement(name = "codigo_iac")
	private String codigoIAC;
	
	// Holds the tag fecha_vcmto. ReferenciarRecaudoInput stores the same tag in fechaVcmto.
	@XmlElement(name = "fecha_vcmto")
	private String fechaVence;
	
	//constructor vacio
	public ConfirmarRecaudoInput() {

	}
	
	//constructor con per. xml.
	public ConfirmarRecaudoInput(String xml) {
		// The xml string must parse. string2DOM throws IllegalArgumentException with the parser's
		// message on a parse failure, and returns null on a configuration or I/O failure, which
		// this line then turns into NullPointerException, so an unreadable string never yields an
		// object.
		Document doc = this.string2DOM(xml);
		// Tags are searched below the root element whatever its name, so this constructor does not
		// require the root to be confirmar-recaudo-input.
		Element docEle = doc.getDocumentElement();

		// The String constructor reads each tag by its XML name, independently of the JAXB
		// annotations, so renaming an @XmlElement does not change what is read here. Every absent
		// or empty tag leaves its field null rather than failing.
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
		// The codigo_iac tag fills the private codigoIAC, which JAXB writes back under the same tag.
		this.setCodigoIAC(this.getTextValue(docEle, "codigo_iac"));
		this.setReferencia1(this.getTextValue(docEle, "referencia1"));
		try {
			this.setReferencia2(this.getTextValue(docEle, "referencia2"));
		} catch (Exception e) {

		}
		// The tag fecha_vcmto fills fechaVence. The names differ, so trace this value by the tag,
		// not by the field.
		this.setFechaVence(this.getTextValue(docEle, "fecha_vcmto"));
		this.setEfectivo(this.getTextValue(docEle, "efectivo"));
		this.setChPropios(this.getTextValue(docEle, "ch_propios"));
		this.setCanje(this.getTextValue(docEle, "canje"));
		this.setTotalTransaccion(this.getTextValue(docEle, "total_transaccion"));
		this.setNroDocto(this.getTextValue(docEle, "nro_docto"));
		this.setNombrePagador(this.getTextValue(docEle, "nombre_pagador"));
		this.setNroAutorizacion(this.getTextValue(docEle, "nro_autorizacion"));


		this.setIngresoVario(this.getTextValue(docEle, "ingreso_vario"));
		try{
		// This must stay after setNroCuenta above, or the comparison would always see null and
		// never print. The literal comes first so a missing nro_cuenta compares false instead of
		// throwing.
		if ("99999".equals(this.getNroCuenta()))
		  System.out.println("datarono val"+this.getTextValue(docEle, "datafono"));
		// The datafono and nro_autorizacion_datafono tags are optional like the rest: when they
		// are absent, both fields stay null.
		this.setDatafono(this.getTextValue(docEle, "datafono"));
		this.setNroAutorizacionDatafono(this.getTextValue(docEle, "nro_autorizacion_datafono"));
		} catch(Exception x){
			  x.printStackTrace();
		}
	}

	

	// Returns the text of the first element named tagName anywhere below ele, at any depth and in
	// document order, so a same-named tag nested earlier in another branch wins. Returns null when
	// the tag is absent, when it is empty, or when its first child is an element, whose node value
	// is null. Only the first child node is read: with the default non-coalescing builder,
	// <referencia1>12<![CDATA[34]]></referencia1> gives "12", not "1234".
	private String getTextValue(Element ele, String tagName) {
		String textVal = null;
		NodeList nl = ele.getElementsByTagName(tagName);

		if (nl != null && nl.getLength() > 0) {
			Element el = (Element) nl.item(0);
			try {
				// For an empty element getFirstChild is null. The resulting NullPointerException
				// is caught here, so the result stays null instead of aborting the constructor.
				textVal = el.getFirstChild().getNodeValue();
			} catch (Exception e) {

			}
		}
		return textVal;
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
			// of these features, setFeature throws ParserConfigurationException and the method
			// returns null.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// With expansion off, a reference to an entity declared in an internal DTD stays an
			// EntityReference node, so getTextValue sees only the text before it. Predefined
			// entities such as &amp; are still replaced with their characters.
			factory.setExpandEntityReferences(false);
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException error){
			coderror=10;
			msgerror="Error crando factory String2DOM "+error.getMessage();
			return null;
		}
		try {		
		// The parser reads the characters of s as they are, so non-ASCII text such as payer names
		// arrives unchanged whatever the platform charset or the encoding the declaration names.
		// A null s throws NullPointerException here, and it is not caught.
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
		// The String constructor compares this value with "99999" to decide whether the datafono
		// tag is echoed to standard output.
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

	/**
	 * Obtiene el valor de la propiedad nroDocto.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNroDocto() {
		return nroDocto;
	}

	/**
	 * Define el valor de la propiedad nroDocto.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNroDocto(String value) {
		this.nroDocto = value;
	}

	/**
	 * Obtiene el valor de la propiedad nombrePagador.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNombrePagador() {
		return nombrePagador;
	}

	/**
	 * Define el valor de la propiedad nombrePagador.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNombrePagador(String value) {
		this.nombrePagador = value;
	}

	/**
	 * Obtiene el valor de la propiedad nroAutorizacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNroAutorizacion() {
		return nroAutorizacion;
	}

	/**
	 * Define el valor de la propiedad nroAutorizacion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNroAutorizacion(String value) {
		this.nroAutorizacion = value;
	}
	/**
	 * Obtiene el valor de la propiedad codigoIAC.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigoIAC() {
		return codigoIAC;
	}

	/**
	 * Define el valor de la propiedad codigoIAC.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodigoIAC(String value) {
		this.codigoIAC = value;
	}
	
	public String getFechaVence() {
		return fechaVence;
	}

	public void setFechaVence(String fechaVence) {
		this.fechaVence = fechaVence;
	}

}
