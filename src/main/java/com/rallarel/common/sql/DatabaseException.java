/*
 * Carries a message plus the causing SQLException; the message-only constructor supplies an empty
 * SQLException, so getSQLException().getErrorCode() works for message-only exceptions.
 */
package com.rallarel.common.sql;

import java.sql.SQLException;

public class DatabaseException extends Exception
{
	private static final long serialVersionUID = 411268338229131725L;

	private SQLException sqlEx;

	public DatabaseException(String message)
	{
		this(message, new SQLException());
	}

	public DatabaseException(String message, SQLException sqlEx)
	{
		super(message);
		this.sqlEx = sqlEx;
	}

	/**
	 * @return the sqlEx
	 */
	public SQLException getSQLException()
	{
		return sqlEx;
	}
}
