/*
 * Keeps one JDBC connection in a shared static field: callers connect, use connection, then
 * disconnect, and SQL errors are printed rather than thrown.
 */
package br.edu.vn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnection {

	public static Connection connection;

	public static void connect()
	{
		try
		{
			// The system properties are read again on every connect, so changing db.url between
			// calls takes effect at the next connect.
			connection = DriverManager.getConnection(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/verbnetbr"),
					System.getProperty("db.user", "root"), System.getProperty("db.password", ""));
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
	}

	public static void disconnect()
	{
		try
		{
			if(connection != null)
				connection.close();
		}
		catch(SQLException ex)
		{
			System.out.println(ex.getMessage());
		}
	}
}
