/*
 * Two string checks; checkPhone calls matches directly and so needs a non-null argument, while
 * isEmpty treats null as empty.
 */
package com.app.spire.utils;

public class StringUtils {

    /**
     * 手机号码：1开头的11位数字
     */
    public static boolean checkPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
