/*
 * Reads the distinct class names from the classes table and wraps each in a Classe, opening and
 * closing the shared DBConnection around the query.
 */
package br.edu.vn;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ClasseDAO {

	public static List<Classe> getClasses()
	{
		List<Classe> lsClasses = new ArrayList<Classe>();

		DBConnection.connect();

		try 
		{
			Statement s = DBConnection.connection.createStatement();
			
			ResultSet rs = s.executeQuery("select distinct(classe) from classes;");

			while(rs.next())
			{
				Classe classe = new Classe(rs.getString(1));
   				lsClasses.add(classe);
			}
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
		catch(Throwable e)
		{
		}
		// Disconnect runs after either catch, so a failed query still closes the connection and
		// returns whatever rows were read, possibly none.
		DBConnection.disconnect();
		return lsClasses;
	}
}
