package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;

/**
 * This is the definition for an name option for the CLI.
 * 
 */
public class NameCLIAttribute extends StringCLIAttribute {

	/**
	 * The illegal characters for Xml
	 */
	private static char[] illegalChars = {'<', '>', '&'};
	
	/**
	 * Built once at class load from illegalChars for the error message, e.g. "[<, >, &]".
	 */
	private static String illegalCharsString;
	
	static {
		StringBuilder builder = new StringBuilder();
		builder.append('[');
		boolean first = true;
		
		for (char c : illegalChars) {
			// Puts a separator before every character except the first.
			if (!first) {
				builder.append(", ");
			}
			
			first = false;
			builder.append(c);
		}
		builder.append(']');
		illegalCharsString = builder.toString();
	}
	
	/**
	 * If true it will check, if illegal characters are present in the string.
	 */
	private boolean checkXmlIllegal = false;
	/**
	 * Creates a new option for a string value.
	 * 
	 * @param name
	 *            the option name
	 * @param description
	 *            the option description
	 * @param required
	 *            if this option is required for this subcommand
	 */
	public NameCLIAttribute(String name, String description, boolean required) {
		// By default the XML character check is on and empty values are refused.
		this(name, description, required, true);
	}
	
	/**
	 * Creates a new option for a string value.
	 * 
	 * @param name
	 *            the option name
	 * @param description
	 *            the option description
	 * @param required
	 *            if this option is required for this subcommand
	 * @param checkXmlIllegal
	 * 			  if it should check, if the entered string contains illegal chars for the XML.
	 */
	public NameCLIAttribute(String name, String description, boolean required, boolean checkXmlIllegal) {
		this(name, description, required, checkXmlIllegal, false);
	}

	/**
	 * Creates a new option for a string value.
	 * 
	 * @param name
	 *            the option name
	 * @param description
	 *            the option description
	 * @param required
	 *            if this option is required for this subcommand
	 * @param allowZeroLength
	 *            if this attribute allows zero length values ("" by default)
	 */
	public NameCLIAttribute(String name, String description, boolean required, boolean checkXmlIllegal, boolean allowZeroLength) {
		super(name, description, required, allowZeroLength);
		this.checkXmlIllegal = checkXmlIllegal;
	}

	@Override
	protected boolean setOptionValue(String optionValue) {
		// This check runs before the parent stores anything, so a rejected value never reaches
		// getValue. optionValue must be non-null while the check is on.
		if (checkXmlIllegal) {
			
			boolean hasIllegalChars = false;
			for (char c : illegalChars) {
				if (optionValue.indexOf(c) >= 0) {
					hasIllegalChars = true;
					// One illegal character is enough to reject the value.
					break;
				}
			}
			
			if (hasIllegalChars) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorParsingString, getName(), illegalCharsString, optionValue));
				return false;
			}
		}
		
		// The parent then trims the value, rejects empty values unless they are allowed, and
		// stores it.
		return super.setOptionValue(optionValue);
	}
}
