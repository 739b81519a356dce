/*
 * Describes one column of a storable record: its position index, name, storage type code, null and
 * default clauses, characteristic bit flags and table display sizes. The full constructor derives
 * the string length and the number flag from the type code, and each shorter constructor fills in
 * defaults before delegating to it. Other code reads it to emit a database column definition with
 * toDatabaseString, and to get report field type, precision, length and cleaned names. The export
 * handlers use its header name and characteristics to pick and label table columns.
 */
package com.rallarel.common.storable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.swing.SwingConstants;

/**
 * Class/attribute description.
 * Can be attached to the class: actual attributes, or defined attributes that are not tied to any one object for the base set
 * and can be attached to objects/object lists as needed.
 * 
 */
public class StorableAttribute {
	/**
	 * Type codes stored in attribute; they drive the derived string length, the number flag, the
	 * DEFAULT clause and the report type mappings below.
	 */
	public static final int COLAttr_Int = 1;
	public static final int COLAttr_UnsInt = 2;
	public static final int COLAttr_Short = 3;
	public static final int COLAttr_Long = 4;
	public static final int COLAttr_VarChar8 = 5;
	public static final int COLAttr_VarChar16 = 6;
	public static final int COLAttr_VarChar32 = 7;
	public static final int COLAttr_VarChar64 = 8;
	public static final int COLAttr_VarChar128 = 9;
	public static final int COLAttr_VarChar256 = 10;
	public static final int COLAttr_LongVarChar = 11;
	public static final int COLAttr_LongByte = 12;
	public static final int COLAttr_DateTime = 13;
	public static final int COLAttr_Boolean = 14;
	public static final int COLAttr_Double = 15;
	
	/**
	 * Null clauses: the empty default keeps the column nullable, and only COLNull_NotNull makes
	 * isNullable false.
	 */
	public static final String COLNull_Default = "";
	public static final String COLNull_NotNull = "NOT NULL";
	
	public static final String ColDefaultNone = "";
	public static final String ColDefaultStr = "'0'";
	public static final String ColDefaultInt = "0";
	
	/**
	 * Characteristics are bit flags combined by addition or OR; the export handlers keep an
	 * attribute when it shares a bit with a list's mask.
	 */
	public static final int Character_NoCSV = 1; // Dont send to CSV
	public static final int Character_ReadOnly = 2; // Cannot modify the value
	public static final int Character_NoXML = 4; // Dont send to XML
	public static final int Character_ShowTable = 8; // Show on the table
	public static final int Character_ShowProgressBar = 16; // Show as a progress bar
	public static final int Character_ShowCheckBox = 32; // Show as a check box
	public static final int Character_NoDatabase = 64; // Not stored in the database
	public static final int Character_ShowMultiLine = 128; // Show a multi-line text box
	public static final int Character_ShowTable2 = 256; // Show on the table
	public static final int Character_ShowCrystal = 512; // Show on the crystal
	public static final int Character_PrimaryKey = 1024; // This is the primary key field -- for the CR exports...
	public static final int Character_AutoIncrement = 2048; // This ticks every time an object is added
	public static final int Character_ShowPanel = 4096; // This only for stuff that shows on the top panel -- just for display
	public static final int Character_ShowEditPanel = 8192; // Show on popup panel... (disabled/hidden on obj list panel)
	
	/**
	 * Shared formatters with fixed patterns; the date pattern uses a 12-hour clock with an AM/PM
	 * marker in the US locale.
	 */
	public static final DecimalFormat gDecFormat = new DecimalFormat("#############0.00");
	public static final SimpleDateFormat gDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
	
	/**
	 * Composite masks: NoStoreProgress is 8 + 16 + 64 = 88, and ShowAllTables is 8 + 256 = 264;
	 * addition equals OR here because the bits are distinct.
	 */
	public static final int Character_NoStoreProgress = Character_ShowTable + Character_ShowProgressBar + Character_NoDatabase;
	public static final int Character_ShowAllTables = Character_ShowTable + Character_ShowTable2;
	
	private final Integer index;
	private final String name;
	private final int attribute;
	private final String nullVal;
	private String defaultVal;
	private final int characteristics;
	private final int tableLength;
	private final int tableAllignment;
	private int stringLength;
	private String headerName;
	private String crName;
	private boolean isNumber;
	private final boolean isNullable;
	
	public boolean isNumber() {
		return isNumber;
	}
	
	/**
	 * Shortest form: a VarChar32 column with empty null and default clauses, no characteristics,
	 * width 80, left alignment and a derived string length of 32.
	 */
	public StorableAttribute(Integer index, String name) {
		this(index, name, COLAttr_VarChar32, COLNull_Default, ColDefaultNone, 0);
	}
	
