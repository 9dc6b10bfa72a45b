package br.edu.vn;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class CandidatoDAO {

	/**
	 * Each lookup here opens the shared connection and closes it before returning. On SQLException
	 * it prints the message and returns the rows read so far, possibly none. Every other Throwable
	 * is caught silently, so disconnect is always reached.
	 */
	public static List<Candidato> getCandidatos()
	{
		List<Candidato> lsCandidatos = new ArrayList<Candidato>();

		DBConnection.connect();

		try 
		{
			Statement s = DBConnection.connection.createStatement();
			
			ResultSet rs = s.executeQuery("select * from candidatos;");

			while(rs.next())
			{
				// Columns are read by position from select *, so the table's column order must be
				// verb, classe, iVerb, ili.
				Candidato candidato = new Candidato(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4));
   				lsCandidatos.add(candidato);
			}
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
		catch(Throwable e)
		{
		}
		
		DBConnection.disconnect();
		
		return lsCandidatos;
	}
	
	public static List<Candidato> getCandidatosByClasse(String classe)
	{
		List<Candidato> lsCandidatos = new ArrayList<Candidato>();
		
		DBConnection.connect();
		
		try 
		{
			// Only rows flagged exp1 = 1 are returned, here and in every query below.
			PreparedStatement s = DBConnection.connection.prepareStatement("select * from candidatos where classe = ? and exp1 = 1");
			s.setString(1, classe);
			
			ResultSet rs = s.executeQuery();

			while(rs.next())
			{
				Candidato candidato = new Candidato(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4));
   				lsCandidatos.add(candidato);
			}
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
		catch(Throwable e)
		{
		}
		DBConnection.disconnect();
		return lsCandidatos;
	}
	
	public static List<String> getSynsetsByClasse(String classe)
	{
		List<String> synsets = new ArrayList<String>();
		
		DBConnection.connect();
		
		try 
		{
			PreparedStatement s = DBConnection.connection.prepareStatement("select distinct(ili) from candidatos where classe = ? and exp1 = 1");
			s.setString(1, classe);
			ResultSet rs = s.executeQuery();
			
			
			while(rs.next())
			{	
				synsets.add(rs.getString(1));
			}
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
		catch(Throwable e)
		{
		}
		
		DBConnection.disconnect();
		
		return synsets;
	}
	
	public static List<String> getClassesByVerb(String verb)
	{
		List<String> lsClasses = new ArrayList<String>();
		
		DBConnection.connect();
		
		try 
		{
			PreparedStatement s = DBConnection.connection.prepareStatement("select distinct(classe) from candidatos where verbo = ? and exp1 = 1");
			s.setString(1, verb);
			
			ResultSet rs = s.executeQuery();

			while(rs.next())
			{
				lsClasses.add(rs.getString(1));
			}
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
		catch(Throwable e)
		{
		}
		DBConnection.disconnect();
		return lsClasses;
	}
	
	public static List<String> getClassesByVerbWithoutOtherCos(String verb)
	{
		List<String> lsClasses = new ArrayList<String>();

		DBConnection.connect();
		
		try 
		{
			// The excluded class must match this literal name exactly; any other spelling is still
			// returned.
			PreparedStatement s = DBConnection.connection.prepareStatement("select distinct(classe) from candidatos where verbo = ? and exp1 = 1 and classe <> 'other_cos-45.4'");
			s.setString(1, verb);
			
			ResultSet rs = s.executeQuery();

			while(rs.next())
			{
				lsClasses.add(rs.getString(1));
			}
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
		catch(Throwable e)
		{
		}
		DBConnection.disconnect();
		return lsClasses;
	}
	
	public static List<String> getIliByClasseVerb(String classe, String verb)
	{
		List<String> lsIlis = new ArrayList<String>();
		
		DBConnection.connect();
		
		try 
		{
			// There is no distinct here, so the same ili can appear more than once.
			PreparedStatement s = DBConnection.connection.prepareStatement("select ili from candidatos where verbo = ? and classe = ? and exp1 = 1");
			s.setString(1, verb);
			s.setString(2, classe);
			
			ResultSet rs = s.executeQuery();

			while(rs.next())
			{
				lsIlis.add(rs.getString(1));
			}
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
		catch(Throwable e)
		{
		}
		DBConnection.disconnect();
		return lsIlis;
	}
}
