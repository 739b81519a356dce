/*
 * Declares two callbacks that each take one String, for passing output text to a listener.
 */
package com.rallarel.common.util;

public interface CompOutputListener {
	public void setOutputText(String lon);
	public void setOutputTextNewLine(String str);
}
