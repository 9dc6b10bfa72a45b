/* Stand-in for JAWS 1.3's Synset over a JWI synset: its hash code is the synset's offset. */
package edu.smu.tspell.wordnet;

import edu.mit.jwi.item.ISynset;
import edu.mit.jwi.item.IWord;

public class Synset {

	protected final ISynset synset;

	public Synset(ISynset synset) {
		this.synset = synset;
	}

	@Override
	public int hashCode() {
		return synset.getOffset();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Synset && ((Synset) other).synset.getID().equals(synset.getID());
	}

	@Override
	public String toString() {
		return String.format("%08d %s: %s", synset.getOffset(), synset.getWords().stream().map(IWord::getLemma).toList(), synset.getGloss());
	}
}
