/*
 * Represents the statistics record of a global cache. It shares the "CACHE" type with
 * GlobalCacheObject but selects the "CACHE_STATS" subtype and the "CStats" XML key, which makes
 * the generic helpers return this record instead of the cache settings. There are no setters:
 * apart from two OperStatusEnum views of the read and write cache status, each accessor returns
 * the int value of one attribute. Index is the sole key. get fetches one record by it, getBulk
 * fetches all records or filtered ones, and getBulkIntoHashmapByVolumeID returns the records in a
 * map.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Read-only from this class: no setter or modify call is defined, so values come only from get,
 * getBulk or the map fetch.
 */
public class GlobalCacheStatsObject extends ScApiObject {

	/**
	 * Same type string as GlobalCacheObject; only the subtype and XML key below separate the two
	 * records.
	 */
	protected final static String OBJECT_TYPE = "CACHE";
	protected final static String OBJECT_SUBTYPE = "CACHE_STATS";
	/**
	 * XML element key passed to every fetch helper; it differs from the "Cache" key of the
	 * settings object.
	 */
	protected final static String OBJECT_XML_KEY = "CStats";

	/**
	 * Global cache index
	 */
	public final static String ATTRIBUTE_Index = "Index";

	/**
	 * Each ATTRIBUTE_ constant is the attribute name string that its same-named getter passes to
	 * getAttributeInteger.
	 */
	public final static String ATTRIBUTE_NumRIO = "NumRIO";
	public final static String ATTRIBUTE_NumWIO = "NumWIO";
	public final static String ATTRIBUTE_RCBypass = "RCBypass";
	public final static String ATTRIBUTE_RCMem = "RCMem";
	public final static String ATTRIBUTE_RCMemRec = "RCMemRec";
	public final static String ATTRIBUTE_RCRA = "RCRA";
	public final static String ATTRIBUTE_RCRAInv = "RCRAInv";
	public final static String ATTRIBUTE_RCRATrunc = "RCRATrunc";
	public final static String ATTRIBUTE_RCRHits = "RCRHits";
	/**
	 * Decoded into an enum by getRCStatusEnum.
	 */
	public final static String ATTRIBUTE_RCStatus = "RCStatus";
	public final static String ATTRIBUTE_RCTagRec = "RCTagRec";
	public final static String ATTRIBUTE_RCTags = "RCTags";
	public final static String ATTRIBUTE_RCWHits = "RCWHits";
	public final static String ATTRIBUTE_RCWInv = "RCWInv";
	public final static String ATTRIBUTE_WCBFlush = "WCBFlush";
	public final static String ATTRIBUTE_WCCFlush = "WCCFlush";
	public final static String ATTRIBUTE_WCConcat = "WCConcat";
	public final static String ATTRIBUTE_WCFFlush = "WCFFlush";

	/**
	 * WC Flush Error
	 */
	public final static String ATTRIBUTE_WCFlErr = "WCFlErr";
	public final static String ATTRIBUTE_WCMem = "WCMem";
	public final static String ATTRIBUTE_WCRHits = "WCRHits";
	public final static String ATTRIBUTE_WCResByp = "WCResByp";

	/**
	 * Write cache status - whether write cache for this global cache is active
	 */
	public final static String ATTRIBUTE_WCStatus = "WCStatus";
	/**
	 * The remaining write-cache attributes, like the ones above, are read only as raw ints.
	 */
	public final static String ATTRIBUTE_WCSzByp = "WCSzByp";
	public final static String ATTRIBUTE_WCTags = "WCTags";
	public final static String ATTRIBUTE_WCWHits = "WCWHits";

	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Returns a fresh one-element list on each call; Index is also the attribute that get and the
	 * map fetch use.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {

		ArrayList<String> keys = new ArrayList<>();
		keys.add(ATTRIBUTE_Index);

		return keys;
	}

	/**
	 * Returns int, while getBulkIntoHashmapByVolumeID keys its map by Long.
	 */
	public int getIndex() {
		return this.getAttributeInteger(ATTRIBUTE_Index);
	}

	public int getNumRIO() {
		return this.getAttributeInteger(ATTRIBUTE_NumRIO);
	}

	public int getNumWIO() {
		return this.getAttributeInteger(ATTRIBUTE_NumWIO);
	}

	public int getRCBypass() {
		return this.getAttributeInteger(ATTRIBUTE_RCBypass);
	}

	public int getRCMem() {
		return this.getAttributeInteger(ATTRIBUTE_RCMem);
	}

	public int getRCMemRec() {
		return this.getAttributeInteger(ATTRIBUTE_RCMemRec);
	}

