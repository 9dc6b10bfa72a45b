/* Stand-in for JAWS 1.3's SynsetFactory: reads the synset at a pointer through JWI; nouns come as NounSynsets. */
package edu.smu.tspell.wordnet.impl.file;

import edu.mit.jwi.item.ISynset;
import edu.mit.jwi.item.SynsetID;
import edu.smu.tspell.wordnet.NounSynset;
import edu.smu.tspell.wordnet.Synset;
import edu.smu.tspell.wordnet.SynsetType;
import edu.smu.tspell.wordnet.WordNetDatabase;

public class SynsetFactory {

	private static final SynsetFactory instance = new SynsetFactory();

	public static SynsetFactory getInstance() {
		return instance;
	}

	public Synset getSynset(SynsetPointer pointer) {
		ISynset synset = WordNetDatabase.getFileInstance().getDictionary().getSynset(new SynsetID(pointer.offset(), pointer.type().pos));
		if (synset == null) {
			return null;
		}
		return pointer.type() == SynsetType.NOUN ? new NounSynset(synset) : new Synset(synset);
	}
}
