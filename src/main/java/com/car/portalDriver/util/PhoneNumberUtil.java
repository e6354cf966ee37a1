/*
 * Validates, formats and unformats mainland mobile numbers using two precompiled whole-string
 * regexes: one for 11 digits starting with 1, and one for a 3-4-4 dashed layout. format strips
 * every non-digit and checks the 11-digit rule before inserting dashes, so "138 1234 5678" becomes
 * "138-1234-5678". extractDigits undoes only the dashed form. Both return their argument unchanged
 * when it does not qualify.
 */
package com.car.portalDriver.util;

import java.util.regex.Pattern;

public class PhoneNumberUtil {
    // 中国大陆手机号正则表达式
    // 格式：1开头，第二位为3-9，总共11位数字
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    
    // 带分隔符的手机号正则（如138-8888-8888）
    private static final Pattern FORMATTED_PHONE_PATTERN = Pattern.compile("^\\d{3}-\\d{4}-\\d{4}$");

    /**
     * 从格式化的手机号中提取纯数字
     * 如 "138-8888-8888" 提取为 "13888888888"
     * 
     * @param formattedPhone 格式化的手机号
     * @return 纯数字手机号，如果不是格式化的手机号则返回原值
     */
    public static String extractDigits(String formattedPhone) {
        if (formattedPhone != null && isFormatted(formattedPhone)) {
            // This line runs only for the exact 3-4-4 dashed shape, so it removes just the two
            // dashes. Spaced input such as "138 1234 5678" is not dashed and is returned as is.
            return formattedPhone.replaceAll("\\D", "");
        }
        return formattedPhone;
    }

    /**
     * 格式化11位手机号码
     * 如 13888888888 -> 138-8888-8888
     * 
     * @param phoneNumber 原始手机号
     * @return 格式化后的手机号
     */
    public static String format(String phoneNumber) {
        // Null and empty input are passed back untouched, so null never reaches replaceAll.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return phoneNumber;
        }

        // 清除所有非数字字符
        String digitsOnly = phoneNumber.replaceAll("\\D", "");

        // 验证是否为有效的11位手机号
        if (!isValidPhoneNumber(digitsOnly)) {
            // The original text comes back, not the stripped digits. For example, "1234567890" has
            // 10 digits, fails the pattern and is returned unchanged.
            return phoneNumber; // 无效则返回原值
        }

        // 格式化为 3-4-4 格式
        return digitsOnly.substring(0, 3) + "-" +
                digitsOnly.substring(3, 7) + "-" +
                digitsOnly.substring(7);
    }

    /**
     * 判断是否是格式化后的手机号
     * 
     * @param phone 待检查的手机号
     * @return 如果是格式化后的手机号返回true，否则返回false
     */
    public static boolean isFormatted(String phone) {
        if (phone == null)
            return false;
        // Only the digit grouping is checked, not the leading 1, so "000-0000-0000" also counts as
        // formatted.
        return FORMATTED_PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 验证是否是有效的中国大陆手机号
     * 规则：
     * 1. 11位数字
     * 2. 以1开头
     * 3. 第二位是3-9之间的数字
     * 
     * @param phone 待验证的手机号（应为纯数字）
     * @return 如果是有效的手机号返回true，否则返回false
     */
    public static boolean isValidPhoneNumber(String phone) {
        if (phone == null)
            return false;
        return PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 主方法，用于测试
     */
    public static void main(String[] args) {
        // 测试用例 1: 完整的11位手机号
        String phone1 = "13812345678";
        System.out.println("原始号码: " + phone1);
        String formatted1 = format(phone1);
        System.out.println("格式化后: " + formatted1);

        // 测试用例 2: 带空格的号码
        String phone2 = "138 1234 5678";
        System.out.println("带空格的号码: " + phone2);
        System.out.println("格式化后: " + format(phone2));

        // 测试用例 3: 无效号码
        String phone3 = "1234567890";
        System.out.println("无效号码: " + phone3);
        System.out.println("格式化尝试: " + format(phone3));

        // 验证测试
        System.out.println("是否为有效手机号: " + isValidPhoneNumber(phone1));
        System.out.println("是否为有效手机号: " + isValidPhoneNumber(phone3));
        // formatted1 is "138-1234-5678", so isFormatted prints true and extractDigits restores the
        // original 11 digits.
        System.out.println("是否已格式化: " + isFormatted(formatted1));
        System.out.println("提取数字: " + extractDigits(formatted1));
    }
}
