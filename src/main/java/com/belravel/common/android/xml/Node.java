package com.belravel.common.android.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One element of a feed's XML tree. Lookups never return null: a missing child is an empty Node and
 * a missing text or attribute is "", so parsers can chain calls.
 */
public class Node {
    private final String name;
    private final String text;
    private final Map<String, String> attributes;
    private final List<Node> children;

    public Node(String name, String text, Map<String, String> attributes, List<Node> children) {
        this.name = name;
        this.text = text == null ? "" : text;
        this.attributes = attributes == null ? new LinkedHashMap<String, String>() : attributes;
        this.children = children == null ? new ArrayList<Node>() : children;
    }

    /** An element that is not in the feed. */
    public static Node empty(String name) {
        return new Node(name, "", null, null);
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public boolean hasChildWithName(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) return true;
        }
        return false;
    }

    /** The first child with this name, or an empty Node. */
    public Node getChildWithName(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) return child;
        }
        return empty(childName);
    }

    public List<Node> getChildrenWithName(String childName) {
        List<Node> result = new ArrayList<Node>();
        for (Node child : children) {
            if (child.name.equals(childName)) result.add(child);
        }
        return result;
    }

    public String getTextForChild(String childName) {
        return getChildWithName(childName).text;
    }

    public boolean getBooleanChildWithName(String childName) {
        return parseBoolean(getTextForChild(childName));
    }

    public boolean hasAttributeWithName(String attributeName) {
        return attributes.containsKey(attributeName);
    }

    public String getAttributeWithName(String attributeName) {
        String value = attributes.get(attributeName);
        return value == null ? "" : value;
    }

    public boolean getBooleanAttributeWithName(String attributeName) {
        return parseBoolean(getAttributeWithName(attributeName));
    }

    /** "true", "yes" and "1", in any case, are true; anything else is false. */
    private static boolean parseBoolean(String value) {
        String v = value.trim();
        return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes") || v.equals("1");
    }
}
