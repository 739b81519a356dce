package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This enum is used when retrieving or setting replication quality of service objects.
 * These values are used by the limit fields to set their values.
 */
public class ReplicationQOSBWLimitEnum
{
	/**
	 * These fields are package-visible and not final, so code in this package can change an
	 * instance after it is registered. The getters return whatever is current.
	 */
	long value;
	String description = "";
	long destMaxIO;
	long gSectOutstanding;
	long maxIOsPerQPass;
	long globalMaxNumIos;
	long globalMaxSecPerIO;
	long destMaxSectors;
	long maxSecsPerQPass;

	private final static String NULL_DESCRIPTION = "[null description]";
	/**
	 * This list must stay above the constants at the end of the class. Static fields initialise in
	 * text order, and each constant's constructor adds itself here, so a list declared after them
	 * would still be null at that point. The list keeps declaration order, and every lookup
	 * returns the first match in that order.
	 */
	protected final static ArrayList<ReplicationQOSBWLimitEnum> _allEnums =
			new ArrayList<ReplicationQOSBWLimitEnum>();

	/**
	 * Every instance is registered, including one made by a subclass, and nothing here ever
	 * removes one.
	 */
	protected ReplicationQOSBWLimitEnum(String description, long value, long destMaxIO,
                                        long gSectOutstanding, long maxIOsPerQPass, long globalMaxNumIos, long globalMaxSecPerIO,
                                        long destMaxSectors, long maxSecsPerQPass)
	{
		this.value = value;
		this.destMaxIO = destMaxIO;
		this.gSectOutstanding = gSectOutstanding;
		this.maxIOsPerQPass = maxIOsPerQPass;
		this.globalMaxNumIos = globalMaxNumIos;
		this.globalMaxSecPerIO = globalMaxSecPerIO;
		this.destMaxSectors = destMaxSectors;
		this.maxSecsPerQPass = maxSecsPerQPass;

		// A null description is stored as the placeholder text, so instances built here never hold
		// a null description.
		this.description = (description != null) ? description : NULL_DESCRIPTION;
		_allEnums.add(this);
	}

	/**
	 * This method returns a ReplicationQOSBWLimitEnum that matches the given
	 * value.  If none match, no limit returned.
	 *
	 * @param value
	 *            The value to match
	 * @return The matching value or no limit
	 */
	public static ReplicationQOSBWLimitEnum getEnum(int value)
	{
		// The int is widened to long for the compare. NoLimit's value, 4294967295 (2^32 - 1), is
		// above the int range, so it is never matched here and comes back only as the fallback.
		// Shared values resolve to the earlier entry: 11059 gives T3, never LowLimit, and 38912
		// gives OC_3, never MediumLimit.
		Iterator<ReplicationQOSBWLimitEnum> i = getIterator();

		while (i.hasNext())
		{
			ReplicationQOSBWLimitEnum obj = i.next();
			if (obj.getValue() == value)
				return obj;
		}
		// Unmatched input, including any negative value, yields NoLimit rather than null. A caller
		// cannot tell a miss from a real "No Limit" entry.
		return NoLimit;
	}

	/**
	 * This method returns a ReplicationQOSBWLimitEnum that matches the given
	 * description.  If none match, no limit returned.
	 *
	 * @param description            The description to match
	 * @param isCaseSensitiveMatch true to compare with case sensitivity
	 * @return The matching description or no limit
	 */
	public static ReplicationQOSBWLimitEnum getEnum(String description, boolean isCaseSensitiveMatch)
	{
		Iterator<ReplicationQOSBWLimitEnum> i = getIterator();

		while (i.hasNext())
		{
			ReplicationQOSBWLimitEnum obj = i.next();
			if (isCaseSensitiveMatch)
			{
				// A null description matches nothing, so it also falls through to NoLimit.
				if (obj.getDescription().equals(description))
					return obj;
			}
			else
			{
				if (obj.getDescription().equalsIgnoreCase(description))
					return obj;
			}

		}

		return NoLimit;
	}

	/**
	 * This method returns a ReplicationQOSBWLimitEnum that matches the given
	 * description.  If none match, no limit returned.
	 *
	 * @param description The description to match
	 * @return The matching description or no limit
	 */
	public static ReplicationQOSBWLimitEnum getEnum(String description)
	{
		// This form ignores case, unlike equals(String), which is case-sensitive.
		return getEnum(description, false);
	}

