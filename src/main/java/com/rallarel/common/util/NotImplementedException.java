/*
 * Unchecked exception type that adds no members beyond its serialVersionUID.
 */
package com.rallarel.common.util;

public class NotImplementedException extends RuntimeException
{

	private static final long serialVersionUID = -956617672880675988L;

}