	public int getRCRA() {
		return this.getAttributeInteger(ATTRIBUTE_RCRA);
	}

	public int getRCRAInv() {
		return this.getAttributeInteger(ATTRIBUTE_RCRAInv);
	}

	public int getRCRATrunc() {
		return this.getAttributeInteger(ATTRIBUTE_RCRATrunc);
	}

	public int getRCRHits() {
		return this.getAttributeInteger(ATTRIBUTE_RCRHits);
	}

	public int getRCStatus() {
		return this.getAttributeInteger(ATTRIBUTE_RCStatus);
	}

	/**
	 * Converts the raw RCStatus int through OperStatusEnum.getEnum.
	 */
	public OperStatusEnum getRCStatusEnum() {
		return OperStatusEnum.getEnum(getRCStatus());
	}

	public int getRCTagRec() {
		return this.getAttributeInteger(ATTRIBUTE_RCTagRec);
	}

	/**
	 * Number of read cache tags for this global cache
	 * 
	 * @return
	 */
	public int getRCTags() {
		return this.getAttributeInteger(ATTRIBUTE_RCTags);
	}

	public int getRCWHits() {
		return this.getAttributeInteger(ATTRIBUTE_RCWHits);
	}

	public int getRCWInv() {
		return this.getAttributeInteger(ATTRIBUTE_RCWInv);
	}

	public int getWCBFlush() {
		return this.getAttributeInteger(ATTRIBUTE_WCBFlush);
	}

	public int getWCCFlush() {
		return this.getAttributeInteger(ATTRIBUTE_WCCFlush);
	}

	public int getWCConcat() {
		return this.getAttributeInteger(ATTRIBUTE_WCConcat);
	}

	public int getWCFFlush() {
		return this.getAttributeInteger(ATTRIBUTE_WCFFlush);
	}

	/**
	 * WC Flush Error.
	 * 
	 * @return
	 */
	public int getWCFlErr() {
		return this.getAttributeInteger(ATTRIBUTE_WCFlErr);
	}

	public int getWCMem() {
		return this.getAttributeInteger(ATTRIBUTE_WCMem);
	}

	public int getWCRHits() {
		return this.getAttributeInteger(ATTRIBUTE_WCRHits);
	}

	public int getWCResByp() {
		return this.getAttributeInteger(ATTRIBUTE_WCResByp);
	}

	/**
	 * Write cache status - whether write cache for this global cache is active
	 * 
	 * @return
	 */
	public int getWCStatus() {
		return this.getAttributeInteger(ATTRIBUTE_WCStatus);
	}

	/**
	 * Converts the raw WCStatus int through OperStatusEnum.getEnum, just as getRCStatusEnum does.
	 */
	public OperStatusEnum getWCStatusEnum() {
		return OperStatusEnum.getEnum(getWCStatus());
	}

	public int getWCSzByp() {
		return this.getAttributeInteger(ATTRIBUTE_WCSzByp);
	}

	public int getWCTags() {
		return this.getAttributeInteger(ATTRIBUTE_WCTags);
	}

	public int getWCWHits() {
		return this.getAttributeInteger(ATTRIBUTE_WCWHits);
	}

	/**
	 * The cIndex argument fills the Index key attribute; in contrast, GlobalCacheObject.get always
	 * requests Index 1.
	 */
	public static GlobalCacheStatsObject get(SystemObject systemObject, int cIndex, String[] attributeNames) {
		ArrayList<ScApiObjectAttr> attributes = new ArrayList<>();
		addScApiAttr(attributes, ATTRIBUTE_Index, cIndex);
		return getGeneric(GlobalCacheStatsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, attributeNames);
	}

	/**
	 * The xmlFilter list is passed through unchanged to getbulkGeneric.
	 */
	public static ArrayList<GlobalCacheStatsObject> getBulk(SystemObject systemObject, String[] attributeNames, ArrayList<XMLFilter> xmlFilter) {
		return getbulkGeneric(GlobalCacheStatsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributeNames, xmlFilter);
	}

	public static ArrayList<GlobalCacheStatsObject> getBulk(SystemObject systemObject, String[] attributeNames) {
		// A null filter selects the unfiltered form of the overload above.
		return getBulk(systemObject, attributeNames, null);
	}

	/**
	 * Keyed by the Index attribute.
	 */
	public static HashMap<Long, GlobalCacheStatsObject> getBulkIntoHashmapByVolumeID(SystemObject systemObject, String[] attributeNames) {
		// Passes ATTRIBUTE_Index as the field that keys the map, and passes null in the filter
		// position, as the unfiltered getBulk does.
		return getbulkLongHashGeneric(GlobalCacheStatsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, systemObject, attributeNames, null);
	}

}
