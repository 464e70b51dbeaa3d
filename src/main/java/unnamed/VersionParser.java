/*
 * Pulls a version number out of free text: the first run of digits, a dot and digits if there is
 * one, else the first plain digit run, else an empty string. "build 3.14.2" gives 3.14, and "v7"
 * gives 7.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionParser {

    /**
     * 获取版本号
     * @param input 原始字符串
     * @return 版本号
     */
    public static String extractVersion(String input) {
        Pattern pattern = Pattern.compile("(\\d+\\.\\d+)");
        // A null input throws here.
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()){
            return matcher.group(1) == null? "" : matcher.group(1);
        } else {
            pattern = Pattern.compile("(\\d+)");
            matcher = pattern.matcher(input);
            if (matcher.find()){
                return matcher.group(1) == null? "" : matcher.group(1);
            } else {
                return "";
            }
        }
    }
}
