package com.belravel.common.android.network;

/**
 * The result of one HTTP request: the status code and the body bytes. A request that could not be
 * made at all has status code -1 and no data.
 */
public class Connection {
    public final String url;
    public final int responseCode;
    public final byte[] data;

    public Connection(String url, int responseCode, byte[] data) {
        this.url = url;
        this.responseCode = responseCode;
        this.data = data;
    }

    /** A 2xx status with a body. */
    public boolean successfulResponse() {
        return responseCode >= 200 && responseCode < 300 && data != null;
    }
}
