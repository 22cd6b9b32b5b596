/*
 * Turns numbers, strings and date text into display strings for the app's views, with each static
 * method working only on its arguments. The money, number and percent formatters ask hasFraction
 * whether the value has a fractional part, then pick a DecimalFormat pattern with or without
 * decimals. A new formatter is built on every call.
 */
package com.zensaro.gongjijin.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    
    /**
     * Formats money with thousands separators, with two decimals only when there is a fraction.
     */
    public static String formatMoney(double money) {
        String pattern;
        // hasFraction truncates toward zero, so a negative value with a fraction would test as
        // whole. The sign is therefore stripped first and put back as a literal minus in the
        // pattern. For -1234.5 the pattern is "-#,##0.00" and the result is "-1,234.50"; for 1000
        // the pattern is "#,###" and the result is "1,000".
        if (money < 0) {
            money = Math.abs(money);
            pattern = hasFraction(money) ? "-#,##0.00" : "-#,###";
        } else {
            pattern = hasFraction(money) ? "#,##0.00" : "#,###";
        }
        DecimalFormat df = new DecimalFormat(pattern);
        // Rounding to two places happens here, with HALF_UP, after the pattern was chosen from the
        // unrounded value. So 2.999 takes the decimal pattern and prints "3.00".
        return df.format(new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP));
    }
    
    /**
     * With "#.##" at most two decimals remain, so 3.14159f prints "3.14" and 2.0f prints "2".
     */
    public static String formatNumber(float number) {
        String pattern = hasFraction(number) ? "#.##" : "#";
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(number);
    }
    
    /**
     * With appendSuffix, the % in the pattern makes DecimalFormat multiply by 100, so 0.125f gives
     * "12.5%". Without it, the value is printed as it is and a literal % is appended, so 12.5f
     * gives "12.5%". The fraction test looks at the unscaled value, so 0.5f still uses "#.##%" and
     * prints "50%".
     */
    public static String formatPercent(float number, boolean appendSuffix) {
        String pattern;
        if (appendSuffix) {
            pattern = hasFraction(number) ? "#.##%" : "#%";
        } else {
            pattern = hasFraction(number) ? "#.##" : "#";    
        }
        DecimalFormat df = new DecimalFormat(pattern);
        String result = df.format(number);
        if (!appendSuffix) {
            result += "%";
        }
        return result;
    }
    
    /**
     * Returns null for null or empty input, and returns the input unchanged when remain is below 1
     * or the input is not longer than remain. Otherwise it keeps remain characters at each end and
     * stars out the middle: "1234567890" with remain 4 gives "1234**7890". The short branch is
     * reached only for a two-character input with remain 1, giving the first character and one
     * star, so "ab" becomes "a*".
     */
    public static String maskString(String input, int remain) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        if (remain < 1 || input.length() <= remain) {
            return input;
        }
        String head = input.substring(0, remain);
        String tail = input.substring(input.length() - remain, input.length());
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        if (input.length() < 3) {
            sb.append("*");
        } else {
            for (int i = 0; i < input.length() - (remain * 2); i++) {
                sb.append("*");
            }
            sb.append(tail);    
        }
        return sb.toString();
    }
    
    /**
     * Parses the input with inPattern and prints it with outPattern, both in the China locale. It
     * returns null if any argument is null or empty, and returns the input unchanged when it does
     * not parse.
     */
    public static String reformatDate(String input, String inPattern, String outPattern) {
        String output = null;
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(inPattern) && !TextUtils.isEmpty(outPattern)) {
            SimpleDateFormat sdf = new SimpleDateFormat(inPattern, Locale.CHINA);
            SimpleDateFormat sdf1 = new SimpleDateFormat(outPattern, Locale.CHINA);
            try {
                Date date = sdf.parse(input);
                output = sdf1.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                output = input;
            }
        }
        return output;
    }
    
    /**
     * Integer.parseInt is the test, so null, empty text, decimals and values outside the int range
     * all give false, while "-12" gives true.
     */
    public static boolean isInteger(String str) {
        boolean result = false;
        try {
            Integer.parseInt(str);
            result = true;
        } catch (NumberFormatException e) {
            
        } 
        return result;
    }

    /**
     * Formats with two decimals, multiplying by 100 first when requested.
     */
    public static String formatTwoDecimals(float input, boolean multiplyBy100) {
        if (multiplyBy100) {
            input = input * 100;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(input);
    }
    
    /**
     * The cast truncates toward zero, so for negative inputs the difference is zero or negative
     * and the result is false; only positive fractional values count.
     */
    private static boolean hasFraction(double number) {
        return (number - (long)number) > 0 ? true : false;
    }
    
    private static boolean hasFraction(float number) {
        return (number - (long)number) > 0 ? true : false;
    }
}
