/*
 * Static, reassignable network settings: a 10-second timeout in milliseconds and a base URL that
 * setBaseUrl replaces for every reader.
 */
package com.component.base.constants;

public class NetConstants {


    public static long timeoutMillis = 10 * 1000;

    public static String baseUrl = "https://svr-tst.example";

    public static void setBaseUrl(String baseUrl) {
        NetConstants.baseUrl = baseUrl;
    }
}
