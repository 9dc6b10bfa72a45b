/*
 * Tests VerbNetBR and CandidatoDAO against a live database and against the map and verbnet folders
 * beside the test classes. Fixture rows for test classes are inserted once before all tests and
 * deleted after them, so the lookup expectations rest only on those rows. The graph tests read
 * back the files the code writes. All tests share DBConnection's static connection and the db.url
 * property, so the error test restores that property when it is done.
 */
package br.edu.vn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs in target/test-classes, where ./map/, ./map_vn_wn_v1 and ./verbnet/ are the test's own. */
class VerbNetBRTest {

	/**
	 * Opens the shared connection for each batch and closes it afterwards, since DBConnection
	 * holds only one connection at a time.
	 */
	static void sql(String... statements) throws SQLException {
		DBConnection.connect();
		for(String statement : statements)
			DBConnection.connection.createStatement().executeUpdate(statement);
		DBConnection.disconnect();
	}

	@BeforeAll
	static void insertRows() throws SQLException {
		// Deletes first so that rows left by an interrupted earlier run are not inserted a second
		// time.
		removeRows();
		// Chutar's last value is 0, so the lookups must leave it out; bater also sits in
		// other_cos-45.4 to exercise the filter that drops that class.
		sql("insert into candidatos values ('bater', 'test_hit-18.1', 'hit', '00000100', 1), ('espancar', 'test_hit-18.1', 'beat', '00000100', 1),"
				+ " ('golpear', 'test_hit-18.1', 'strike', '00000101', 1), ('surrar', 'test_hit-18.1', 'thrash', '00000102', 1),"
				+ " ('chutar', 'test_hit-18.1', 'kick', '00000103', 0), ('pôr', 'test_put-9.1', 'put', '00000104', 1),"
				+ " ('bater', 'other_cos-45.4', 'hit', '00000105', 1)",
				"insert into classes values ('test_hit-18.1'), ('test_put-9.1')");
	}

	@AfterAll
	static void removeRows() throws SQLException {
		sql("delete from candidatos where classe in ('test_hit-18.1', 'test_put-9.1', 'other_cos-45.4')",
				"delete from classes where classe in ('test_hit-18.1', 'test_put-9.1')");
	}

	@Test
	void databaseLookUpsKeepOnlyExp1Rows() {
		VerbNetBR verbNetBR = new VerbNetBR();
		// Set.copyOf is used because the order of the returned classes is not asserted.
		assertEquals(Set.of("test_hit-18.1", "other_cos-45.4"), Set.copyOf(verbNetBR.getClassesByVerb("bater")));
		assertEquals(List.of("test_hit-18.1"), verbNetBR.getClassesByVerbWithoutOtherCos("bater"));
		assertEquals(List.of(), verbNetBR.getClassesByVerb("chutar"));
		assertEquals(List.of(), verbNetBR.getClassesByVerb("desconhecer"));
		// The four rows give three synsets, since bater and espancar share 00000100; the size
		// check shows that the duplicate is dropped.
		assertEquals(Set.of("00000100", "00000101", "00000102"), Set.copyOf(verbNetBR.getSynsetsByVerb("test_hit-18.1")));
		assertEquals(3, verbNetBR.getSynsetsByVerb("test_hit-18.1").size());
		assertEquals(Set.of("bater", "espancar", "golpear", "surrar"),
				verbNetBR.getVerbsByClass("test_hit-18.1").stream().map(Candidato::getVerb).collect(Collectors.toSet()));
		assertEquals(Set.of("test_hit-18.1", "test_put-9.1"), verbNetBR.getClasses().stream().map(Classe::getClasse).collect(Collectors.toSet()));
		// Only bater's row in test_hit-18.1 counts, even though bater also has 00000105 under
		// other_cos-45.4.
		assertEquals(List.of("00000100"), CandidatoDAO.getIliByClasseVerb("test_hit-18.1", "bater"));
		// getCandidatos still returns the chutar row that the lookups above skip.
		Candidato chutar = CandidatoDAO.getCandidatos().stream().filter(c -> c.getVerb().equals("chutar")).findFirst().get();
		assertEquals(List.of("test_hit-18.1", "kick", "00000103"), List.of(chutar.getClasse(), chutar.getiVerb(), chutar.getIli()));
	}

	@Test
	void databaseErrorGivesAnEmptyList() {
		// A database that does not exist makes connect fail; clearing the property in finally lets
		// later tests reach the real one.
		System.setProperty("db.url", "jdbc:mariadb://localhost:3306/verbnetbr_missing");
		try {
			assertEquals(List.of(), new VerbNetBR().getClasses());
		} finally {
			System.clearProperty("db.url");
		}
	}

	@Test
	void mainPrintsTheTreeAndAppendsTheSelectionalRestrictionGraph() throws IOException {
		// The graph is deleted first because main appends to this file in the working directory.
		Path graph = Path.of("verbnet-relations.graph");
		Files.deleteIfExists(graph);
		System.setProperty("verbnet.dir", "./verbnet/");
		VerbNetBR.main(new String[0]);
		List<String> lines = Files.readAllLines(graph);
		// both verb synsets of test_hit-18.1 (the poly map's first sense is the one taken), with stringed instrument and organ from the "or" group
		for(String line : List.of("u:01400000-v v:04338517-n", "u:01400001-v v:04338517-n", "u:01400001-v v:03854065-n"))
			assertTrue(lines.contains(line + " s:vbbr d:0"), line);
		// guitar (#n in the map), violin (a "-" restriction), machine (frames and subclasses only), test_put-9.1 (a type the map lacks)
		for(String absent : List.of("03467517-n", "04536866-n", "03699975-n", "01400004-v", "01400099-v"))
			assertFalse(lines.stream().anyMatch(line -> line.contains(absent)), absent);
	}

	@Test
	void verbGraphPairsTheMappedSynsetsOfEachClass(@TempDir Path folder) throws IOException {
		Path graph = folder.resolve("verbs.graph");
		// One line is expected: the pair of test_hit-18.1's two mapped verb synsets, written in
		// either order.
		new VerbNetBR().generateVerbGraph(graph.toString());
		List<String> lines = Files.readAllLines(graph);
		assertEquals(1, lines.size(), lines.toString());
		assertTrue(lines.get(0).matches("u:(01400000-v v:01400001|01400001-v v:01400000)-v s:vbbr d:0"), lines.get(0));
	}
}
