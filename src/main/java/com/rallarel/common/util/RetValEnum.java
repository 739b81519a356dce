package com.rallarel.common.util;

/**
 * RetValEnum: Return Value Enum
 */
public enum RetValEnum
{
	/**
	 * Declaration order sets ordinal() and compareTo, so reordering changes both.
	 */
	Passed, Failed, Pending, Question, Success, NoFile, Canceled
}
