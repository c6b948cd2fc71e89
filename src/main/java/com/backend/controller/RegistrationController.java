/*
 * Handles POSTs to /register: reads six form fields, rejects missing or empty ones and mismatched
 * passwords, and otherwise builds a User with role "user" for UserService, which writes the
 * response. Each rejection stores a message under session key reg_error, which survives the
 * redirect back to pages/Register.jsp.
 */
package com.backend.controller;

import com.backend.bean.User;
import com.backend.service.UserService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@WebServlet("/register")
public class RegistrationController extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		
		try {
			
			String fullNameString = req.getParameter("full_name");
			String custAddString = req.getParameter("address");
			String custEmailString = req.getParameter("email");
			String custNumberString = req.getParameter("number");
			String custPassString = req.getParameter("password");
			String custConfirmPassString = req.getParameter("confirm_password");
			
			// Null means the parameter was absent; isEmpty catches blank fields, though a value of
			// only spaces still passes.
			if(fullNameString != null && custAddString != null && custEmailString != null && custNumberString != null
					&& custPassString != null &&  custConfirmPassString != null && !custConfirmPassString.isEmpty() && 
					!fullNameString.isEmpty()  && !custAddString.isEmpty() && !custEmailString.isEmpty() && !custNumberString.isEmpty() && !custPassString.isEmpty()) {
				
				// Runs only after the presence test, so a missing confirm field gets the
				// empty-field message instead.
				if(!custPassString.equals(custConfirmPassString)) {
					HttpSession session = req.getSession();
					session.setAttribute("reg_error", "Password and Confirm password should be same");
					resp.sendRedirect("pages/Register.jsp");					
				} else {
					
					User user = new User(fullNameString, custAddString, custEmailString, custNumberString, custPassString, "user");
					
					// The service checks lengths, saves the user and issues the redirect itself.
					UserService.saveUserService(req, resp, user);
					
				}
				
			} else {
				HttpSession session = req.getSession();
				session.setAttribute("reg_error", "No Fieds should be Null or Empty.");
				resp.sendRedirect("pages/Register.jsp");
			}
			
		} catch (Exception e) {
			System.out.println("Error occoured in Registration Controller.");
			e.printStackTrace();
			
			// Any exception above lands here and sends the user back with its class name.
			HttpSession session = req.getSession();
			session.setAttribute("reg_error", "Error occoured in - " + e.getClass());
			resp.sendRedirect("pages/Register.jsp");
		}
		
	}
	
}