	public StorableAttribute(Integer index, String name, int attribute) {
		this(index, name, attribute, COLNull_Default, ColDefaultNone, 0);
	}
	
	public StorableAttribute(Integer index, String name, int attribute, String nullVal, String defaultVal) {
		this(index, name, attribute, nullVal, defaultVal, 0);
	}
	
	public StorableAttribute(Integer index, String name, int attribute, String nullVal, String defaultVal, int characteristics) {
		this(index, name, attribute, nullVal, defaultVal, characteristics, 80, SwingConstants.LEFT, -1);
	}
	
	public StorableAttribute(Integer index, String name, int attribute, String nullVal, String defaultVal, int characteristics,
												int tableLen, int tableAllignment, int stringLength) {
		this(index, name, attribute, nullVal, defaultVal, characteristics, tableLen, tableAllignment, stringLength, null);
	}
	
	public StorableAttribute(Integer index, String name, int attribute, String nullVal, String defaultVal, int characteristics,
			int tableLen, int tableAllignment, int stringLength, String headerName) {
		this(index, name, attribute, nullVal, defaultVal, characteristics,
				tableLen, tableAllignment, stringLength, headerName, null);
	}

	/**
	 * nullVal must be non-null, since isNullable is computed by calling equals on it.
	 */
	public StorableAttribute(Integer index, String name, int attribute, String nullVal, String defaultVal, int characteristics,
										int tableLength, int tableAllignment, int stringLength, String headerName, String crName) {
		this.index = index;
		this.name = name;
		this.attribute = attribute;
		this.nullVal = nullVal;
		this.defaultVal = defaultVal;
		this.characteristics = characteristics;
		this.tableLength = tableLength;
		this.tableAllignment = tableAllignment;
		this.headerName = headerName;
		this.isNumber = false;
		this.crName = crName;
		
		// A positive stringLength wins; otherwise it comes from the type, e.g. VarChar16 gives 16,
		// VarChar128 and VarChar256 give 64, and any non-VarChar type gives 10.
		if(stringLength > 0) {
			this.stringLength = stringLength;
		}
		else {
			if(this.attribute == COLAttr_VarChar8) {
				this.stringLength = 8;
			}
			else if(this.attribute == COLAttr_VarChar16) {
				this.stringLength = 16;
			}
			else if(this.attribute == COLAttr_VarChar32) {
				this.stringLength = 32;
			}
			else if(this.attribute == COLAttr_VarChar64 || this.attribute == COLAttr_VarChar128 || this.attribute == COLAttr_VarChar256) {
				this.stringLength = 64;
			}
			else {
				this.stringLength = 10;
			}
		}
		
		// Integer-like types and Boolean count as numbers and get the default "0" when none was
		// given; Double counts as a number too but keeps an empty default.
		if(this.attribute == COLAttr_Int || this.attribute == COLAttr_UnsInt || this.attribute == COLAttr_Short ||
				this.attribute == COLAttr_Long || this.attribute == COLAttr_Boolean) {
			if(this.defaultVal == null || this.defaultVal.length() == 0) {
				this.defaultVal = ColDefaultInt;
			}
			
			isNumber = true;
		}
		
		if (this.attribute == COLAttr_Double)
			isNumber = true;

		// By default all fields are nullable except when specified
		isNullable = !nullVal.equals(COLNull_NotNull);
	}
	
	/**
	 * Builds a column definition from the name, the caller's type text, an optional null clause,
	 * and either the auto-increment keyword or a DEFAULT clause. Example: name qty, type text
	 * INTEGER, NOT NULL, COLAttr_Int with default 0 and no auto-increment flag gives "qty INTEGER
	 * NOT NULL DEFAULT 0".
	 */
	public String toDatabaseString(String attrTypeString, boolean appendNotNull, boolean addDefaultVal, String autoIncrementKeyword) {
		StringBuffer buf = new StringBuffer(name);
		buf.append(' ').append(attrTypeString);
		
		if(appendNotNull && nullVal != null && nullVal.length() != 0) {
			buf.append(' ').append(nullVal);
		}
		// When a keyword is given and the auto-increment flag is set, the keyword replaces the
		// DEFAULT clause entirely.
		if((autoIncrementKeyword != null) && (characteristics & Character_AutoIncrement) != 0) {
			buf.append(' ').append(autoIncrementKeyword);
		} else if(addDefaultVal && defaultVal != null) {
			// An empty default becomes '' for VarChar types and 0 for UnsInt, Long and Boolean;
			// other types get no DEFAULT clause.
			if(defaultVal.length() == 0) {
				switch (attribute) {
				case COLAttr_VarChar8:
				case COLAttr_VarChar16:
				case COLAttr_VarChar32:
				case COLAttr_VarChar64:
				case COLAttr_VarChar128:
				case COLAttr_VarChar256:
					buf.append(" DEFAULT ''");
					break;

				case COLAttr_UnsInt:
				case COLAttr_Long:
				case COLAttr_Boolean:
					buf.append(" DEFAULT ").append(ColDefaultInt);
					break;
				default:
					break;
				}			
			}
			else {
				buf.append(" DEFAULT ").append(defaultVal);				
			}
		}
		
		return buf.toString();
	}
	
