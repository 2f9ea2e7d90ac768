package com.component.base.util;

public class StringUtil {
    /**
     * Hides the middle of a phone number: the first three and the last two digits stay.
     */
    public static String phoneAddStar(String phone) {
        if (phone == null || phone.length() < 6) {
            return phone == null ? "" : phone;
        }
        StringBuilder stars = new StringBuilder();
        for (int i = 3; i < phone.length() - 2; i++) {
            stars.append('*');
        }
        return phone.substring(0, 3) + stars + phone.substring(phone.length() - 2);
    }
}
