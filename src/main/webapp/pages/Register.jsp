<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Register</title></head>
<body>
	<h1>Register</h1>
	<% Object error = session.getAttribute("reg_error"); session.removeAttribute("reg_error"); %>
	<% if (error != null) { %><p><%= error %></p><% } %>
	<form method="post" action="<%= request.getContextPath() %>/register">
		<p>Full name <input name="full_name"></p>
		<p>Address <input name="address"></p>
		<p>E-mail <input name="email"></p>
		<p>Number <input name="number"></p>
		<p>Password <input name="password" type="password"></p>
		<p>Confirm password <input name="confirm_password" type="password"></p>
		<p><button type="submit">Register</button></p>
	</form>
</body>
</html>
