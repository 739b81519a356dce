package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;

import org.apache.commons.cli.Option;

/**
 * This is the definition for an string option for the CLI.
 * 
 */
public class StringCLIAttribute extends CompCLIAttribute {

	/**
	 * The value that the user specified.
	 */
	private String value = null;

	/**
	 * If this attribute allows 0 length string values.
	 */
	private boolean allowZeroLength = false;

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
	public StringCLIAttribute(String name, String description, boolean required) {
		// Empty values are refused unless the four-argument constructor allows them.
		this(name, description, required, false);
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
	public StringCLIAttribute(String name, String description, boolean required, boolean allowZeroLength) {
		super(new Option(name, true, description), required);

		this.option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_string));
		this.allowZeroLength = allowZeroLength;
	}

	@Override
	protected boolean setOptionValue(String optionValue) {

		// optionValue must be non-null. Whitespace-only input trims to "" and fails below unless
		// allowZeroLength is set. The trimmed text is stored even when it is rejected.
		this.value = optionValue.trim();

		if (!allowZeroLength && this.value.length() == 0) {
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorParsingStringQuotes, getName()));
			return false;
		}

		return true;
	}

	/**
	 * Retrieves the value specified by the user for this option.
	 * 
	 * @return the specified value for this option
	 */
	public String getValue() {
		// null until a value has been set.
		return this.value;
	}
	
	@Override
	public String getValueString() {
		return getValue();
	}
}
