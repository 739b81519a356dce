/*
 * Base class for records that keep their values in a map from integer attribute index to value,
 * with the columns described by a StorableAttribute array that each subclass returns from
 * getColumns. Values can arrive from a JDBC result set, a pipe-separated transport line, XML
 * nodes, DOM elements or a comma/semicolon saved string, and the typed readers route text through
 * setInternalAttrbute so numbers are held as Integer, Long or Double. The SQL writers build
 * statement text from the column flags (no-database, primary key, auto-increment) and then bind
 * the object's values as strings from getAttributeStringLength, so the placeholder order in the
 * text must match the order of the binding loops. Static loaders create subclass instances by
 * reflection, so each subclass needs an accessible no-argument constructor. Failures are reported
 * through the per-object errorString, the shared static errorStr and an optional static database
 * logger.
 */
package com.rallarel.common.storable;

import com.rallarel.common.logger.LoggerInterface;
import com.rallarel.common.object.CompAttr;
import com.rallarel.common.object.CompObject;
import com.rallarel.common.sql.DatabaseConnectionInterface;
import com.rallarel.common.sql.DatabaseException;
import com.rallarel.common.util.Util;
import com.rallarel.common.util.xml.MalformedXMLException;
import com.rallarel.common.util.xml.Node;
import com.rallarel.common.util.xml.SmallXMLParser;

