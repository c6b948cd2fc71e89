/*
 * Inserts one customer row over a DBConnection connection, storing a BCrypt hash rather than the
 * submitted password, and returns the affected row count.
 */
package com.backend.dao;

import com.backend.bean.User;
import com.backend.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.mindrot.jbcrypt.BCrypt;

public class UserDao {
	
	public static int saveUser(User curruser) {
		
		String queryString = "insert into customers(cust_name, cust_add, cust_email, cust_password, cust_number, cust_role) values(?, ?, ?, ?, ?, ?)";
		int status = 0;
		
		try (Connection con = DBConnection.getConnection();
				PreparedStatement pStatement = con.prepareStatement(queryString)) {
			pStatement.setString(1, curruser.getCust_name());
			pStatement.setString(2,  curruser.getCust_add());
			pStatement.setString(3, curruser.getCust_email());
			// gensalt makes a fresh random salt each call, so equal passwords get different
			// hashes.
			pStatement.setString(4, BCrypt.hashpw(curruser.getCust_password(), BCrypt.gensalt()));
			pStatement.setString(5, curruser.getCust_number());
			pStatement.setString(6, curruser.getCust_role());
			
			status = pStatement.executeUpdate();
			
		} catch (Exception e) {
			System.out.println("Error occoured in UserDao");
			e.printStackTrace();
		}
		
		// Stays 0 if anything throws, which the service treats as a failed insert.
		return status;
	}
	
}
