// Host stand-in: the host application's helper that loads and saves model objects as XML files with JAXB.
package fr.pelnenia.impact.core;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

public class JAXBFileHelper {
	private final JAXBContext context;

	public JAXBFileHelper(Object objectFactory, Object unused, Class<?>[] classes) {
		try {
			context = JAXBContext.newInstance(classes);
		} catch (JAXBException e) {
			throw new IllegalStateException(e);
		}
	}

	public <T> T load(Class<T> cl, File file, boolean unused) throws JAXBException {
		return context.createUnmarshaller().unmarshal(new StreamSource(file), cl).getValue();
	}

	/**
	 * A class with no root element is written wrapped in an element named after its XML type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void save(Object object, Class<?> cl, File file) throws JAXBException {
		final Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(new JAXBElement(new QName(cl.getAnnotation(XmlType.class).name()), cl, object), file);
	}
}
