/*
 * Plain data holder for one candidate row: a verb with its class, its synset identifier and a
 * second verb field. The no-argument constructor starts every field as an empty string.
 */
package br.edu.vn;

public class Candidato {
	private String verb, classe, ili, iVerb;
	
	public Candidato() {
		this.verb = "";
		this.classe = "";
		this.ili = "";
		this.iVerb = "";
	}
	
	/**
	 * The parameter order is verb, classe, iVerb, ili; the field declaration lists ili before
	 * iVerb.
	 */
	public Candidato(String verb, String classe, String iVerb, String ili) {
		this.verb = verb;
		this.classe = classe;
		this.ili = ili;
		this.iVerb = iVerb;
	}

	public String getVerb() {
		return verb;
	}

	public void setVerb(String verb) {
		this.verb = verb;
	}

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public String getIli() {
		return ili;
	}

	public void setIli(String ili) {
		this.ili = ili;
	}

	public String getiVerb() {
		return iVerb;
	}

	public void setiVerb(String iVerb) {
		this.iVerb = iVerb;
	}
}
