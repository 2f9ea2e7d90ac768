package com.component.base.util;

public class TimeUtils {
    /**
     * Zero-pads a month or day number to two digits ("3" gives "03").
     */
    public static String formatDatePart(String part) {
        return part != null && part.length() == 1 ? "0" + part : part;
    }
}
