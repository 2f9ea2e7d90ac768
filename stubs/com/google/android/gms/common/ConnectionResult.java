// Stand-in for GMS ConnectionResult (Google API availability can't be had here): the result codes.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
