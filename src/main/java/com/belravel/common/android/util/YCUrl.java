package com.belravel.common.android.util;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A URL the app routes (its own scheme or the web), split into its part before the query and its
 * decoded query parameters.
 */
public class YCUrl implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String url;
    private final String base;
    private final LinkedHashMap<String, String> queryParameters = new LinkedHashMap<String, String>();

    public YCUrl(String url) {
        this.url = url;
        int query = url.indexOf('?');
        base = query < 0 ? url : url.substring(0, query);
        if (query >= 0) {
            for (String pair : url.substring(query + 1).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!queryParameters.containsKey(key)) queryParameters.put(key, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The URL without its query, e.g. "yc://cards" for "yc://cards?path=/x". */
    public String getBase() {
        return base;
    }

    /** The value of the parameter with exactly this name, or null. */
    public String getQueryParameter(String name) {
        return queryParameters.get(name);
    }

    /** The value of the first parameter whose name matches ignoring case, or null. */
    public String getQueryParameterIgnoreCase(String name) {
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) return entry.getValue();
        }
        return null;
    }

    public String toStringUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
