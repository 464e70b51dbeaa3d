/*
 * Formats decimal numbers as display strings.
 */
package unnamed;

import java.text.NumberFormat;

public class NumberUtils {

    /**
     * 删除小数点无用的0
     */
    public static String trimTrailingZeros(final String s) {

        if (s.indexOf(".") > 0) {
            // "1.500" becomes "1.5" and "2.00" becomes "2"; values with no dot past the first
            // character, like "100", are returned untouched.
            return s.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 数字格式化
     *
     * @param num
     * @param digits 最多保留的小数位数
     */
    public static String formatNumber(final float num, int digits) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(digits);
        return format.format(num);
    }
}
