package com.rallarel.common.object;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class CompObjectTextIgnoreCaseComparator implements Comparator<CompObject> {

	private static Collator collator = Collator.getInstance();

	/**
	 * This will case-insensitively compare object names. <br>
	 * Example: <br>
	 * <br>
	 * BElima <br>
	 * Golf <br>
	 * alpha <br>
	 * <br>
	 * This sorts alphabetically as <br>
	 * alpha <br>
	 * BElima <br>
	 * Golf <br>
	 */
	public int compare(CompObject o1, CompObject o2) {
		// Both texts are lowercased with Locale.US before collation, so case never decides the
		// order. getText must not return null.
		CollationKey key1 = collator.getCollationKey(o1.getText().toLowerCase(Locale.US));
		CollationKey key2 = collator.getCollationKey(o2.getText().toLowerCase(Locale.US));
		return key1.compareTo(key2);
	}

}
