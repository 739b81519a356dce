/*
 * Exposes a name and a parent folder key that callers can read and set.
 */
package com.rallarel.scapi;

public interface ScApiChild {

	public int getParentFolder();

	public boolean setParentFolder(int folderKey);

	public String getName();

}
