package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;

import org.apache.commons.cli.Option;

/**
 * This is the definition for an long option for the CLI.
 * 
 */
public class LongCLIAttribute extends CompCLIAttribute {

	/**
	 * The value that the user specified.
	 */
	private long value = -1;

	/**
	 * Defines the maximum allowable value.
	 */
	private long maxValue = 0;

	/**
	 * Defines the minimum allowable value.
	 */
	private long minValue = 0;
	
	/**
	 * Whether or not this option has restrictions
	 */
	private boolean hasRestrictions = true;

	/**
	 * Creates a new option.
	 * 
	 * @param name
	 *            the option name
	 * @param description
	 *            the option description
	 * @param required
	 *            if this option is required for this subcommand
	 */
	public LongCLIAttribute(String name, String description, boolean required) {
		// The 0/0 bounds passed here are never checked, because hasRestrictions is cleared right
		// after, so any value that parses as a long is accepted.
		this(name, description, required, 0, 0);
		hasRestrictions = false;
	}

	/**
	 * Creates a new option.
	 * 
	 * @param name
	 *            the option name
	 * @param description
	 *            the option description
	 * @param required
	 *            if this option is required for this subcommand
	 * @param minimumValue
	 *            if a value is supplied, the minimum allowable value
	 * @param maximumValue
	 *            if a value is supplied, the maximum allowable value
	 */
	public LongCLIAttribute(String name, String description, boolean required, int minimumValue, int maximumValue) {
		// The true flag makes the option take an argument. The int bounds widen to long without
		// loss.
		super(new Option(name, true, description), required);

		this.option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_long));

		this.minValue = minimumValue;
		this.maxValue = maximumValue;
	}

	@Override
	protected boolean setOptionValue(String optionValue) {
		// Attempt to parse the argument as a whole number
		try {
			// The inner catch handles unparsable text, including null, which Long.parseLong
			// rejects with NumberFormatException. The outer catch logs any other exception the
			// validation throws.
			try {
				this.value = Long.parseLong(optionValue);
			} catch (NumberFormatException e) {
				// On this path value keeps what it held before: -1 if nothing was set earlier.
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorLongWholeNumber, getName(),
						optionValue));
				return false;
			}

			// Make sure the entered value is acceptable
			if (hasRestrictions && (this.value < this.minValue || this.value > this.maxValue)) {
				// Both bounds are inclusive: with min 1 and max 10, 1 and 10 pass while 0 and 11
				// fail. The rejected number has already been stored in value by this point.
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorLongInvalidRange, getName(),
						Long.toString(minValue), Long.toString(maxValue), Long.toString(value)));
				return false;
			}

			return true;
		} catch (Exception ex) {
			// Some other exception occurred
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExLongParsing, getName(),
					optionValue, ex.getMessage()));
			return false;
		}
	}

	/**
	 * Retrieves the value specified by the user for this option.
	 * 
	 * @return the specified value for this option, or -1 if no value is
	 *         specified
	 */
	public long getValue() {
		// -1 comes back both when no value was set and when the user entered -1.
		return this.value;
	}
	
	@Override
	public String getValueString() {
		return Long.toString(getValue());
	}
}
