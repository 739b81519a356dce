package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Each constant is a single bit of a flags word. The enum names the bits but holds no combined
 * masks.
 */
public class IscsiFlagsEnum extends CompObjectBaseEnum{

	/**
	 * Must be initialized before the constants that follow, since each constructor call appends to
	 * it.
	 */
	protected static final Collection<IscsiFlagsEnum> _allEnums = new ArrayList<IscsiFlagsEnum>(); // instance container

	/**
	 * Reserved and Reserved2 share the description "Reserved". A description lookup always returns
	 * Reserved (0x000001) because it is registered first.
	 */
	public static final IscsiFlagsEnum Reserved = new IscsiFlagsEnum(0x000001, "Reserved");
	public static final IscsiFlagsEnum Reserved2 = new IscsiFlagsEnum(0x000002, "Reserved");
	public static final IscsiFlagsEnum StLoginEn = new IscsiFlagsEnum(0x000004, "StLoginEn");
	public static final IscsiFlagsEnum DiscAuth = new IscsiFlagsEnum(0x000008, "DiscAuth");
	public static final IscsiFlagsEnum BiDiChapCh = new IscsiFlagsEnum(0x000010, "BiDiChapCh");
	public static final IscsiFlagsEnum DiscLogout = new IscsiFlagsEnum(0x000020, "DiscLogout");
	public static final IscsiFlagsEnum SnackReq = new IscsiFlagsEnum(0x000040, "SnackReq");
	public static final IscsiFlagsEnum ChapAuth = new IscsiFlagsEnum(0x000080, "ChapAuth");
	/**
	 * getEnum("Resreved") finds this 0x000100 entry, while "Reserved" never does.
	 */
	public static final IscsiFlagsEnum Resreved = new IscsiFlagsEnum(0x000100, "Resreved");
	public static final IscsiFlagsEnum InitialR2T = new IscsiFlagsEnum(0x000200, "InitialR2T");
	public static final IscsiFlagsEnum ImmediateData = new IscsiFlagsEnum(0x000400, "ImmediateData");
	public static final IscsiFlagsEnum DataDigest = new IscsiFlagsEnum(0x000800, "DataDigest");
	public static final IscsiFlagsEnum HeaderDigest = new IscsiFlagsEnum(0x001000, "HeaderDigest");
	public static final IscsiFlagsEnum SendIscsiMrk = new IscsiFlagsEnum(0x002000, "SendIscsiMrk");
	public static final IscsiFlagsEnum RecvIscsiMrk = new IscsiFlagsEnum(0x004000, "RecvIscsiMrk");
	/**
	 * 
	 * Instantiates a new IscsiFlagsEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected IscsiFlagsEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static IscsiFlagsEnum getEnum(int iValue){
		Iterator<IscsiFlagsEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IscsiFlagsEnum currentEnum = iterator.next();
			// Only exact values match. A combined word such as 0x00000C (StLoginEn | DiscAuth)
			// returns null, so callers must test each bit against the word themselves.
			if (currentEnum.getValue() == iValue)
				return currentEnum;
		}
		// we could not find a matching enum
		return null;	
	}
	
	/**
	 * Returns an enum based on the description, null if not found.  
	 * doExactMatch looks for an exact match otherwise ignores case.
	 * @param sDescription
	 * @param doExactMatch if true an exact match is done otherwise it ignores case
	 * @return the enum, null otherwise.
	 */
	public static IscsiFlagsEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<IscsiFlagsEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IscsiFlagsEnum currentEnum = iterator.next();
			// The first constant whose description matches is returned, so duplicate descriptions
			// resolve to the earlier declaration.
			if (doExactMatch){
				if (currentEnum.getDescription().equals(sDescription))
					return currentEnum;				
			}
			else
				if (currentEnum.getDescription().equalsIgnoreCase(sDescription))
					return currentEnum;					
		}
		// we could not find a matching enum
		return null;	
	}
	
	/**
	 * Returns an enum based on the description, null if not found.  
	 * ignores case
	 * @param sDescription
	 * @return the enum, null otherwise.
	 */
	public static IscsiFlagsEnum getEnum(String sDescription){
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<IscsiFlagsEnum> getIterator(){
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of enums for this type.
	 * @return
	 */
	public static int getCount(){
		// Fifteen after class initialization.
		return _allEnums.size();
	}
}
