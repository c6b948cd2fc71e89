create table if not exists customers (
	cust_id serial primary key,
	cust_name varchar(50) not null,
	cust_add varchar(50) not null,
	cust_email varchar(100) not null,
	cust_password varchar(100) not null,
	cust_number varchar(10) not null,
	cust_role varchar(20) not null
);
