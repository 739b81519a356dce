/*
 * Parses a reply shaped like what XMLCom receives and walks the resulting Node tree through its
 * children and child maps. It also checks text encoding and decoding, and checks that five
 * malformed inputs throw MalformedXMLException.
 */
package com.rallarel.common.util.xml;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SmallXMLParserTest {

	@Test
	void readsAReplyAsXMLComReceivesIt() throws Exception {
		String reply = "<?xml version=\"1.0\"?>\n<xml><status><errcode>0</errcode></status>"
				+ "<Volume><Index>1</Index><Name>a &amp; b</Name></Volume>"
				+ "<Volume><Index>2</Index><Name>v2</Name><Notes/></Volume></xml>";
		Node root = new SmallXMLParser(reply).getRootNode();
		assertEquals("xml", root.getName());
		// The root has three children: status and the two Volume elements.
		assertEquals(3, root.getChildNodes().size());
		Node second = root.getChildNodes().get(2);
		assertEquals("v2", second.getChildNodesHash(0).get("Name").getText());
		// An empty element such as Notes gives empty text.
		assertEquals("", second.getChildNodesHash(0).get("Notes").getText());
		String raw = root.getChildNodes().get(1).getChildNodes().get(1).getText();
		// getText keeps entities as written; only decodeText resolves them.
		assertEquals("a &amp; b", raw);
		assertEquals("a & b", Node.decodeText(raw));
		// encodeText followed by decodeText restores the markup characters, and the hex reference
		// &#x0a; decodes to a newline.
		assertEquals("<x y=\"1\">'\n", Node.decodeText(Node.encodeText("<x y=\"1\">'") + "&#x0a;"));
	}

	@Test
	void refusesMalformedDocuments() {
		// The cases are a mismatched end tag, an unclosed element, empty input, two root elements,
		// and text before the root.
		for (String bad : new String[] { "<xml><a></b></xml>", "<xml><a>", "", "<xml/><xml/>", "text<xml/>" })
			assertThrows(MalformedXMLException.class, () -> new SmallXMLParser(bad), bad);
	}
}
