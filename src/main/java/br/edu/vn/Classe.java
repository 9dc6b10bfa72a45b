/*
 * Wraps one class name, which the constructor sets once and which is only read afterwards.
 */
package br.edu.vn;

public class Classe {
	private String classe;

	public Classe(String classe) {
		this.classe = classe;
	}

	public String getClasse() {
		return classe;
	}
}