	public String getCrystalAttribute()
	{
		// String and date-time types map to string; every other type stays integer.
		String crAttr = "integer";
		switch (attribute) {
		case COLAttr_VarChar8:
		case COLAttr_VarChar16:
		case COLAttr_VarChar32:
		case COLAttr_VarChar64:
		case COLAttr_VarChar128:
		case COLAttr_VarChar256:
		case COLAttr_LongVarChar:
		case COLAttr_DateTime:
			crAttr = "string"; break;

		case COLAttr_UnsInt:
		case COLAttr_Long:
		case COLAttr_Boolean:
		case COLAttr_Int:
		case COLAttr_Short:
		default:
			break;
		}			
		return crAttr;
	}
	
	public String getCrystalPercision()
	{
		// String-like types report their maximum length as the precision; all others report 10.
		String crPercision = "10";
		switch (attribute) {
		case COLAttr_VarChar8:
		case COLAttr_VarChar16:
		case COLAttr_VarChar32:
		case COLAttr_VarChar64:
		case COLAttr_VarChar128:
		case COLAttr_VarChar256:
		case COLAttr_LongVarChar:
		case COLAttr_DateTime:
			crPercision = getCrystalMaxLength(); break;

		case COLAttr_UnsInt:
		case COLAttr_Long:
		case COLAttr_Boolean:
		case COLAttr_Int:
		case COLAttr_Short:
		default:
			break;
		}			
		return crPercision;
	}
	
	public String getCrystalMaxLength()
	{
		// TODO Add other fields
		String crLen = tableLength + "";
		switch (attribute) {
		case COLAttr_VarChar8:
			crLen = "8"; break;
		case COLAttr_VarChar16:
			crLen = "16"; break;
		case COLAttr_VarChar32:
			crLen = "32"; break;
		case COLAttr_VarChar64:
			crLen = "64"; break;
		case COLAttr_VarChar128:
			crLen = "128"; break;
		case COLAttr_VarChar256:
		case COLAttr_LongVarChar:
			crLen = "255"; break;

		case COLAttr_LongByte:
		case COLAttr_UnsInt:
		case COLAttr_Long:
		case COLAttr_Boolean:
		case COLAttr_Int:
		case COLAttr_Short:
		default:
			break;
		}			
		return crLen;
	}
	
	// **************** Generic Setter/Getter & Utility Functions ****************
	
	public int getAttribute() {
		return attribute;
	}

	public String getDefaultVal() {
		return defaultVal;
	}
	
	public String getName() {
		return name;
	}
	
	public Integer getIndex() {
		return index;
	}

	public String getNullVal() {
		return nullVal;
	}

	/**
	 * Widens the int flags to long; the export handlers mask the result against a list's attribute
	 * mask.
	 */
	public long getCharacteristics() {
		return characteristics;
	}

	public int getStringLength() {
		return stringLength;
	}

	public int getTableAllignment() {
		return tableAllignment;
	}

	public int getTableLength() {
		return tableLength;
	}

	/**
	 * Falls back to the name when no header name is set.
	 */
	public String getHeaderName() {
		if(headerName != null) {
			return headerName;
		}
		else {
			return getName();
		}
	}
	
	/**
	 * Picks crName, else the header name or the name, then rewrites characters: % becomes Per,
	 * spaces become underscores, and slashes and asterisks are removed; e.g. "Load % / CPU"
	 * becomes "Load_Per__CPU".
	 */
	public String getCRName(boolean useHeaderName) {
		String tempName = null;
		if(crName != null) {
			tempName = crName;	
		}
		else {
			if(useHeaderName) {
				tempName = getHeaderName();
			}
			else {
				tempName = getName();	
			}
		}
		return tempName.replaceAll("%", "Per").replaceAll(" ", "_").replaceAll("/", "").replace("*", "");
	}
	
	public void setCRName(String name) {
		this.crName = name;
	}
	
	public void setHeaderName(String name) {
		this.headerName = name;
	}

	public boolean isNullable() {
		return isNullable;
	}	
}
