/*
 * Describes an audible alarm on a JBOD, identified by two keys: the JBOD number and the alarm
 * number. Status is read as an integer and mapped through JBODStatusEnum. The swap, mute and tone
 * flags are exchanged as 1 or 0 through the boolean overloads of the attribute helpers. Static get
 * and getBulk fetch alarms through ScApiObject's generic helpers under type JBOD with subtype
 * JBOD_ALARM.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.JBODStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class JBODAudibleAlarmObject extends ScApiObject {
	
	protected static final String OBJECT_TYPE		= "JBOD";
	/**
	 * Unlike the disk classes, this one sets a non-null subtype, and every fetch passes it
	 * alongside type JBOD.
	 */
	protected static final String OBJECT_SUBTYPE	= "JBOD_ALARM";
	protected static final String OBJECT_XML_KEY	= "AudibleAlarm";
	protected static final int OBJECT_SubSystemId	= 12;
	protected static final int OBJECT_TableId		= 7;
	
	//Attribute Names
	public static final String ATTRIBUTE_Jbod = "Jbod";
	public static final String ATTRIBUTE_Alarm = "Alarm";
	public static final String ATTRIBUTE_Status = "Status";
	public static final String ATTRIBUTE_SwapDetected = "SwapDetected";
	public static final String ATTRIBUTE_RequestCriticalTone = "RequestCriticalTone";
	public static final String ATTRIBUTE_Muted = "Muted";
	public static final String ATTRIBUTE_RequestMuted = "RequestMuted";
	public static final String ATTRIBUTE_RequestSwapClear = "RequestSwapClear";
	
	//Object Attribute configuration
	public static final String[] DEFAULT_ATTRIBUTES = {
		ATTRIBUTE_Jbod,
		ATTRIBUTE_Alarm
	};
	
	
	
	/**
	* @See {@link ScApiObject#getObjectType()}
	*/
	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}
	/**
	* @See {@link ScApiObject#getObjectSubtype()}
	*/
	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	/**
	* @See {@link ScApiObject#getKeyAttributes()}
	*/
	@Override
	protected ArrayList<String> getKeyAttributes() {
		// Two keys, Jbod then Alarm; get adds its key attributes in this same order.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Jbod);
		keys.add(ATTRIBUTE_Alarm);
		return keys;
	}
	
	public static long getVTable(SystemObject sysObj){
		return getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getJbod() {return getAttributeInteger(ATTRIBUTE_Jbod);}
	public int getAlarm() {return getAttributeInteger(ATTRIBUTE_Alarm);}
	public int getStatus() {return getAttributeInteger(ATTRIBUTE_Status);}
	/**
	 * Converts the integer Status through JBODStatusEnum.getEnum.
	 */
	public JBODStatusEnum getStatusEnum() {return JBODStatusEnum.getEnum(getStatus());}
	//BOOLS, stored as 1 (true) / 0 (false)
	public boolean getSwapDetected() {return getAttributeBoolean(ATTRIBUTE_SwapDetected, 1, 0, false);}
	public boolean getRequestCriticalTone() {return getAttributeBoolean(ATTRIBUTE_RequestCriticalTone, 1, 0, false);}
	public boolean getMuted() {return getAttributeBoolean(ATTRIBUTE_Muted, 1, 0, false);}
	public boolean getRequestMuted() {return getAttributeBoolean(ATTRIBUTE_RequestMuted, 1, 0, false);}
	/**
	 * RequestMuted and RequestSwapClear are the only writable flags here, while Muted,
	 * SwapDetected and RequestCriticalTone can only be read.
	 */
	public boolean setRequestMuted(boolean newVal) {return setAttributeBoolean(ATTRIBUTE_RequestMuted, newVal, 1, 0);}
	public boolean getRequestSwapClear() {return getAttributeBoolean(ATTRIBUTE_RequestSwapClear, 1, 0, false);}
	public boolean setRequestSwapClear(boolean newVal) {return setAttributeBoolean(ATTRIBUTE_RequestSwapClear, newVal, 1, 0);}
	
	
	public static JBODAudibleAlarmObject get(SystemObject sysObj,int Jbod, int Alarm, String[] selectClause) {
		// Builds the composite key from both arguments in key order. For example, get(sysObj, 2,
		// 1, sel) looks up the record with Jbod 2 and Alarm 1.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_Jbod, Jbod);
		addScApiAttr(keys, ATTRIBUTE_Alarm, Alarm);
		return (JBODAudibleAlarmObject)getGeneric(JBODAudibleAlarmObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, keys, selectClause);
	}
	public static ArrayList<JBODAudibleAlarmObject> getBulk(SystemObject sysObj, String[] selectClause){
		// Forwards to the three-argument overload with a null filter list.
		return getBulk(sysObj, selectClause, null);
	}
	@SuppressWarnings("unchecked")
	public static ArrayList<JBODAudibleAlarmObject> getBulk(SystemObject sysObj, String[] selectClause, ArrayList<XMLFilter> filters) {
		return (ArrayList<JBODAudibleAlarmObject>) getbulkGeneric(JBODAudibleAlarmObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, sysObj, selectClause, filters);
	}
}
