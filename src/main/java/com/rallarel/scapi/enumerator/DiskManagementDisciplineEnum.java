package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DiskManagementDisciplineEnum extends CompObjectBaseEnum {

	/**
	 * Declared above the constants at the bottom so the list exists before their constructors add
	 * to it.
	 */
	protected static final Collection<DiskManagementDisciplineEnum> _allEnums = new ArrayList<DiskManagementDisciplineEnum>();

	protected DiskManagementDisciplineEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Imports an enum by looking at it numeric assigned value (like it server side object value) 
	 * 
	 * @param value
	 * @return the matching enum, or null
	 */
	public static DiskManagementDisciplineEnum getEnum(int value) {
		for (DiskManagementDisciplineEnum dmde : _allEnums) {
			if (dmde.getValue() == value)
				return dmde;
		}
		// Any value outside 0..5 returns null.
		return null;
	}

	/**
	 * Imports an enum by looking at it String description assigned value (like it server side object description) 
	 * 
	 * @param description
	 * @param caseSensitive
	 * @return the matching enum, or null
	 */
	public static DiskManagementDisciplineEnum getEnum(String description, boolean caseSensitive) {
		for (DiskManagementDisciplineEnum dmde : _allEnums) {
			if (caseSensitive) {
				if (dmde.getDescription().equals(description))
					return dmde;
			} else {
				if (dmde.getDescription().equalsIgnoreCase(description))
					return dmde;
			}
		}
		// A null description never matches, because String.equals and equalsIgnoreCase return
		// false for null, so the result is null.
		return null;
	}

	/**
	 * Wraps the getEnum(String desc,bool iscasesen) function 
	 * 
	 * @param description
	 * @return the matching enum, or null
	 */
	public static DiskManagementDisciplineEnum getEnum(String description) {
		return DiskManagementDisciplineEnum.getEnum(description, false);
	}

	/**
	 * Public iterator of all the disk management discipline enums
	 * 
	 * @return iterator of type <DiskManagementDisciplineEnum>
	 */
	public static Iterator<DiskManagementDisciplineEnum> getIterator() {
		// Iterates the live list in declaration order. Removing through this iterator drops a
		// constant from every later lookup and from getCount.
		return _allEnums.iterator();
	}

	/**
	 * Number of enums represented by this set (see getIterator method)
	 */
	public static int getCount() {
		// Six with the constants declared here.
		return _allEnums.size();
	}

	public static final DiskManagementDisciplineEnum Unassigned = new DiskManagementDisciplineEnum(0, "Unassigned");
	public static final DiskManagementDisciplineEnum Managed = new DiskManagementDisciplineEnum(1, "Managed");
	public static final DiskManagementDisciplineEnum ManagedSpare = new DiskManagementDisciplineEnum(2, "ManagedSpare");
	public static final DiskManagementDisciplineEnum Failed = new DiskManagementDisciplineEnum(3, "Failed");
	public static final DiskManagementDisciplineEnum ManagedForeign = new DiskManagementDisciplineEnum(4, "ManagedForeign");
	public static final DiskManagementDisciplineEnum ManagedRemovable = new DiskManagementDisciplineEnum(5, "ManagedRemovable");
}
