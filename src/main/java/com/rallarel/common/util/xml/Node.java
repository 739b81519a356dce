package com.rallarel.common.util.xml;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One element of a document read by SmallXMLParser: its name, its text as it stands in the
 * document (entities are not decoded; decodeText does that) and its child elements in order.
 */
public class Node {
	private final String name;
	private final StringBuilder text = new StringBuilder();
	private final ArrayList<Node> childNodes = new ArrayList<Node>();

	public Node(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getText() {
		return text.toString();
	}

	void appendText(String str) {
		text.append(str);
	}

	public ArrayList<Node> getChildNodes() {
		return childNodes;
	}

	/**
	 * Maps each child name to its first child of that name, looking at the children from index
	 * fromIndex on.
	 */
	public HashMap<String, Node> getChildNodesHash(int fromIndex) {
		HashMap<String, Node> hash = new HashMap<String, Node>();
		for (int i = fromIndex; i < childNodes.size(); i++) {
			if (!hash.containsKey(childNodes.get(i).getName()))
				hash.put(childNodes.get(i).getName(), childNodes.get(i));
		}
		return hash;
	}

	public static String encodeText(String str) {
		return str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/** Decodes the five predefined entities and numeric character references. */
	public static String decodeText(String str) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < str.length()) {
			int semi = str.indexOf(';', i);
			if (str.charAt(i) != '&' || semi < 0) {
				sb.append(str.charAt(i++));
				continue;
			}
			String ent = str.substring(i + 1, semi);
			String rep = null;
			if (ent.equals("amp")) rep = "&";
			else if (ent.equals("lt")) rep = "<";
			else if (ent.equals("gt")) rep = ">";
			else if (ent.equals("quot")) rep = "\"";
			else if (ent.equals("apos")) rep = "'";
			else if (ent.startsWith("#")) {
				try {
					int cp = ent.startsWith("#x") ? Integer.parseInt(ent.substring(2), 16) : Integer.parseInt(ent.substring(1));
					rep = new String(Character.toChars(cp));
				} catch (IllegalArgumentException e) {
					rep = null;
				}
			}
			if (rep == null) {
				sb.append('&');
				i++;
			} else {
				sb.append(rep);
				i = semi + 1;
			}
		}
		return sb.toString();
	}
}
