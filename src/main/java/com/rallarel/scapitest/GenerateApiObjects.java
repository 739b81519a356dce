/*
 * Reads an attribute listing text file and prints to standard output Java source for an
 * ScApiObject subclass that describes one table. main loads the lines into attLines, then
 * getTableName scans them for Subsystem and Table entries and fills the shared static name and id
 * fields. If no table name results, only the attribute constants and getters are printed.
 * Otherwise getIndexes collects the Index attributes, and the imports, class header, table info,
 * attributes and get/getBulk methods are printed in that order. Each scan collapses whitespace and
 * skips lines that begin with '='.
 */
package com.rallarel.scapitest;

import com.rallarel.common.util.Util;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class GenerateApiObjects {
	/**
	 * Default listing path, replaced by the first program argument when one is given.
	 */
	private static String fileName = "C:\\scapi\\apiattrs.txt";
	/**
	 * Value of the first Table line. It is used as the XML key and, uppercased, as the object
	 * type.
	 */
	private static String caTableName;
	/**
	 * Generated class name: subsystem name followed by caTableName. It stays null when no
	 * Subsystem line comes before the first Table line.
	 */
	private static String tableName;
    /**
     * Values of the second and later Subsystem and Table lines, printed as they are into the int
     * SubSystemId and TableId constants.
     */
    private static String subsystemId;
    private static String tableId;

	private static ArrayList<String> attLines;
	/**
	 * Names of Index-typed attributes, in file order. They become the key attributes and the
	 * parameters of the generated get.
	 */
	private static ArrayList<String> indexes = new ArrayList<String>();

	public static void main(String[] args) {
		try {
			// the listing file from the first argument; without it the written path is used
			if (args.length >= 1)
				fileName = args[0];
			// The whole file is read once, and every later scan walks this list again.
			attLines = Util.fileToStrings(fileName);
			getTableName();
			if (tableName == null) {
				printAttributes();
				return;
			}

			// Indexes must be gathered before printTableInfo and printGetterAttributes run,
			// because both loop over them.
			getIndexes();
			System.out.println("import java.util.ArrayList;");
     		System.out.println(" import com.rallarel.scapi.ScApiObject;");
			System.out.println("import com.rallarel.scapi.ScApiObjectAttr;");
			System.out.println("import com.rallarel.scapi.SystemObject;");
			System.out.println("import com.rallarel.scapixml.XMLFilter;");
			System.out.println("");

			System.out.println("public class " + tableName
					+ " extends ScApiObject");
			System.out.println("{");

			printTableInfo();
			printAttributes();
			printGetterAttributes();

			System.out.println("}");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void getIndexes() {
		for (String fileLine : attLines) {
			// Runs of whitespace collapse to one space, so splitting on ' ' gives the columns
			// number, name and type. Example: "12   VolumeIndex<tab>Index" becomes "12 VolumeIndex
			// Index" and adds VolumeIndex.
			fileLine = Pattern.compile("\\s+").matcher(fileLine).replaceAll(" ")
					.trim();
			if (fileLine.startsWith("="))
				continue;

			String[] splitLine = Util.splitString(fileLine, ' ');
			if (splitLine.length < 3)
				continue;

			String scType = splitLine[2];
			if (scType.equalsIgnoreCase("Index"))
				indexes.add(splitLine[1].trim());
		}
	}

	/**
	 * Header lines are "Key: value" pairs split on ':'. The first Subsystem line gives the name
	 * and any later one the id; likewise the first Table line gives caTableName and later ones
	 * tableId. Example: "Subsystem: Sc", "Table: Volume", "Subsystem: 3", "Table: 7" give
	 * ScVolume, id 3 and table id 7.
	 */
	private static void getTableName() {
		String subsystemName = null;
		for (String fileLine : attLines) {
			fileLine = Pattern.compile("\\s+").matcher(fileLine).replaceAll(" ")
					.trim();
			if (fileLine.startsWith("="))
				continue;

			String[] splitLine = Util.splitString(fileLine, ':');
			if (splitLine.length < 2)
				continue;

			String scType = splitLine[0].trim();
			if (scType.equalsIgnoreCase("Subsystem")) {
				if(subsystemName == null) {
				subsystemName = splitLine[1].trim();
				} 
				else {
					subsystemId = splitLine[1].trim();
				}
			} else if (scType.equalsIgnoreCase("Table")) {
				if(caTableName == null) {
					caTableName = splitLine[1].trim();
					// With no Subsystem line seen before the first Table line, tableName stays
					// null, which makes main print attributes only. Setting subsystemName to ""
					// also sends any later Subsystem line to subsystemId.
					if (subsystemName == null) {
						subsystemName = "";						
					} 
					else {
						tableName = subsystemName + caTableName;
					}	
				} 
				else {
					tableId = splitLine[1].trim();
				}
			}
		}
	}

	private static void printTableInfo() {
		System.out.println("protected static final String OBJECT_TYPE      = \""
				+ caTableName.toUpperCase() + "\";");
		System.out.println("protected static final String OBJECT_SUBTYPE   = null;");
		System.out
				.println("protected static final String OBJECT_XML_KEY   = \""
						+ caTableName + "\";");
		System.out.println("protected static final int OBJECT_SubSystemId  = " + subsystemId + ";");
		System.out.println("protected static final int OBJECT_TableId      = " + tableId + ";");
		System.out.println("");
		System.out.println("");
		System.out.println("/* (non-Javadoc)");
		System.out.println("* @see com.rallarel.scapi.CompObject#GetObjectType()");
		System.out.println(" */");
		System.out.println("protected final @Override");
		System.out.println("String getObjectType()");
		System.out.println("{");
		System.out.println(" return OBJECT_TYPE;");
		System.out.println("}");
		System.out.println("");
		System.out.println("/* (non-Javadoc)");
		System.out.println("* @see com.rallarel.scapi.CompObject#GetObjectSubtype()");
		System.out.println(" */");
		System.out.println("protected final @Override");
		System.out.println("String getObjectSubtype()");
		System.out.println("{");
		System.out.println("return OBJECT_SUBTYPE;");
		System.out.println("}");
		System.out.println("");
		System.out.println("/* (non-Javadoc)");
		System.out.println("* @see com.rallarel.scapi.CompObject#GetKeyAttributes()");
		System.out.println("*/");
		System.out.println("protected @Override");
		System.out.println("ArrayList<String> getKeyAttributes()");
		System.out.println("{");
		System.out.println("ArrayList<String> keyAttributes = new ArrayList<String>();");
		// Adds one keyAttributes entry per index, each naming an ATTRIBUTE_ constant that
		// printAttributes emits.
		for (String index : indexes) {
			System.out.println("keyAttributes.add(ATTRIBUTE_" + index + ");");

		}
		System.out.println("return keyAttributes;");
		System.out.println("}");
		System.out.println("");
		
		System.out.println("public static long getVTable(SystemObject sysObj)");
		System.out.println("{");
		System.out.println("return ScApiObject.getVTableNumber(sysObj, OBJECT_TYPE);");
		System.out.println("}");
	}

	private static void printGetterAttributes() {
		System.out.println("");
		System.out
				.println("//================================================================================");
		System.out.println("// Methods.");
		System.out
				.println("//================================================================================");
		System.out.println("/**");
		System.out
				.println(" *******************************************************************");
		System.out.println("* Gets a specific Object");
		System.out
				.println("*******************************************************************");
		System.out.println("**/");
		System.out.print("public static " + tableName
				+ " get(SystemObject iSystemObj");
		// The generated get takes one long per index, named by the lowercased index, and passes
		// each one into opts through addScApiAttr. Example: indexes [Index, VolumeIndex] give
		// get(SystemObject iSystemObj, long index, long volumeindex, String[] iAttributes).
		for (String index : indexes) {
			System.out.print(", long " + index.toLowerCase());
		}
		System.out.println(", String[] iAttributes)");
		System.out.println(" {");
		System.out
				.println("ArrayList<ScApiObjectAttr> opts = new ArrayList<ScApiObjectAttr>();");
		for (String index : indexes) {
			System.out.println("addScApiAttr(opts, ATTRIBUTE_" + index + ", "
					+ index.toLowerCase() + ");");
		}

		System.out.println("");
		System.out
				.println("    return getGeneric("
						+ tableName
						+ ".class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, iSystemObj, opts, iAttributes);");
		System.out.println("}");
		System.out.println("");
		System.out.println("/**");
		System.out
				.println("******************************************************************");
		System.out.println("* Gets all Objects");
		System.out
				.println("*******************************************************************");
		System.out.println("**/");
		System.out.println("public static ArrayList<" + tableName
				+ "> getBulk(SystemObject iSystemObj, String[] iAttributes)");
		System.out.println("{");
		// The two-argument getBulk hands off to the filtered overload with a null filter.
		System.out.println("    return getBulk(iSystemObj, iAttributes, null);");
		System.out.println("}");
		System.out.println("");
		System.out.println("/**");

		System.out
				.println("*******************************************************************");
		System.out
				.println("* Does a getbulk of only the specified objects");
		System.out
				.println("*******************************************************************");
		System.out.println("**/");
		System.out.println("public static ArrayList<" + tableName
				+ "> getBulk(SystemObject iSystemObj, String[] iAttributes, ArrayList<XMLFilter> filter)");
		System.out.println("{");
		System.out
				.println("    return getbulkGeneric("
						+ tableName
						+ ".class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, iSystemObj, iAttributes, filter);");
		System.out.println("}");
	}

	/**
	 * Prints one String constant per attribute row, then one getter per row in the same order. It
	 * is also the whole output when no table name was found.
	 */
	private static void printAttributes() {
		System.out.println("");
		System.out
				.println("//================================================================================");
		System.out
				.println("// These values describe the attributes available in the object.");
		System.out
				.println("//================================================================================");
		ArrayList<String> attributeNames = new ArrayList<String>();
		ArrayList<String> attributeTypes = new ArrayList<String>();
		for (String fileLine : attLines) {
			fileLine = Pattern.compile("\\s+").matcher(fileLine).replaceAll(" ")
					.trim();
			if (fileLine.startsWith("="))
				continue;

			String[] splitLine = Util.splitString(fileLine, ' ');
			if (splitLine.length < 3)
				continue;

			// Rows typed Alert are left out of the generated class.
			if (splitLine[2].equalsIgnoreCase("Alert"))
				continue;

			// Only rows whose first column parses as a number below 9000 are kept; rows with a
			// non-numeric first column are skipped as well.
			try {
				long attValue = Long.parseLong(splitLine[0]);
				if (attValue >= 9000)
					continue;
			} catch (Exception e) {
				continue;
			}

			String name = splitLine[1].trim();

			System.out.println("public static final String ATTRIBUTE_" + name
					+ " = \"" + name + "\";");
			attributeNames.add(name);
			attributeTypes.add(splitLine[2].trim());
		}

		System.out.println("");
		System.out.println("");
		// attributeNames and attributeTypes are filled together, so the same position in each
		// describes the same row.
		for (int i = 0; i < attributeNames.size(); i++) {
			String name = attributeNames.get(i);
			String type = attributeTypes.get(i);

			System.out.println("");
			// Types are compared ignoring case. String, Time and ObjectBlob give String getters,
			// Index gives long, and Boolean gives boolean with the extra arguments 1, 0, false.
			// Any other type falls back to int through getAttributeInteger. Example: "5 Name
			// String" yields ATTRIBUTE_Name and public String getName().
			String javaType = "int";
			String getMethod = "getAttributeInteger";
			String extraString = "";
			if (type.equalsIgnoreCase("String")
					|| type.equalsIgnoreCase("Time")
					|| type.equalsIgnoreCase("ObjectBlob")) {
				javaType = "String";
				getMethod = "getAttributeString";
			} else if (type.equalsIgnoreCase("Index")) {
				javaType = "long";
				getMethod = "getAttributeLong";
			} else if (type.equalsIgnoreCase("Boolean")) {
				javaType = "boolean";
				getMethod = "getAttributeBoolean";
				extraString = ", 1, 0, false";
			}

			System.out.println("public " + javaType + " get" + name + "()");
			System.out.println("{");
			System.out.println("return " + getMethod + "(ATTRIBUTE_" + name
					+ "" + extraString + ");");
			System.out.println("}");
		}
	}
}
