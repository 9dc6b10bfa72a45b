/*
 * Stand-in for MapWordNet of edu.br.nlp.tools, which no registry serves: converts WordNet 2.0 synset
 * offsets to 3.0 through WordNet's sense-map files (2.0 to 2.1, then 2.1 to 3.0), and writes UKB vertices.
 */
package edu.br.nlp.tools.conversion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapWordNet {

	private static MapWordNet instance;

	/** One map of offsets a version: 0, 2.0 to 2.1; 1, 2.1 to 3.0. */
	private final List<Map<String, String>> maps = List.of(new HashMap<String, String>(), new HashMap<String, String>());

	public static synchronized MapWordNet getInstance() {
		if (instance == null) {
			instance = new MapWordNet();
		}
		return instance;
	}

	/**
	 * Reads a mono file ("old_key;old_offset new_key;new_offset") or a poly file
	 * ("score old_key;old_offset;sense new_key;new_offset;sense ...", the first new sense the best).
	 */
	public void load(File file, int version) {
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.trim().split("\\s+");
				int old = fields[0].contains(";") ? 0 : 1;
				if (fields.length > old + 1) {
					maps.get(version).putIfAbsent(fields[old].split(";")[1], fields[old + 1].split(";")[1]);
				}
			}
		} catch (IOException e) {
			System.err.println("Sense map not loaded: " + e.getMessage());
		}
	}

	/** The WordNet 3.0 offset of a 2.0 offset (8 digits), or "" where either map has none. */
	public String from2to3(String offset) {
		String offset21 = maps.get(0).get(offset);
		return offset21 == null ? "" : maps.get(1).getOrDefault(offset21, "");
	}

	public static String formatIli(int offset) {
		return String.format("%08d", offset);
	}

	public static String toIli(String offset, String tag) {
		return toIli(Integer.parseInt(offset), tag);
	}

	public static String toIli(int offset, String tag) {
		return formatIli(offset) + "-" + tag.substring(0, 1).toLowerCase();
	}
}
