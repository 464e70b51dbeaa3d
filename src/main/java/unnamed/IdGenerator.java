/*
 * Builds numeric ids by formatting the current time down to seconds and appending a zero-padded
 * five-digit counter, which wraps from 99999 back to 0 on the call after it reaches 100000.
 */
package unnamed;

import java.util.Date;

public class IdGenerator
{
    private static final int MAX_COUNT = 99999;
    private static Date date = new Date();
    private static StringBuilder builder = new StringBuilder();
    private static int counter = 0;

    public static Long nextId()
    {
        if (counter > MAX_COUNT)
        {
            counter = 0;
        }
        //清空StringBuilder
        builder.delete(0, builder.length());
        //设置时间
        date.setTime(System.currentTimeMillis());
        //格式化取得到的时间
        String dateStr = String.format("%1$tY%1$tm%1$td%1$tk%1$tM%1$tS%2$05d", date, counter++);
        return Long.parseLong(dateStr);
    }
}
