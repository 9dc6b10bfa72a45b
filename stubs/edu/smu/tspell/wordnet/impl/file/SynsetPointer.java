/* Stand-in for JAWS 1.3's SynsetPointer: a synset's type and offset in the WordNet files. */
package edu.smu.tspell.wordnet.impl.file;

import edu.smu.tspell.wordnet.SynsetType;

public record SynsetPointer(SynsetType type, int offset) {
}
