/*
 * Stand-in for JAWS 1.3 (edu.smu.tspell.wordnet), which no registry serves: it hands on to JWI
 * over the WordNet files in the folder named by the system property wordnet.database.dir.
 */
package edu.smu.tspell.wordnet;

import edu.mit.jwi.Dictionary;
import edu.mit.jwi.IDictionary;
import edu.mit.jwi.item.IIndexWord;
import edu.mit.jwi.item.IWordID;
import edu.smu.tspell.wordnet.impl.file.SynsetFactory;
import edu.smu.tspell.wordnet.impl.file.SynsetPointer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public class WordNetDatabase {

	private static WordNetDatabase instance;

	private final IDictionary dictionary;

	private WordNetDatabase(IDictionary dictionary) {
		this.dictionary = dictionary;
	}

	public static synchronized WordNetDatabase getFileInstance() {
		if (instance == null) {
			IDictionary dictionary = new Dictionary(new File(System.getProperty("wordnet.database.dir")));
			try {
				dictionary.open();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			instance = new WordNetDatabase(dictionary);
		}
		return instance;
	}

	public IDictionary getDictionary() {
		return dictionary;
	}

	/** The word's synsets in WordNet's sense order; spaces or underscores between words. */
	public Synset[] getSynsets(String word, SynsetType type) {
		IIndexWord indexWord = dictionary.getIndexWord(word.replace(' ', '_'), type.pos);
		if (indexWord == null) {
			return new Synset[0];
		}
		List<IWordID> senses = indexWord.getWordIDs();
		Synset[] synsets = new Synset[senses.size()];
		for (int i = 0; i < synsets.length; i++) {
			synsets[i] = SynsetFactory.getInstance().getSynset(new SynsetPointer(type, senses.get(i).getSynsetID().getOffset()));
		}
		return synsets;
	}
}
