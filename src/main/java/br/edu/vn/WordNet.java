/*
 * Thin static helpers over the file-based WordNet database. They look up synsets by word and part
 * of speech, fetch one synset by type and id, and collect a noun synset together with all its
 * hyponyms, recursively.
 */
package br.edu.vn;

import edu.smu.tspell.wordnet.NounSynset;
import edu.smu.tspell.wordnet.Synset;
import edu.smu.tspell.wordnet.SynsetType;
import edu.smu.tspell.wordnet.WordNetDatabase;
import edu.smu.tspell.wordnet.impl.file.SynsetFactory;
import edu.smu.tspell.wordnet.impl.file.SynsetPointer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class WordNet {

	public static Synset[] getSynonyms(String word)
	{
		// Spaces become underscores, the multiword lemma form: "stringed instrument" becomes
		// "stringed_instrument".
		word = word.replace(" ", "_");
		WordNetDatabase database = WordNetDatabase.getFileInstance();
		Synset[] synsets = database.getSynsets(word, SynsetType.NOUN);
		
		return synsets;
	}
	
	public static Synset[] getSynonyms(String word, SynsetType synsetType)
	{
		word = word.replace(" ", "_");
		WordNetDatabase database = WordNetDatabase.getFileInstance();
		Synset[] synsets = database.getSynsets(word, synsetType);
		
		return synsets;
	}
	
	public static Synset[] getSynonymsBySynsetType(String word, String morphoTag)
	{
		// Only the exact tag "VERB" selects verbs; any other tag falls back to nouns.
		SynsetType st = SynsetType.NOUN;
		if(morphoTag.equals("VERB"))
			st = SynsetType.VERB;
		
		word = word.replace(" ", "_");
		WordNetDatabase database = WordNetDatabase.getFileInstance();
		Synset[] synsets = database.getSynsets(word, st);
		
		return synsets;
	}
	
	public static Synset getSynset(int id, String morphoTag)
	{
		SynsetType st = SynsetType.NOUN;
		if(morphoTag.equals("VERB"))
			st = SynsetType.VERB;
		
		SynsetFactory factory = SynsetFactory.getInstance();
		
		// Fetches the synset directly from its type and numeric id through the file factory,
		// without a word lookup.
		Synset synset = factory.getSynset(new SynsetPointer(st, id));
		
		return synset;
	}
	
	public static void main(String[] args) {
		WordNetDatabase database = WordNetDatabase.getFileInstance();
		database.getSynsets("cancel", SynsetType.VERB);
    }

	/**
	 * senseIndex is a 0-based position in the getSynsets order, and only tag "v" selects verbs.
	 * For nouns, the result is the chosen synset plus every hyponym below it. For verbs, mySet
	 * stays null and null is returned.
	 */
	public static Collection<? extends Synset> getChildren(String word, int senseIndex, String tag) {
		SynsetType st = SynsetType.NOUN;
		if(tag.equals("v")){
			st = SynsetType.VERB;
		}
		
		WordNetDatabase database = WordNetDatabase.getFileInstance();
		for(Synset synset : database.getSynsets(word, st))
		{
			System.out.println(synset.toString());
		}
		
		Synset synset = database.getSynsets(word, st)[senseIndex];
		
		Set<Synset> mySet = null;
        if(st.equals(SynsetType.NOUN))
        	mySet = getRecursiveChildren((NounSynset) synset);
		return mySet;
	}
	
	/**
	 * Depth-first walk that includes the starting synset; the HashSet keeps a hyponym reached
	 * through several parents only once.
	 */
	private static Set<Synset> getRecursiveChildren(NounSynset synset)
	{
		Set<Synset> mySet = new HashSet<Synset>();
		mySet.add(synset);
		
		for(NounSynset nounSynset : synset.getHyponyms())
		{
			mySet.addAll(getRecursiveChildren(nounSynset));
		}
		return mySet;
	}
}
