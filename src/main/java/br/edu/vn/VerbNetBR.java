/*
 * Builds edge-list graph files from VerbNet data held in a database and in VerbNet XML files. DAO
 * lookups give each class and its WordNet 2.0 synset ids. initWNConversion loads mapping tables
 * that turn those ids into 3.0 form, and initSelectionalToSynsetConversion fills mapSRtoSynset
 * from a mapping file. Both must run before the generators read mapwordnet or the map.
 * generateVerbGraph links verb synsets of the same class to each other.
 * generateSelectionalRestrictionVerbGraph links each class's verb synsets to the noun synsets
 * allowed by its thematic-role restrictions.
 */
package br.edu.vn;

import edu.br.nlp.tools.conversion.MapWordNet;
import edu.smu.tspell.wordnet.Synset;
import edu.verbnet.VNClass;
import edu.verbnet.VNRestriction;
import edu.verbnet.VNThemRole;
import edu.verbnet.VerbNet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerbNetBR {

	MapWordNet mapwordnet;
	/**
	 * Maps a restriction type, the text before "::" in the mapping file, to its set of noun
	 * synsets; the restriction graph reads it.
	 */
	Map<String,Set<Synset>> mapSRtoSynset = new HashMap<String, Set<Synset>>();
	
	/**
	 * The verbnet.dir system property overrides the default; the value must end with a path
	 * separator because the class name and ".xml" are appended directly.
	 */
	String verbNetfolder = System.getProperty("verbnet.dir", "/home/researcher/Dropbox/Proyectos_Disertacion/VerbNetAPI/files/verbnet-3.2/");
	
	public List<String> getClassesByVerb(String verb)
	{
		List<String> lsClasses = CandidatoDAO.getClassesByVerb(verb);
		
		return lsClasses;
	}
	
	public List<String> getClassesByVerbWithoutOtherCos(String verb)
	{
		List<String> lsClasses = CandidatoDAO.getClassesByVerbWithoutOtherCos(verb);
		
		return lsClasses;
	}
	
	public List<String> getSynsetsByVerb(String classe)
	{
		List<String> synsets = CandidatoDAO.getSynsetsByClasse(classe);
		
		return synsets;
	}
	
	public List<Candidato> getVerbsByClass(String classe)
	{
		List<Candidato> lsCandidatos = CandidatoDAO.getCandidatosByClasse(classe);
		
		return lsCandidatos;
	}
	
	public List<Classe> getClasses()
	{
		List<Classe> lsClasses = ClasseDAO.getClasses();
		
		return lsClasses;
	}
	
	/**
	 * Prints the hyponym closure of the first noun sense of "stringed instrument", then appends
	 * the restriction graph to verbnet-relations.graph.
	 */
	public static void main(String[] args) {
		
		VerbNetBR verbNetBR = new VerbNetBR();
		
		Collection<? extends Synset> synsets = WordNet.getChildren("stringed instrument", 0, "n");
		
		System.out.println(synsets.size());
		for(Synset synset : synsets)
		{
			System.out.println(synset.toString());
		}
		verbNetBR.generateSelectionalRestrictionVerbGraph("verbnet-relations.graph");
	}
	
	public void generateVerbGraph(String path)
	{
		initWNConversion();
		// The writer opens in append mode, so each run adds lines to an existing file instead of
		// replacing it.
		try(FileWriter fw = new FileWriter(path, true)){

			for(Classe classe : getClasses()){
				List<String> synsets = getSynsetsByVerb(classe.getClasse());
				
				List<String> synsets3 = new ArrayList<String>();
					
				for(String synset : synsets)
				{
					// Each database id is parsed as an integer, formatted, and mapped from 2.0 to
					// 3.0; an empty result means no mapping exists, so that synset is dropped.
					String ili = MapWordNet.formatIli(Integer.parseInt(synset));
					String ili3 = mapwordnet.from2to3(ili);
					if(!ili3.equals(""))
						synsets3.add(ili3);
				}
				// Each unordered pair is written once: three synsets give (0,1), (0,2) and (1,2),
				// three lines. With fewer than two synsets, no lines are written.
				for(int i = 0; i < synsets3.size() - 1; i++)
				{
					for(int j = i + 1; j < synsets3.size(); j++)
					{
						// Each edge line has the form "u:<ili> v:<ili> s:vbbr d:0", with both ends
						// converted as verbs.
						String line = "u:" + MapWordNet.toIli(synsets3.get(i),"VERB") + " ";
						line += "v:" + MapWordNet.toIli(synsets3.get(j),"VERB") + " ";
						line += "s:vbbr d:0";
						fw.write(line + "\n");
					}
				}
			}
		}catch(IOException ioe){
			System.err.println("IOException: " + ioe.getMessage());
		}
	}
	
	public void generateSelectionalRestrictionVerbGraph(String path)
	{
		// Both conversion tables are loaded before the loop, since every class needs the version
		// mapping and the restriction map.
		initWNConversion();
		initSelectionalToSynsetConversion();
		
		//Parsing VerbNet
		VerbNet.setPath(verbNetfolder);
		VerbNet vn = VerbNet.getInstance();
		
		try(FileWriter fw = new FileWriter(path, true)){

			for(Classe classe : getClasses()){
				List<String> synsets = getSynsetsByVerb(classe.getClasse());
				
				List<String> synsets3 = new ArrayList<String>();
					
				for(String synset : synsets)
				{
					String ili = MapWordNet.formatIli(Integer.parseInt(synset));
					String ili3 = mapwordnet.from2to3(ili);
					if(!ili3.equals(""))
						synsets3.add(ili3);
				}

				//Loading one VerbNet class
				System.out.println(verbNetfolder + classe.getClasse() + ".xml");
				// The class name from the database must match the XML file name in verbNetfolder.
				VNClass vnClass = vn.loadVNClass(new File(verbNetfolder + classe.getClasse() + ".xml"));
				
				Set<Synset> synsets_restrictions = new HashSet<Synset>();
				// Restrictions apply in document order across all roles. "+" adds the mapped
				// synsets, and any other value removes them. A later restriction, even on another
				// role, can therefore remove synsets added earlier. Types missing from the map are
				// ignored.
				for(VNThemRole themRole : vnClass.getVnThemRoles())
				{
					List<ArrayList<VNRestriction>> vnRestrictionsOR = themRole.getRestrictions();
					for(ArrayList<VNRestriction> vnRestrictions : vnRestrictionsOR)
					{
						for(VNRestriction vnRestriction : vnRestrictions)
						{
							
							if(mapSRtoSynset.containsKey(vnRestriction.getType()))
							{
								if(vnRestriction.getValue().equals("+"))
								{
									synsets_restrictions.addAll(mapSRtoSynset.get(vnRestriction.getType()));									
								}
								else
								{
									synsets_restrictions.removeAll(mapSRtoSynset.get(vnRestriction.getType()));
								}
							}
						}
					}	
				}
				
				// Writes the cross product of verb synsets and restriction synsets: two verb
				// synsets and five nouns give ten lines. The noun end is built from each synset's
				// hashCode.
				for(int i = 0; i < synsets3.size(); i++)
				{
					for(Synset synset : synsets_restrictions){
						String line = "u:" + MapWordNet.toIli(synsets3.get(i),"VERB") + " ";
						line += "v:" + MapWordNet.toIli(synset.hashCode(),"N") + " ";
						line += "s:vbbr d:0";
						fw.write(line + "\n");
					}
				}
			}
		}catch(IOException ioe){
			System.err.println("IOException: " + ioe.getMessage());
		}
	}
	
	/**
	 * Reads ./map_vn_wn_v1 line by line. Each line is "type :: [group] [group]...", and each group
	 * holds space-separated word#sense#tag members. Members are applied in order to one set: tag
	 * "n" removes the noun hyponym closure of that word's sense, and any other tag adds it. For
	 * example, "x#2#a" adds the closure of sense index 1, because the file's senses are 1-based.
	 */
	private void initSelectionalToSynsetConversion()
	{
		File vnwn = new File("./map_vn_wn_v1");
        FileReader fr = null;
        BufferedReader br = null;
 
        // Apertura del fichero y creacion de BufferedReader para poder
        // hacer una lectura comoda (disponer del metodo readLine()).
        try {
        	
        	fr = new FileReader (vnwn);
        	br = new BufferedReader(fr);
 
            // Lectura del fichero
            String linea;
            
            while((linea=br.readLine())!=null)
            {
            	System.out.println(linea);
            	String[] mapSRSynset = linea.split("::");
            
            	//Obtain all candidates to a selectional restriction
            	Pattern patron = Pattern.compile("\\[(.*?)\\]");
            	
            	// Only text inside square brackets is used; the non-greedy group stops at the
            	// first closing bracket, so each bracket pair yields one match.
            	Matcher matcher = patron.matcher(mapSRSynset[1].trim());
            	
            	Set<Synset> synsets = new HashSet<Synset>();
 
            	while(matcher.find())
            	{
	            	String match = matcher.group(1);
	            	System.out.println(">>>" + match);
	            	String[] conjunctions = match.split(" ");
	            	
	            	for(String conjunction : conjunctions)
	            	{
	            		String[] member = conjunction.split("#");
	            		if(member[2].equals("n")){
	            			synsets.removeAll(WordNet.getChildren(member[0], Integer.parseInt(member[1]) - 1, "n"));
	            		}
	            		else{
	            			synsets.addAll(WordNet.getChildren(member[0], Integer.parseInt(member[1])  - 1, "n"));
	            		}
	            	}    			            	
            	}
            	
            	// A repeated type replaces the earlier set. Any exception leaves the loop, keeping
            	// entries already stored.
            	mapSRtoSynset.put(mapSRSynset[0].trim(), synsets);
            }
        }
        catch(Exception e){
           e.printStackTrace();
        }finally{
           // En el finally cerramos el fichero, para asegurarnos
           // que se cierra tanto si todo va bien como si salta 
           // una excepcion.
           try{                    
              // Closing happens in finally, so the reader is released whether parsing succeeds or
              // throws.
              if( null != fr ){   
                 fr.close();     
              }                  
           }catch (Exception e2){ 
              e2.printStackTrace();
           }
        }
	}
	
	/**
	 * Loads the mono and poly verb tables for 2.0 to 2.1 under version 0, then those for 2.1 to
	 * 3.0 under version 1, into the MapWordNet instance.
	 */
	public void initWNConversion()
	{
		mapwordnet = MapWordNet.getInstance();
		File conversionMono1 = new File("./map/wn_2_21/2.0to2.1.verb.mono");
		File conversionMono2 = new File("./map/wn_21_3/2.1to3.0.verb.mono");
		File conversionPoly1 = new File("./map/wn_2_21/2.0to2.1.verb.poly");
		File conversionPoly2 = new File("./map/wn_21_3/2.1to3.0.verb.poly");
		int version = 0;//0: 2.0 to 2.1, 1: 2.1 to 3.0
		mapwordnet.load(conversionMono1, version);
		mapwordnet.load(conversionPoly1, version);
		version = 1;
		mapwordnet.load(conversionMono2, version);
		mapwordnet.load(conversionPoly2, version);
	}
}
