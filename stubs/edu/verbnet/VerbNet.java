/* Stand-in for the VerbNet API (edu.verbnet), which no registry serves: reads VerbNet 3.x class files with the JDK's XML parser. */
package edu.verbnet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class VerbNet {

	private static final VerbNet instance = new VerbNet();

	/** The folder of VerbNet's class files: nothing to keep, since loadVNClass is given whole paths. */
	public static void setPath(String path) {
	}

	public static VerbNet getInstance() {
		return instance;
	}

	public VNClass loadVNClass(File file) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return new VNClass(factory.newDocumentBuilder().parse(file).getDocumentElement());
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(file + ": " + e.getMessage(), e);
		}
	}

	/** The child elements of parent with the tag, or all of them where tag is null. */
	static List<Element> children(Element parent, String tag) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (tag == null || node.getNodeName().equals(tag))) {
				children.add((Element) node);
			}
		}
		return children;
	}
}
