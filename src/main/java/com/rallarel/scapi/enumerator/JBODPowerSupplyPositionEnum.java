/*
 * Defines a fixed set of power-supply position constants, each pairing an int code with a display
 * text, and offers static lookups by code or by text. Each constant registers itself in a shared
 * static list as it is built. Every lookup walks that list in declaration order and returns the
 * first match, or null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class JBODPowerSupplyPositionEnum extends CompObjectBaseEnum {
	/**
	 * This is the registry that the constructor fills. It must stay declared above the constants:
	 * static fields initialise top to bottom, so moving it below them would leave it null when the
	 * first constructor calls add.
	 */
	protected static final Collection<JBODPowerSupplyPositionEnum> _allEnums = new ArrayList<JBODPowerSupplyPositionEnum>();

	/**
	 * These are plain int copies of the codes passed to the constructors below, usable where a
	 * constant int is needed, such as a switch label. The two sets are written separately, so
	 * changing a code means changing both.
	 */
	public static final int VALUE_Unknown = 0;
	public static final int VALUE_Left = 1;
	public static final int VALUE_Right = 2;

	public static final JBODPowerSupplyPositionEnum Unknown = new JBODPowerSupplyPositionEnum(0, "Unknown");
	public static final JBODPowerSupplyPositionEnum Left = new JBODPowerSupplyPositionEnum(1, "Left");
	public static final JBODPowerSupplyPositionEnum Right = new JBODPowerSupplyPositionEnum(2, "Right");

	/**
	 * The constructor calls super before registering. A subclass instance also lands in this same
	 * list, because its constructor runs through here.
	 */
	protected JBODPowerSupplyPositionEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * This is a linear scan by code. For 1 it returns Left; for 5 it returns null, so callers must
	 * check the result.
	 */
	public static JBODPowerSupplyPositionEnum getEnum(int value) {
		Iterator<JBODPowerSupplyPositionEnum> iterator = getIterator();
		JBODPowerSupplyPositionEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	public static JBODPowerSupplyPositionEnum getEnum(String description, boolean caseSensitive) {
		Iterator<JBODPowerSupplyPositionEnum> iterator = getIterator();
		JBODPowerSupplyPositionEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (caseSensitive == true) {
				if (current.getDescription().equals(description)) {
					return current;
				}
			} else {
				if (current.getDescription().equalsIgnoreCase(description)) {
					return current;
				}
			}
		}
		return null;
	}

	public static JBODPowerSupplyPositionEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<JBODPowerSupplyPositionEnum> getIterator() {
		Iterator<JBODPowerSupplyPositionEnum> iterator = _allEnums.iterator();
		return iterator;
	}

	public static int getCount() {
		return _allEnums.size();
	}

}
