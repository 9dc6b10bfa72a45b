/* Stand-in for the VerbNet API's VNClass: the thematic roles of the class itself, not of its subclasses. */
package edu.verbnet;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

public class VNClass {

	private final List<VNThemRole> vnThemRoles = new ArrayList<VNThemRole>();

	VNClass(Element vnClass) {
		for (Element themRoles : VerbNet.children(vnClass, "THEMROLES")) {
			for (Element themRole : VerbNet.children(themRoles, "THEMROLE")) {
				vnThemRoles.add(new VNThemRole(themRole));
			}
		}
	}

	public List<VNThemRole> getVnThemRoles() {
		return vnThemRoles;
	}
}
