package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;

import java.util.ArrayList;

/**
 * Wraps the CACHE object with no subtype. get() always requests Index 1, so this class addresses
 * one global cache.
 */
public class GlobalCacheObject extends ScApiObject {

	protected final static String OBJECT_TYPE = "CACHE";
	/**
	 * The null subtype is what separates this class from GlobalCacheStatsObject, which has the
	 * same CACHE type but the CACHE_STATS subtype.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "Cache";

	/**
	 * Cache index.
	 */
	public final static String ATTRIBUTE_CIndex = "CIndex";

	public final static String ATTRIBUTE_DirtyTags = "DirtyTags";

	/**
	 * Index
	 */
	public final static String ATTRIBUTE_Index = "Index";

	/**
	 * Read cache enable. Whether read cache is enabled for this global cache Admin property.
	 */
	public final static String ATTRIBUTE_RCacheEnable = "RCacheEnable";

	/**
	 * Read cache status - whether read cache for this global cache is active Operational status.
	 */
	public final static String ATTRIBUTE_RCacheStatus = "RCacheStatus";

	/**
	 * RMW cache enable. Whether Read-Modify-Write cache is enabled for this global cache.
	 */
	public final static String ATTRIBUTE_RMWCacheEnable = "RMWCacheEnable";

	/**
	 * Number of read cache buffers for this global cache
	 */
	public final static String ATTRIBUTE_ReadBufs = "ReadBufs";

	/**
	 * Number of read cache tags for this global cache
	 */
	public final static String ATTRIBUTE_ReadTags = "ReadTags";

	/**
	 * Write cache enable. Whether write cache is enabled for this global cache.
	 */
	public final static String ATTRIBUTE_WCacheEnable = "WCacheEnable";

	/**
	 * Write cache status - whether write cache for this global cache is active
	 */
	public final static String ATTRIBUTE_WCacheStatus = "WCacheStatus";

	public final static String ATTRIBUTE_WriteBufs = "WriteBufs";

	public final static String ATTRIBUTE_BufferSize = "BufferSize";

	public final static String METHOD_StopFlush = "StopFlush";
	public final static String METHOD_ChangeBuffer = "ChangeBuffer";

	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes() {

		ArrayList<String> keys = new ArrayList<>();
		// Index is the key. CIndex is a separate attribute and is not used to look objects up.
		keys.add(ATTRIBUTE_Index);

		return keys;
	}

	/**
	 * Cache index.
	 * 
	 * @return int index of cache
	 */
	public int getCIndex() {
		return this.getAttributeInteger(ATTRIBUTE_CIndex);
	}

	/**
	 * Cache index.
	 * 
	 * @param cIndex index of cache
	 * @return boolean
	 */
	public boolean setCIndex(int cIndex) {
		return this.setAttributeInteger(ATTRIBUTE_CIndex, cIndex);
	}

	public int getDirtyTags() {
		return this.getAttributeInteger(ATTRIBUTE_DirtyTags);
	}

	/**
	 * Global cache index
	 * 
	 * @return
	 */
	public int getIndex() {
		return this.getAttributeInteger(ATTRIBUTE_Index);
	}

	/**
	 * Read cache enable. Whether read cache is enabled for this global cache (Admin property)
	 * 
	 * @return int
	 */
	public int getRCacheEnable() {
		return this.getAttributeInteger(ATTRIBUTE_RCacheEnable);
	}

	/**
	 * Read cache enable. Whether read cache is enabled for this global cache (Admin property)
	 * 
	 * @param cacheEnable
	 * @return boolean
	 */
	public boolean setRCacheEnable(int cacheEnable) {
		return this.setAttributeInteger(ATTRIBUTE_RCacheEnable, cacheEnable);
	}

	/**
	 * Read cache enable. Whether read cache is enabled for this global cache (Admin property)
	 * 
	 * @return admin status of the read cache
	 */
	public AdminStatusEnum getRCacheEnableEnum() {
		// Gives an enum view of the raw integer. The stored attribute stays the integer read by
		// getRCacheEnable.
		return AdminStatusEnum.getEnum(getRCacheEnable());
	}

	/**
	 * Read cache enable. Whether read cache is enabled for this global cache
	 * 
	 * @return
	 */
	public boolean setRCacheEnableEnum(AdminStatusEnum cacheEnabled) {
		// cacheEnabled must be non-null, because calling getValue on null throws a
		// NullPointerException.
		return setRCacheEnable(cacheEnabled.getValue());
	}

	/**
	 * Read cache status - whether read cache for this global cache is active
	 * 
	 * @return int read cache status of global cache
	 */
	public int getRCacheStatus() {
		return this.getAttributeInteger(ATTRIBUTE_RCacheStatus);
	}

	/**
	 * Read cache status - whether read cache for this global cache is active
	 * 
	 * @return operational status of the read cache
	 */
	public OperStatusEnum getRCacheStatusEnum() {
		return OperStatusEnum.getEnum(getRCacheStatus());
	}

