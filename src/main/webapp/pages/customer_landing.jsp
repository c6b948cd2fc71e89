<%@ page contentType="text/html; charset=UTF-8" import="com.backend.bean.User" %>
<!DOCTYPE html>
<html>
<head><title>Welcome</title></head>
<body>
	<% User user = (User) session.getAttribute("curr_user"); %>
	<h1>Welcome, <%= user.getCust_name() %></h1>
	<p>You are registered with <%= user.getCust_email() %>.</p>
</body>
</html>
