/*
 * Maps the codes 1 to 7 to page pool threshold states such as AllocFailure and Conservation,
 * holding every instance in a static list that each constructor call appends to. The code lookup
 * and the description lookup both scan that list from the start and return the first match, or
 * null when none is found, so a caller passing an unlisted code such as 0 gets null, not Unknown.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PagepoolThresholdStateEnum extends CompObjectBaseEnum {
	protected static final Collection<PagepoolThresholdStateEnum> _allEnums = new ArrayList<PagepoolThresholdStateEnum>();

	public static final PagepoolThresholdStateEnum Normal = new PagepoolThresholdStateEnum(1,"Normal");
	public static final PagepoolThresholdStateEnum AllocFailure = new PagepoolThresholdStateEnum(2,"AllocFailure");
	public static final PagepoolThresholdStateEnum Emergency = new PagepoolThresholdStateEnum(3,"Emergency");
	public static final PagepoolThresholdStateEnum Compute = new PagepoolThresholdStateEnum(4,"Compute");
	public static final PagepoolThresholdStateEnum AddSpace = new PagepoolThresholdStateEnum(5,"AddSpace");
	public static final PagepoolThresholdStateEnum Conservation = new PagepoolThresholdStateEnum(6,"Conservation");
	public static final PagepoolThresholdStateEnum Unknown = new PagepoolThresholdStateEnum(7,"Unknown");

	protected PagepoolThresholdStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	public static PagepoolThresholdStateEnum getEnum(int value) {
		Iterator<PagepoolThresholdStateEnum> iterator = PagepoolThresholdStateEnum.getIterator();
		while(iterator.hasNext()) {
			PagepoolThresholdStateEnum ptse = iterator.next();
			if(ptse.getValue()==value) return ptse;
		}
		return null;
	}

	/**
	 * With exact false the comparison ignores case only; "Alloc Failure" with a space still
	 * returns null because the description holds no space.
	 */
	public static PagepoolThresholdStateEnum getEnum(String description, boolean exact) {
		Iterator<PagepoolThresholdStateEnum> iterator = PagepoolThresholdStateEnum.getIterator();
		while(iterator.hasNext()) {
			PagepoolThresholdStateEnum ptse = iterator.next();
			if(exact) {
				if(ptse.getDescription().equals(description)) return ptse;
			} else {
				if(ptse.getDescription().equalsIgnoreCase(description)) return ptse;
			}
		}
		return null;
	}

	public static PagepoolThresholdStateEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<PagepoolThresholdStateEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Counts registered instances, 7 here.
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}
