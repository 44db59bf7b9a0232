/*
 * Supplies one create method for each request and response wrapper of the notification service,
 * eight in all. JAXB reaches it through the @XmlSeeAlso on NotificacionRecaudo, and each method
 * returns a new instance whose single string field starts null.
 */
package evterel;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Without this annotation JAXB would not read the create methods as factories.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }


    public ConfirmarRecaudoResponse createConfirmarRecaudoResponse() {
        return new ConfirmarRecaudoResponse();
    }


    public ConsultarRecaudo createConsultarRecaudo() {
        return new ConsultarRecaudo();
    }


    public ConsultarRecaudoResponse createConsultarRecaudoResponse() {
        return new ConsultarRecaudoResponse();
    }


    public ReferenciarRecaudoResponse createReferenciarRecaudoResponse() {
        return new ReferenciarRecaudoResponse();
    }


    public ReversarRecaudo createReversarRecaudo() {
        return new ReversarRecaudo();
    }


    public ReversarRecaudoResponse createReversarRecaudoResponse() {
        return new ReversarRecaudoResponse();
    }


    public ConfirmarRecaudo createConfirmarRecaudo() {
        return new ConfirmarRecaudo();
    }


    public ReferenciarRecaudo createReferenciarRecaudo() {
        return new ReferenciarRecaudo();
    }

}
