/**
 * Makes the wrapper classes' elements, child fields included, qualified by the service namespace.
 */
@XmlSchema(namespace = "http://presentacion.ws.recaudos.v2/", elementFormDefault = XmlNsForm.QUALIFIED)
package evterel;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
