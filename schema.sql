-- VerbNet.Br database: candidate Portuguese verbs for VerbNet classes, each with a WordNet 2.0 synset.
-- The DAOs read candidatos with "select *" by position: verbo, classe, iverbo, ili.
CREATE DATABASE IF NOT EXISTS verbnetbr CHARACTER SET utf8mb4;
USE verbnetbr;

CREATE TABLE IF NOT EXISTS candidatos (
	verbo VARCHAR(100) NOT NULL,
	classe VARCHAR(100) NOT NULL,
	iverbo VARCHAR(100),
	ili VARCHAR(8) NOT NULL,
	exp1 INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS classes (
	classe VARCHAR(100) NOT NULL
);
