/*
 * Walks the document once from left to right: at each '<' it first handles the text before it,
 * then the markup there. The open list works as a stack, so text and new elements go to the
 * innermost open element and an end tag must close exactly that element. The constructor does all
 * the work and throws MalformedXMLException at the first problem, so getRootNode only returns a
 * root from a parse that passed every check.
 */
package com.rallarel.common.util.xml;

import java.util.ArrayList;

/**
 * Reads a whole XML document into a tree of Nodes. The declaration, comments and processing
 * instructions are skipped, tag attributes are ignored, and element text is kept as written.
 */
public class SmallXMLParser {
	private final Node rootNode;

	public SmallXMLParser(String document) throws MalformedXMLException {
		if (document == null)
			throw new MalformedXMLException("No document");
		ArrayList<Node> open = new ArrayList<Node>();
		Node root = null;
		int pos = 0;
		int len = document.length();
		while (pos < len) {
			int lt = document.indexOf('<', pos);
			if (lt < 0)
				lt = len;
			// Inside an element the text is appended as is, whitespace included, so the pieces
			// around child elements are joined; outside the root only whitespace is allowed.
			if (lt > pos) {
				String text = document.substring(pos, lt);
				if (!open.isEmpty())
					open.get(open.size() - 1).appendText(text);
				else if (text.trim().length() > 0)
					throw new MalformedXMLException("Text outside the root element");
			}
			if (lt >= len)
				break;
			if (document.startsWith("<!--", lt)) {
				pos = skipPast(document, lt, "-->");
				continue;
			}
			// This check must come before the general '<!' one below, or a CDATA section would be
			// skipped as a declaration; its content, from after the nine characters of '<![CDATA['
			// up to ']]>', is appended raw.
			if (document.startsWith("<![CDATA[", lt)) {
				int end = document.indexOf("]]>", lt);
				if (end < 0 || open.isEmpty())
					throw new MalformedXMLException("Bad CDATA section");
				open.get(open.size() - 1).appendText(document.substring(lt + 9, end));
				pos = end + 3;
				continue;
			}
			if (document.startsWith("<?", lt) || document.startsWith("<!", lt)) {
				pos = skipPast(document, lt, ">");
				continue;
			}
			int gt = document.indexOf('>', lt);
			if (gt < 0)
				throw new MalformedXMLException("Unclosed tag at " + lt);
			String tag = document.substring(lt + 1, gt).trim();
			pos = gt + 1;
			if (tag.startsWith("/")) {
				String name = tag.substring(1).trim();
				if (open.isEmpty() || !open.get(open.size() - 1).getName().equals(name))
					throw new MalformedXMLException("Unexpected end tag </" + name + ">");
				open.remove(open.size() - 1);
				continue;
			}
			// For '<a/>' the slash is dropped and the node is attached but not pushed, so no end
			// tag is expected.
			boolean empty = tag.endsWith("/");
			if (empty)
				tag = tag.substring(0, tag.length() - 1).trim();
			// The name runs up to the first whitespace; attributes after it are dropped.
			String name = tag.split("\\s", 2)[0];
			if (name.length() == 0)
				throw new MalformedXMLException("Empty tag at " + lt);
			Node node = new Node(name);
			if (!open.isEmpty())
				open.get(open.size() - 1).getChildNodes().add(node);
			else if (root == null)
				root = node;
			else
				throw new MalformedXMLException("More than one root element");
			if (!empty)
				open.add(node);
		}
		if (root == null)
			throw new MalformedXMLException("No root element");
		// A document that ends with an element still open is refused even though a root was found.
		if (!open.isEmpty())
			throw new MalformedXMLException("Unclosed element <" + open.get(open.size() - 1).getName() + ">");
		rootNode = root;
	}

	private static int skipPast(String document, int from, String end) throws MalformedXMLException {
		int at = document.indexOf(end, from);
		if (at < 0)
			throw new MalformedXMLException("Unterminated markup at " + from);
		return at + end.length();
	}

	public Node getRootNode() {
		return rootNode;
	}
}