import java.sql.BatchUpdateException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public abstract class StorableObject extends CompObject {
	/**
	 * Separator between values in the transport line, e.g. "Item: 5 | abc". The second character
	 * ends the table-name prefix written by columsToString and is the split character used by
	 * setAttributes(String) when the text does not start with the table name.
	 */
	public static final char PASREChar = '|';
	public static final char PASREChar2 = ':';

	public static final String PASREStrChar = Character.toString(PASREChar);
	/**
	 * Escape markers for the transport line. A '|' inside a value is written as PASRECharTmp and
	 * turned back on reading, so "a|b" travels as "a--tn--b". Newlines are written as
	 * RetureCharTmp only when runFilters is true.
	 */
	public static final String PASRECharTmp = "--tn--";
	public static final String RetureCharTmp = "--rt--";



	/**
	 * When true, newlines in values are escaped in toTransportString and restored in
	 * setAttributes(String). Both sides must use the same setting, because the list readers split
	 * the text on '\n' and an unescaped newline would cut one record into two lines.
	 */
	protected boolean runFilters = false;

	/**
	 * Keys are the StorableAttribute index values, not positions in the column array. Values are
	 * String, Integer, Long or Double depending on the setter used; booleans go in as Integer 1 or
	 * 0, and dates as Long milliseconds.
	 */
	protected HashMap<Integer, Comparable<?>> attributes = new HashMap<Integer, Comparable<?>>();

	/**
	 * Per-object message for the last failed database call. The instance write methods reset it to
	 * "" when they start, so it only describes the most recent call.
	 */
	protected String errorString = "";

	/**
	 * Static message shared by every instance, set by the static loaders, by storeMultiInDatabase
	 * and by the catch block in storeInDatabase. When several calls fail, the last one to write it
	 * wins.
	 */
	protected static String errorStr = "";

	/**
	 * Epoch-zero date stored when a timestamp column is SQL NULL. setAttribute(Date) turns it into
	 * Long 0, which is different from the "current time" that getAttributeDate returns for a
	 * missing value.
	 */
	protected static final Date staticDate = new Date(0);

	public abstract String getTableName();

	/**
	 * By default the display name is the transport/table name; subclasses can override it.
	 */
	public String getUserName() {
		return getTableName();
	}

	public abstract String getSQLTableName();

	public abstract StorableAttribute[] getColumns();

	/**
	 * Only decides whether conversion and read errors are printed to standard error; the stored
	 * values are the same either way.
	 */
	protected boolean showExceptionStack = true;

	/**
	 * Optional logger shared by all instances; it is used only when doDbLog reports that it is set
	 * and enabled.
	 */
	protected static LoggerInterface dbLogger = null;

	/**
	 * Returns the shared static message, which may have been written by another object's failed
	 * call.
	 */
	public static String getErrorStr() {
		return errorStr;
	}

	public StorableObject() {
	}

	protected StorableObject(String filename, String text) {
		super(filename, text);
	}

	/**
	 * The overloads chain down to the four-argument version. With an empty ignore list, no field
	 * filter and the subclass columns, every database column of the current row is read.
	 */
	public void setAttributes(ResultSet rs) {
		setAttributes(rs, new Integer[0]);
	}

	public void setAttributes(ResultSet rs, Integer[] ignoreList) {
		setAttributes(rs, ignoreList, null);
	}

	public void setAttributes(ResultSet rs, Integer[] ignoreList, String[] fileds) {
		setAttributes(rs, ignoreList, fileds, getColumns());
	}

	/**
	 * Reads the row the result set currently points at; the caller must already have called
	 * rs.next(). The map is cleared first, so a column that is skipped here (no-database flag,
	 * listed in ignoreList, or missing from fields) is absent afterwards and reads back as "" or
	 * 0. A failure on one column is printed and the loop goes on to the next column.
	 */
	protected void setAttributes(ResultSet rs, Integer[] ignoreList, String[] fields, StorableAttribute[] attrs) {
		if (rs == null)
			return;
		attributes.clear();
		if (attrs == null)
			attrs = getColumns();
		for (int i = 0; i < attrs.length; i++) {
			if ((attrs[i].getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
				continue;
			// The ignore list holds attribute index values. For example, ignoreList {3} skips the
			// column whose getIndex() is 3, wherever it sits in the array.
			if (ignoreList != null && ignoreList.length > 0) {
				boolean found = false;
				for (Integer ignore : ignoreList) {
					if (ignore.intValue() == attrs[i].getIndex().intValue()) {
						found = true;
						break;
					}
				}
				if (found)
					continue;
			}
			// When a field list is given, a column is read only if its name appears in the list,
			// compared ignoring case. For example, fields {"NAME"} keeps the column named "name"
			// and drops all others.
			if (fields != null && fields.length > 0) {
				boolean found = false;
				for (String fieldName : fields) {
					if (fieldName.equalsIgnoreCase(attrs[i].getName())) {
						found = true;
						break;
					}
				}
				if (!found)
					continue;
			}
			try {
				// 13 is the timestamp column type
				if (attrs[i].getAttribute() == 13) {
					Date date = rs.getDate(attrs[i].getName());
					if (date != null) {
						Calendar avCal = new GregorianCalendar();
						avCal.setTime(date);
						// a date without time part gets the time read separately
						if (avCal.get(Calendar.HOUR_OF_DAY) == 0 && avCal.get(Calendar.MINUTE) == 0 && avCal.get(Calendar.SECOND) == 0) {
							Time tv = rs.getTime(attrs[i].getName());
							Calendar timeCal = new GregorianCalendar();
							timeCal.setTime(tv);
							avCal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
							avCal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));
							avCal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND));
							date = avCal.getTime();
						}
						// The merged date is stored through setAttribute(Date), which keeps it as
						// Long milliseconds.
						setAttribute(attrs[i].getIndex(), date);
					} else
						setAttribute(attrs[i].getIndex(), staticDate);
				} else {
					// Every other column is read as text, trimmed, and then converted by column
					// type. SQL NULL becomes "", which setInternalAttrbute turns into 0 for the
					// numeric types.
					String str = rs.getString(attrs[i].getName());
					if (str != null) {
						str = str.trim();
						setInternalAttrbute(attrs[i], str);
					} else {
						setInternalAttrbute(attrs[i], "");
					}
				}
			} catch (Exception e) {
				// The failed column keeps no value because the map was cleared at the start.
				if (showExceptionStack)
					System.err.println(e.toString());
			}
		}
	}
	
	/**
	 * Parses one transport line of the form "Table: v1 | v2 | ...". Values are matched to
	 * getColumns by position, so the writer and the reader must use the same column array in the
	 * same order. Columns with no value left on the line are stored as "".
	 */
	public void setAttributes(String text) {
		if (text.startsWith(getTableName())) {
			// The +1 skips the ':' after the table name. The space that follows it is removed
			// later when each value is trimmed.
			text = text.substring(getTableName().length() + 1);
		} else {
			String[] tableSplit = Util.splitString(text, ':');
			if (tableSplit.length >= 2)
				text = tableSplit[1];
		}
		// For example, "Item: 5 | a--tn--b" gives the values "5" and "a--tn--b" after the prefix
		// is removed. The second one is turned back into "a|b" below.
		String[] attrValues = Util.splitString(text, '|');

		StorableAttribute[] attributes = getColumns();
		this.attributes.clear();

		for (int i = 0; i < attributes.length; i++) {
			if (i < attrValues.length) {
				// The trim removes the padding spaces that toTransportString puts around each '|'.
				String temp = attrValues[i].trim().replace(PASRECharTmp, PASREStrChar); // this goes
																						// back to |
				if (runFilters)
					temp = temp.replace(RetureCharTmp, "\n");
				// Typed conversion, so a value of "5" in an integer column is stored as Integer 5
				// and not as text.
				setInternalAttrbute(attributes[i], temp);
			} else {
				// A missing trailing value is stored as untyped "", which the numeric getters read
				// as 0.
				setAttribute(attributes[i].getIndex(), "");
			}
		}
	}
	
	/**
	 * Converts text to the stored type given by sa.getAttribute(). An empty value becomes 0 for
	 * the numeric types. Unparsable text also becomes 0 and is printed when showExceptionStack is
	 * set. For example, "12" in an integer column becomes Integer 12, "3,5" in a double column
	 * becomes 3.5, and any other type keeps the string as it is.
	 */
	protected void setInternalAttrbute(StorableAttribute sa, String val) {
		try {
			switch (sa.getAttribute()) {
			// integer column types
			case 1:
			case 2:
				int intVal = 0;
				if (val.length() > 0) {
					try {
						intVal = Integer.parseInt(val);
					} catch (Exception e) {
						if (showExceptionStack) {
							System.err.println("-- Column [" + sa.getIndex() + "] - " + sa.getName());
							System.err.println(e.toString());
						}
					}
				}
				setAttribute(sa.getIndex(), intVal);
				break;
			// long and timestamp column types
			case 4:
			case 13:
				long longVal = 0;
				if (val.length() > 0) {
					try {
						longVal = Long.parseLong(val);
					} catch (Exception e) {
						if (showExceptionStack) {
							System.err.println("-- Column [" + sa.getIndex() + "] - " + sa.getName());
							System.err.println(e.toString());
						}
					}
				}
				setAttribute(sa.getIndex(), longVal);
				break;
			// double column type
			case 15:
				double dv = 0.0;
				if (val.length() > 0) {
					try {
						// A decimal comma is changed to a point, so "3,5" parses as 3.5. A value
						// such as "1,234.5" becomes "1.234.5", fails to parse and is stored as
						// 0.0.
						dv = Double.parseDouble(val.replace(",", "."));
					} catch (Exception e) {
						if (showExceptionStack) {
							System.err.println("-- Column [" + sa.getIndex() + "] - " + sa.getName());
							System.err.println(e.toString());
						}
					}
				}
				setAttribute(sa.getIndex(), dv);
				break;
			default:
				setAttribute(sa.getIndex(), val);
				break;
			}
		} catch (NumberFormatException nfe) {
			// The outer catch stores an empty string under this index if a NumberFormatException
			// still reaches this level.
			setAttribute(sa.getIndex(), "");
		}
	}

	/**
	 * Applies the values only when the root element is named "xml", ignoring case. Malformed text
	 * is ignored without a message, and the existing attributes are then left as they were.
	 */
	public void setAttributesXmlStr(String rawXmlStr) {
		try {
			SmallXMLParser parser = new SmallXMLParser(rawXmlStr);
			if(!parser.getRootNode().getName().equalsIgnoreCase("xml"))
				return;
			setAttributes(parser.getRootNode());
		} catch (MalformedXMLException mxmle) {
		}
	}

	public void setAttributes(Node xmlNode) {
		setAttributes(xmlNode, getColumns());
	}

	/**
	 * Each child element is matched to a column by name, ignoring case, and the first match wins.
	 * Its text is trimmed and decoded with Node.decodeText before the typed conversion. Child
	 * names that match no column are ignored, and columns with no matching child are absent
	 * because the map was cleared first.
	 */
	private void setAttributes(Node xmlNode, StorableAttribute[] attrs) {
		attributes.clear();
		if (attrs == null)
			attrs = getColumns();
		for (Node node : xmlNode.getChildNodes()) {
			try {
				String col = node.getName().trim();
				for (StorableAttribute sa : attrs) {
					if (sa.getName().equalsIgnoreCase(col)) {
						String temp = node.getText().trim();
						temp = Node.decodeText(temp);
						setInternalAttrbute(sa, temp);
						break;
					}
				}
			} catch (Exception e) {
				if (showExceptionStack) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Reads the layout written by toXML: one element per column, named by getCRName(false). The
	 * map is not cleared, but every column is set. Values are stored as raw strings, except that
	 * boolean columns become Integer 1 or 0 through setAttribute(Integer, boolean).
	 */
	public void setAttributes(Element rootXmlNode) {
		StorableAttribute[] attrs = getColumns();

		for (StorableAttribute attr : attrs) {
			// getElementsByTagName searches all descendants of the root, not only its direct
			// children, and item(0) takes the first one found in document order.
			Element child = (Element) rootXmlNode.getElementsByTagName(attr.getCRName(false)).item(0);
			if (!child.hasChildNodes())
				setAttribute(attr.getIndex(), "");
			// 14 is the boolean column type, written as Yes/No
			else if (attr.getAttribute() == 14) {
				String val = child.getFirstChild().getNodeValue();
				if (val.equalsIgnoreCase("Yes") || val.equalsIgnoreCase("True"))
					setAttribute(attr.getIndex(), true);
				else if (val.equalsIgnoreCase("No") || val.equalsIgnoreCase("False")) {
					setAttribute(attr.getIndex(), false);
				} else
					setAttribute(attr.getIndex(), child.getFirstChild().getNodeValue());
			} else {
				setAttribute(attr.getIndex(), child.getFirstChild().getNodeValue());
			}
		}
	}

	/**
	 * Returns a comma-separated list of column names that leaves out the no-database columns, e.g.
	 * "id, name, qty", for use after SELECT.
	 */
	protected static String makeSqlSelectStr(StorableAttribute[] sattrs) {
		StringBuilder strBuf = new StringBuilder();
		boolean commaAdded = false;
		for (StorableAttribute sa : sattrs) {
			// 0x40 marks columns that are not in the database
			if ((sa.getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
				continue;
			if (commaAdded)
				strBuf.append(", ");
			commaAdded = true;
			strBuf.append(sa.getName());
		}
		return strBuf.toString();
	}
	
	public String makeAttributeSQLString(DatabaseConnectionInterface dad, boolean needPrim, boolean needDefault, String tPrefix) {
		return makeAttributeSQLString(dad, getColumns(), needPrim, needDefault, tPrefix);
	}

	/**
	 * Lists the names of the primary-key columns in column order. Columns that also carry the
	 * no-database flag are left out.
	 */
	public static List<String> getPrimaryKeyAttributes(DatabaseConnectionInterface dad, StorableAttribute[] attrs) {
		ArrayList<String> primKeys = new ArrayList<String>();
		for (StorableAttribute attr : attrs) {
			if ((attr.getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
				continue;
			// 0x400 marks primary key columns
			if ((attr.getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L)
				primKeys.add(attr.getName());
		}
		return primKeys;
	}

	/**
	 * Returns "" when there are no key columns, otherwise a constraint such as "PRIMARY KEY (id,
	 * code)".
	 */
	public static String makePrimaryKeyAttributeSQLString(DatabaseConnectionInterface dad, StorableAttribute[] attrs) {
		StringBuilder strBuf = new StringBuilder();

		List<String> primKeys = getPrimaryKeyAttributes(dad, attrs);
		if (primKeys.size() > 0) {
				strBuf.append("PRIMARY KEY (");
				for (int i = 0; i < primKeys.size(); i++) {
					if (i != 0)
						strBuf.append(", ");
	
					strBuf.append(primKeys.get(i));
				}
				strBuf.append(")");
		}
		return strBuf.toString();
	}

	/**
	 * Builds the column-definition list for a table definition. Each column comes from
	 * attr.toDatabaseString, with the SQL type chosen by the connection, followed by a trailing
	 * key constraint. For example, with id as primary key and name as a plain column, the result
	 * is "<id definition>, <name definition>, PRIMARY KEY (id)".
	 */
	public static String makeAttributeSQLString(DatabaseConnectionInterface dad, StorableAttribute[] attrs, boolean needPrim, boolean needDefault, String tPrefix) {
		StringBuilder strBuf = new StringBuilder();
		boolean commaAdded = false;

		ArrayList<String> primKeys = new ArrayList<String>();
		for (StorableAttribute attr : attrs) {
			if ((attr.getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
				continue;
			if (commaAdded)
				strBuf.append(", ");
			commaAdded = true;
			
			if ((attr.getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L){
				primKeys.add(attr.getName());
			}
			
			// A default value is requested only when the caller asks for one and the connection
			// allows defaults for this column type.
			strBuf.append(attr.toDatabaseString(dad.storableAttributeToSQLString(attr.getAttribute()), needPrim, needDefault && dad.allowDefaultValue(attr.getAttribute()), tPrefix));
		}

		
		// The constraint goes after the last column definition and starts with ", ". It is
		// appended only when at least one column was written.
		if (primKeys.size() > 0) {			
			strBuf.append(", PRIMARY KEY (");
			for (int i = 0; i < primKeys.size(); i++) {
				if (i != 0)
					strBuf.append(", ");

				strBuf.append(primKeys.get(i));
			}
			strBuf.append(")");			
		}

		return strBuf.toString();
	}

	public String getValuesSQLString() {
		return getValuesSQLString(getColumns());
	}

	/**
	 * Returns the column list for an INSERT, such as "(id, name) ", with a trailing space.
	 * No-database and auto-increment columns are left out, so the database fills in auto-increment
	 * values itself. createInsertSqlStr and the insert binding loops must skip exactly the same
	 * columns, so that each placeholder lines up with its column.
	 */
	public static String getValuesSQLString(StorableAttribute[] attrs) {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append("(");
		boolean commaAdded = false;
		for (int i = 0; i < attrs.length; i++) {
			if ((attrs[i].getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
				continue;
			// 0x800 marks columns left out of inserts
			if ((attrs[i].getCharacteristics() & StorableAttribute.Character_AutoIncrement) != 0L)
				continue;
			if (commaAdded)
				strBuf.append(", ");
			commaAdded = true;
			strBuf.append(attrs[i].getName());
		}
		strBuf.append(") ");
		return strBuf.toString();
	}

	/**
	 * Writes "Table: v1 | v2 | ..." for every column in getColumns, including no-database columns,
	 * because setAttributes(String) reads the values back by position.
	 */
	public String toTransportString() {
		StringBuilder strBuf = new StringBuilder(getTableName());
		strBuf.append(": ");
		StorableAttribute[] attrs = getColumns();
		for (int i = 0; i < attrs.length; i++) {
			if (i != 0)
				strBuf.append(" ").append(PASREStrChar).append(" ");
			String temp = getAttributeString(attrs[i].getIndex());

			// Replaced before the value is appended, so a '|' inside a value cannot be taken for a
			// separator.
			temp = temp.replace(PASREStrChar, PASRECharTmp); // this goes back to |
			if (runFilters)
				temp = temp.replace("\n", RetureCharTmp);
			strBuf.append(temp);
		}
		return strBuf.toString();
	}

	/**
	 * Writes one line per object, each ending with "\n". createArrayTransportString(Class, String)
	 * splits on "\n" and skips blank lines, so newlines inside values need runFilters.
	 */
	public static String toTransportArrayString(Collection<? extends StorableObject> list) {
		StringBuilder strBuf = new StringBuilder();
		for (StorableObject so : list) {
			strBuf.append(so.toTransportString()).append("\n");
		}
		return strBuf.toString();
	}

	/**
	 * Blank lines are skipped. If an instance cannot be created, parseFromTransportString returns
	 * null and that null is added to the list.
	 */
	public static <T extends StorableObject> ArrayList<T> createArrayTransportString(Class<T> soc, String[] vals) {
		ArrayList<T> list = new ArrayList<T>();
		for (String text : vals) {
			if (text.trim().length() == 0)
				continue;
			T so = parseFromTransportString(soc, text);
			list.add(so);
		}
		return list;
	}

	public static <T extends StorableObject> ArrayList<T> createArrayTransportString(Class<T> soc, ArrayList<String> vals) {
		ArrayList<T> list = new ArrayList<T>();
		for (String text : vals) {
			if (text.trim().length() == 0)
				continue;
			T so = parseFromTransportString(soc, text);
			list.add(so);
		}
		return list;
	}

	/**
	 * Splits the text on newlines and parses each non-blank line as one object.
	 */
	public static <T extends StorableObject> ArrayList<T> createArrayTransportString(Class<T> soc, String sos) {
		return createArrayTransportString(soc, Util.splitString(sos, '\n'));
	}

	/**
	 * Creates the instance by reflection, fills it from the line, and then calls the
	 * setExtraAttrsFromTransport hook. Returns null if the class cannot be instantiated.
	 */
	public static <T extends StorableObject> T parseFromTransportString(Class<T> soc, String text) {
		StorableObject so = null;
		try {
			so = soc.newInstance();
			so.setAttributes(text);
			so.setExtraAttrsFromTransport();
		} catch (InstantiationException e) {
			System.err.println(e.toString());
		} catch (IllegalAccessException e) {
			System.err.println(e.toString());
		}
		return (T) so;
	}

	public void updateAttributeFromDatabase(DatabaseConnectionInterface dad, Integer attrIndex) throws DatabaseException {
		updateAttributesFromDatabase(dad, new Integer[] { attrIndex });
	}

	public void updateAllAttributesFromDatabase(DatabaseConnectionInterface dad) throws DatabaseException {
		updateAttributesFromDatabase(dad, null);
	}

	/**
	 * Reloads this object's row, matched by its primary-key values. A null index list selects "*"
	 * and calls setAttributes(rs), which clears and refills the whole map. A list selects only
	 * those columns and stores their trimmed text without type conversion, leaving the other
	 * attributes as they were. Throws before any SQL is run if the class has no key columns.
	 */
	public void updateAttributesFromDatabase(DatabaseConnectionInterface dad, Integer[] attrIndexs) throws DatabaseException {
		StringBuilder sb = new StringBuilder("SELECT ");

		StorableAttribute[] attrs = getColumns();
		boolean commaAdded = false;
		if (attrIndexs == null) {
			sb.append(" * ");
		} else {
			for (StorableAttribute sa : attrs) {
				if ((sa.getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
					continue;
				for (Integer index : attrIndexs) {
					if (index.intValue() == sa.getIndex().intValue()) {
						if (commaAdded)
							sb.append(", ");
						commaAdded = true;
						sb.append(sa.getName());
						break;
					}
				}
			}
		}
		sb.append(" FROM ").append(getSQLTableName()).append(" WHERE ");
		commaAdded = false;
		for (StorableAttribute sa : attrs) {
			if ((sa.getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
				if (commaAdded)
					sb.append(" AND ");
				commaAdded = true;
				sb.append(sa.getName()).append(" = ?");
			}
		}

		if (!commaAdded)
			throw new DatabaseException("Can't delete object if it doesn't have primary keys");

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = dad.getDataConnection().prepareStatement(sb.toString());
			int ctr = 0;
			for (StorableAttribute sa : attrs) {
				if ((sa.getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
					// Keys are bound in the same column order in which the WHERE text was built.
					// getAttributeStringLength turns an empty numeric key into "0".
					ps.setString(ctr + 1, getAttributeStringLength(dad, sa));
					ctr++;
				}
			}

			rs = ps.executeQuery();
			// Every matching row is applied in turn, so if more than one row matches, the last
			// one's values remain.
			while (rs.next()) {
				if (attrIndexs == null)
					setAttributes(rs);
				else {
					for (StorableAttribute sa : attrs) {
						if ((sa.getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
							continue;
						for (Integer index : attrIndexs) {
							if (index.intValue() == sa.getIndex().intValue()) {
								String str = rs.getString(sa.getName());
								// A SQL NULL leaves the attribute's previous value in place.
								if (str != null)
									setAttribute(sa.getIndex(), str.trim());
								break;
							}
						}
					}
				}
			}
		} catch (SQLException se) {
			errorString = "Error Update from database [SQLException] [Table: " + getTableName() + "] " + se.getMessage();
			System.err.println(errorString);
			if(doDbLog())			
				logDb(errorString);
			throw new DatabaseException(errorString);
		} finally {
			// Runs on success and on failure, so the statement and result set are released in both
			// cases.
			dad.closePs(ps, rs);
			ps = null;
			rs = null;
		}
	}

	/**
	 * Returns the first row of the loaded list, or null when no row matches. The overloads only
	 * fill the missing arguments with null.
	 */
	public static <T extends StorableObject> T getSingleFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters) throws DatabaseException {
		return getSingleFromDatabase(soc, dad, tableName, dbfilters, null, null);
	}

	public static <T extends StorableObject> T getSingleFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters, String orderBy) throws DatabaseException {
		return getSingleFromDatabase(soc, dad, tableName, dbfilters, orderBy, null);
	}

	public static <T extends StorableObject> T getSingleFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters, Integer[] attributeList) throws DatabaseException {
		return getSingleFromDatabase(soc, dad, tableName, dbfilters, null, attributeList);
	}

	public static <T extends StorableObject> T getSingleFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters,	String orderBy, Integer[] attributeList) throws DatabaseException {
		// All matching rows are loaded and only the first is used, so orderBy decides which row
		// that is.
		ArrayList<T> list = getFromDatabase(soc, dad, tableName, dbfilters, orderBy, attributeList);
		if (list.size() >= 1)
			return list.get(0);
		return null;
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, null, null, null, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, int limitStatements) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, null, null, null, limitStatements);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, AttributeDatabaseFilter dbfilter) throws DatabaseException {
		ArrayList<AttributeDatabaseFilter> dbfilters = new ArrayList<AttributeDatabaseFilter>(1);
		dbfilters.add(dbfilter);
		return getFromDatabase(soc, dad, tableName, dbfilters, null, null, 0);
	}

	/**
	 * A null varargs array gives no filters, and so no WHERE clause.
	 */
	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, AttributeDatabaseFilter... dbfilters) throws DatabaseException {
		ArrayList<AttributeDatabaseFilter> dbfiltersList = null;
		if(dbfilters == null)
			dbfiltersList = new ArrayList<AttributeDatabaseFilter>();
		else{
			dbfiltersList = new ArrayList<AttributeDatabaseFilter>(dbfilters.length);
			for(AttributeDatabaseFilter dbf : dbfilters){
				dbfiltersList.add(dbf);
			}
		}
		return getFromDatabase(soc, dad, tableName, dbfiltersList, null, null, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, dbfilters, null, null, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters, int limitStatements) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, dbfilters, null, null, limitStatements);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, String orderBy) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, null, orderBy, null, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, Integer[] attributeList) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, null, null, attributeList, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters, String orderBy) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, dbfilters, orderBy, null, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters, Integer[] attributeList) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, dbfilters, null, attributeList, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, String orderBy, Integer[] attributeList) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, null, orderBy, attributeList, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters, String orderBy, Integer[] attributeList) throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, dbfilters, orderBy, attributeList, 0);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbfilters, String orderBy, Integer[] attributeList, int limitStatements)
			throws DatabaseException {
		return getFromDatabase(soc, dad, tableName, dbfilters, orderBy, attributeList, limitStatements, null);
	}

	/**
	 * Builds "SELECT <columns> FROM table [WHERE ...] [ORDER BY ...]". Here attributeList lists
	 * indexes to leave out. Each filter adds "name op ?", joined with AND, and the values are
	 * bound later in the same order. For example, filters name = "x" and id > 5 give "SELECT *
	 * FROM t WHERE name = ? AND id > ?".
	 */
	public static <T extends StorableObject> ArrayList<T> getFromDatabase(Class<T> soc, DatabaseConnectionInterface dad, String tableName, ArrayList<AttributeDatabaseFilter> dbFilters, String orderBy,
			Integer[] attributeList, int limitStatements, StorableAttribute[] attributeArr) throws DatabaseException {
		StringBuilder sb = new StringBuilder("SELECT ");
		if (attributeList == null || attributeList.length == 0) {
			sb.append("*");
		} else {
			// When no column array is passed, a temporary instance is created only to obtain its
			// getColumns.
			StorableAttribute[] selectAttrs = attributeArr;
			if(selectAttrs == null){
				try {
					StorableObject item = soc.newInstance();
					selectAttrs = item.getColumns();
				} catch (InstantiationException e) {
					System.err.println(e.toString());
						throw new DatabaseException("Error Creating instance of class [" + soc.toString()
								+ "] [InstantiationException: " + e.getMessage() + "]");
				} catch (IllegalAccessException e) {
					System.err.println(e.toString());
						throw new DatabaseException("Error Creating instance of class [" + soc.toString()
								+ "] [IllegalAccessException: " + e.getMessage() + "]");
				}
			}

			// select every database column that is not in the ignore list
			boolean commaAdded = false;
			for (StorableAttribute sa : selectAttrs) {
				if ((sa.getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
					continue;
				boolean found = false;
				for (Integer il : attributeList) {
					if (il.intValue() == sa.getIndex().intValue()) {
						found = true;
						break;
					}
				}
				if (!found) {
					if (commaAdded)
						sb.append(", ");
					commaAdded = true;
					sb.append(sa.getName());
				}
			}
		}
		// The table name is used exactly as passed; getSQLTableName is not consulted here.
		sb.append(" FROM ").append(tableName);
		if (dbFilters != null && dbFilters.size() > 0) {
			sb.append(" WHERE ");
			boolean addedAll = false;
			for (AttributeDatabaseFilter addbf : dbFilters) {
				if (addedAll)
					sb.append(" AND ");
				addedAll = true;
				sb.append(addbf.getParameterSqlString());
			}
		}
		// orderBy is added to the SQL as raw text and is not a bound parameter.
		if (orderBy != null && orderBy.length() > 0)
			sb.append(" ORDER BY  ").append(orderBy);

		// The same index list is passed on as the ignore list, so the columns left out of the
		// SELECT are also not read from the rows.
		return getFromDatabaseWithFilters(soc, dad, sb.toString(), dbFilters, attributeList, limitStatements, attributeArr);
	}

	/**
	 * Prepares the SQL, limits the number of rows when limitStatements is greater than 0, binds
	 * filter n to parameter n starting at 1, and builds one new instance per row. Reflection
	 * failures are wrapped in DatabaseException. SQL failures set the static errorStr, are logged
	 * if enabled, and are rethrown.
	 */
	private static <T extends StorableObject> ArrayList<T> getFromDatabaseWithFilters(Class<T> soc, DatabaseConnectionInterface dad, String sqlStr, ArrayList<AttributeDatabaseFilter> dbFilters, Integer[] attributeList, int limitStatements, StorableAttribute[] attributeArr) throws DatabaseException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = dad.getDataConnection().prepareStatement(sqlStr);
			if (limitStatements > 0)
				ps.setMaxRows(limitStatements);
			if (dbFilters != null) {
				int ctr = 1;
				for (AttributeDatabaseFilter addbf : dbFilters) {
					// bindValue chooses between setString and setLong from the filter's quote
					// flag.
					addbf.bindValue(ps, ctr);
					ctr++;
				}
			}
			rs = ps.executeQuery();
			// A null result set is turned into a DatabaseException with the shared errorStr.
			if (rs == null) {
				errorStr = "Database results returned null";
				throw new DatabaseException(errorStr);
			}
			ArrayList<T> tempAs = new ArrayList<T>();
			while (rs.next()) {
				StorableObject item = soc.newInstance();
				item.setAttributes(rs, attributeList, null, attributeArr);
				tempAs.add((T) item);
			}
			return tempAs;
		} catch (InstantiationException e) {
			System.err.println(e.toString());
			throw new DatabaseException("Error Creating instance of class [" + soc.toString()
					+ "] [InstantiationException: " + e.getMessage() + "]");
		} catch (IllegalAccessException e) {
			System.err.println(e.toString());
			throw new DatabaseException("Error Creating instance of class [" + soc.toString()
					+ "] [IllegalAccessException: " + e.getMessage() + "]");
		} catch (SQLException e) {
			errorStr = "Error get from database [SQLException] [SQL: " + sqlStr + "] "	+ e.getMessage();
			System.err.println(errorStr);
			if(doDbLog())			
				logDb(errorStr);
			throw new DatabaseException(errorStr);
		} finally {
			dad.closePs(ps, rs);
			ps = null;
			rs = null;
		}
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabaseWithSqlString(Class<T> soc, DatabaseConnectionInterface dad, String sqlStr) throws DatabaseException {
		return getFromDatabaseWithSqlString(soc, dad, sqlStr, null, 0, null);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabaseWithSqlString(Class<T> soc, DatabaseConnectionInterface dad, String sqlStr, String[] fields) throws DatabaseException {
		return getFromDatabaseWithSqlString(soc, dad, sqlStr, null, 0, fields);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabaseWithSqlString(Class<T> soc, DatabaseConnectionInterface dad, String sqlStr, Integer[] attributeList) throws DatabaseException {
		return getFromDatabaseWithSqlString(soc, dad, sqlStr, attributeList, 0, null);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabaseWithSqlString(Class<T> soc, DatabaseConnectionInterface dad, String sqlStr, Integer[] attributeList, int limitStatements) throws DatabaseException {

		return getFromDatabaseWithSqlString(soc, dad, sqlStr, attributeList, limitStatements, null);
	}

	public static <T extends StorableObject> ArrayList<T> getFromDatabaseWithSqlString(Class<T> soc, DatabaseConnectionInterface dad, String sqlStr, Integer[] attributeList, int limitStatements, String[] fields) throws DatabaseException {
		return getFromDatabaseWithSqlString(soc, dad, sqlStr, attributeList, limitStatements, fields, null);
	}

	/**
	 * Runs caller-written SQL through the connection's runQuery with no parameters to bind. A
	 * limit greater than 0 uses the limited form. Rows are read with the given ignore list and
	 * field-name filter.
	 */
	public static <T extends StorableObject> ArrayList<T> getFromDatabaseWithSqlString(Class<T> soc, DatabaseConnectionInterface dad, String sqlStr, Integer[] attributeList, int limitStatements, String[] fields, StorableAttribute[] attributeArr) throws DatabaseException {
		ResultSet rs = null;
		try {
			if (limitStatements > 0){
				rs = dad.runQuery(sqlStr, limitStatements);
			}else{
				rs = dad.runQuery(sqlStr);
			}
			
			if (rs == null) {
				errorStr = "Database results returned null";
				throw new DatabaseException(errorStr);
			}
			ArrayList<T> tempAs = new ArrayList<T>();
			while (rs.next()) {
				StorableObject item = null;
				item = soc.newInstance();
				item.setAttributes(rs, attributeList, fields, attributeArr);
				tempAs.add((T) item);
			}
			return tempAs;
		} catch (InstantiationException e) {
			System.err.println(e.toString());
			throw new DatabaseException("Error Creating instance of class [" + soc.toString()
					+ "] [InstantiationException: " + e.getMessage() + "]");
		} catch (IllegalAccessException e) {
			System.err.println(e.toString());
			throw new DatabaseException("Error Creating instance of class [" + soc.toString()
					+ "] [IllegalAccessException: " + e.getMessage() + "]");
		} catch (SQLException e) {
			errorStr = "Error get from database [SQLException] [SQL: " + sqlStr + "] "	+ e.getMessage();
			System.err.println(errorStr);
			if(doDbLog())			
				logDb(errorStr);
			throw new DatabaseException(errorStr);
		} finally {
			// No statement is created in this method, so only the result set is passed to closePs.
			dad.closePs(null, rs);
			rs = null;
		}
	}

	/**
	 * Hook called after a transport line is parsed; it does nothing by default. A subclass can
	 * override it to derive extra values from the attributes just set.
	 */
	public void setExtraAttrsFromTransport() {
	}

	public String toXMLString() {
		return toXMLString(0);
	}

	/**
	 * Writes an element named after getTableName, with one child per column built by
	 * Util.formatXmlNode, indented by tabIndex tabs. toXML, by contrast, names its root element
	 * after getSQLTableName.
	 */
	public String toXMLString(int tabIndex){
		StringBuilder tabs = new StringBuilder();
		for (int i = 0; i < tabIndex; i++) {
			tabs.append("\t");
		}
		StringBuilder strBuf = new StringBuilder();
		strBuf.append(tabs).append("<").append(getTableName()).append(">").append("\n");
		StorableAttribute[] attrs = getColumns();
		for (int i = 0; i < attrs.length; i++) {
			strBuf.append(tabs).append("\t")
					.append(Util.formatXmlNode(attrs[i].getCRName(false), getAttributeString(attrs[i].getIndex()))).append("\n");
		}
		strBuf.append(tabs).append("</").append(getTableName()).append(">").append("\n");
		return strBuf.toString();
	}

	/**
	 * Builds a DOM element named after getSQLTableName, with one child per column named by
	 * getCRName(false). This is the layout that setAttributes(Element) reads back.
	 */
	public Element toXML(Document doc) {
		Element xmlObject = doc.createElement(getSQLTableName());
		Element xmlItem;
		Text xmlValue;

		StorableAttribute[] attrs = getColumns();
		for (int i = 0; i < attrs.length; i++) {
			xmlItem = doc.createElement(attrs[i].getCRName(false));
			xmlValue = doc.createTextNode(getAttributeString(attrs[i].getIndex()));
			// For boolean columns the text node is replaced, not added to, and the value is
			// written as Yes or No so that setAttributes(Element) can map it back to 1 or 0.
			if (attrs[i].getAttribute() == 14)
				xmlValue = doc.createTextNode(((getAttributeBoolean(attrs[i].getIndex()) ? "Yes" : "No")));
			xmlItem.appendChild(xmlValue);
			xmlObject.appendChild(xmlItem);
		}
		return xmlObject;
	}

	public String toDebugString() {
		return toDebugString(0);
	}

	public String toDebugString(int tabs) {
		StringBuilder tabStr = new StringBuilder();
		for (int i = 0; i < tabs; i++)
			tabStr.append("\t");
		return toDebugString(tabStr.toString());
	}

	/**
	 * One line per column, with the name padded or cut to 20 characters by Util.setStringToLength,
	 * between two ruler lines.
	 */
	public String toDebugString(String tabs) {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append(tabs).append("=======================================================\n");
		StorableAttribute[] attrs = getColumns();
		for (int i = 0; i < attrs.length; i++) {
			String colName = Util.setStringToLength(attrs[i].getName(), 20);
			strBuf.append(tabs).append(colName).append(": ").append(getAttributeString(attrs[i].getIndex())).append("\n");
		}
		strBuf.append(tabs).append("=======================================================");
		return strBuf.toString();
	}

	/**
	 * Header with the same layout as the transport line, "Table: col1 | col2", but listing column
	 * names instead of values.
	 */
	public String columsToString() {
		StringBuilder strBuf = new StringBuilder(getTableName());
		strBuf.append(PASREChar2).append(" ");
		StorableAttribute[] attrs = getColumns();
		for (int i = 0; i < attrs.length; i++) {
			if (i != 0)
				strBuf.append(" ").append(PASREChar).append(" ");
			strBuf.append(attrs[i].getName());
		}
		return strBuf.toString();
	}
	
	public String getErrorString() {
		return errorString;
	}
	
	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}

	/**
	 * Linear search on the index value. When nothing matches, it prints an error with a stack
	 * trace and returns null, so callers must check for null, as addCompAttToArrayList does.
	 */
	public static StorableAttribute getAttribute(StorableAttribute[] attrs, Integer attrIndex) {
		for (int i = 0; i < attrs.length; i++) {
			if (attrs[i].getIndex().intValue() == attrIndex.intValue())
				return attrs[i];
		}
		System.err.println("!!!!!ERROR!!!!!!: NO ATTRIBUTE FOUND FOR INDEX: " + attrIndex);
		new Throwable().printStackTrace();
		return null;
	}

	/**
	 * A stored Long is returned as it is; any other value goes through getAttributeLong's
	 * conversion and is boxed.
	 */
	public Long getAttributeLongObj(Integer attrIndex) {
		Comparable<?> obj = attributes.get(attrIndex);
		if(obj instanceof Long)
			return (Long) obj;
		
		return getAttributeLong(attrIndex);
	}
	
	/**
	 * A Number is narrowed with longValue, so a Double 3.9 gives 3. A String is parsed, and empty
	 * or unparsable text gives 0. A missing key or any other type also gives 0.
	 */
	public long getAttributeLong(Integer attrIndex) {
		Comparable<?> obj = attributes.get(attrIndex);
		if(obj instanceof Number)
			return ((Number) obj).longValue();
		if(obj instanceof String){
			String sobj = (String) obj;
			if(sobj.length() == 0)
				return 0;
			try {
				return Long.parseLong(sobj);
			} catch(Exception e) {
				return 0;
			}
		}
		
		return 0;
	}
	
	/**
	 * A stored Integer is returned as it is; any other value is converted by getAttributeInt.
	 */
	public Integer getAttributeIntegerObj(Integer attrIndex) {
		Comparable<?> obj = attributes.get(attrIndex);
		if(obj instanceof Integer)
			return (Integer) obj;
		
		return getAttributeInt(attrIndex);
	}

	/**
	 * A Number is narrowed with intValue, so a Long outside the int range wraps: 4294967297 gives
	 * 1. Text is parsed, and empty, bad or missing values give 0.
	 */
	public int getAttributeInt(Integer attrIndex) {
		Comparable<?> obj = attributes.get(attrIndex);
		if(obj instanceof Number)
			return ((Number) obj).intValue();
		if(obj instanceof String){
			String sobj = (String) obj;
			if(sobj.length() == 0)
				return 0;
			try {
				return Integer.parseInt(sobj);
			} catch(Exception e) {
				return 0;
			}
		}
		
		return 0;
	}

	/**
	 * Text is parsed without changing a comma to a point, so a String "3,5" gives 0 here, while
	 * setInternalAttrbute would have stored it as 3.5.
	 */
	public double getAttributeDouble(Integer attrIndex) {
		Comparable<?> obj = attributes.get(attrIndex);
		if(obj instanceof Number)
			return ((Number) obj).doubleValue();
		if(obj instanceof String){
			String sobj = (String) obj;
			if(sobj.length() == 0)
				return 0;
			try {
				return Double.parseDouble(sobj);
			} catch(Exception e) {
				return 0;
			}
		}
		
		return 0;
	}

	/**
	 * A stored Boolean is used directly; otherwise the integer reading decides. "1" gives true,
	 * while "yes" gives false because it fails to parse and counts as 0.
	 */
	public boolean getAttributeBoolean(Integer attrIndex) {
		Comparable<?> obj = attributes.get(attrIndex);
		if(obj instanceof Boolean)
			return ((Boolean) obj).booleanValue();
		

		return getAttributeInt(attrIndex) != 0;
	}

	/**
	 * Reads the space-separated form written by setAttribute(Integer, int[]). Each single space
	 * splits, so "1  2" gives the tokens "1", "" and "2", and the empty token becomes 0: the
	 * result is [1, 0, 2].
	 */
	public int[] getAttributeIntArray(Integer attrIndex) {
		String val = getAttributeString(attrIndex).trim();
		if (val == null || val.length() == 0)
			return new int[0];
		String[] arr = val.split(" ");
		int[] retArr = new int[arr.length];
		int count = 0;
		for (String s : arr) {
			try {
				retArr[count] = Integer.valueOf(s);
			}catch(Exception e){
				retArr[count] = 0;
			}
			count++;
		}
		return retArr;
	}

	/**
	 * Same parsing as getAttributeIntArray, returned as a list; a bad token becomes 0.
	 */
	public ArrayList<Integer> getAttributeIntArrayList(Integer attrIndex) {
		String val = getAttributeString(attrIndex).trim();
		if (val == null || val.length() == 0)
			return new ArrayList<Integer>();

		String[] arr = val.split(" ");
		ArrayList<Integer> ints = new ArrayList<Integer>(arr.length);
		for (String s : arr){
			try {
				ints.add(Integer.valueOf(s));
			}catch(Exception e){
				ints.add(0);
			}
		}
		return ints;
	}

	/**
	 * Long version of the space-separated reader; a bad token becomes 0.
	 */
	public long[] getAttributeLongArray(Integer attrIndex) {
		String val = getAttributeString(attrIndex).trim();
		if (val == null || val.length() == 0)
			return new long[0];
		String[] arr = val.split(" ");
		long[] retArr = new long[arr.length];
		int count = 0;
		for (String s : arr) {
			try{
				retArr[count] = Long.valueOf(s);
			}catch(Exception e){
				retArr[count] = 0;
			}
			count++;
		}
		return retArr;
	}

	/**
	 * Long list version of the space-separated reader; a bad token becomes 0.
	 */
	public ArrayList<Long> getAttributeLongArrayList(Integer attrIndex) {
		String val = getAttributeString(attrIndex).trim();
		if (val == null || val.length() == 0)
			return new ArrayList<Long>();

		String[] arr = val.split(" ");
		ArrayList<Long> longs = new ArrayList<Long>(arr.length);
		for (String s : arr){
			try {
				longs.add(Long.valueOf(s));
			}catch(Exception e){
				longs.add(0l);
			}
		}
		return longs;
	}

	public String[] getAttributeStringArray(Integer attrIndex) {
		return getAttributeStringArray(attrIndex, '-');
	}
	
	/**
	 * Splits with Util.splitString and trims each piece. An empty value gives an empty array. The
	 * default separator '-' matches setAttribute(Integer, String[]).
	 */
	public String[] getAttributeStringArray(Integer attrIndex, char seperator) {
		String temp = getAttributeString(attrIndex).trim();
		if (temp.length() == 0)
			return new String[0];
		String[] retVal = Util.splitString(temp, seperator);
		for (int i = 0; i < retVal.length; i++)
			retVal[i] = retVal[i].trim();
		return retVal;
	}
	
	public ArrayList<String> getAttributeStringList(Integer attrIndex) {
		return getAttributeStringList(attrIndex, '-');
	}

	/**
	 * Same split and trim as the array version, with the default '-' separator, collected into a
	 * list.
	 */
	public ArrayList<String> getAttributeStringList(Integer attrIndex, char seperator) {
		ArrayList<String> retVal = new ArrayList<String>();
		String val = getAttributeString(attrIndex).trim();
		String[] arr = Util.splitString(val, seperator);
		for (int i = 0; i < arr.length; i++)
			retVal.add(arr[i].trim());
		return retVal;
	}
	

	/**
	 * Get the attribute's string value. Will convert to string if necessary. Returns empty string if value null
	 */
	public String getAttributeString(Integer attrIndex) {
		Comparable<?> value = attributes.get(attrIndex);

		if (value == null)
			return "";
		
		// Doubles are formatted with the shared StorableAttribute.gDecFormat. Other values use
		// toString, so a stored date appears as its millisecond count.
		if (value instanceof Double)
			return StorableAttribute.gDecFormat.format(((Double)value).doubleValue());
		
		return value.toString();
	}

	/**
	 * SimpleDateFormat is not thread-safe, and this instance is shared, so parsing is done inside
	 * a synchronized block on it. The pattern uses a 12-hour clock with an AM/PM marker in the US
	 * locale.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);

	/**
	 * Integer and Long values are read as epoch milliseconds. A String is first tried as
	 * milliseconds and then as the dateFormat pattern. A missing value, empty text or unparsable
	 * text gives the current time, not the epoch.
	 */
	public Date getAttributeDate(Integer attrIndex) {
		try {
			Comparable<?> value = attributes.get(attrIndex);

			if (value == null)
				return new Date();
			else if (value instanceof Integer)
				return new Date(((Integer) value).longValue());
			else if (value instanceof Long)
				return new Date(((Long) value).longValue());
			else if (value instanceof String) {
				String tmpStr = (String) value;
				if (tmpStr.length() == 0)
					return new Date();
				try {
					return new Date(Long.parseLong(tmpStr));
				} catch (Exception e) {
					// not milliseconds, try the formatted date below
				}
				try{
					Date d;
					synchronized (dateFormat) {
						d = dateFormat.parse(tmpStr);
					}
					return d;
				}catch(Exception e) {
					return new Date();
				}
			}
		} catch (Exception e) {
			System.err.println(e.toString());
		}
		return new Date();
	}
	
	/**
	 * The int index is boxed to an Integer key. A missing key yields null, which fails the
	 * instanceof test, so the result falls back to getAttributeString and becomes "".
	 */
	@Override
	public Comparable<?> getAttribute(int attrIndex, boolean checkType) {
		Comparable<?> value = attributes.get(attrIndex);

		if(value instanceof Comparable<?>)
			return value;
		
		return getAttributeString(attrIndex);
	}
	
	/**
	 * The setters store the value in the type they receive, and the typed getters convert on
	 * reading. Text stored here is therefore not parsed until it is read.
	 */
	public void setAttribute(Integer attrIndex, String val) {
		attributes.put(attrIndex, val);
	}

	/**
	 * Joins the values with single spaces, e.g. {1, 2, 3} gives "1 2 3", the form that
	 * getAttributeIntArray reads back.
	 */
	public void setAttribute(Integer attrIndex, int[] vals) {
		StringBuilder strBuf = new StringBuilder();
		for (int i = 0; i < vals.length; i++) {
			if (i != 0)
				strBuf.append(' ');
			strBuf.append(vals[i]);
		}
		setAttribute(attrIndex, strBuf.toString());
	}

	/**
	 * Same space-separated form. The separator is added based on the buffer's length, so the
	 * result matches the array version.
	 */
	public void setAttributeIntArray(Integer attrIndex, ArrayList<Integer> list) {
		StringBuilder strBuf = new StringBuilder();
		for (Integer i : list) {
			if (strBuf.length() != 0)
				strBuf.append(' ');
			strBuf.append(i);
		}
		setAttribute(attrIndex, strBuf.toString());
	}

	public void setAttributeLongArray(Integer attrIndex, ArrayList<Long> list) {
		StringBuilder strBuf = new StringBuilder();
		for (Long l : list) {
			if (strBuf.length() != 0)
				strBuf.append(' ');
			strBuf.append(l);
		}
		setAttribute(attrIndex, strBuf.toString());
	}

	public void setAttribute(Integer attrIndex, long[] li) {
		StringBuilder strBuf = new StringBuilder();
		for (int i = 0; i < li.length; i++) {
			if (i != 0)
				strBuf.append(' ');
			strBuf.append(li[i]);
		}
		setAttribute(attrIndex, strBuf.toString());
	}

	/**
	 * The default '-' separator matches getAttributeStringArray. A tag that contains the separator
	 * splits on reading: {"a-b", "c"} is stored as "a-b-c" and read back as ["a", "b", "c"].
	 */
	public void setAttribute(Integer attrIndex, String[] tags) {
		setAttribute(attrIndex, tags, '-');
	}
	
	public void setAttribute(Integer attrIndex, String[] tags, char seperator) {
		StringBuilder strBuf = new StringBuilder();
		for (String tag : tags) {
			// The separator is added only once the buffer holds text, so a leading empty tag
			// disappears: {"", "x"} is stored as "x".
			if (strBuf.length() != 0)
				strBuf.append(seperator);
			strBuf.append(tag);
		}
		setAttribute(attrIndex, strBuf.toString());
	}
	
	public void setAttribute(Integer attrIndex, ArrayList<String> tags) {
		setAttribute(attrIndex, tags, '-');
	}

	public void setAttribute(Integer attrIndex, ArrayList<String> tags, char seperator) {
		StringBuilder strBuf = new StringBuilder();
		for (String tag : tags) {
			if (strBuf.length() != 0)
				strBuf.append(seperator);
			strBuf.append(tag);
		}
		setAttribute(attrIndex, strBuf.toString());
	}

	public void setAttribute(Integer attrIndex, int val) {
		attributes.put(attrIndex, val);
	}

	/**
	 * Stored as Integer 1 or 0, not as a Boolean. getAttributeBoolean reads it back through
	 * getAttributeInt.
	 */
	public void setAttribute(Integer attrIndex, boolean val) {
		setAttribute(attrIndex, val ? 1 : 0);
	}

	public void setAttribute(Integer attrIndex, long val) {
		attributes.put(attrIndex, val);
	}
	
	public void setAttribute(Integer attrIndex, double val) {
		attributes.put(attrIndex, val);
	}
	
	/**
	 * A null date is replaced by the current time, and the value is kept as Long milliseconds.
	 */
	public void setAttribute(Integer attrIndex, Date val) {
		if (val == null) {
			val = new Date();
		}
		attributes.put(attrIndex, val.getTime());
	}

	/**
	 * Wraps this object for the text export with the title hidden.
	 */
	public ExportStorableObject getExportStorableObject(){
		ExportStorableObject exportObj = new ExportStorableObject(this);
		exportObj.setShowTitle(false);
		return exportObj;
	}
	

	public String toDebugAttributeString(){
		return toDebugAttributeString(null);
	}

	/**
	 * Renders this object with the text export handler. A null title is passed as "" and also
	 * hides the title line.
	 */
	public String toDebugAttributeString(String title) {
		ExportStorableHandler e = new TextExportStorableHandler(title == null ? "" : title);
		e.addObjectList(getExportStorableObject());
		if(title == null)
			e.setShowTitle(false);
		return e.exportToString();
	}

	public static String toDebugAttributeTableString(ArrayList<? extends StorableObject> objList, ArrayList<StorableAttribute> ssas){
		return toDebugAttributeTableString(null, objList, ssas);
	}
	
	/**
	 * Renders a list of objects as a table, using the given columns in their given order.
	 */
	public static String toDebugAttributeTableString(String title, ArrayList<? extends StorableObject> objList, ArrayList<StorableAttribute> ssas){
		ExportStorableHandler e = new TextExportStorableHandler(title == null ? "" : title);
		e.addObjectList(new ExportStorableObjectList("", ssas, objList));
		if(title == null)
			e.setShowTitle(false);
		return e.exportToString();
	}

	/**
	 * Produces the exact text bound to a statement parameter. Empty numeric values become "0", the
	 * fixed-length character types are cut to their size, and timestamps are formatted with the
	 * connection's date format. For example, a 40-character value in a type 7 column is bound as
	 * its first 32 characters.
	 */
	private String getAttributeStringLength(DatabaseConnectionInterface dad, StorableAttribute sa){
		String tempStr = getAttributeString(sa.getIndex());
		switch (sa.getAttribute()) {
		// numeric column types get "0" instead of an empty value
		case 1:
		case 2:
		case 4:
		case 12:
		case 15:
			if (tempStr.trim().length() == 0)
				tempStr = "0";
			break;
		// fixed length character column types are cut to their size
		case 5:
			if (tempStr.length() > 8)
				tempStr = tempStr.substring(0, 8);
			break;
		case 6:
			if (tempStr.length() > 16)
				tempStr = tempStr.substring(0, 16);
			break;
		case 7:
			if (tempStr.length() > 32)
				tempStr = tempStr.substring(0, 32);
			break;
		case 8:
			if (tempStr.length() > 64)
				tempStr = tempStr.substring(0, 64);
			break;
		case 9:
			if (tempStr.length() > 128)
				tempStr = tempStr.substring(0, 128);
			break;
		case 10:
			if (tempStr.length() > 255)
				tempStr = tempStr.substring(0, 255);
			break;
		// getAttributeDate falls back to the current time for a missing or empty value, so an
		// unset timestamp is written as the moment of the call.
		case 13:
			tempStr = dad.getDateFormat().format(getAttributeDate(sa.getIndex()));
			break;
		// Any other type still gets "0" for an empty value when the attribute reports itself as a
		// number.
		default:
			if(tempStr.trim().length() == 0 && sa.isNumber())
				tempStr = "0";
			break;
		}
		
		return tempStr;
	}
	
	/**
	 * Builds "DELETE FROM t WHERE k1 = ? AND k2 = ?" and binds the key values in column order.
	 * Returns false, with errorString set, when the connection is down, when there are no key
	 * columns, or on an SQL error. The affected-row count is not checked, so a delete that matches
	 * no row still returns true.
	 */
	public boolean deleteFromDatabase(DatabaseConnectionInterface dad) {		
		errorString = "";
		if (!dad.isConnected()) {
			errorString = "Database not connected";
			return false;
		}
		StringBuilder sb = new StringBuilder("DELETE FROM ");
		sb.append(getSQLTableName()).append(" WHERE ");
		StorableAttribute[] attrs = getColumns();
		boolean commaAdded = false;
		for (int i = 0; i < attrs.length; i++) {
			if ((attrs[i].getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
				if (commaAdded)
					sb.append(" AND ");
				commaAdded = true;
				sb.append(attrs[i].getName()).append(" = ?");
			}
		}
		
		if (!commaAdded){
			errorString = "Can't delete object if it doesn't have primary keys";
			return false;
		}

		boolean ret = true;
		PreparedStatement ps = null;
		try {
			ps = dad.getDataConnection().prepareStatement(sb.toString());
			int ctr = 0;
			for (int i = 0; i < attrs.length; i++) {
				if ((attrs[i].getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
					ps.setString(ctr + 1, getAttributeStringLength(dad, attrs[i]));
					ctr++;
				}
			}
			// executeUpdate's row count is discarded.
			ps.executeUpdate();
		} catch (SQLException se) {
			errorString = "Error delete from database [SQLException] [Table: " + getTableName() + "] " + " [Object: " + getText() + "] " + se.getMessage();
			System.err.println(errorString);
			if(doDbLog())			
				logDb(errorString);
			ret = false;
		} finally {
			dad.closePs(ps);
			ps = null;
		}
		return ret;
	}

	/**
	 * Looks for an existing row by primary key: if one is found it calls updateToDatabase,
	 * otherwise storeInDatabase. Those calls reset errorString themselves, and they run while this
	 * method's SELECT statement is still open, because that statement is closed in the finally
	 * block afterwards.
	 */
	public boolean updateOrCreateInDatabase(DatabaseConnectionInterface dad) {
		errorString = "";
		if (!dad.isConnected()) {
			errorString = "Database not connected";
			return false;
		}
		StringBuilder sb = new StringBuilder("SELECT * FROM ");
		sb.append(getSQLTableName()).append(" ");
		sb.append(" WHERE ");
		StorableAttribute[] sAttrs = getColumns();
		boolean commaAdded = false;
		for (int i = 0; i < sAttrs.length; i++) {
			if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
				if (commaAdded)
					sb.append(" AND ");
				commaAdded = true;
				sb.append(sAttrs[i].getName()).append(" = ? ");
			}
		}
		if (!commaAdded){
			errorString = "Can't update object if it doesn't have primary keys";
			return false;
		}

		boolean ret = true;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = dad.getDataConnection().prepareStatement(sb.toString());
			int ctr = 0;
			for (int i = 0; i < sAttrs.length; i++) {
				if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
					ps.setString(ctr + 1, getAttributeStringLength(dad, sAttrs[i]));
					ctr++;
				}
			}
			// The key values were bound in the same column order in which the WHERE text was
			// built.
			rs = ps.executeQuery();
			if (rs == null) {
				errorStr = "Database results were null.";
			} else if (rs.next()) {
				ret = updateToDatabase(dad);
			} else {
				ret = storeInDatabase(dad);
			}
		} catch (SQLException se) {
			errorString = "Error Error or Create in database [SQLException] [Table: " + getTableName() + "] " + " [Object: " + getText() + "] " + se.getMessage();
			System.err.println(errorString);
			if(doDbLog())			
				logDb(errorString);
			return false;
		} finally {
			dad.closePs(ps);
			ps = null;
		}
		return ret;
	}

	/**
	 * Builds "UPDATE t SET a = ?, b = ? WHERE k = ?". The non-key values are bound first in column
	 * order, then the keys. For example, columns [id (key), name, qty] give "UPDATE t SET name =
	 * ?, qty = ? WHERE id = ?", with name bound to 1, qty to 2 and id to 3.
	 */
	public boolean updateToDatabase(DatabaseConnectionInterface dad) {
		errorString = "";
		if (!dad.isConnected()) {
			errorString = "Database not connected";
			return false;
		}
		StringBuilder sb = new StringBuilder("UPDATE ");
		sb.append(getSQLTableName());
		sb.append(" SET ");
		StorableAttribute[] attrs = getColumns();
		boolean commaAdded = false;
		StringBuilder conditionStr = new StringBuilder(" WHERE ");
		boolean conCommaAdded = false;

		// The text loop sorts each column into either the SET list or the WHERE list. The two
		// binding loops below must follow the same order for the parameters to line up.
		for (int i = 0; i < attrs.length; i++) {
			if ((attrs[i].getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
				continue;
			if ((attrs[i].getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
				if (conCommaAdded)
					conditionStr.append(" AND ");
				conCommaAdded = true;
				conditionStr.append(attrs[i].getName()).append(" = ?");
				continue;
			}

			if (commaAdded)
				sb.append(", ");
			commaAdded = true;
			sb.append(attrs[i].getName()).append(" = ?");
		}
		if (!conCommaAdded){
			errorString = "Can't update object if it doesn't have primary keys";
			return false;
		}
		sb.append(conditionStr.toString());

		PreparedStatement ps = null;
		boolean ret = true;
		try {
			ps = dad.getDataConnection().prepareStatement(sb.toString());
			// First pass: the SET values, skipping the same no-database and key columns as the
			// text loop.
			int ctr = 0;
			for (int i = 0; i < attrs.length; i++) {
				if ((attrs[i].getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
					continue;
				if ((attrs[i].getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L)
					continue;
				ps.setString(ctr + 1, getAttributeStringLength(dad, attrs[i]));
				ctr++;
			}
			// Second pass: the key values for the WHERE clause, continuing the parameter count
			// from the first pass.
			for (int i = 0; i < attrs.length; i++) {
				if ((attrs[i].getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L) {
					ps.setString(ctr + 1, getAttributeStringLength(dad, attrs[i]));
					ctr++;
				}
			}
			
			ps.executeUpdate();
		} catch (SQLException se) {
			errorString = "Error Update database [SQLException] [Table: " + getTableName() + "] " + " [Object: " + getText() + "] " + se.getMessage();
			System.err.println(errorString);
			if(doDbLog())			
				logDb(errorString);
			ret = false;
		} finally {
			dad.closePs(ps);
			ps = null;
		}
		return ret;
	}

	/**
	 * Inserts a list in a single batch. The SQL is built from the first element, so every element
	 * is expected to have the same column layout. An empty list returns true without touching the
	 * database. Any failure returns false, with the shared static errorStr set; there is no
	 * per-row result.
	 */
	public static boolean storeMultiInDatabase(DatabaseConnectionInterface dad, List<? extends StorableObject> saList) {
		errorStr = "";
		if (!dad.isConnected()) {
			errorStr = "Database not connected";
			if(doDbLog())			
				logDb("Can't Store Multi in database "+errorStr);
			return false;
		}

		if (saList.size() == 0)
			return true;

		// The first element supplies both the table name and the column array for the shared
		// INSERT text.
		StorableObject sa = saList.get(0);
		StorableAttribute[] sAttrs = sa.getColumns();
		String sqlString = sa.createInsertSqlStr(sa.getSQLTableName(), sAttrs);
		PreparedStatement ps = null;
		try {
			ps = dad.getDataConnection().prepareStatement(sqlString);
			for (StorableObject sAddObject : saList) {
				int ctr = 1;
				sAttrs = sAddObject.getColumns();
				for (int i = 0; i < sAttrs.length; i++) {
					if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
						continue;
					if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_AutoIncrement) != 0L)
						continue;

					ps.setString(ctr, sAddObject.getAttributeStringLength(dad, sAttrs[i]));
					ctr++;
				}
				ps.addBatch();
			}
			// The batch is sent once, after every element has been bound and added.
			ps.executeBatch();
		} catch (BatchUpdateException be) {
			errorStr = "Error Store Multi in database [BatchUpdateException] [Table: " + sa.getTableName() + "] [BatchCount: " + saList.size() + "] " + be.getMessage();
			System.err.println(errorStr);
			if(doDbLog())			
				logDb(errorStr);
			return false;
		} catch (SQLException se) {
			errorStr = "Error Store Multi in database [SQLException] [Table: " + sa.getTableName() + "] [BatchCount: " + saList.size() + "] " + se.getMessage();
			System.err.println(errorStr);
			if(doDbLog())			
				logDb(errorStr);
			return false;
		} finally {
			dad.closePs(ps);
			ps = null;
			sqlString = null;
		}
		return true;
	}

	public boolean storeInDatabase(DatabaseConnectionInterface dad) {
		return storeInDatabase(dad, getSQLTableName());
	}

	/**
	 * Inserts this object, making up to three attempts. After each SQLException it reconnects
	 * before trying again. An error message containing either duplicate-key phrase counts as
	 * success, so storing a row that already exists returns true.
	 */
	public boolean storeInDatabase(DatabaseConnectionInterface dad, String tableName) {
		errorString = "";
		int tryCount = 0;
		if (!dad.isConnected()) {
			errorString = "Database not connected";
			if(doDbLog())			
				logDb("Error Store Object in database ["+getTableName() +" - " +getText()+"]: "+ errorString);
			return false;
		}
		PreparedStatement ps = null;
		StorableAttribute[] sAttrs = getColumns();
		String sqlStr = createInsertSqlStr(tableName, sAttrs);
		// Example: three failures in a row mean three reconnects, the third one after the last
		// attempt, and then the method returns false with the last error recorded.
		while (tryCount < 3) {

			try {
				ps = dad.getDataConnection().prepareStatement(sqlStr);
				int ctr = 0;
				for (int i = 0; i < sAttrs.length; i++) {
					if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
						continue;
					if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_AutoIncrement) != 0L)
						continue;

					ps.setString(ctr + 1, getAttributeStringLength(dad, sAttrs[i]));
					ctr++;
				}
				ps.executeUpdate();
				return true;
			} catch (SQLException se) {
				// The driver message is kept in the shared static errorStr, while the per-object
				// errorString gets the formatted text below.
				errorStr = se.getMessage();
				// a row that already exists counts as stored
				if(errorStr.contains("Duplicate entry") || errorStr.contains("Violation of PRIMARY KEY constraint"))
					return true;
				tryCount++;
				try {
					// If reconnecting fails, the method stops immediately and returns false
					// without further attempts.
					dad.reconnectDataconnection();
				} catch (DatabaseException e) {
					System.err.println(e.getMessage());
					errorString = e.getMessage();
					if(doDbLog())			
						logDb("Error Store Object in database ["+getTableName() +" - " +getText()+"]: "+errorStr);				
					return false;
				}
				errorString = "Error Store in database [SQLException] [Table: " + getTableName() + "] " + se.getMessage();
			} finally {
				dad.closePs(ps);
				ps = null;
			}
		}
		System.err.println(errorString);
		if(doDbLog())			
			logDb(errorString);
		return false;
	}

	/**
	 * Produces "INSERT INTO t(a, b)  VALUES (?, ?) ". The column list comes from
	 * getValuesSQLString on this object's getColumns, while the placeholder count comes from
	 * sAttrs, with the same no-database and auto-increment skips.
	 */
	private String createInsertSqlStr(String table, StorableAttribute[] sAttrs) {
		StringBuilder sb = new StringBuilder("INSERT INTO ");
		sb.append(table);
		sb.append(getValuesSQLString()).append(" VALUES (");
		boolean commaAdded = false;
		for (int i = 0; i < sAttrs.length; i++) {
			if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_NoDatabase) != 0L)
				continue;
			if ((sAttrs[i].getCharacteristics() & StorableAttribute.Character_AutoIncrement) != 0L)
				continue;
			if (commaAdded)
				sb.append(", ");
			commaAdded = true;
			sb.append("?");
		}
		sb.append(") ");
		return sb.toString();
	}

	public static CompAttr getCompAttr(StorableAttribute attribute) {
		return getCompAttr(attribute, -1);
	}
	
	public static CompAttr getCompAttr(StorableAttribute attribute, int requiredCharacteristics) {
		if (attribute == null)
			return null;
		if (requiredCharacteristics != -1 && (attribute.getCharacteristics() & requiredCharacteristics) == 0L)
			return null;

		// CompAttr display type taken from the characteristics bits
		int type = 0;
		if((attribute.getCharacteristics() & StorableAttribute.Character_ShowProgressBar) != 0L)
			type = 1;
		else if((attribute.getCharacteristics() & StorableAttribute.Character_ShowCheckBox) != 0L)
			type = 2;
		else if((attribute.getCharacteristics() & StorableAttribute.Character_ShowMultiLine) != 0L)
			type = 3;
		else if((attribute.getCharacteristics() & StorableAttribute.Character_ShowPanel) != 0L)
			type = 5;
		else if((attribute.getCharacteristics() & StorableAttribute.Character_ShowEditPanel) != 0L)
			type = 6;
		
		// The CompAttr takes its header, index, table width, alignment and string length from the
		// attribute.
		return new CompAttr(attribute.getHeaderName(), attribute.getIndex().intValue(), attribute.getTableLength(), attribute.getTableAllignment(), attribute.getStringLength(), type);
	}

	public static void addCompAttToArrayList(StorableAttribute[] attributes, Integer attrIndex, ArrayList<CompAttr> al) {
		addCompAttToArrayList(attributes, attrIndex, -1, al);
	}
	
	/**
	 * Looks up the attribute by index and adds nothing when it is missing or filtered out. In the
	 * missing case, getAttribute has already printed an error.
	 */
	public static void addCompAttToArrayList(StorableAttribute[] attributes, Integer attrIndex, int requiredCharacteristics, ArrayList<CompAttr> al) {
		StorableAttribute attribute = getAttribute(attributes, attrIndex);
		if(attribute != null)
			addCompAttToArrayList(attribute, requiredCharacteristics, al);
	}
	
	
	public static void addCompAttToArrayList(StorableAttribute attribute, ArrayList<CompAttr> al) {
		addCompAttToArrayList(attribute, -1, al);
	}
	
	/**
	 * Adds a CompAttr only when getCompAttr returns one; a null attribute or a null list is
	 * ignored.
	 */
	public static void addCompAttToArrayList(StorableAttribute attribute, int requiredCharacteristics, ArrayList<CompAttr> al) {
		if (attribute == null || al == null)
			return;

		CompAttr temp = getCompAttr(attribute, requiredCharacteristics);
		if (temp != null)
			al.add(temp);
	}

	
	/**
	 * Uses the characteristics mask 8 as the default filter.
	 */
	public static ArrayList<CompAttr> getCompAttrs(StorableAttribute[] attributes) {
		return getCompAttrs(attributes, 8);
	}
	
	/**
	 * A column is included when it shares any bit with the mask. The type mapping repeats the one
	 * in getCompAttr, so the two must be changed together.
	 */
	public static ArrayList<CompAttr> getCompAttrs(StorableAttribute[] attributes, int requiredCharacteristics) {
		ArrayList<CompAttr> al = new ArrayList<CompAttr>();
		for (int i = 0; i < attributes.length; i++) {
			if ((attributes[i].getCharacteristics() & requiredCharacteristics) != 0L) {
				int type = 0;
				if((attributes[i].getCharacteristics() & StorableAttribute.Character_ShowProgressBar) != 0L)
					type = 1;
				else if((attributes[i].getCharacteristics() & StorableAttribute.Character_ShowCheckBox) != 0L)
					type = 2;
				else if((attributes[i].getCharacteristics() & StorableAttribute.Character_ShowMultiLine) != 0L)
					type = 3;
				else if((attributes[i].getCharacteristics() & StorableAttribute.Character_ShowPanel) != 0L)
					type = 5;
				else if((attributes[i].getCharacteristics() & StorableAttribute.Character_ShowEditPanel) != 0L)
					type = 6;
				al.add(new CompAttr(attributes[i].getHeaderName(), attributes[i].getIndex().intValue(), attributes[i].getTableLength(), attributes[i].getTableAllignment(), attributes[i].getStringLength(), type));
			}
		}
		return al;
	}

	/**
	 * Same line format as toTransportArrayString, but the newline goes only between objects, so
	 * there is no trailing newline.
	 */
	public static String stringFromList(ArrayList<? extends StorableObject> sos) {
		StringBuilder strBuf = new StringBuilder();
		for (StorableObject so : sos) {
			if (strBuf.length() != 0)
				strBuf.append("\n");
			strBuf.append(so.toTransportString());
		}
		return strBuf.toString();
	}
	
	public boolean isShowExceptionStack() {
		return showExceptionStack;
	}
	
	public void setShowExceptionStack(boolean showExceptionStack) {
		this.showExceptionStack = showExceptionStack;
	}
	

	/**
	 * Default saved-string delimiters: ',' between attributes and ';' between objects. Inside
	 * values these become "-cm-" and "-si-".
	 */
	protected static final char defafaultSave1 = ',';
	protected static final char defafaultSave2 = ';';
	protected static final String defafaultSave1Str = "-cm-";
	protected static final String defafaultSave2Str = "-si-";
			
	public static void toSavedListStr(StorableObject so, Integer attrIndex, ArrayList<? extends StorableObject> sos) {
		toSavedListStr(so, attrIndex, sos, defafaultSave1, defafaultSave1Str, defafaultSave2, defafaultSave2Str);
	}
	
	/**
	 * Packs a whole list of objects into one attribute of so; a null list stores "". For example,
	 * objects with values (1, "a,b") and (2, "c") give "1,a-cm-b;2,c".
	 */
	public static void toSavedListStr(StorableObject so, Integer attrIndex, ArrayList<? extends StorableObject> sos, char AttribSave, String AttribSaveStr, char soSave, String soSaveStr) {
		if(sos == null){
			so.setAttribute(attrIndex, "");
			return;
		}
			
		
		StringBuilder strBuf = new StringBuilder();
		for (StorableObject sso : sos) {
			if(strBuf.length() > 0)
				strBuf.append(soSave);
			strBuf.append(sso.toSavedString(AttribSave, AttribSaveStr, soSave, soSaveStr));
		}
		so.setAttribute(attrIndex, strBuf.toString());
	}
	
	public String toSavedString() {
		return toSavedString(defafaultSave1, defafaultSave1Str, defafaultSave2, defafaultSave2Str);
	}
	
	/**
	 * Escapes only the attribute separator, so a value containing the object separator is written
	 * as it is.
	 */
	public String toSavedString(char AttribSave, String AttribSaveStr) {
		StringBuilder strBuf = new StringBuilder();
		for (StorableAttribute sa : getColumns()) {
			if(strBuf.length() > 0){
				strBuf.append(AttribSave);
			}
			String val = getAttributeString(sa.getIndex());
			// An empty value is written as a single space, so the attribute positions survive the
			// split on reading.
			if(val.length() == 0)
				val = " ";
			
			strBuf.append(val.replace(""	+ AttribSave, AttribSaveStr));
		}
		return strBuf.toString();
	}
	
	/**
	 * Escapes both separators, so the string can be embedded in a list that is later split on
	 * soSave.
	 */
	public String toSavedString(char AttribSave, String AttribSaveStr, char soSave, String soSaveStr) {
		StringBuilder strBuf = new StringBuilder();
		for (StorableAttribute sa : getColumns()) {
			if(strBuf.length() > 0)
				strBuf.append(AttribSave);
			
			String val = getAttributeString(sa.getIndex());
			if(val.length() == 0)
				val = " ";
			
			strBuf.append(val.replace(""+ AttribSave, AttribSaveStr).replace("" + soSave, soSaveStr));
		}
		return strBuf.toString();
	}

	
	public static <T extends StorableObject> ArrayList<T> parseArrayFromSavedString(Class<T> soc, String dataStr) {
		return parseArrayFromSavedString(soc, dataStr, defafaultSave1, defafaultSave1Str, defafaultSave2, defafaultSave2Str);
	}
	
	/**
	 * Blank input gives an empty list. The text is split on the object separator, and entries that
	 * parse to null (blank pieces) are dropped.
	 */
	public static <T extends StorableObject> ArrayList<T> parseArrayFromSavedString(Class<T> soc, String dataStr, char AttribSave, String AttribSaveStr, char soSave, String soSaveStr) {
		dataStr = dataStr.trim();
		if(dataStr.length() == 0)
			return new ArrayList<T>(0);
		String[] vals = Util.splitString(dataStr, soSave);
		
		ArrayList<T> list = new ArrayList<T>(vals.length);
		
		for(String val : vals){
			T so = StorableObject.parseFromSavedString(soc, val, AttribSave, AttribSaveStr, soSave, soSaveStr);
			// parseFromSavedString returns null for a blank piece or a failed instantiation, and
			// such entries are left out.
			if(so != null)
				list.add(so);
		}
		return list;
	}

	public static ArrayList<DynamicStorableObject> parseArrayFromSavedString(ArrayList<StorableAttribute> attrs, String dataStr) {
		return parseArrayFromSavedString(attrs, dataStr, defafaultSave1, defafaultSave1Str, defafaultSave2, defafaultSave2Str);
	}
	
	/**
	 * Each piece becomes a DynamicStorableObject that uses the given columns. Unlike the
	 * class-based version, every piece is added, including blank ones.
	 */
	public static ArrayList<DynamicStorableObject> parseArrayFromSavedString(ArrayList<StorableAttribute> attrs, String dataStr, char AttribSave, String AttribSaveStr, char soSave, String soSaveStr) {
		dataStr = dataStr.trim();
		if(dataStr.length() == 0)
			return new ArrayList<DynamicStorableObject>(0);
		String[] vals = Util.splitString(dataStr, soSave);
		
		ArrayList<DynamicStorableObject> list = new ArrayList<DynamicStorableObject>(vals.length);
		
		for(String val : vals){
			DynamicStorableObject so = new DynamicStorableObject();
			so.addColumnList(attrs);
			so.parseSavedString(val, AttribSave, AttribSaveStr, soSave, soSaveStr);
			list.add(so);
		}
		return list;
	}

	public static <T extends StorableObject> T parseFromSavedString(Class<T> soc, String dataStr) {
		return parseFromSavedString(soc, dataStr, defafaultSave1, defafaultSave1Str);
	}
	
	public static <T extends StorableObject> T parseFromSavedString(Class<T> soc, String dataStr, char AttribSave, String AttribSaveStr) {
		return parseFromSavedString(soc, dataStr, AttribSave, AttribSaveStr, defafaultSave2, defafaultSave2Str);
	}
	
	/**
	 * Blank input returns null. If instantiation fails, null is returned. If parsing throws after
	 * the instance was created, the partly filled instance is returned.
	 */
	public static <T extends StorableObject> T parseFromSavedString(Class<T> soc, String dataStr, char AttribSave, String AttribSaveStr, char soSave, String soSaveStr) {
		dataStr = dataStr.trim();
		if(dataStr.length() == 0)
			return null;
		StorableObject so = null;
		try {
			so = soc.newInstance();
			so.parseSavedString(dataStr, AttribSave, AttribSaveStr, soSave, soSaveStr);
		} catch (Exception e) {
			System.err.println(e.toString());
		}
		return (T) so;
	}

	public void parseSavedString(String dataStr) {
		parseSavedString(dataStr, defafaultSave1, defafaultSave1Str, defafaultSave2, defafaultSave2Str);
	}
	
	/**
	 * Assigns values by position in getColumns order. Values are stored as strings, without
	 * setInternalAttrbute typing, and the map is not cleared. Extra pieces are ignored, and
	 * columns with no piece keep their earlier values.
	 */
	public void parseSavedString(String dataStr, char AttribSave, String AttribSaveStr, char soSave, String soSaveStr) {
		String[] vals = Util.splitString(dataStr, AttribSave);
		
		int count = 0;
		for(StorableAttribute sa : getColumns()){
			if(count >= vals.length)
				break;
			
			// The attribute separator is restored first, then the object separator, undoing the
			// escapes written by toSavedString.
			String val = vals[count].replace(AttribSaveStr, ""+AttribSave).replace(soSaveStr, ""+soSave);
			setAttribute(sa.getIndex(), val);			
			count++;
		}
	}	
	
	/**
	 * Tries "name 1", "name 2", and so on, comparing each candidate with the nameIndex attribute
	 * of every object, ignoring case, and returns the first one that is free. The bare name is not
	 * offered. For example, with "Box 1" and "box 2" already used, "Box" gives "Box 3". A null
	 * list returns the name untrimmed.
	 */
	public static String generateUniqueName(String name, ArrayList<? extends StorableObject> sos, int maxLength, Integer nameIndex){
		if(sos == null)
			return name;
		int ctr = 1;
		boolean found = true;
		
		
		name = name.trim();
		String nameStr = name;
		// The counter cap bounds the search. If every candidate up to the cap is taken, the last
		// one tried is returned.
		while(found && ctr < 1000000){
			
			nameStr = name+ " "+ctr;
			if(nameStr.length() > maxLength)
				nameStr = nameStr.substring(0, maxLength);
			
			found = false;
			for(StorableObject sso : sos){
				if(sso.getAttributeString(nameIndex).equalsIgnoreCase(nameStr)){
					found = true;
					ctr ++;
					break;
				}
			}
		}
		return nameStr;
	}
	
	/**
	 * Does nothing when no logger is set. Messages get a fixed tag prefix.
	 */
	public static void logDb(String msg){
		if(dbLogger != null)
			dbLogger.log("<StorableObjectDbMessage> "+ msg);
	}
	
	/**
	 * Callers check this before building a log message, so message text is built only when the
	 * logger is set and enabled.
	 */
	public static boolean doDbLog(){
		return dbLogger != null && dbLogger.doLog();
	}

	/**
	 * Static, so a single logger serves every StorableObject subclass.
	 */
	public static void setDbLogger(LoggerInterface dbLogger) {
		StorableObject.dbLogger = dbLogger;
	}

	/**
	 * One WHERE condition, written as "name op ?" with its value bound later. The quote flag
	 * decides whether the value is bound with setString or setLong. Date values are formatted with
	 * the connection's date format, the same format getAttributeStringLength uses for timestamps,
	 * and are bound as text.
	 */
	public static class AttributeDatabaseFilter {
		private final String attrName, attrValue;
		private final boolean quote;
		private final AttributeDatabaseCompareEnum compareType;

		/**
		 * dad is needed only to format the date when the filter is built.
		 */
		public AttributeDatabaseFilter(String attrName, Date attrValue, AttributeDatabaseCompareEnum compare, DatabaseConnectionInterface dad) {
			this(attrName, dad.getDateFormat().format(attrValue), true, compare);
		}

		public AttributeDatabaseFilter(String attrName, int attrValue, AttributeDatabaseCompareEnum compare) {
			this(attrName, Integer.toString(attrValue), false, compare);
		}

		public AttributeDatabaseFilter(String attrName, long attrValue, AttributeDatabaseCompareEnum compare) {
			this(attrName, Long.toString(attrValue), false, compare);
		}

		public AttributeDatabaseFilter(String attrName, String attrValue, AttributeDatabaseCompareEnum compare) {
			this(attrName, attrValue, true, compare);
		}

		public AttributeDatabaseFilter(String attrName, String attrValue) {
			this(attrName, attrValue, true, AttributeDatabaseCompareEnum.EQUAL);
		}

		public AttributeDatabaseFilter(String attrName, int attrValue) {
			this(attrName, Integer.toString(attrValue), false, AttributeDatabaseCompareEnum.EQUAL);
		}

		public AttributeDatabaseFilter(String attrName, long attrValue) {
			this(attrName, Long.toString(attrValue), false, AttributeDatabaseCompareEnum.EQUAL);
		}

		/**
		 * All public constructors end here. Only the int and long forms set quote to false.
		 */
		private AttributeDatabaseFilter(String attrName, String attrValue, boolean requireQuotes, AttributeDatabaseCompareEnum compareType) {
			this.attrName = attrName;
			this.attrValue = attrValue;
			this.quote = requireQuotes;
			this.compareType = compareType;
		}

		private String getParameterSqlString() {
			return getCompareSqlString() + "?";
		}

		/**
		 * An unquoted value is parsed back to a long. The int and long constructors produced it
		 * with Integer.toString or Long.toString, so it parses.
		 */
		private void bindValue(PreparedStatement ps, int index) throws SQLException {
			if (this.quote)
				ps.setString(index, attrValue);
			else
				ps.setLong(index, Long.parseLong(attrValue));
		}

		/**
		 * Returns the column name followed by the operator, e.g. "id > ", to which
		 * getParameterSqlString adds the placeholder.
		 */
		private String getCompareSqlString() {
			StringBuilder sb = new StringBuilder();
			sb.append(attrName);
			switch (compareType) {
			case EQUAL:
				sb.append(" = ");
				break;
			case LESS_THAN:
				sb.append(" < ");
				break;
			case GREATER_THAN:
				sb.append(" > ");
				break;
			case NOT_EQUAL:
				sb.append(" != ");
				break;
			}
			return sb.toString();
		}

		/**
		 * Literal form with the value written into the text. For example, name = "O'Neil" gives
		 * "name = 'O''Neil'", and id > 5 gives "id > 5" without quotes.
		 */
		public String getSqlString() {
			StringBuilder sb = new StringBuilder();
			sb.append(attrName);
			switch (compareType) {
			case EQUAL:
				sb.append(" = ");
				break;
			case LESS_THAN:
				sb.append(" < ");
				break;
			case GREATER_THAN:
				sb.append(" > ");
				break;
			case NOT_EQUAL:
				sb.append(" != ");
				break;
			}
			if(this.quote)
				sb.append("'");
			// quotes inside a quoted value are doubled so the value cannot end the literal
			sb.append(this.quote && attrValue != null ? attrValue.replace("'", "''") : attrValue);
			if(this.quote)
				sb.append("'");

			return sb.toString();
		}
	}

	/**
	 * Maps to the SQL operators =, <, > and != in the filter's SQL text.
	 */
	public enum AttributeDatabaseCompareEnum {
		EQUAL, LESS_THAN, GREATER_THAN, NOT_EQUAL
	}
}
