/*
 * Converts raw XML bytes into the app's Node tree, using the platform DOM parser and then copying
 * the DOM recursively. nodeFromBytes parses the whole document and passes its root element to
 * fromElement. fromElement copies the attributes in the order the DOM gives them, recurses into
 * each child element, and joins the element's own text and CDATA pieces. Every failure during
 * parsing or copying reaches the caller as one exception type.
 */
package com.belravel.common.android.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Builds the Node tree of a feed.
 */
public class NodeFactory {
    private NodeFactory() {
    }

    /**
     * Parses the bytes as XML and returns the root element. Malformed XML throws
     * IllegalArgumentException.
     */
    public static Node nodeFromBytes(byte[] data) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data));
            return fromElement(document.getDocumentElement());
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not parse XML", e);
        }
    }

    private static Node fromElement(Element element) {
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            attributes.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        }
        List<Node> children = new ArrayList<Node>();
        // Text and CDATA pieces on both sides of child elements are joined, so "a<b/>c" gives text
        // "ac"; comments and processing instructions are skipped.
        StringBuilder text = new StringBuilder();
        NodeList childNodes = element.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            org.w3c.dom.Node child = childNodes.item(i);
            if (child instanceof Element) {
                children.add(fromElement((Element) child));
            } else if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE
                    || child.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        // Trimming removes indentation whitespace, so an element that holds only child elements
        // gets text "".
        return new Node(element.getTagName(), text.toString().trim(), attributes, children);
    }
}
