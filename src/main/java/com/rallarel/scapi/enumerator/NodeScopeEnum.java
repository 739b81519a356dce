/*
 * Maps the integer codes 1 to 3 to named node scopes and back, using a static registry list that
 * each constructor call fills as the class initializes. Lookups scan that list in registration
 * order and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NodeScopeEnum extends CompObjectBaseEnum {
	/**
	 * Declared before the constants so the list already exists when their constructors add to it;
	 * if it were moved below them, it would still be null at that point and class initialization
	 * would fail.
	 */
	protected static final Collection<NodeScopeEnum> _allEnums = new ArrayList<NodeScopeEnum>();

	public static final NodeScopeEnum LocalPort = new NodeScopeEnum(1,"LocalPort");
	public static final NodeScopeEnum Controller = new NodeScopeEnum(2,"Controller");
	public static final NodeScopeEnum System = new NodeScopeEnum(3,"System");

	protected NodeScopeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	public static NodeScopeEnum getEnum(int value) {
		Iterator<NodeScopeEnum> iterator = NodeScopeEnum.getIterator();
		while(iterator.hasNext()) {
			NodeScopeEnum nse = iterator.next();
			if(nse.getValue()==value) return nse;
		}
		return null;
	}

	public static NodeScopeEnum getEnum(String description, boolean exact) {
		Iterator<NodeScopeEnum> iterator = NodeScopeEnum.getIterator();
		while(iterator.hasNext()) {
			NodeScopeEnum nse = iterator.next();
			if(exact) {
				if(nse.getDescription().equals(description)) return nse;
			} else {
				if(nse.getDescription().equalsIgnoreCase(description)) return nse;
			}
		}
		return null;
	}

	public static NodeScopeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<NodeScopeEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}
