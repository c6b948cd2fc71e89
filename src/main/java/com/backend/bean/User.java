/*
 * Serializable value object for one customer's name, address, email, number, password and role,
 * set only through the constructor and read through getters. Nothing changes a field after
 * construction.
 */
package com.backend.bean;

import java.io.Serializable;

public class User implements Serializable {
	/**
	 * Fixed version ID keeps serialized instances readable while the field layout stays the same.
	 */
	private static final long serialVersionUID = 1L;
	
	private String cust_name;
	private String cust_add;
	private String cust_email;
	private String cust_number;
	private String cust_password;
	private String cust_role;
	
	public User(String cust_name, String cust_add, String cust_email, String cust_number, String cust_password, String cust_role) {
		this.cust_name = cust_name;
		this.cust_add = cust_add;
		this.cust_email = cust_email;
		this.cust_number = cust_number;
		this.cust_password = cust_password;
		this.cust_role = cust_role;
	}
	
	public String getCust_name() {
		return cust_name;
	}
	
	public String getCust_add() {
		return cust_add;
	}
	
	public String getCust_email() {
		return cust_email;
	}
	
	public String getCust_number() {
		return cust_number;
	}
	
	public String getCust_password() {
		return cust_password;
	}
	
	public String getCust_role() {
		return cust_role;
	}
	
}
