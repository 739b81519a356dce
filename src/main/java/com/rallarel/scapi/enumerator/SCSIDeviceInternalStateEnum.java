/*
 * Maps the integer codes 0x01 through 0x3E to named internal SCSI device state constants and finds
 * them again by code or by description text. Each constant adds itself to one shared static
 * collection while the class is being initialized, so the lookup, iteration and count methods all
 * read that same list in declaration order. The value and description accessors come from
 * CompObjectBaseEnum. Lookups scan the list from the start and return the first match, or null
 * when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("serial")
public class SCSIDeviceInternalStateEnum extends CompObjectBaseEnum
{
	/**
	 * Shared registry filled by the constructor. Java runs static initializers in textual order,
	 * so this field must stay above the constants at the bottom. If it were moved below them, it
	 * would still be null when the first constant's constructor calls add, and class
	 * initialization would fail with a NullPointerException.
	 */
	protected final static Collection<SCSIDeviceInternalStateEnum> _allEnums =
            new ArrayList<SCSIDeviceInternalStateEnum>();
	
	protected SCSIDeviceInternalStateEnum(int value, String description)
	{
		super(value, description);
		// Registration happens after super returns, so every instance joins the registry and shows
		// up in lookups and in getCount, including any instance a subclass builds through this
		// protected constructor.
		_allEnums.add(this);
	}
		
	/**
	 * This method returns a scsiDeviceInternalStateEnum that matches the given
	 * value.  If none match, null returned.
	 * 
	 * @param value
	 *            The value to match
	 * @return The matching value
	 */
	public static SCSIDeviceInternalStateEnum getEnum(int value)
	{
		// Scans the registry in declaration order, so the cost grows with the number of constants.
		// If two instances ever share a value, the earlier one wins.
		Iterator<SCSIDeviceInternalStateEnum> i = getIterator();

		while (i.hasNext())
		{
            SCSIDeviceInternalStateEnum obj = i.next();
			// Example: getEnum(0x0E) compares against Initial, Master and so on until the
			// fourteenth constant, ReadCap, matches and is returned.
			if (obj.getValue() == value)
				return obj;
		}
		// No constant uses 0, so getEnum(0), or any code above 0x3E, ends here; callers must check
		// for null before using the result.
		return null;
	}
	
	/**
	 * This method returns a scsiDeviceInternalStateEnum that matches the given
	 * description.  If none match, null returned.
	 * 
	 * @param description
	 *            The description to match
	 * @param isCaseSensitiveMatch
	 * 				true to compare with case sensitivity
	 * @return The matching description
	 */
	public static SCSIDeviceInternalStateEnum getEnum(String description, boolean isCaseSensitiveMatch)
	{
		Iterator<SCSIDeviceInternalStateEnum> i = getIterator();

		while (i.hasNext())
		{
            SCSIDeviceInternalStateEnum obj = i.next();
			// The flag is tested inside the loop, once per element. Either branch returns the
			// first description match in declaration order.
			if (isCaseSensitiveMatch)
			{
				// A null argument never equals a String here, so a null description falls through
				// to the null return at the end.
				if (obj.getDescription().equals(description))
					return obj;
			}
			else
			{
				// Case-insensitive match, so "readcap" finds ReadCap. Stored descriptions are the
				// exact spellings shown below, including the thirty-character ones such as
				// "ModePageInfoExceptionsChangeab", so a lookup must use that spelling.
				if (obj.getDescription().equalsIgnoreCase(description))
					return obj;
			}
			
		}
		
		// Reached when no registered description matches, which includes every call with a null
		// description.
		return null;
	}

	/**
	 * This method returns a scsiDeviceInternalStateEnum that matches the given
	 * description.  If none match, null returned.
	 * 
	 * @param description
	 *            The description to match
	 * @return The matching description
	 */
	public static SCSIDeviceInternalStateEnum getEnum(String description)
	{
		// Defaults to case-insensitive matching, so "UP" and "up" both return Up.
		return getEnum(description, false);
	}
	
	/**
	 * Gets an iterator to all the objects in this object type.
	 * 
	 * @return the iterator of all objects
	 */
	public static Iterator<SCSIDeviceInternalStateEnum> getIterator()
	{
		// The iterator walks the live registry in insertion order. Calling remove on it takes the
		// constant out of every later lookup, and creating a new instance while it is in use makes
		// its next call to next throw ConcurrentModificationException.
		return _allEnums.iterator();
	}
	
	/**
	 * Gets the count of existing objects.
	 * 
	 * @return the number of objects
	 */
	public static int getCount()
	{
		// With only the constants declared here this is 62, one per code from 0x01 to 0x3E.
		return _allEnums.size();
	}
	
	/**
	 * Codes run from 0x01 without gaps, so the nth constant holds value n. A new state added at
	 * the end should take 0x3F to keep getEnum(int) unique, and its position in this list sets its
	 * place in lookup order.
	 */
	static public final SCSIDeviceInternalStateEnum Initial = new SCSIDeviceInternalStateEnum(0x01, "Initial");
	static public final SCSIDeviceInternalStateEnum Master = new SCSIDeviceInternalStateEnum(0x02, "Master");
	static public final SCSIDeviceInternalStateEnum Create = new SCSIDeviceInternalStateEnum(0x03, "Create");
	static public final SCSIDeviceInternalStateEnum Up = new SCSIDeviceInternalStateEnum(0x04, "Up");
	static public final SCSIDeviceInternalStateEnum SettleDown = new SCSIDeviceInternalStateEnum(0x05, "SettleDown");
	static public final SCSIDeviceInternalStateEnum SettleUp = new SCSIDeviceInternalStateEnum(0x06, "SettleUp");
	static public final SCSIDeviceInternalStateEnum Down = new SCSIDeviceInternalStateEnum(0x07, "Down");
	static public final SCSIDeviceInternalStateEnum Failed = new SCSIDeviceInternalStateEnum(0x08, "Failed");
	static public final SCSIDeviceInternalStateEnum Delete = new SCSIDeviceInternalStateEnum(0x09, "Delete");
	static public final SCSIDeviceInternalStateEnum Init = new SCSIDeviceInternalStateEnum(0x0A, "Init");
	static public final SCSIDeviceInternalStateEnum InqStd = new SCSIDeviceInternalStateEnum(0x0B, "InqStd");
	static public final SCSIDeviceInternalStateEnum TestUnitRdy = new SCSIDeviceInternalStateEnum(0x0C, "TestUnitRdy");
	static public final SCSIDeviceInternalStateEnum StartUnit = new SCSIDeviceInternalStateEnum(0x0D, "StartUnit");
	static public final SCSIDeviceInternalStateEnum ReadCap = new SCSIDeviceInternalStateEnum(0x0E, "ReadCap");
	static public final SCSIDeviceInternalStateEnum ReadCap16 = new SCSIDeviceInternalStateEnum(0x0F, "ReadCap16");
	static public final SCSIDeviceInternalStateEnum RepCmds = new SCSIDeviceInternalStateEnum(0x10, "RepCmds");
	static public final SCSIDeviceInternalStateEnum Read12 = new SCSIDeviceInternalStateEnum(0x11, "Read12");
	static public final SCSIDeviceInternalStateEnum Read16 = new SCSIDeviceInternalStateEnum(0x12, "Read16");
	static public final SCSIDeviceInternalStateEnum Verify10 = new SCSIDeviceInternalStateEnum(0x13, "Verify10");
	static public final SCSIDeviceInternalStateEnum Verify16 = new SCSIDeviceInternalStateEnum(0x14, "Verify16");
	static public final SCSIDeviceInternalStateEnum InqVpdSerialNum = new SCSIDeviceInternalStateEnum(0x15, "InqVpdSerialNum");
	static public final SCSIDeviceInternalStateEnum InqVpdOperDef = new SCSIDeviceInternalStateEnum(0x16, "InqVpdOperDef");
	static public final SCSIDeviceInternalStateEnum WriteBuf = new SCSIDeviceInternalStateEnum(0x17, "WriteBuf");
	static public final SCSIDeviceInternalStateEnum ReadBuf = new SCSIDeviceInternalStateEnum(0x18, "ReadBuf");
	static public final SCSIDeviceInternalStateEnum ModePageAllDefault = new SCSIDeviceInternalStateEnum(0x19, "ModePageAllDefault");
	static public final SCSIDeviceInternalStateEnum ModePageAllAltering = new SCSIDeviceInternalStateEnum(0x1A, "ModePageAllAltering");
	static public final SCSIDeviceInternalStateEnum ModePageControlDefault = new SCSIDeviceInternalStateEnum(0x1B, "ModePageControlDefault");
	static public final SCSIDeviceInternalStateEnum ModePageControlChangeable = new SCSIDeviceInternalStateEnum(0x1C, "ModePageControlChangeable");
	static public final SCSIDeviceInternalStateEnum ModePageControlAltering = new SCSIDeviceInternalStateEnum(0x1D, "ModePageControlAltering");
	static public final SCSIDeviceInternalStateEnum ModePageControlCurrent = new SCSIDeviceInternalStateEnum(0x1E, "ModePageControlCurrent");
	static public final SCSIDeviceInternalStateEnum ModePageCachingDefault = new SCSIDeviceInternalStateEnum(0x1F, "ModePageCachingDefault");
	static public final SCSIDeviceInternalStateEnum ModePageCachingChangeable = new SCSIDeviceInternalStateEnum(0x20, "ModePageCachingChangeable");
	static public final SCSIDeviceInternalStateEnum ModePageCachingAltering = new SCSIDeviceInternalStateEnum(0x21, "ModePageCachingAltering");
	static public final SCSIDeviceInternalStateEnum ModePageCachingCurrent = new SCSIDeviceInternalStateEnum(0x22, "ModePageCachingCurrent");
	static public final SCSIDeviceInternalStateEnum ModePageInfoExceptionsDefault = new SCSIDeviceInternalStateEnum(0x23, "ModePageInfoExceptionsDefault");
	static public final SCSIDeviceInternalStateEnum ModePageInfoExceptionsChangeab = new SCSIDeviceInternalStateEnum(0x24, "ModePageInfoExceptionsChangeab");
	static public final SCSIDeviceInternalStateEnum ModePageInfoExceptionsAltering = new SCSIDeviceInternalStateEnum(0x25, "ModePageInfoExceptionsAltering");
	static public final SCSIDeviceInternalStateEnum ModePageInfoExceptionsCurrent = new SCSIDeviceInternalStateEnum(0x26, "ModePageInfoExceptionsCurrent");
	static public final SCSIDeviceInternalStateEnum ModePageRWErrorRecoveryDefault = new SCSIDeviceInternalStateEnum(0x27, "ModePageRWErrorRecoveryDefault");
	static public final SCSIDeviceInternalStateEnum ModePageRWErrorRecoveryChangea = new SCSIDeviceInternalStateEnum(0x28, "ModePageRWErrorRecoveryChangea");
	static public final SCSIDeviceInternalStateEnum ModePageRWErrorRecoveryAlterin = new SCSIDeviceInternalStateEnum(0x29, "ModePageRWErrorRecoveryAlterin");
	static public final SCSIDeviceInternalStateEnum ModePageRWErrorRecoveryCurrent = new SCSIDeviceInternalStateEnum(0x2A, "ModePageRWErrorRecoveryCurrent");
	static public final SCSIDeviceInternalStateEnum ModePageRigidDiskGeometryCurre = new SCSIDeviceInternalStateEnum(0x2B, "ModePageRigidDiskGeometryCurre");
	static public final SCSIDeviceInternalStateEnum ModePageVerifyRecoveryDefault = new SCSIDeviceInternalStateEnum(0x2C, "ModePageVerifyRecoveryDefault");
	static public final SCSIDeviceInternalStateEnum ModePageVerifyRecoveryChangeab = new SCSIDeviceInternalStateEnum(0x2D, "ModePageVerifyRecoveryChangeab");
	static public final SCSIDeviceInternalStateEnum ModePageVerifyRecoveryAltering = new SCSIDeviceInternalStateEnum(0x2E, "ModePageVerifyRecoveryAltering");
	static public final SCSIDeviceInternalStateEnum ModePageVerifyRecoveryCurrent = new SCSIDeviceInternalStateEnum(0x2F, "ModePageVerifyRecoveryCurrent");
	static public final SCSIDeviceInternalStateEnum ModePageDisconnectReconnectDef = new SCSIDeviceInternalStateEnum(0x30, "ModePageDisconnectReconnectDef");
	static public final SCSIDeviceInternalStateEnum ModePageDisconnectReconnectCha = new SCSIDeviceInternalStateEnum(0x31, "ModePageDisconnectReconnectCha");
	static public final SCSIDeviceInternalStateEnum ModePageDisconnectReconnectAlt = new SCSIDeviceInternalStateEnum(0x32, "ModePageDisconnectReconnectAlt");
	static public final SCSIDeviceInternalStateEnum ModePageDisconnectReconnectCur = new SCSIDeviceInternalStateEnum(0x33, "ModePageDisconnectReconnectCur");
	static public final SCSIDeviceInternalStateEnum SelfTest = new SCSIDeviceInternalStateEnum(0x34, "SelfTest");
	static public final SCSIDeviceInternalStateEnum TgtReset = new SCSIDeviceInternalStateEnum(0x35, "TgtReset");
	static public final SCSIDeviceInternalStateEnum ClearAca = new SCSIDeviceInternalStateEnum(0x36, "ClearAca");
	static public final SCSIDeviceInternalStateEnum LUReset = new SCSIDeviceInternalStateEnum(0x37, "LUReset");
	static public final SCSIDeviceInternalStateEnum ClrTaskSet = new SCSIDeviceInternalStateEnum(0x38, "ClrTaskSet");
	static public final SCSIDeviceInternalStateEnum AbrtTaskSet = new SCSIDeviceInternalStateEnum(0x39, "AbrtTaskSet");
	/**
	 * Ready (0x3A) and PrscrReady (0x3E) are separate codes. getEnum("ready") returns only Ready,
	 * because matching compares whole descriptions, not prefixes or substrings.
	 */
	static public final SCSIDeviceInternalStateEnum Ready = new SCSIDeviceInternalStateEnum(0x3A, "Ready");
	static public final SCSIDeviceInternalStateEnum UpgradeFirmware = new SCSIDeviceInternalStateEnum(0x3B, "UpgradeFirmware");
	static public final SCSIDeviceInternalStateEnum Format = new SCSIDeviceInternalStateEnum(0x3C, "Format");	
	static public final SCSIDeviceInternalStateEnum StopUnit = new SCSIDeviceInternalStateEnum(0x3D, "StopUnit");	
	/**
	 * The last constant registered: getEnum(0x3E) returns it, and with these declarations the
	 * iterator ends on it.
	 */
	static public final SCSIDeviceInternalStateEnum PrscrReady = new SCSIDeviceInternalStateEnum(0x3E, "PrscrReady");	
	
	
}