	/**
	 * RMW cache enable. Whether Read-Modify-Write cache is enabled for this global cache.
	 * 
	 * @return
	 */
	public int getRMWCacheEnable() {
		return this.getAttributeInteger(ATTRIBUTE_RMWCacheEnable);
	}

	/**
	 * RMW cache enable. Whether Read-Modify-Write cache is enabled for this global cache.
	 * 
	 * @return
	 */
	public AdminStatusEnum getRMWCacheEnableEnum() {
		return AdminStatusEnum.getEnum(getRMWCacheEnable());
	}

	/**
	 * Number of read cache buffers for this global cache
	 * 
	 * @return read buffers
	 */
	public long getReadBufs() {
		return this.getAttributeLong(ATTRIBUTE_ReadBufs);
	}

	/**
	 * Number of read cache tags for this global cache
	 * 
	 * @return read tags
	 */
	public int getReadTags() {
		return this.getAttributeInteger(ATTRIBUTE_ReadTags);
	}

	/**
	 * Write cache enable. Whether write cache is enabled for this global cache
	 * 
	 * @return int
	 */
	public int getWCacheEnable() {
		return this.getAttributeInteger(ATTRIBUTE_WCacheEnable);
	}

	/**
	 * Write cache enable. Whether write cache is enabled for this global cache
	 * @param cacheEnabled 
	 * 
	 * @return boolean
	 */
	public boolean setWCacheEnable(int cacheEnabled) {
		return this.setAttributeInteger(ATTRIBUTE_WCacheEnable, cacheEnabled);
	}

	/**
	 * Write cache enable. Whether write cache is enabled for this global cache.
	 * 
	 * @return
	 */
	public AdminStatusEnum getWCacheEnableEnum() {
		return AdminStatusEnum.getEnum(getWCacheEnable());
	}

	/**
	 * Write cache enable. Whether write cache is enabled for this global cache.
	 * 
	 * @return
	 */
	public boolean setWCacheEnableEnum(AdminStatusEnum cacheEnabled) {
		return setWCacheEnable(cacheEnabled.getValue());
	}

	/**
	 * Write cache status - whether write cache for this global cache is active
	 * 
	 * @return
	 */
	public int getWCacheStatus() {
		return this.getAttributeInteger(ATTRIBUTE_WCacheStatus);
	}

	public OperStatusEnum getWCacheStatusEnum() {
		return OperStatusEnum.getEnum(getWCacheStatus());
	}

	public long getWriteBufs() {
		return this.getAttributeLong(ATTRIBUTE_WriteBufs);
	}

	public long getBufferSize() {
		// The value is read as a long, so sizes beyond the int range are kept.
		return getAttributeLong(ATTRIBUTE_BufferSize);
	}

	public void setBufferSize(long bufferSize) {
		// Returns nothing, so the result of setAttributeLong does not reach the caller.
		setAttributeLong(ATTRIBUTE_BufferSize, bufferSize);
	}

	public static GlobalCacheObject get(SystemObject systemObject, String[] attributeNames) {
		ArrayList<ScApiObjectAttr> attributes = new ArrayList<>();
		// Index is fixed at 1 and there is no parameter to choose another cache.
		attributes.add(new ScApiObjectAttr(ATTRIBUTE_Index, 1));
		return getGeneric(GlobalCacheObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, attributeNames);
	}

	public boolean setCache(SystemObject systemObject, boolean readCache, boolean writeCache) {
		
		// Both flags are set on this object before the single modifyObject call. The setter
		// results are ignored, and only the result of modifyObject is returned.
		setRCacheEnableEnum(AdminStatusEnum.toEnum(readCache));
		setWCacheEnableEnum(AdminStatusEnum.toEnum(writeCache));
		
		return modifyObject(systemObject);
	}

	/**
	 * Stop a flush operation.
	 * 
	 * @return
	 */
	public boolean stopFlush(SystemObject systemObject) {
		ArrayList<ScApiObjectAttr> methodAttributes = new ArrayList<>();
		// Uses this object's own Index value, not a parameter, so stopFlush acts on whichever
		// cache this object holds.
		addScApiAttr(methodAttributes, ATTRIBUTE_Index, getIndex());
		return runMethod(systemObject, METHOD_StopFlush, methodAttributes);
	}

	public boolean changeBuffer(SystemObject systemObject) {
		ArrayList<ScApiObjectAttr> methodAttributes = new ArrayList<>();
		// Index and the BufferSize set with setBufferSize are sent with the method.
		addScApiAttr(methodAttributes, ATTRIBUTE_Index, getIndex());
		addScApiAttr(methodAttributes, ATTRIBUTE_BufferSize, getBufferSize());
		return runMethod(systemObject, METHOD_ChangeBuffer, methodAttributes);
	}

}
