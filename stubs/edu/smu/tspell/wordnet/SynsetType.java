/* Stand-in for JAWS 1.3's SynsetType: the parts of speech that the project asks for, as JWI's POS. */
package edu.smu.tspell.wordnet;

import edu.mit.jwi.item.POS;

public enum SynsetType {
	NOUN(POS.NOUN), VERB(POS.VERB);

	public final POS pos;

	SynsetType(POS pos) {
		this.pos = pos;
	}
}
