package com.rallarel.scapi.enumtypes;

/**
 * <p>
 * {@link SystemOperatingMode#Normal Normal} - The system is running normally.
 * {@link SystemOperatingMode#Maintenance Maintenance} - The system is being serviced via Array Manager.
 * {@link SystemOperatingMode#Install Install} - The system is in the process of booting or installing.
 * {@link SystemOperatingMode#PreProduction PreProduction} - The system is installed but not manufacturing data.
 * </p>
 * 
 */
public enum SystemOperatingMode
{
	/** Value of availability is Unknown */
	Unknown(0, "Unknown"),

	/** The system is running normally */
	Normal(1, "Normal"),

	/** The system is being serviced via Array Manager */
	Maintenance(2, "Maintenance"),

	/** The system is in the process of booting or installing */
	Install(3, "Install"),

	/** The system is installed but not manufacturing data */
	PreProduction(4, "PreProduction");

	private String name;
	private int value;

	/**
	 * The arguments come in the order value, name, while the fields are declared name first.
	 */
	private SystemOperatingMode(int value, String name)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 * @return {@link String} the name of operating mode
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * @return {@link Integer} the value of the operating mode
	 */
	public int getValue()
	{
		return this.value;
	}

	/**
	 * Returns the SystemOperatingMode correlating to the supplied integer value
	 * 
	 * @param value
	 *            {@link Integer} of SystemOperatingMode to be returned
	 * @return {@link SystemOperatingMode} correlating to the supplied integer value if is not a known value then return Unknown
	 */
	public static SystemOperatingMode valueOf(int value)
	{
		// Linear scan over values(), returning the first constant whose value matches, so each
		// value must stay unique. Any integer with no match, negative ones included, gives Unknown
		// rather than null or an exception.
		for (SystemOperatingMode e : values())
		{
			if (e.getValue() == value)
				return e;
		}
		return Unknown;
	}
}
