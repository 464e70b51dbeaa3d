package unnamed;

/**
 * 滚轮适配器
 */
public class NumericWheelAdapter implements WheelAdapter {

	/** The default max value */
	public static final int DEFAULT_MAX_VALUE = 9;

	/** The default min value */
	private static final int DEFAULT_MIN_VALUE = 0;

	// Values
	private int minValue;
	private int maxValue;

	// format
	private String format;

	/**
	 * Default constructor
	 */
	public NumericWheelAdapter() {
		this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
	}

	/**
	 * Constructor（构造函数）
	 */
	public NumericWheelAdapter(int minValue, int maxValue) {
		this(minValue, maxValue, null);
	}

	/**
	 * Constructor
	 * 
	 * @param minValue the wheel min value（滚轮最小值）
	 * @param maxValue the wheel max value（滚轮最大值）
	 * @param format the format string（格式化字符串）
	 */
	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	/**
	 * Index 0 maps to minValue; out-of-range indexes return null.
	 */
	public String getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			return format != null ? String.format(format, value) : Integer.toString(value);
		} else {
			return null;
		}
	}

	public int getItemsCount() {
		// Inclusive count, e.g. 0 to 9 gives 10 items.
		return maxValue - minValue + 1;
	}

	// 获取最大项长度
	public int getMaximumLength() {
		// Digits of the largest magnitude, plus one for a minus sign when minValue is negative,
		// e.g. -12 to 5 gives 3.
		int max = 	Integer.toString(Math.max(Math.abs(maxValue), Math.abs(minValue))).length();
		return minValue < 0 ? max + 1 : max;
	}
}
