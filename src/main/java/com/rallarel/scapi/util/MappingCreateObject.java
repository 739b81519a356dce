/*
 * Mutable holder for two port-name strings, a LUN number and two flags. No method reads another
 * field or checks a value, so whatever the setters receive, null included, is kept as given.
 */
package com.rallarel.scapi.util;

public class MappingCreateObject
{
	private String remotePortWWName;
	private String localPortWWName;
	private boolean findFirstAvailableLun;
	private int specifiedLun;
	private boolean errorIfLunIsNotFound;

	/**
	 * Only the two port names are set here. findFirstAvailableLun and errorIfLunIsNotFound start
	 * as false and specifiedLun starts at 0 until their setters are called.
	 */
	public MappingCreateObject(String remotePortWWName, String localPortWWName)
	{
		this.remotePortWWName = remotePortWWName;
		this.localPortWWName = localPortWWName;
	}

	public String getRemotePortWWName()
	{
		return remotePortWWName;
	}

	public void setRemotePortWWName(String remotePortWWName)
	{
		this.remotePortWWName = remotePortWWName;
	}

	public String getLocalPortWWName()
	{
		return localPortWWName;
	}

	public void setLocalPortWWName(String localPortWWName)
	{
		this.localPortWWName = localPortWWName;
	}

	public boolean isFindFirstAvailableLun()
	{
		return findFirstAvailableLun;
	}

	public void setFindFirstAvailableLun(boolean findFirstAvailableLun)
	{
		this.findFirstAvailableLun = findFirstAvailableLun;
	}

	public int getSpecifiedLun()
	{
		return specifiedLun;
	}

	/**
	 * No range check is made, so a negative number is stored as is.
	 */
	public void setSpecifiedLun(int specifiedLun)
	{
		this.specifiedLun = specifiedLun;
	}

	public boolean isErrorIfLunIsNotFound()
	{
		return errorIfLunIsNotFound;
	}

	public void setErrorIfLunIsNotFound(boolean errorIfLunIsNotFound)
	{
		this.errorIfLunIsNotFound = errorIfLunIsNotFound;
	}
}
