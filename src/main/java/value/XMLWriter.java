/*
 * Turns a DOM Document or Element into XML text. An instance is bound at construction to one
 * Writer or one OutputStream. Its settings may be changed in any order before write, which reads
 * them at that moment. domToString builds a throwaway instance over a buffered StringWriter, while
 * dom2string runs dom2writer with the declaration kept and no indenting.
 */
package value;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Serializes DOM trees to text in two ways. write and domToString use the Xerces
 * serializer (xercesImpl) with this instance's settings. The static dom2writer, dom2string and element2string
 * use a JAXP Transformer instead.
 */
public class XMLWriter {

	/**
	 * Defaults are no XML declaration, no doctype, UTF-8 and no indenting. Changes made after a
	 * write affect only later calls.
	 */
	private boolean omitXMLDeclaration = true;
	/**
	 * Each constructor sets exactly one of _writer and _stream, and write checks _writer first.
	 */
	private Writer _writer = null;
	private OutputStream _stream = null;
	private String encoding = "UTF-8";
	private boolean omitDocumentType = true;
	private boolean indenting = false;

	public XMLWriter(OutputStream out) {
		this._writer = null;
		this._stream = out;
	}

	public XMLWriter(Writer out) {
		this._writer = out;
		this._stream = null;
	}

	/**
	 * Closing the BufferedWriter in finally flushes its buffer into the StringWriter; without
	 * that, sw.toString could miss the tail of the document.
	 */
	public static String domToString(Document dom, boolean omitXMLDeclaration)
			throws IOException {
		StringWriter sw = new StringWriter();
		BufferedWriter bw = new BufferedWriter(sw);

		try {
			XMLWriter writer = new XMLWriter(bw);
			writer.setOmitXMLDeclaration(omitXMLDeclaration);
			writer.write(dom);
		} finally {
			bw.close();
		}

		return sw.toString();
	}

	public String getEncoding() {
		return encoding;
	}

	public boolean isIndenting() {
		return indenting;
	}

	public boolean isOmitDocumentType() {
		return omitDocumentType;
	}

	public boolean isOmitXMLDeclaration() {
		return this.omitXMLDeclaration;
	}

	public void setEncoding(String newEncoding) {
		encoding = newEncoding;
	}

	public void setIndenting(boolean newIndenting) {
		indenting = newIndenting;
	}

	public void setOmitDocumentType(boolean newOmitDocumentType) {
		omitDocumentType = newOmitDocumentType;
	}

	public void setOmitXMLDeclaration(boolean newOmitXMLDeclaration) {
		this.omitXMLDeclaration = newOmitXMLDeclaration;
	}

	public void write(Document dom) throws IOException {
		OutputFormat format = new OutputFormat(dom, getEncoding(),
				isIndenting());
		// A line width of 0 turns off Xerces line wrapping, so long text is not broken across
		// lines.
		format.setLineWidth(0);
		format.setOmitXMLDeclaration(isOmitXMLDeclaration());
		format.setOmitDocumentType(isOmitDocumentType());
		XMLSerializer serializer = null;

		if (this._writer != null) {
			serializer = new XMLSerializer(this._writer, format);
		} else {
			serializer = new XMLSerializer(this._stream, format);
		}

		serializer.serialize(dom);
	}
	
	/**
	 * Passes a null encoding, so the transformer's default applies. The explicit flush of the
	 * 102400-character buffer is what moves the text into sw before it is read.
	 */
	public static String dom2string(Document dom) throws Exception {
		StringWriter sw = new StringWriter();
		BufferedWriter out = new BufferedWriter(sw,102400);
		dom2writer(dom, false, null, false, out);
		out.flush();
		return sw.toString();
	}
	
	/**
	 * Builds a new identity Transformer on each call and leaves out unflushed; the caller owns out
	 * and must flush or close it.
	 */
	public static void dom2writer(Document document, boolean omitXmlDeclaration, String encoding, boolean indenting, Writer out) throws Exception {
		TransformerFactory factory = TransformerFactory.newInstance();
		Transformer transformer = factory.newTransformer();
		Properties output = new Properties();
		// An identity transform from a DOM does not emit the DOCTYPE by itself, so its public and
		// system ids are copied into the output properties when present.
		if( document.getDoctype() != null ) {
			if( document.getDoctype().getPublicId() != null )
				output.put(OutputKeys.DOCTYPE_PUBLIC, document.getDoctype().getPublicId());
			if( document.getDoctype().getSystemId() != null )
				output.put(OutputKeys.DOCTYPE_SYSTEM, document.getDoctype().getSystemId());
		}
		if( encoding != null )
			output.put(OutputKeys.ENCODING, encoding);
		output.put(OutputKeys.INDENT, indenting ? "yes" : "no");
		output.put(OutputKeys.OMIT_XML_DECLARATION, omitXmlDeclaration ? "yes" : "no");
		transformer.setOutputProperties(output);
		DOMSource source = new DOMSource(document);
		StreamResult result = new StreamResult(out);
		transformer.transform(source, result);
	}

	/**
	 * Serializes one Element and its subtree without a declaration or indenting. The flush before
	 * reading sw is required because the PrintWriter wraps a BufferedWriter.
	 */
	public static String element2string(Element element) throws Exception {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(new BufferedWriter(sw));
		TransformerFactory factory = TransformerFactory.newInstance();
		Transformer transformer = factory.newTransformer();
		Properties output = new Properties();
		output.put(OutputKeys.INDENT, "no");
		output.put(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.setOutputProperties(output);

		DOMSource source = new DOMSource(element);
		StreamResult result = new StreamResult(pw);
		transformer.transform(source, result);
		pw.flush();
		return sw.toString();
	}
}
