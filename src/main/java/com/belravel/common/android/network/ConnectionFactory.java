/*
 * Runs one blocking HttpURLConnection per call and returns a Connection: parameters are
 * URL-encoded onto the URL, headers and any POST body are sent, and the full body is read into
 * memory before disconnecting. An IOException is logged and becomes code -1 with null data instead
 * of being thrown.
 */
package com.belravel.common.android.network;

import com.belravel.common.android.util.DLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Makes blocking HTTP requests; call it off the main thread.
 */
public class ConnectionFactory {
    /**
     * Applied separately to connecting and to each read, so a slow response can take longer than
     * 15 seconds in total.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    public enum RequestMethod {
        GET, POST
    }

    private ConnectionFactory() {
    }

    public static Connection getConnection(String url, RequestMethod method, Map<String, String> headers,
                                           Map<String, String> params, byte[] body, boolean followRedirects) {
        return getConnection(url, method, headers, params, body, followRedirects, true, true);
    }

    /**
     * @param params  query parameters added to the URL
     * @param body    sent as the request body of a POST
     */
    public static Connection getConnection(String url, RequestMethod method, Map<String, String> headers,
                                           Map<String, String> params, byte[] body, boolean followRedirects,
                                           boolean useCaches, boolean keepAlive) {
        String fullUrl = withQuery(url, params);
        HttpURLConnection http = null;
        try {
            http = (HttpURLConnection) new URL(fullUrl).openConnection();
            http.setRequestMethod(method.name());
            http.setInstanceFollowRedirects(followRedirects);
            http.setUseCaches(useCaches);
            http.setConnectTimeout(TIMEOUT_MILLIS);
            http.setReadTimeout(TIMEOUT_MILLIS);
            // The header is set only when keep-alive is off; otherwise the platform's default
            // connection reuse applies.
            if (!keepAlive) http.setRequestProperty("Connection", "close");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    http.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A body is written only for POST; a GET given a body sends none, and the stream is
            // closed before the status is read.
            if (method == RequestMethod.POST && body != null) {
                http.setDoOutput(true);
                OutputStream out = http.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = http.getResponseCode();
            // 4xx and 5xx bodies come from the error stream, which may be null, leaving data null.
            InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream();
            return new Connection(fullUrl, code, in == null ? null : readAll(in));
        } catch (IOException e) {
            DLog.e("Request failed: " + fullUrl, e);
            // Connect failures, time-outs and read errors all end here as code -1, so callers
            // check successfulResponse instead of catching.
            return new Connection(fullUrl, -1, null);
        } finally {
            if (http != null) http.disconnect();
        }
    }

    private static String withQuery(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) return url;
        // Joins with '&' when the URL already has a query: "/feed?a=1" plus {b: "x y"} gives
        // "/feed?a=1&b=x+y".
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8")).append('&');
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // Drops the '&' left after the last parameter.
        return sb.substring(0, sb.length() - 1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toByteArray();
    }
}
