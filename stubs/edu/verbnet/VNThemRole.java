/*
 * Stand-in for the VerbNet API's VNThemRole: its selectional restrictions as alternatives. Under
 * SELRESTRS logic="or" each child is one alternative; otherwise all its SELRESTRs are one.
 */
package edu.verbnet;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

public class VNThemRole {

	private final List<ArrayList<VNRestriction>> restrictions = new ArrayList<ArrayList<VNRestriction>>();

	VNThemRole(Element themRole) {
		for (Element selRestrs : VerbNet.children(themRole, "SELRESTRS")) {
			if (selRestrs.getAttribute("logic").equals("or")) {
				for (Element alternative : VerbNet.children(selRestrs, null)) {
					restrictions.add(selRestrsOf(alternative));
				}
			} else {
				restrictions.add(selRestrsOf(selRestrs));
			}
		}
	}

	/** The SELRESTR itself, or all the SELRESTRs inside it. */
	private static ArrayList<VNRestriction> selRestrsOf(Element element) {
		ArrayList<VNRestriction> alternative = new ArrayList<VNRestriction>();
		if (element.getNodeName().equals("SELRESTR")) {
			alternative.add(new VNRestriction(element));
		}
		NodeList selRestrs = element.getElementsByTagName("SELRESTR");
		for (int i = 0; i < selRestrs.getLength(); i++) {
			alternative.add(new VNRestriction((Element) selRestrs.item(i)));
		}
		return alternative;
	}

	public List<ArrayList<VNRestriction>> getRestrictions() {
		return restrictions;
	}
}
