/*
 * Checks WordNet lookups against the dictionary files: the synsets of a word, the hyponym tree
 * below a noun, and fetching a synset back by the number its hashCode gives.
 */
package br.edu.vn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;

import org.junit.jupiter.api.Test;

import edu.smu.tspell.wordnet.Synset;

/** Against the WordNet 3.0 files in wordnet.database.dir. */
class WordNetTest {

	@Test
	void looksUpSynsetsAndHyponymTrees() {
		Synset stringed = WordNet.getSynonyms("stringed instrument")[0];
		Synset guitar = WordNet.getSynonyms("guitar")[0];
		Collection<? extends Synset> tree = WordNet.getChildren("stringed instrument", 0, "n");
		assertTrue(tree.contains(stringed) && tree.contains(guitar));
		assertFalse(tree.contains(WordNet.getSynonyms("drum")[0]));
		// getSynset takes the synset's hashCode as its offset, so the round trip must return an
		// equal synset.
		assertEquals(guitar, WordNet.getSynset(guitar.hashCode(), "NOUN"));

		Synset cancel = WordNet.getSynonymsBySynsetType("cancel", "VERB")[0];
		assertEquals(cancel, WordNet.getSynset(cancel.hashCode(), "VERB"));
		// An unknown word gives an empty array, not null.
		assertEquals(0, WordNet.getSynonyms("no such word").length);
		WordNet.main(new String[0]);
	}
}