	/**
	 * This method gets the value of the given ReplicationQOSBWLimitEnum.
	 *
	 * @param limitEnum The replication qos limit enum to get value of.
	 * @return The value of the enum
	 */
	public static long getValue(ReplicationQOSBWLimitEnum limitEnum)
	{
		return limitEnum.getValue();
	}

	/**
	 * This method gets the description of the given ReplicationQOSBWLimitEnum.
	 *
	 * @param limitEnum The replication qos limit enum to get description of.
	 * @return The description of the enum
	 */
	public static String getDescription(ReplicationQOSBWLimitEnum limitEnum)
	{
		return limitEnum.getDescription();
	}

	/**
	 * This class will evaluate if the specified limit and the other limit are
	 * the same.
	 *
	 * @param limitEnum the first replication qos limit
	 * @param other     the second replication qos limit
	 * @return true if they're the same
	 */
	public static boolean equals(ReplicationQOSBWLimitEnum limitEnum, ReplicationQOSBWLimitEnum other)
	{
		// This compares values only. OC_3 and MediumLimit count as equal even though their
		// maxSecsPerQPass differs (65536 vs 4096). A null argument throws NullPointerException.
		return (limitEnum.getValue() == other.getValue()) ? true : false;
	}

	/**
	 * This class will evaluate if the specified limit and the other limit are
	 * the same.
	 *
	 * @param limitEnum the first replication enum
	 * @param other     the other description to test
	 * @return true if they're the same
	 */
	public static boolean equals(ReplicationQOSBWLimitEnum limitEnum, String other)
	{
		return (limitEnum.getDescription().equals(other)) ? true : false;
	}

	/**
	 * This class will evaluate if the specified limit and the other limit are
	 * the same.
	 *
	 * @param limitEnum the first replication enum
	 * @param other     the other description to test
	 * @return true if they're the same
	 */
	public static boolean equalsIgnoreCase(ReplicationQOSBWLimitEnum limitEnum, String other)
	{
		return (limitEnum.getDescription().equalsIgnoreCase(other)) ? true : false;
	}

	/**
	 * This method returns the value of this object instance.
	 *
	 * @return the value of this object.
	 */
	public long getValue()
	{
		return value;
	}

	/**
	 * This method will get the value of the percent object consumption,
	 * @param percent The percentage used in the calculation
	 * @return the value of this object based on a percentage.
	 */
	public long getPercentValue(long percent)
	{
		// This multiplies before it divides, so only the final remainder is dropped. T1_DSL (384)
		// at 50 gives 192, and NoLimit at 50 gives 2147483647. A
		// percent of 100 or more returns the full value, and a negative percent gives a negative
		// result.
		if (percent >= 100)
			return this.value;
		else
			return (value*percent)/100;
	}

	/**
	 * This method returns the description of this object instance.
	 *
	 * @return the description of this object.
	 */
	public String getDescription()
	{
		// The field is not final, so this guard still applies even though the constructor never
		// stores null.
		return (description != null) ? description : NULL_DESCRIPTION;
	}

	/**
	 * Evaluates if the value matches this object instance.
	 *
	 * @param value the value to compare against
	 * @return whether or not the value matches
	 */
	public boolean equals(int value)
	{
		// This is an overload, not an override. equals(Object) and hashCode stay identity-based,
		// so collections ignore these value comparisons.
		return (getValue() == value) ? true : false;
	}

	/**
	 * Evaluates if the description matches this object instance, with
	 * case sensitivity.
	 *
	 * @param description the description to compare against
	 * @return whether or not the description matches
	 */
	public boolean equals(String description)
	{
		return (equals(this, description)) ? true : false;
	}

	/**
	 * Evaluates if the description matches this object instance, ignoring
	 * case sensitives.
	 *
	 * @param description the description to compare against
	 * @return whether or not the description matches
	 */
	public boolean equalsIgnoreCase(String description)
	{
		return (equalsIgnoreCase(this, description)) ? true : false;
	}

	/**
	 * Gets an iterator to all the elements of this object.
	 *
	 * @return the iterator of all objects
	 */
	public static Iterator<ReplicationQOSBWLimitEnum> getIterator()
	{
		// This iterates the live registry. If an instance is created during the iteration, the
		// next call to next() throws ConcurrentModificationException. Calling remove() drops the
		// entry from every later lookup.
		return _allEnums.iterator();
	}

