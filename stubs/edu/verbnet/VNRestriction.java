/* Stand-in for the VerbNet API's VNRestriction: one SELRESTR, its type and its Value (+ or -). */
package edu.verbnet;

import org.w3c.dom.Element;

public class VNRestriction {

	private final String type;
	private final String value;

	VNRestriction(Element selRestr) {
		type = selRestr.getAttribute("type");
		value = selRestr.getAttribute("Value");
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
