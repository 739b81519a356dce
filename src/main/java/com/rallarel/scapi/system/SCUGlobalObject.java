package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;

import java.util.ArrayList;

public class SCUGlobalObject extends ScApiObject {

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// CRITICAL VALUES2 for object

	protected final static String OBJECT_TYPE = "SCUGLOBAL";
	/**
	 * A null subtype is handed as is to getGeneric.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "SCUGlobal";
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// define some constants, for all the attributes
	public final static String ATTRIBUTE_ResetType = "ResetType";
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// NOTE: DO NOT MODIFY THIS BLOCK - IT IS GENERALIZED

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
		// No key attributes are defined. Accordingly, get() takes no index and passes an empty
		// lookup list.
		ArrayList<String> keys = new ArrayList<String>();
		return keys;
	}
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get individual SCUGlobal Object
	 * 
	 * @param si
	 *            System object to get and store this system object
	 * @param attributesToLoad
	 *            A list of XML Attributes to explicitly load. If null, load default
	 * @return SCUGlobal Object
	 */
	public static SCUGlobalObject get(SystemObject si, String[] attributesToLoad) {
		ArrayList<ScApiObjectAttr> attList = new ArrayList<ScApiObjectAttr>();

		return getGeneric(SCUGlobalObject.class, SCUGlobalObject.OBJECT_TYPE, SCUGlobalObject.OBJECT_SUBTYPE, SCUGlobalObject.OBJECT_XML_KEY, si, attList, attributesToLoad);
	}

	
	
	public int getResetType() {
		return this.getAttributeInteger(ATTRIBUTE_ResetType);
	}

	
	
	
	public boolean setResetType(int value) {
		return this.setAttributeInteger(ATTRIBUTE_ResetType, value);
	}
	
	public static final String METHOD_Reset = "Reset";
	public boolean reset(SystemObject so) {
		ArrayList<ScApiObjectAttr> attrsIn = new ArrayList<ScApiObjectAttr>();
		// The reset type sent is this object's cached ResetType attribute, so choose it with
		// setResetType before calling reset. The passed SystemObject only carries the call.
		addScApiAttr(attrsIn, ATTRIBUTE_ResetType, this.getResetType());
		return this.runMethod(so, METHOD_Reset, attrsIn, true, true);
	}
	
	
}
