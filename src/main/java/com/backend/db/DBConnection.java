/*
 * Opens a new connection to a local PostgreSQL database on every call; the caller must close it.
 */
package com.backend.db;

import java.sql.Connection;
import java.sql.DriverManager;

public class DBConnection {
	
	private static final String URL = "jdbc:postgresql://localhost:5432/backend";
	private static final String USER = "backend";
	private static final String PASSWORD = "backend";
	
	public static Connection getConnection() throws Exception {
		// Loads the driver class so DriverManager can resolve the URL.
		Class.forName("org.postgresql.Driver");
		return DriverManager.getConnection(URL, USER, PASSWORD);
	}
	
}
