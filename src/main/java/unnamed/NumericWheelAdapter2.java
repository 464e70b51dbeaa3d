/*
 * Supplies a wheel with the consecutive integers from a start value to an end value, each
 * optionally formatted with a String.format pattern.
 */
package unnamed;

public class NumericWheelAdapter2 implements WheelAdapter2 {

    public static final int DEFAULT_END = 9;
    private static final int DEFAULT_START = 0;
    // End value
    private int endValue;
    // Start value
    private int startValue;
    // format
    private String format;

    public NumericWheelAdapter2() {
        this(DEFAULT_START, DEFAULT_END);
    }

    public NumericWheelAdapter2(int start, int end) {
        this(start, end, null);
    }

    public NumericWheelAdapter2(int start, int end, String format) {
        this.startValue = start;
        this.endValue = end;
        this.format = format;
    }

    @Override
    public String getItem(int index) {
        // Index 0 is startValue, so start 1 with format %02d gives 01; indexes outside 0 to count
        // - 1 return null.
        if (index >= 0 && index < getItemCount()) {
            int value = startValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The range is inclusive, so 0 to 9 gives 10 items. An end below the start gives no items,
        // and getItem then always returns null.
        return endValue - startValue + 1;
    }

    @Override
    public int getMaxLength() {
        // The digit count of the larger absolute value, plus one for a minus sign when start is
        // negative: -5 to 12 gives 2 + 1 = 3.
        int max = Math.max(Math.abs(endValue), Math.abs(startValue));
        int startLength = Integer.toString(max).length();
        if (startValue < 0) {
            startLength++;
        }
        return startLength;
    }
}
