/*
 * Base class for objects exchanged with a remote API through ScApiFactory, each holding its state
 * as a map from attribute name to a string value plus a changed flag. Typed getters and setters
 * convert to and from those strings, and setters mark values changed so that modifyObject sends
 * only key attributes and changed ones, clearing the flags after a successful call. Static generic
 * methods call ScApiFactory and turn the returned XMLResult into subclass instances by reflection,
 * from either XML element nodes or CSV header and data blocks, optionally indexing them in maps.
 * Subclasses supply the key attribute names, object type and subtype, which drive request
 * building, toString, hashCode, compareTo and equals. Static helpers also convert block counts,
 * timestamps and version-table counters.
 */
package com.rallarel.scapi;

import au.com.bytecode.opencsv.CSVReader;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.common.util.xml.Node;
import com.rallarel.scapi.system.ConfigAccessTable;
import com.rallarel.scapixml.XMLAggregate;
import com.rallarel.scapixml.XMLCom;
import com.rallarel.scapixml.XMLFilter;
import com.rallarel.scapixml.XMLResult;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class ScApiObject implements Comparable<Object> {
	
	
	public final static int RAID_ZERO = 2;
	public final static int RAID_FIVE = 4;
	public final static int RAID_TEN = 5;
	/**
	 * Block counts per megabyte and per gigabyte; blocksToString divides by them and numGBToString
	 * multiplies by GB_SIZE. GB_SIZE is exactly 1024 times MB_SIZE.
	 */
	public final static int MB_SIZE = 2048;
	public final static int GB_SIZE = 2097152;
	/**
	 * Kept as strings because 1024 × GB_SIZE = 2147483648 is already one past Integer.MAX_VALUE;
	 * the second constant is twice that.
	 */
	public final static String TB_SIZE_STR = "2147483648";
	public final static String TB2_SIZE_STR = "4294967296";
	
	public final static int MARK_FOR_DELETE = 4;
	
	/**
	 * Per-instance attribute store; keys are case-sensitive names as received or set, values carry
	 * a changed flag read by modifyObject. parseAttributes(Node) and copyAttributeHash replace the
	 * whole map rather than clearing it.
	 */
	protected HashMap<String, AttributeValue> attributes = new HashMap<String, AttributeValue>();
	public final static String dateFromatStr ="MM/dd/yyyy hh:mm:ss a";
	/**
	 * One shared formatter serves convertTimeStampStrToDate, convertTimeStampStrToSecInt and
	 * convertSecIntToTimeStampStr, while timestampToDate and getDateFromString build their own.
	 * The pattern uses a 12-hour clock with an AM/PM marker, and Locale.US fixes how that marker
	 * is read and written regardless of the default locale.
	 */
	protected final static SimpleDateFormat dateFormat = new SimpleDateFormat(dateFromatStr, Locale.US);
	/**
	 * Only read by printLine and isDebug; changed through setDebug for every instance at once.
	 */
	private static boolean debug = false;
	public static boolean exceptionOnNoAttributes = false;
	public static int dummy = 0;
	
	/**
	 * Attribute names requested from ConfigAccessTable by the integer overload of getVTableNumber,
	 * matching the three counts it reads back.
	 */
	private static final String[] CATableAttrs = {"ObjectCount", "VersionCount", "StatusCount"};
	
	public final static int ADMINSTATUS_ENABLE = 1;
	public final static int ADMINSTATUS_DISABLE = 2;
	
	public final static int OPERSTATUS_UP = 1;
	public final static int OPERSTATUS_DOWN = 2;
	
	/**
	 * Keys into the attribute map for the common getters below; lookups are case-sensitive, so
	 * these must match the element names stored by parseAttributes exactly.
	 */
	public final static String ATTRIBUTE_AbnormalDesc = "AbnormalDesc";
	public final static String ATTRIBUTE_ActiveController = "ActiveController";
	public final static String ATTRIBUTE_CreateTime = "CreateTime";
	public final static String ATTRIBUTE_CreateUser = "CreateUser";
	public final static String ATTRIBUTE_MasterObject = "MasterObject";
	public final static String ATTRIBUTE_ModifyTime = "ModifyTime";
	public final static String ATTRIBUTE_ModifyUser = "ModifyUser";
	public final static String ATTRIBUTE_OperatingNormal = "OperatingNormal";
	public final static String ATTRIBUTE_SlaveObject = "SlaveObject";
	public final static String ATTRIBUTE_XMLData = "XMLData";
	
	public String getCreateTime()
	{
		return	 getAttributeString(ATTRIBUTE_CreateTime);
	}
	
	/**
	 * Blank or missing time gives epoch 0 and an unparsable one gives null, both by way of
	 * timestampToDate.
	 */
	public Date getCreateTimeDate()
	{
		return ScApiObject.timestampToDate(getCreateTime());
	}
	
	public String getCreateUser()
	{
		return	 getAttributeString(ATTRIBUTE_CreateUser);
	}
		
	
	public String getModifyTime()
	{
		return	 getAttributeString(ATTRIBUTE_ModifyTime);
	}
	public Date getModifyTimeDate()
	{
		return ScApiObject.timestampToDate(getModifyTime());
	}
	
	public String getModifyUser()
	{
		return	 getAttributeString(ATTRIBUTE_ModifyUser);
	}
	
	
	public String getXMLData()
	{
		return getAttributeString(ATTRIBUTE_XMLData);
	}

	public boolean setXMLData(String xmlData)
	{
		return setAttributeString(ATTRIBUTE_XMLData, xmlData);
	}
	
	/**
	 * A missing or non-numeric attribute reads as 0.
	 */
	public int getActiveController()
	{
		return	 getAttributeInteger(ATTRIBUTE_ActiveController);
	}
	
	public String getAbnormalDesc()
	{
		return	 getAttributeString(ATTRIBUTE_AbnormalDesc); 
	}
	
	/**
	 * Only a stored "1" yields true; "0", a missing value and any other number all yield false
	 * because the fallback is false.
	 */
	public boolean getOperatingNormal()
	{
		return getAttributeBoolean(ATTRIBUTE_OperatingNormal,1, 0, false);
	}

	public String getSlaveObject()
	{
		return	 getAttributeString(ATTRIBUTE_SlaveObject);
	}
	
	public String getMasterObject()
	{
		return	 getAttributeString(ATTRIBUTE_MasterObject);
	}
	
	// converts a block count into a "MB" or "GB" string
	public static String blocksToString(long blocks)
	{
		// The dividend gets scale 4 first because divide with a rounding mode keeps the dividend's
		// scale, so results are rounded to four decimals. Example: 3000 blocks → 3000.0000 / 2048
		// = 1.46484375 → 1.4648 → "1.4648MB"; 4096 blocks → 2.0000 → doubleValue 2.0 → "2.0MB".
		BigDecimal blocksDec = new BigDecimal(blocks).setScale(4);
		// Anything below one gigabyte of blocks is shown in MB, so 2097151 blocks still prints as
		// about 1023.9995MB rather than GB.
		if(blocks < GB_SIZE)
		{
			BigDecimal size = blocksDec.divide(new BigDecimal(MB_SIZE), BigDecimal.ROUND_HALF_EVEN).setScale(4);
			return size.doubleValue() + "MB";
		}
		BigDecimal size = blocksDec.divide(new BigDecimal(GB_SIZE), BigDecimal.ROUND_HALF_EVEN).setScale(4);
		return size.doubleValue() + "GB";
	}
	
	// combines object count, version count and status count into one version number
	public static long getVTableNumber(SystemObject so, int tableId, int subTableId)
	{
		ConfigAccessTable table = ConfigAccessTable.get(so, tableId, subTableId, CATableAttrs);
		if(table == null) return -1;
		
		// Packs three counters into one long so a single comparison detects any change. Example:
		// object count 3, version count 7, status count 12 → 30000000000 + 700000 + 12 =
		// 30000700012. The counts stay in separate digit ranges only while version and status
		// counts are below 100000.
		return 10000000000L * table.getObjectCount() + 100000 * table.getVersionCount() + table.getStatusCount();
	}
	
	public static long getVTableNumber(SystemObject so, String objectType)
	{
		return getVTableNumber(so, objectType, null);
	}
	
	/**
	 * Same packing as the table-id overload, but the counters come from the XML rows returned by
	 * ScApiFactory.getVTable; a null result records a catalog error message on so and returns -1.
	 */
	public static long getVTableNumber(SystemObject so, String objectType, String objectSubtype)
	{
		XMLResult vTable = ScApiFactory.getVTable(so, objectType, objectSubtype);
		if((vTable == null)||(vTable.results == null))
		{
			so.setErrormessage(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.XML_ResultsNull));
			return -1;
		}
		
		long objCount = 0;
		long tableVers = 0;
		long statChange = 0;
		// Every row is scanned and a later row overwrites values from an earlier one; a field that
		// never appears stays 0. Field names match case-insensitively, and non-numeric text makes
		// Long.parseLong throw out of this method.
		for(Node entry : vTable.results.getChildNodes())
		{
			for(Node field : entry.getChildNodes())
			{
				if(field.getName().equalsIgnoreCase("tablevers"))
				{
					tableVers = Long.parseLong(field.getText().trim());
				}
				if(field.getName().equalsIgnoreCase("objcount"))
				{
					objCount = Long.parseLong(field.getText().trim());
				}
				if(field.getName().equalsIgnoreCase("statchange"))
				{
					statChange = Long.parseLong(field.getText().trim());
				}
			}
		}
		return 10000000000L * objCount + 100000L * tableVers + statChange;
	}
	
	/**
	 * Returns the objcount of the first row that has one, 0 when no row has it, and -1 with a
	 * catalog error message on so when the result or its rows are null.
	 */
	protected static int getObjectCount(SystemObject so, String objectType, String objectSubtype)
	{
		XMLResult vTable = ScApiFactory.getVTable(so, objectType, objectSubtype);
		if((vTable == null)||(vTable.results == null))
		{
			so.setErrormessage(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.XML_ResultsNull));
			return -1;
		}
		
		for(Node entry : vTable.results.getChildNodes())
		{
			for(Node field : entry.getChildNodes())
			{
				if(field.getName().equalsIgnoreCase("objcount"))
				{
					return Integer.parseInt(field.getText().trim());
				}
			}
		}
		return 0;
	}
	
	/**
	 * A parse failure returns the current time, unlike getDateFromString which returns epoch 0 and
	 * timestampToDate which returns null.
	 */
	public static Date convertTimeStampStrToDate(String tStamp)
	{
		try
		{
			return dateFormat.parse(tStamp);
		}
		catch(ParseException e)
		{
			return new Date();
		}
	}
	
	/**
	 * Returns whole seconds since the epoch, truncating milliseconds; -1 signals a parse failure
	 * after printing it.
	 */
	public static long convertTimeStampStrToSecInt(String tStamp)
	{
		try
		{
			return dateFormat.parse(tStamp).getTime() / 1000L;
		}
		catch(ParseException e)
		{
			System.out.println(e.toString());
			return -1;
		}
	}
	
	public static String numGBToString(int numGB)
	{
		// BigInteger keeps the product out of int range trouble. Example: 1024 → 1024 × 2097152 =
		// "2147483648", equal to TB_SIZE_STR.
		return new BigInteger("" + numGB).multiply(new BigInteger("2097152")).toString();
	}
	
	public static String convertSecIntToTimeStampStr(long seconds)
	{
		// Inverse of convertTimeStampStrToSecInt: seconds are scaled to milliseconds and formatted
		// in the default time zone with the shared pattern.
		Date d = new Date(seconds * 1000L);
		return dateFormat.format(d);
	}
	
	public static void setDebug(boolean debug)
	{
		ScApiObject.debug = debug;
	}
	
	/**
	 * Pairs names and values by position up to the shorter array, so extra names or values are
	 * ignored. Existing entries are kept unless a name repeats, and every stored value starts
	 * unchanged.
	 */
	protected void parseAttributes(String[] keySet, String[] valueSet)
	{
		for(int i =0; (i < keySet.length) && (i <  valueSet.length); i++)
		{
			attributes.put(keySet[i], new AttributeValue(valueSet[i]));	
		}
	}

	
	protected void parseAttributes(Node node)
	{
				try
				{
					// A fresh map is built so attributes from an earlier parse do not survive into
					// this one.
					attributes = new HashMap<String, AttributeValue>(); //clear
					for(Node element: node.getChildNodes())
					{
						// Each child element becomes one attribute with trimmed text and no
						// changed flag; a repeated element name keeps the last value.
						attributes.put(element.getName(),new AttributeValue(element.getText().trim()));
					}
			
				}
				catch(Exception e)
				{
					// On failure the exception is only printed, and whatever attributes were
					// stored before it stay in the map.
					System.out.println(e.toString());
				}
			
	}
	
	////////////attribute functions
	
	public String getAttribute_Direct(String attributeName)
	{
		AttributeValue av = attributes.get(attributeName);
		if(av!=null)
		{
			return av.getValue();
		}
		return "";
	}
	
	/**
	 * Returns a new name-to-string map, so changing it does not touch this object's attributes or
	 * their changed flags.
	 */
	public HashMap<String,String> getAllAttributes_Direct()
	{
		HashMap<String, String> temp = new HashMap<String,String>();
		if(attributes == null) return temp;
		
		
		Set<String> attrNames =  attributes.keySet();
		
		
		for(String k :  attrNames)
		{
			
			AttributeValue av = attributes.get(k);
			if(av!=null)
			{
				temp.put(k, av.getValue());
			}
			
			
		}
		
		return temp;
	}
	
	/**
	 * Produces one "name = value" line per attribute, sorted by name, for logging.
	 */
	public String dumpAttributes()
	{
		StringBuilder sb = new StringBuilder();
		
		HashMap<String, String> temp = getAllAttributes_Direct();
		Vector<String> v = new Vector<String>(temp.keySet());
		Collections.sort(v);
		
		for(String s : v)
		{
			String value = temp.get(s);
			sb.append(s).append(" = ").append(value).append("\n");
		}
		
		return sb.toString();
	}
	
	/**
	 * Same sorted "name = value" entries as dumpAttributes, returned as a list instead of one
	 * string.
	 */
	public ArrayList<String> getAllAttributes()
	{
		
		ArrayList<String> attr = new ArrayList<String>();
		
		HashMap<String, String> temp = getAllAttributes_Direct();
		Vector<String> v = new Vector<String>(temp.keySet());
		Collections.sort(v);
		
		for(String s : v)
		{
			String value = temp.get(s);
			attr.add(s + " = " + value);
		}
		
		return  attr;
	}
	
	/**
	 * Replaces this object's map with copies of the source's values, preserving each changed flag,
	 * so later updates on either object do not affect the other.
	 */
	protected void copyAttributeHash(ScApiObject src)
	{
		
		attributes = new HashMap<String, AttributeValue>();
		
		Set<String> attrNames =  src.attributes.keySet();
		
		
		for(String k :  attrNames)
		{
			
			AttributeValue av = src.attributes.get(k);
			if(av!=null)
			{
				attributes.put(k, av.copy());
			}
			
			
		}
		
	}
	
	/**
	 * An existing value is updated in place and flagged changed; a new name is added already
	 * flagged, so both cases are sent by the next modifyObject. Lookup uses the name as given but
	 * a new entry is stored under the trimmed name. Only a null name returns false.
	 */
	public boolean setAttribute_Direct(String attributeName, String value)
	{
		if(attributeName==null) return false;
		
		if(attributes.containsKey(attributeName))
		{
			AttributeValue av = attributes.get(attributeName); //update existing value and mark it changed
			if(av!=null)
			{
				av.update(value);
			}
		}
		else
		{
			attributes.put(attributeName.trim(), new AttributeValue(value, true));	
		}
		
		return true;
	}
	

	/**
	 * Sets a value without raising the changed flag: an existing entry keeps whatever flag it had
	 * and a new entry starts unchanged, so modifyObject will not send it on that account.
	 */
	public boolean overrideAttribute_Direct(String attributeName, String value)
	{
		if(attributeName==null) return false;
		
		AttributeValue av = attributes.get(attributeName); //replace the value without marking it changed
		if(av!=null)
		{
			av.setValue(value);
		}
		else
			{
				attributes.put(attributeName.trim(), new AttributeValue(value, false));	 //do not set changed
			}
		
		return true;
	}
	
	/**
	 * Ordered list of attribute names that identify an instance; the order decides request
	 * building, toString, hashCode and compareTo, and an empty or null list makes toString report
	 * a singleton.
	 */
	protected abstract ArrayList<String> getKeyAttributes();
	
	/**
	 * Joins key values with underscores in key order; for keys Index = 5 and Name = vol the result
	 * is "5_vol".
	 */
	public String getKeyAttributeString()
	{
		StringBuilder sb = new StringBuilder();
		for(String s : getKeyAttributes())
		{
			if(sb.length()>0) sb.append("_");
			sb.append(getAttributeString(s));
		}
		
		return sb.toString();
	}
	
	
	protected abstract String getObjectType();
	
	protected abstract String getObjectSubtype();
	
	////////////basic defaults
	
	public String getAttributeString(String attributeName)
	{
		
		return getAttribute_Direct(attributeName);
		
	}
	
	public boolean setAttributeString(String attributeName, String value) 
	{
		return this.setAttribute_Direct(attributeName, value);
	}

	/**
	 * Missing, empty or non-numeric values all return 0, since the parse failure is swallowed.
	 */
	public long getAttributeLong(String attributeName)
	{
		long rtn=0;
		String temp = getAttribute_Direct(attributeName);
		if (temp != null) 
		{
			try
			{
				rtn = Long.valueOf(temp);
			}
			catch(Exception e)
			{
				
			}
		}
		return rtn ;
		
	}

	static private final BigInteger zeroBigInt = new BigInteger("0");
	static private final BigInteger nanoToMillisBigInt = new BigInteger("1000000");
	
	/**
	 * An empty or non-numeric value makes the BigInteger constructor throw, which is caught and
	 * answered with the shared zero constant.
	 */
	public BigInteger getAttriubteBigInteger(String attributeName)
	{
		try
		{
			String temp = getAttribute_Direct(attributeName);
			return new BigInteger(temp);
		}
		catch(Exception e)
		{
		}
		return ScApiObject.zeroBigInt ;		
	}
	
	// reads a nanosecond value and returns it in milliseconds
	public long getAttriubteMillisFromNano(String attributeName)
	{
		try
		{
			String temp = getAttribute_Direct(attributeName);
			if(temp.length()==0) return 0;
			
			BigInteger nanos = new BigInteger(temp);
			if(nanos.longValue()==0) return 0;
			
			return nanos.divide(nanoToMillisBigInt).longValue();
		}
		catch(Exception e)
		{
			return 0;
		}
	}
	
	public boolean setAttributeLong(String attributeName, long value)
	{
		return this.setAttribute_Direct(attributeName, String.valueOf(value));
	}
	
	/**
	 * Example: "0,5;1,7" → [5, 7]; an entry without a comma or with a non-numeric second part
	 * becomes 0 at its position, and an empty or missing attribute gives an empty array.
	 */
	public int[] getAttributeIntegerArray(String attributeName)
	{
		String temp = getAttribute_Direct(attributeName.trim());
		if((temp==null)||(temp.length()==0))  return new int[0];
		
		
		String[] strArray = temp.split(";");
		
		int[] intArray = new int[strArray.length];
		
		for(int i = 0; i < strArray.length; i++)
		{
			try
			{
				String[] subStr = strArray[i].split(",");
				intArray[i] = Integer.parseInt(subStr[1]); //entries are "index,value" pairs separated by ';'
			}catch(Exception _e)
			{
				intArray[i] = 0;
			}
			
		}
		return intArray;		
	}
	 /**
	  * Writes values in array order separated by the delimiter with none at either end; {1, 2, 3}
	  * → "1,2,3" and an empty array → "".
	  */
	 protected static String intArrayToString(int[] intArray, char delimNm)
     {
       StringBuilder advSelList = new StringBuilder();

       for (int key : intArray)
       {
         if (advSelList.length() != 0) 
         {
           advSelList.append(delimNm);
         }
         advSelList.append(key);
       }
       return advSelList.toString(); 
     }
	 
	protected static String intArrayToString(int[] intArray)
    {
      return intArrayToString(intArray, ',');
    }
	
	protected static String longArrayToString(long[] strArray)
    {
      return longArrayToString(strArray, ',');
    }
	
   protected static String longArrayToString(long[] strArray, char delimNm)
   {
     StringBuilder advSelList = new StringBuilder();

     for (long key : strArray)
     {
       if (advSelList.length() != 0) 
       {
         advSelList.append(delimNm);
       }
       advSelList.append(key);
     }
     return advSelList.toString(); 
   }

	
	/**
	 * Same fallback as getAttributeLong: missing, empty, non-numeric or out-of-int-range text
	 * yields 0.
	 */
	public int getAttributeInteger(String attributeName)
	{
		
			int rtn=0;
			String temp = getAttribute_Direct(attributeName);
			if (temp != null) 
			{
				try
				{
					rtn = Integer.valueOf(temp);
				}
				catch(Exception e)
				{
					
				}
			}
			return rtn ;
	}

	public boolean setAttributeInteger(String attributeName, int value)
	{
		return this.setAttribute_Direct(attributeName, String.valueOf(value));
	 	 
	}

	
	
	public boolean getAttributeBoolean(String attributeName)
	{
		return getAttributeBoolean(attributeName, 1, 0, false);
	}
	
	/**
	 * Reads the attribute as an int and maps it; with the defaults (1, 0, false) a stored "2" or a
	 * missing value returns false. Because a missing value reads as 0, choosing valueForFalse = 0
	 * makes absence count as false.
	 */
	public boolean getAttributeBoolean(String attributeName, int valueForTrue, int valueForFalse, boolean valueForNeither)
	{
		int valueInt = getAttributeInteger(attributeName);
		if(valueInt == valueForTrue)
		{
			return true;
		}
		else if(valueInt == valueForFalse)
		{
			return false;
		}
		return valueForNeither;
	}
	
	public boolean setAttributeBoolean(String attributeName, boolean value)
	{
		return setAttributeBoolean(attributeName, value, 1, 0);
	}
	
	/**
	 * Stores the chosen integer as text through setAttribute_Direct, so the attribute is flagged
	 * changed; the one-argument form writes "1" or "0".
	 */
	public boolean setAttributeBoolean(String attributeName, boolean value, int valueForTrue, int valueForFalse)
	{
		if(value)
		{
			return setAttribute_Direct(attributeName, String.valueOf(valueForTrue));
		}
		else
		{
			return  setAttribute_Direct(attributeName, String.valueOf(valueForFalse));
		}
	}
	 
	 /**
	  * Blank or null input gives epoch 0, and a parse failure is printed and gives null. A new
	  * formatter is built on each call instead of the shared one.
	  */
	 protected static Date timestampToDate(String tStamp)
	 {
		 Date d = null;
		 if((tStamp == null)||(tStamp.trim().length() == 0))		 
		 {
			 return new Date(0);
		 }
		 SimpleDateFormat sdf = new SimpleDateFormat(dateFromatStr, Locale.US);
			try
			{
				d = sdf.parse(tStamp);
			}
			catch(ParseException e)
			{
				System.out.println("ParseException: " + e.getMessage());
			}
		 return d;
	 }
	 
		/**
		 * Builds the request from the key attributes plus every attribute whose changed flag is
		 * set, then passes it to ScApiFactory.modifyObject. A null attribute map returns true with
		 * nothing sent.
		 */
		public boolean modifyObject(SystemObject so)
		{
			ArrayList<ScApiObjectAttr> attributes = new ArrayList<ScApiObjectAttr>();
			addKeyAttributesToHash(attributes);
			if(this.attributes == null) return true;
			
			Set<String> attrNames =  this.attributes.keySet();
			
			// send only the attributes changed since the last successful modify
			for(String k :  attrNames)
			{
				
				AttributeValue av = this.attributes.get(k);
				if((k != null)&&(av!=null)&&(av.getChanged()))
				{
					addScApiAttr(attributes, k, this.getAttributeString(k));
				}
				
				
			}
			
		    XMLResult rs =  ScApiFactory.modifyObject(so, getObjectType(), getObjectSubtype(), attributes, null);
		    // Flags are cleared only after errCode 0, so a failed modify leaves them set and a
		    // later call resends the same changes; any other errCode returns false.
		    if(rs.errCode==0)
		    {
		    	for(AttributeValue av : this.attributes.values())
		    	{
		    		if(av!=null) av.setChanged(false);
		    	}
		    	return true;
		    }
			
			
		    return false;
		}
		
		public boolean runMethod(SystemObject so, String methodName)
		{
			return runMethod(so, methodName, null, false);
		}
		
		public boolean runMethod(SystemObject so, String methodName, boolean overrideMethodName)
		{
			return runMethod(so, methodName, null, overrideMethodName);
		}
		
		public boolean runMethod(SystemObject so, String methodName, ArrayList<ScApiObjectAttr> overrideSessionAttr)
		{
			return runMethod(so, methodName, overrideSessionAttr, false);
		}
		
		public boolean runMethod(SystemObject so, String methodName, ArrayList<ScApiObjectAttr> overrideSessionAttr, boolean isMethodUnique)
		{
			return runMethod(so, methodName, overrideSessionAttr, isMethodUnique, false);
		}
		
		/**
		 * Key attributes go first and caller overrides are appended after them, so an override
		 * does not replace a key already in the list. When isMethodUnique is set the method name
		 * doubles as the unique name. Returns true only for errCode 0; a null result records an
		 * error string on so.
		 */
		public boolean runMethod(SystemObject so
				                ,String methodName
				                ,ArrayList<ScApiObjectAttr> overrideSessionAttr
				                ,boolean isMethodUnique
				                ,boolean methodIsDynamic)
		{
			
			ArrayList<ScApiObjectAttr> attributes = new ArrayList<ScApiObjectAttr>();
			addKeyAttributesToHash(attributes);
			
			if(overrideSessionAttr!=null) attributes.addAll(overrideSessionAttr);
			
			
			String uniqueName = null;
			if(isMethodUnique)
			{
				uniqueName = methodName;
			}
			
			XMLResult xmlRslt = ScApiFactory.callMethod(so
					, getObjectType()
					, getObjectSubtype()
					, attributes
					, methodName
					, uniqueName
					, null
					, methodIsDynamic);

			if(xmlRslt==null)
			{
				so.setErrorStr("XMLResult returned was null");
				return false;
			}
			if(xmlRslt.errCode==0) return true;
			return false;
				
		}
		
		// runs a method on this object and returns the first result node matching instanceNode
		public <T extends ScApiObject> T runMethodObject(Class<T> classObj
                ,String instanceNode
                ,SystemObject so
                ,String methodName
                ,ArrayList<ScApiObjectAttr> overrideSessionAttr
                ,boolean methodIsDynamic
                ,String[] listAttr)
		{

			ArrayList<ScApiObjectAttr> attributes = new ArrayList<ScApiObjectAttr>();
			addKeyAttributesToHash(attributes);

			if(overrideSessionAttr!=null) attributes.addAll(overrideSessionAttr);


			String uniqueName = null;
			// Here the unique name follows methodIsDynamic, whereas runMethod ties it to
			// isMethodUnique.
			if(methodIsDynamic)
			{
			
			uniqueName = methodName;
			
			}
			
			
			return getFromNodeList(classObj
					,instanceNode
					,ScApiFactory.callMethod(so
							, getObjectType()
							, getObjectSubtype()
							, attributes
							, methodName
							, uniqueName
							, listAttr));
		}
		
		/**
		 * Sends only the key attributes to ScApiFactory.deleteObjectAsync; true means errCode 0, a
		 * null result records an error string and returns false.
		 */
		protected boolean deleteObjectGeneric(SystemObject so)
		{
			ArrayList<ScApiObjectAttr> attributes = new ArrayList<ScApiObjectAttr>();
			addKeyAttributesToHash(attributes);
			XMLResult deleteRslt = ScApiFactory.deleteObjectAsync(so, getObjectType(), getObjectSubtype(), attributes);
			
			if(deleteRslt==null)
			{
				so.setErrorStr("XMLResult returned was null");
				return false;
			}
			if(deleteRslt.errCode==0) return true;
			return false;
		}
		
		
		
		/**
		 * Example: keys Index = 5 and Name = vol give "(5, vol)"; values missing from the map
		 * print as empty strings between the commas.
		 */
		public String toString()
		{
			ArrayList<String> keyAttributes = getKeyAttributes();
			if((keyAttributes == null)||(keyAttributes.size()<=0))
			{
				return "(singleton object)";
			}
			
			String retStr = "(";
			int cnt = 0;
			
			for(String key : keyAttributes)
			{
				String valueForKey =  getAttribute_Direct(key);
				retStr += valueForKey;
				
				if(  cnt < (keyAttributes.size()-1) )
				{
					retStr+= ", ";
				}
				
				++cnt;
			}
			retStr += ")";
			return retStr;
		}
		
	protected static void addScApiAttr(ArrayList<ScApiObjectAttr> attrs, String name, int value)
	{
		attrs.add(new ScApiObjectAttr(name, value));
	}

	/**
	 * Null values are dropped, while the int, long and boolean overloads always add an entry.
	 */
	protected static void addScApiAttr(ArrayList<ScApiObjectAttr> attrs, String name, String value)
	{
		if(value!=null) attrs.add(new ScApiObjectAttr(name, value));
	}

	protected static void addScApiAttr(ArrayList<ScApiObjectAttr> attrs, String name, long value)
	{
		attrs.add(new ScApiObjectAttr(name, value));
	}

	protected static void addScApiAttr(ArrayList<ScApiObjectAttr> attrs, String name, boolean value)
	{
		// Sends the words "true" or "false", unlike setAttributeBoolean which stores the numbers 1
		// and 0.
		attrs.add(new ScApiObjectAttr(name, Boolean.toString(value)));
	}

	
		/**
		 * Appends each key attribute not already in attrs, comparing names case-insensitively, so
		 * values the caller put there first take precedence over this object's own.
		 */
		protected void addKeyAttributesToHash(ArrayList<ScApiObjectAttr> attrs)
		{
			ArrayList<String> keyAttrList = getKeyAttributes();
			
			
			for(String mt : keyAttrList)
			{
				boolean found=false;
			
				for(ScApiObjectAttr scHash : attrs)
				{
					if(scHash.attrName.compareToIgnoreCase(mt)==0)
					{
						found = true;
						break;
					}
				}
			
				
				if(found) continue;
				
				//add the missing key to the list
				attrs.add(new ScApiObjectAttr(mt, getAttributeString(mt)));
			}
		}
	
	/**
	 * Joins key values with single spaces; keys 5 and vol give "5 vol".
	 */
	public String keyAttributesToString()
	{
		ArrayList<String> keyAttr = getKeyAttributes();
		
		StringBuilder sb = new StringBuilder();
		for(String s : keyAttr)
		{
			if(sb.length()!=0) sb.append(' ');
			sb.append(getAttributeString(s));
		}
		
		return sb.toString();
	}
	
	/**
	 * Starts at -1 so hashCode knows nothing is cached; any non-negative result is kept and
	 * returned on later calls without reading the attributes again.
	 */
	private int hashCode = -1;

	/**
	 * Combines integer key values by giving each key its own power-of-two multiplier. Example with
	 * two keys 3 and 1: mult = 1 << 15 = 32768, first term 3 × 32768 = 98304, second 1 × 32768² =
	 * 1073741824, total 1073840128. With one key the value itself is the hash.
	 */
	public int hashCode()
	{
		if(hashCode>=0)
		{
			return hashCode;
		}
		
		ArrayList<String> keyList = getKeyAttributes();
		hashCode=0;
		int mult=1;
		if(keyList.size()>1)
		{
			// 31 bits are split evenly among the keys, so with three keys mult = 1 << 10 = 1024.
			mult = 1<<(31/keyList.size());
			
		}
		int tupleSpace=1;
		
		for(String mt : keyList)
		{
			String temp = getAttribute_Direct(mt);
			try
			{
				// The multiplier advances before parsing, so a non-integer key adds nothing yet
				// still shifts the keys after it.
				tupleSpace *= mult;
				int t = Integer.parseInt(temp);
				hashCode += tupleSpace * t;
			}
			catch(NumberFormatException e){}
			
		}
		
		return hashCode;
	}
	
	/**
	 * Same-class objects compare key by key as longs in key order, non-numeric values reading as
	 * 0, and the first difference decides. Other ScApiObject classes order by object type, then
	 * subtype, with null first, then by class hash code. Any other object compares by toString
	 * text.
	 */
	@Override
	public int compareTo(Object o1)
	{
		if(o1 == null) return 1; //null is automatically less
		
		if(o1.getClass() == this.getClass())
		{
			try
			{
				ScApiObject so1 = (ScApiObject)o1; 
				ArrayList<String> thisKeys = getKeyAttributes();
				ArrayList<String> otherKeys = so1.getKeyAttributes();
				
				for(String k : thisKeys)
				{
				
					long thisLong = getAttributeLong(k);
					long otherLong = so1.getAttributeLong(k);
					
					if(thisLong > otherLong)
					{
						return 1;
					}
					
					if(thisLong < otherLong)
					{
						return -1;
					}
				}
				
				// Only reached when all of this object's keys tie; the longer key list then sorts
				// after.
				if(thisKeys.size()>otherKeys.size()) return 1;
				if(otherKeys.size()>thisKeys.size()) return -1;
				
				return 0;
				
			}
			catch(Exception e)
			{
				// Any exception during key comparison makes the two objects compare as equal.
				return 0;
			}
		}
		
		if(o1 instanceof ScApiObject)
		{
			int diff = 0;
			
			//1st compare object type
			if(getObjectType() == null)
			{
				if(((ScApiObject)o1).getObjectType() != null) return -1;
			}
			else
			{
				
				if(((ScApiObject)o1).getObjectType() == null) return 1;
				
			
				diff =  getObjectType().compareTo(((ScApiObject)o1).getObjectType() );
				if(diff!=0) return diff;
			}
			//then compare object subtype
			if(getObjectSubtype() == null)
			{
				if(((ScApiObject)o1).getObjectSubtype() != null) return -1;
			}
			else
			{
				if(((ScApiObject)o1).getObjectSubtype() == null) return 1;
				
				diff =  getObjectSubtype().compareTo(((ScApiObject)o1).getObjectSubtype() );
				if(diff!=0) return diff;
			}
			// Last tie-breaker between different classes with equal type and subtype; it returns
			// the difference of class hash codes, so the order is not stable across runs.
			diff = getClass().hashCode() - o1.getClass().hashCode();
			return diff;
		}
		
		//compares the string values
		return toString().compareTo(o1.toString());
		
	}
	
	/**
	 * Equality follows compareTo, so two same-class objects with equal numeric keys are equal even
	 * when other attributes differ.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof ScApiObject)
		{
			return compareTo(obj)==0;
		}
		return false;
	}
	
	/**
	 * Keeps the text after the last '.' or '$', so a nested class named a.b.Outer$Inner becomes
	 * "Inner".
	 */
	private static String getShortClassName(Class<?> cls)
	{
		if(cls == null) return "[null]";
		
		String[] parts = cls.getName().split("[\\.\\$]");
		if(parts.length>0)
		{
			return parts[parts.length-1];
		}
		
		return "[no name]";
		
	}	
	
	/**
	 * Example: an object of class Volume whose toString is "(5)" gives "Volume (5)".
	 */
	protected static String getResourceName(Object obj)
	{
		if(obj != null)
		{
			return getShortClassName(obj.getClass()) + " " + obj.toString();
		}
		return "Null Object";
	}
	
	/******************************************************
	 * ScApiObject static (templatized) methods that call their associated ScApi methods (and serve as a factory)
	 */
	
	protected static ArrayList<ScApiObjectAttr> createDefaultAttrHash(String[] defaultAttrList)
	{
		// Builds the list of attribute names to request, each with an empty value.
		ArrayList<ScApiObjectAttr> rtnAttr = new ArrayList<ScApiObjectAttr>();
		addDefaultAttrHash(rtnAttr, defaultAttrList);
		return rtnAttr;
	}
	
	protected static void addDefaultAttrHash(ArrayList<ScApiObjectAttr> attrList, String[] defaultAttrList)
	{
		// A null name list leaves attrList untouched.
		if(defaultAttrList == null) return;
		if(attrList==null)
		{
			attrList = new ArrayList<ScApiObjectAttr>(defaultAttrList.length);
		}
		
		for(String s : defaultAttrList)
		{
			// An empty value marks the attribute as one to fetch rather than one to match.
			attrList.add(new ScApiObjectAttr(s, ""));
		}
		
	}
	
	
	
	/**
	 * Indexes the getbulkGeneric result by a key attribute read as long; items with the same key
	 * keep only the last one, and a missing or non-numeric key maps to 0. A null from the bulk
	 * fetch is passed through.
	 */
	public static <T extends ScApiObject> HashMap<Long, T> getbulkLongHashGeneric(Class<T> classObj
			                                                                      ,String objectType
                                                                                  ,String objectSubtype
			                                                                      ,String instanceNode
			                                                                      ,String keyAttribute
			                                                                      ,SystemObject so
			                                                                      ,String[] attrList
			                                                                      ,ArrayList<XMLFilter> filters)
	{
		
		ArrayList<T> rtnArray = getbulkGeneric(classObj, objectType, objectSubtype, instanceNode, so, attrList, filters);
		
		if(rtnArray == null) return null;
		
		HashMap<Long, T> rtnMap = new HashMap<Long, T>(rtnArray.size());
		
		for(T item: rtnArray)
		{
			 rtnMap.put( item.getAttributeLong(keyAttribute), item);
		}
		
		return rtnMap;
	}
	
	/**
	 * Same as the long-keyed map but keyed by the attribute text, so a missing key becomes the
	 * empty-string entry.
	 */
	public static <T extends ScApiObject> HashMap<String, T> getbulkStringHashGeneric(Class<T> classObj
                ,String objectType
                ,String objectSubtype
                ,String instanceNode
                ,String keyAttribute
                ,SystemObject so
                ,String[] attrList
                ,ArrayList<XMLFilter> filters)
				{
		
		ArrayList<T> rtnArray = getbulkGeneric(classObj, objectType, objectSubtype, instanceNode, so, attrList, filters);
		
		if(rtnArray == null) return null;
		
		HashMap<String, T> rtnMap = new HashMap<String, T>(rtnArray.size());
		
		for(T item: rtnArray)
		{
			 rtnMap.put( item.getAttributeString(keyAttribute), item);
		}
		
		return rtnMap;
	}
	
	/**
	 * Same as the long-keyed map with int keys from getAttributeInteger, so out-of-int-range
	 * values also land on key 0.
	 */
	public static <T extends ScApiObject> HashMap<Integer, T> getbulkIntHashGeneric(Class<T> classObj
            ,String objectType
            ,String objectSubtype
            ,String instanceNode
            ,String keyAttribute
            ,SystemObject so
            ,String[] attrList
            ,ArrayList<XMLFilter> filters)
			{

		ArrayList<T> rtnArray = getbulkGeneric(classObj, objectType, objectSubtype, instanceNode, so, attrList, filters);
		
		if(rtnArray == null) return null;
		
		HashMap<Integer, T> rtnMap = new HashMap<Integer, T>(rtnArray.size());
		
		for(T item: rtnArray)
		{
			 rtnMap.put( item.getAttributeInteger(keyAttribute), item);
		}
		
		return rtnMap;
	}
	
	/**
	 * Two-level index: the outer map groups by keyAttribute, the inner map by key2Attribute, and a
	 * repeated pair keeps the last item.
	 */
	public static <T extends ScApiObject> HashMap<Integer, HashMap<Integer, T>> getbulkIntHashHashGeneric(Class<T> classObj
            ,String objectType
            ,String objectSubtype
            ,String instanceNode
            ,String keyAttribute
            ,String key2Attribute
            ,SystemObject so
            ,String[] attrList
            ,ArrayList<XMLFilter> filters)
			{
		
		ArrayList<T> rtnArray = getbulkGeneric(classObj, objectType, objectSubtype, instanceNode, so, attrList, filters);
		
		if(rtnArray == null) return null;
		
		HashMap<Integer, HashMap<Integer, T>> rtnMap = new HashMap<Integer, HashMap<Integer, T>>();
		
		for(T item: rtnArray)
		{
			HashMap<Integer, T> subMap = rtnMap.get(item.getAttributeInteger(keyAttribute));
			
			if(subMap == null)
			{
				subMap = new HashMap<Integer, T>();
				rtnMap.put(item.getAttributeInteger(keyAttribute), subMap);
			}
			
			subMap.put(item.getAttributeInteger(key2Attribute), item);
		}
		
		return rtnMap;
	}
	
	/**
	 * Groups items by one int key, keeping every item in fetch order instead of overwriting.
	 */
	public static <T extends ScApiObject> HashMap<Integer, ArrayList<T>> getbulkIntHashArrayGeneric(Class<T> classObj
            ,String objectType
            ,String objectSubtype
            ,String instanceNode
            ,String keyAttribute
            ,SystemObject so
            ,String[] attrList
            ,ArrayList<XMLFilter> filters)
			{
		
		ArrayList<T> rtnArray = getbulkGeneric(classObj, objectType, objectSubtype, instanceNode, so, attrList, filters);
		
		if(rtnArray == null) return null;
		
		HashMap<Integer, ArrayList<T>> rtnMap = new HashMap<Integer, ArrayList<T>>();
		
		for(T item: rtnArray)
		{
			ArrayList<T> subArray= rtnMap.get(item.getAttributeInteger(keyAttribute));
			
			if(subArray == null)
			{
				subArray = new ArrayList<T>();
				rtnMap.put( item.getAttributeInteger(keyAttribute), subArray);
			}
			subArray.add(item);
			
		}
		
		return rtnMap;
	}

	/**
	 * Long-keyed two-level index, but both keys are read with getAttributeInteger and widened, so
	 * values beyond int range map to 0.
	 */
	public static <T extends ScApiObject> HashMap<Long, HashMap<Long, T>> getbulkLongHashHashGeneric(Class<T> classObj
            ,String objectType
            ,String objectSubtype
            ,String instanceNode
            ,String keyAttribute
            ,String key2Attribute
            ,SystemObject so
            ,String[] attrList
            ,ArrayList<XMLFilter> filters)
			{
		
		ArrayList<T> rtnArray = getbulkGeneric(classObj, objectType, objectSubtype, instanceNode, so, attrList, filters);
		
		if(rtnArray == null) return null;
		
		HashMap<Long, HashMap<Long, T>> rtnMap = new HashMap<Long, HashMap<Long, T>>();
		
		for(T item: rtnArray)
		{
			HashMap<Long, T> subMap = rtnMap.get((long)item.getAttributeInteger(keyAttribute));
			
			if(subMap == null)
			{
				subMap = new HashMap<Long, T>();
				rtnMap.put((long)item.getAttributeInteger(keyAttribute), subMap);
			}
			
			subMap.put((long)item.getAttributeInteger(key2Attribute), item);
		}
		
		return rtnMap;
	}
	
	/**
	 * Long-keyed grouping read through getAttributeInteger, with the same int-range limit as
	 * getbulkLongHashHashGeneric.
	 */
	public static <T extends ScApiObject> HashMap<Long, ArrayList<T>> getbulkLongHashArrayGeneric(Class<T> classObj
            ,String objectType
            ,String objectSubtype
            ,String instanceNode
            ,String keyAttribute
            ,SystemObject so
            ,String[] attrList
            ,ArrayList<XMLFilter> filters)
			{
		
		ArrayList<T> rtnArray = getbulkGeneric(classObj, objectType, objectSubtype, instanceNode, so, attrList, filters);
		
		if(rtnArray == null) return null;
		
		HashMap<Long, ArrayList<T>> rtnMap = new HashMap<Long, ArrayList<T>>();
		
		for(T item: rtnArray)
		{
			ArrayList<T> subArray= rtnMap.get((long)item.getAttributeInteger(keyAttribute));
			
			if(subArray == null)
			{
				subArray = new ArrayList<T>();
				rtnMap.put( (long)item.getAttributeInteger(keyAttribute), subArray);
			}
			subArray.add(item);
			
		}
		
		return rtnMap;
	}

	
	
	
	/**
	 * Fetches through ScApiFactory.tableDirectGetBulkWithFilter with only the filters, then parses
	 * with getbulkFromNodeList; any exception records the message on so and returns null.
	 */
	public static <T extends ScApiObject> ArrayList<T> getbulkDirectGeneric(Class<T> classObj
            ,String className
            ,String subClassName
            ,String instanceNode
            ,SystemObject so
            ,String[] attrList
            ,ArrayList<XMLFilter> filters)
	{
		try
		{
			
			return ScApiObject.getbulkFromNodeList( classObj, instanceNode, ScApiFactory.tableDirectGetBulkWithFilter(so, className, subClassName
					                                                                                , filters));
		}
		catch(Exception e)
		{
			so.setErrorStr("Error Parsing XML information: " + e.getMessage());
			so.setErrormessage("Error Parsing XML information: " + e.getMessage());
			e.printStackTrace();
		}
		
		return null;
	}
	public static <T extends ScApiObject> ArrayList<T> getbulkGeneric(Class<T> classObj
                            ,String className
                            ,String subClassName
                            ,String instanceNode
                            ,SystemObject so
                            ,String[] attrList
                            ,ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(classObj, className, subClassName, instanceNode, so, attrList, filters, null);
	}
	
	/**
	 * Requests the named attributes with empty values plus filters and aggregates from
	 * ScApiFactory.getBulkWithFilter and parses every matching node or CSV row; errors record a
	 * message on so and return null.
	 */
	public static <T extends ScApiObject> ArrayList<T> getbulkGeneric(Class<T> classObj
                                              ,String className
                                              ,String subClassName
                                              ,String instanceNode
                                              ,SystemObject so
                                              ,String[] attrList
                                              ,ArrayList<XMLFilter> filters
                                              ,ArrayList<XMLAggregate> aggregates)
		{
			try
			{
				
				return ScApiObject.getbulkFromNodeList( classObj, instanceNode, ScApiFactory.getBulkWithFilter(so, className, subClassName, ScApiObject.createDefaultAttrHash(attrList), filters, aggregates));
			}
			catch(Exception e)
			{
				so.setErrorStr("Error Parsing XML information: " + e.getMessage());
				so.setErrormessage("Error Parsing XML information: " + e.getMessage());
				e.printStackTrace();
			}
			
			return null;
	}
	
	
	/**
	 * Adds the requested attribute names to currAttrs, which changes the caller's list when one is
	 * passed, then builds an instance from the first result node named instanceNode.
	 */
	public static <T extends ScApiObject> T getGeneric(Class<T> classObj
                               ,String objectType
                               ,String objectSubtype
                               ,String instanceNode
                               ,SystemObject so
                               ,ArrayList<ScApiObjectAttr> currAttrs
                               ,String[] attrList)
	{
		
		try
		{
			
			if(currAttrs == null) currAttrs = new ArrayList<ScApiObjectAttr>();
			addDefaultAttrHash(currAttrs, attrList);
			
			return ScApiObject.getFromNodeList( classObj, instanceNode, ScApiFactory.get(so, objectType, objectSubtype, currAttrs));
		}
		catch(Exception e)
		{
			so.setErrorStr("Error Parsing XML information: " + e.getMessage());
			so.setErrormessage("Error Parsing XML information: " + e.getMessage());
			e.printStackTrace();
		}
		
		return null;
	}

	
	public static <T extends ScApiObject> T getGeneric(Class<T> classObj
                               ,String className
                               ,String subClassName
                               ,String instanceNode
                               ,SystemObject so
                               ,ArrayList<ScApiObjectAttr> currAttrs
                               ,String[] attrList
                               ,ArrayList<XMLAggregate> aggregates)
	{
		
		try
		{
			
			if(currAttrs == null) currAttrs = new ArrayList<ScApiObjectAttr>();
			addDefaultAttrHash(currAttrs, attrList);
			return ScApiObject.getFromNodeList( classObj, instanceNode, ScApiFactory.get(so, className, subClassName, currAttrs, aggregates));
		}
		catch(Exception e)
		{
			so.setErrorStr("Error Parsing XML information: " + e.getMessage());
			so.setErrormessage("Error Parsing XML information: " + e.getMessage());
			e.printStackTrace();
		}
		
		return null;
	}
	

	/**
	 * Supplies a callback string built from the object type and the current time in milliseconds,
	 * so two creates in the same millisecond share one string.
	 */
	public static <T extends ScApiObject> T createGeneric(Class<T> classObj
                                  , String objectType
                                  , String objectSubtype
                                  ,String instanceNode
                                  ,SystemObject so
                                  ,ArrayList<ScApiObjectAttr> currAttrs)
	{
		
		return createGeneric(classObj, objectType, objectSubtype, instanceNode, so, currAttrs, "CreateGeneric-" + objectType + "-" + System.currentTimeMillis());
	}
	public static <T extends ScApiObject> T createGeneric(Class<T> classObj
                                  , String objectType
                                  , String objectSubtype
                                  ,String instanceNode
                                  ,SystemObject so
                                  ,ArrayList<ScApiObjectAttr> currAttrs
                                  ,String callbackStr)
	{
		
		try
		{
			return ScApiObject.getFromNodeList( classObj, instanceNode, ScApiFactory.createObject(so, objectType, objectSubtype, currAttrs, callbackStr));
		}
		catch(Exception e)
		{
			so.setErrorStr("Error Parsing XML information: " + e.getMessage());
			so.setErrormessage("Error Parsing XML information: " + e.getMessage());
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Builds an instance from positional name and value arrays; reflection needs an accessible
	 * no-argument constructor, and any failure prints and returns null.
	 */
	public static <T extends ScApiObject> T getFromNode(Class<T> classObj
                                ,String[] keyList
                                ,String[] valueList)
	{
		 try
		 {
			 ScApiObject ttt = classObj.newInstance();
			 ttt.parseAttributes(keyList, valueList);
			 return (T)ttt;
			 
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return null;
	}
	
	/**
	 * Returns null without creating an instance when the node name does not match instanceNode,
	 * compared case-insensitively.
	 */
	public static <T extends ScApiObject> T getFromNode(Class<T> classObj
            ,String instanceNode
            ,Node node)
	{
		 try
		 {
			 
			 if(node.getName().compareToIgnoreCase(instanceNode)!=0)
			 {
				 return null;
			 }
			 
			 
			 ScApiObject ttt = classObj.newInstance();
			 ttt.parseAttributes(node);
			 return (T)ttt;
			 
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return null;
	}
	
	
	/**
	 * Returns null for a null result or a non-zero errCode as well as when no child matches.
	 */
	public static <T extends ScApiObject> T getFromNodeList(Class<T> classObj
			                                            ,String instanceNode
			                                            ,XMLResult xmlRslt)
	{
		if((xmlRslt!=null)&&(xmlRslt.errCode==0))
		{
			for(Node node: xmlRslt.results.getChildNodes()) //typically only the first matching node is used
			{
				T object = getFromNode(classObj, instanceNode, node);
				if(object != null)
				{
					 return object;
				}
			}
		}
		return null;
	}
	
	/**
	 * Parses either shape of bulk result: a DOM root holding CSVNode elements, or a node tree
	 * whose children are CSVNode blocks or per-object elements. Returns null on a null or failed
	 * result, when both roots are null, or on any exception, and an empty list when nothing
	 * matched.
	 */
	public static <T extends ScApiObject> ArrayList<T> getbulkFromNodeList(Class<T> classObj, String instanceNode, XMLResult xmlRslt)
	{
		

		try
		{
			if((xmlRslt==null)||(xmlRslt.errCode!=0)) return null;
			
			if((xmlRslt.rootElmnt == null)&&(xmlRslt.results== null)) return null;
			
			ArrayList<T> rtnArray = new ArrayList<T>();
			
			if(xmlRslt.rootElmnt!=null)
			{
				
				String[] attr = null;
				// An AttrList under the root supplies the column names once, and they are reused
				// for every CSVNode that follows.
				String temp = XMLCom.getXmlNodeString(xmlRslt.rootElmnt, "AttrList");
				
				if(temp != null) 
				{
					CSVReader csv2 =  new CSVReader(new StringReader(temp.trim()));
					attr = csv2.readNext();
				}
				
				// Each CSVNode's Data text is parsed as CSV, one object per row with values paired
				// to the column names by position.
				NodeList dataList = xmlRslt.rootElmnt.getElementsByTagName("CSVNode");
				
				for(int i =0; i<  dataList.getLength(); ++i)
				{
					Element dataElement =  (Element)dataList.item(i);
						
						String tempDataStr =  XMLCom.getXmlNodeString(dataElement, "Data");
						CSVReader csv2;
						csv2 = new CSVReader(new StringReader((tempDataStr).trim()));
						String[] attrValuePairs;
						
						try {
							
							while ((attrValuePairs = csv2.readNext()) != null)
							{
								// without an AttrList header the first row holds the attribute names
								if(attr == null)
								{
									attr = attrValuePairs;
									continue;
								}
								T ttt = getFromNode(classObj, attr, attrValuePairs);
								if (ttt != null) 
								{
									rtnArray.add(ttt);
								}
								
							    
							}
						} catch (IOException e) 
						{
							e.printStackTrace();
						}
				}
				
			}
			else
			{
				// Tree shape: each CSVNode child carries its own Header/AttrList line and Data
				// rows, and any other child is parsed as one object if its name matches
				// instanceNode.
				for(Node element: xmlRslt.results.getChildNodes())
				{
					if(element.getName().equalsIgnoreCase("CSVNode"))
					{
						// Children are looked up by name, so a CSVNode missing Header, AttrList or
						// Data throws here and the outer catch returns null for the whole result.
						HashMap<?, ?> children = element.getChildNodesHash(0);
						Node headerNode = (Node)((Node)children.get("Header")).getChildNodesHash(0).get("AttrList");
						CSVReader headerCsv = new CSVReader(new StringReader(headerNode.getText().trim()));
						Node dataNode = (Node)children.get("Data");
						CSVReader dataCsv = new CSVReader(new StringReader(dataNode.getText().trim()));
						
						try
						{
							String[] attr = headerCsv.readNext();
							String[] attrValuePairs;
							while ((attrValuePairs = dataCsv.readNext()) != null)
							{
								T ttt = getFromNode(classObj, attr, attrValuePairs);
								if (ttt != null) 
								{
									rtnArray.add(ttt);
								}
							}
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						continue;
					}
					
					T ttt = getFromNode(classObj, instanceNode, element);
					if (ttt != null) 
					{
						rtnArray.add(ttt);
					}
				}
				
				 
			}
		    return rtnArray;
		}
		catch(Exception e) 
		{
	         e.printStackTrace();
	         return null;
	     }
	}
	
	
	public static boolean isDebug() {
		return debug;
	}
	
	/**
	 * Uses its own formatter; a parse failure gives epoch 0.
	 */
	public static Date getDateFromString(String tStamp)
	{
		try
		{
			return new SimpleDateFormat(dateFromatStr, Locale.US).parse(tStamp);
		}
		catch(ParseException e)
		{
			return new Date(0);
		}
	}
	

	/**
	 * Prints only when the static debug switch is on.
	 */
	public static void printLine(String str)
	{
		
		if(debug)
		{
			System.out.println(str);
		}
	}
	

	/**
	 * One attribute value with its changed flag; setAttribute_Direct raises the flag,
	 * overrideAttribute_Direct and parsing leave it alone, and a successful modifyObject clears
	 * it.
	 */
	protected class AttributeValue
	{
		private String value=null;
		private boolean changed = false;
		
	
		public AttributeValue(String attrValue, boolean setChanged)
		{
			setValue(attrValue);
			setChanged(setChanged);
		}
		
		public AttributeValue(String attrValue)
		{
			setValue(attrValue);
			setChanged(false);
		}
		
		public AttributeValue()
		{
			setValue(null);
			setChanged(false);
		}
		
		
		
		/**
		 * A stored null reads as an empty string, so no getter in the outer class sees null.
		 */
		public String getValue() {
			return (value!=null) ? value : "";
		}

		public void setValue(String value) {
			
			this.value = value;
		}

		public boolean getChanged() {
			return changed;
		}

		public void setChanged(boolean c) {
			changed = c;
		}

		public void setChanged() {
			this.setChanged(true);
		}

		
		/**
		 * Used for caller edits so that modifyObject sends the new value.
		 */
		public void update(String attrValue)
		{
			setValue(attrValue);
			setChanged(true);
		}
		
		/**
		 * Copies value and flag, but a stored null comes back as an empty string because the copy
		 * reads through getValue.
		 */
		public AttributeValue copy()
		{
			return new AttributeValue(this.getValue(), this.getChanged());
		}
	}

}