	/**
	 * Gets the replicationQOSBWLimitEnum arraylist of values.
	 *
	 * @return all the replication qos bandwidth limit enums
	 */
	public static ArrayList<ReplicationQOSBWLimitEnum> getAllEnums()
	{
		// This returns the registry itself, not a copy, so any change by the caller affects all
		// lookups and counts.
		return _allEnums;
	}

	/**
	 * Gets the count of existing objects.
	 *
	 * @return the number of objects
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}

	/**
	 * Returns the destMaxIO value.
	 *
	 * @return the destMaxIO.
	 */
	public long getDestMaxIO() { return destMaxIO; }

	/**
	 * Returns the destMaxSectors value.
	 *
	 * @return the destMaxSectors.
	 */
	public long getDestMaxSectors() { return destMaxSectors; }

	/**
	 * Returns the globalMaxNumIos value.
	 *
	 * @return the globalMaxNumIos.
	 */
	public long getGlobalMaxNumIos() { return globalMaxNumIos; }

	/**
	 * Returns the globalMaxSecPerIO value.
	 *
	 * @return the globalMaxSecPerIO.
	 */
	public long getGlobalMaxSecPerIO() { return globalMaxSecPerIO; }

	/**
	 * Returns the gSectOutstanding value.
	 *
	 * @return the gSectOutstanding.
	 */
	public long getGSectOutstanding() { return gSectOutstanding; }

	/**
	 * Returns the maxIOsPerQPass value.
	 *
	 * @return the maxIOsPerQPass.
	 */
	public long getMaxIOsPerQPass() { return maxIOsPerQPass; }

	/**
	 * Returns the maxSecsPerQPass value.
	 *
	 * @return the maxSecsPerQPass.
	 */
	public long getMaxSecsPerQPass() { return maxSecsPerQPass; }

    /**
     * Declaration order here is lookup order. The last three entries share values with T3, OC_3
     * and OC_192, so value lookups return those earlier entries instead. MediumLimit and HighLimit
     * carry different tuning numbers, and such a lookup loses them.
     */
    static public final ReplicationQOSBWLimitEnum Blocked = new ReplicationQOSBWLimitEnum("Blocked", 0, 18, 12288, 8, 125, 128, 1024, 1024);
    static public final ReplicationQOSBWLimitEnum T1_DSL = new ReplicationQOSBWLimitEnum("T1/DSL", 384, 18, 12288, 8, 125, 128, 1024, 1024);
    static public final ReplicationQOSBWLimitEnum T3 = new ReplicationQOSBWLimitEnum("T3", 11059, 18, 12288, 8, 125, 128, 1024, 1024);
    static public final ReplicationQOSBWLimitEnum OC_3 = new ReplicationQOSBWLimitEnum("OC-3", 38912, 18, 16384, 8, 125, 128, 4096, 65536);
	static public final ReplicationQOSBWLimitEnum OC_12 = new ReplicationQOSBWLimitEnum("OC-12", 159744, 18, 16384, 8, 125, 128, 4096, 65536);
	// 4x OC12
    static public final ReplicationQOSBWLimitEnum OC_48 = new ReplicationQOSBWLimitEnum("OC-48", 638976, 18, 16384, 8, 125, 128, 4096, 65536);
    static public final ReplicationQOSBWLimitEnum OC_192 = new ReplicationQOSBWLimitEnum("OC-192", 2516582, 18, 16384, 8, 125, 128, 4096, 65536);
	// Unlimited
    static public final ReplicationQOSBWLimitEnum NoLimit = new ReplicationQOSBWLimitEnum("No Limit", 4294967295L, 18, 16384, 8, 125, 128, 4096, 65536);
	// T3
    static public final ReplicationQOSBWLimitEnum LowLimit = new ReplicationQOSBWLimitEnum("Low Limit", 11059, 18, 12288, 8, 125, 128, 1024, 1024);
	// OC-3
    static public final ReplicationQOSBWLimitEnum MediumLimit =new ReplicationQOSBWLimitEnum("Medium Limit", 38912, 18, 16384, 8, 125, 128, 4096, 4096);
	// OC-192
    static public final ReplicationQOSBWLimitEnum HighLimit = new ReplicationQOSBWLimitEnum("High Limit", 2516582, 36, 65536, 8, 125, 512, 65536, 65536);

}
