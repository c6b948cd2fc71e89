/*
 * Checks field lengths on a new User, saves it through UserDao, then redirects: success stores it
 * in the session as curr_user and goes to pages/customer_landing.jsp, while any failure sets
 * reg_error and returns to pages/Register.jsp.
 */
package com.backend.service;

import com.backend.bean.User;
import com.backend.dao.UserDao;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UserService {
	
	public static void saveUserService(HttpServletRequest req, HttpServletResponse resp, User user) throws ServletException, IOException {
		
		HttpSession session  = req.getSession();
		
		try {

			// Lengths are character counts: a 10-character number passes, 11 fails; name and
			// address allow up to 50.
			if(user.getCust_name().length() <= 50 && user.getCust_number().length() == 10 && user.getCust_add().length() <= 50) {
				
				int status = UserDao.saveUser(user);
				
				// saveUser returns 0 on any database error too.
				if(status > 0) {
					session.setAttribute("curr_user", user);
					resp.sendRedirect("pages/customer_landing.jsp");
				} else {
					session.setAttribute("reg_error", "Data has not inserted successfully.");
					resp.sendRedirect("pages/Register.jsp");
				}
				
			} else {
				session.setAttribute("reg_error", "Send with Proper User Information.");
				resp.sendRedirect("pages/Register.jsp");
			}
			
		} catch (Exception e) {
			System.out.println("Error occoured in Registration Controller. - " +  e.getClass());
			e.printStackTrace();
			
			session.setAttribute("reg_error", "Error occoured in - " +  e.getClass());
			resp.sendRedirect("pages/Register.jsp");
			
		}
		
	}
	
}
