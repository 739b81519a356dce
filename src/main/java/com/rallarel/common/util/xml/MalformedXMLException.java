package com.rallarel.common.util.xml;

/**
 * Thrown by SmallXMLParser when a document is not well formed.
 */
public class MalformedXMLException extends Exception {
	private static final long serialVersionUID = 1L;

	public MalformedXMLException(String message) {
		super(message);
	}
}
