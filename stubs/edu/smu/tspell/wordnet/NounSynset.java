/* Stand-in for JAWS 1.3's NounSynset: a noun synset and its direct hyponyms, through JWI. */
package edu.smu.tspell.wordnet;

import edu.mit.jwi.item.ISynset;
import edu.mit.jwi.item.ISynsetID;
import edu.mit.jwi.item.Pointer;
import edu.smu.tspell.wordnet.impl.file.SynsetFactory;
import edu.smu.tspell.wordnet.impl.file.SynsetPointer;

import java.util.List;

public class NounSynset extends Synset {

	public NounSynset(ISynset synset) {
		super(synset);
	}

	public NounSynset[] getHyponyms() {
		List<ISynsetID> hyponyms = synset.getRelatedSynsets(Pointer.HYPONYM);
		NounSynset[] synsets = new NounSynset[hyponyms.size()];
		for (int i = 0; i < synsets.length; i++) {
			synsets[i] = (NounSynset) SynsetFactory.getInstance().getSynset(new SynsetPointer(SynsetType.NOUN, hyponyms.get(i).getOffset()));
		}
		return synsets;
	}
}
