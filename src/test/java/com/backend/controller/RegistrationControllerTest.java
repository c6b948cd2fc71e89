/*
 * Runs RegistrationController.doPost with a mocked request, session and response, then checks the
 * session attribute and redirect it produces. One test registers through a live database and reads
 * the row back. The other routes DBConnection.getConnection to a spied connection for four failing
 * submissions. The session and response are fields, so verifications count calls across every post
 * in a test.
 */
package com.backend.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.backend.bean.User;
import com.backend.db.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

class RegistrationControllerTest {
	
	private final HttpSession session = mock(HttpSession.class);
	private final HttpServletResponse resp = mock(HttpServletResponse.class);
	
	/**
	 * A fresh request per call; the password is fixed, so any confirmPassword other than that
	 * value is a mismatch.
	 */
	private void post(String email, String number, String confirmPassword) throws Exception {
		HttpServletRequest req = mock(HttpServletRequest.class);
		when(req.getSession()).thenReturn(session);
		when(req.getParameter("full_name")).thenReturn("Asha Rao");
		when(req.getParameter("address")).thenReturn("12 Market Street");
		when(req.getParameter("email")).thenReturn(email);
		when(req.getParameter("number")).thenReturn(number);
		when(req.getParameter("password")).thenReturn("secret");
		when(req.getParameter("confirm_password")).thenReturn(confirmPassword);
		new RegistrationController().doPost(req, resp);
	}
	
	@Test
	void registersCustomer() throws Exception {
		try (Connection con = DBConnection.getConnection()) {
			// Clears any row left by an earlier run so the email is absent before registering.
			PreparedStatement delete = con.prepareStatement("delete from customers where cust_email = ?");
			delete.setString(1, "asha@example.com");
			delete.executeUpdate();
			
			post("asha@example.com", "9876543210", "secret");
			
			verify(session).setAttribute(eq("curr_user"), any(User.class));
			verify(resp).sendRedirect("pages/customer_landing.jsp");
			// A row matches only if the stored password differs from the plain text submitted; the
			// concatenation checks name, number and role in one string.
			PreparedStatement select = con.prepareStatement("select cust_name || ' ' || cust_number || ' ' || cust_role from customers where cust_email = ? and cust_password <> 'secret'");
			select.setString(1, "asha@example.com");
			ResultSet rs = select.executeQuery();
			assertTrue(rs.next());
			assertEquals("Asha Rao 9876543210 user", rs.getString(1));
		}
	}
	
	@Test
	void errorsGoBackToForm() throws Exception {
		// Each row holds email, number, confirm password and expected message: empty email, a
		// confirm that differs only in case, a nine-digit number, and a 113-character email
		// expected to fail at insert.
		String[][] cases = {
			{ "", "9876543210", "secret", "No Fieds should be Null or Empty." },
			{ "asha@example.com", "9876543210", "Secret", "Password and Confirm password should be same" },
			{ "asha@example.com", "987654321", "secret", "Send with Proper User Information." },
			{ "a".repeat(101) + "@example.com", "9876543210", "secret", "Data has not inserted successfully." },
		};
		// Spied before the static mock opens, so it wraps a real connection and close calls can be
		// counted.
		Connection con = spy(DBConnection.getConnection());
		try (var db = mockStatic(DBConnection.class)) {
			db.when(DBConnection::getConnection).thenReturn(con);
			for (String[] c : cases) {
				post(c[0], c[1], c[2]);
				verify(session).setAttribute("reg_error", c[3]);
			}
		}
		// Exactly one close is expected across all four posts.
		verify(con).close();
		// Every case, including the insert failure, must redirect back to the registration form.
		verify(resp, times(cases.length)).sendRedirect("pages/Register.jsp");
	}
	
}
