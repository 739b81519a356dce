/*
 * A StorableObject whose columns and table name are set at run time. Columns keep the order they
 * were added in, and both table-name getters return the same name, which is "Empty" until
 * setTableName is called.
 */
package com.rallarel.common.storable;

import java.util.ArrayList;
import java.util.Collection;

public class DynamicStorableObject extends StorableObject {

	private String name = "Empty";
	private ArrayList<StorableAttribute> columnList = new ArrayList<StorableAttribute>();
	
	@Override
	public StorableAttribute[] getColumns() {
		// Each call returns a new array, so resizing it leaves the column list unchanged.
		StorableAttribute[] array = new StorableAttribute[columnList.size()];
		for(int i = 0; i < columnList.size(); i++) {
			array[i] = columnList.get(i);
		}
		return array;
	}

	@Override
	public String getSQLTableName() {
		return name;
	}

	@Override
	public String getTableName() {
		return name;
	}
	
	public void addColumn(StorableAttribute attr) {
		columnList.add(attr);
	}
	
	public void addColumnList(Collection<? extends StorableAttribute> c) {
		columnList.addAll(c);
	}
	
	// string attribute
	public void addStringAttr(int attr) {
		columnList.add(new StorableAttribute(attr, "", 11));
	}

	public void setTableName(String name2) {
		this.name = name2;
	}
}
