package com.rallarel.scapi;

//-------------------------------------------------------------------------------
//
//			Generic interface that allows for a line of text to be displayed
//
//-------------------------------------------------------------------------------
public interface ScApiDisplay {
	
	/**
	 * Receives one line of text per call.
	 */
	public void displayLine(String info);

}
