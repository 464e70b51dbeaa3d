/*
 * Represents one day cell of a calendar grid: its number drawn centered in a rectangle, plus a hit
 * test for touches. The text offsets are computed once in the constructor from the paint, so later
 * changes to the paint's size do not recenter the text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 日历中每個格子
 *
 */
public class CalendarCell {
	private static final String TAG = "Cell";
	protected Rect bounds = null;
	protected int number = 1;

	protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);

	private int textX;
	private int textY;
	
	public CalendarCell(int number, Rect bounds, float textSize,boolean isBold) {
		this.number = number;
		this.bounds = bounds;
		paint.setTextSize(textSize);
		paint.setColor(Color.WHITE);
		
		if(isBold)
			paint.setFakeBoldText(true);	//设置粗体

		// Half the text width and half the text height. Example: width 25.6 casts to 25, then 25/2
		// = 12; ascent -30 and descent 8 give (30+8)/2 = 19.
		textX = (int) paint.measureText(String.valueOf(this.number))/2;
		textY = (int) (-paint.ascent()+paint.descent())/2;
	}

	public CalendarCell(int number, Rect bounds, float textSize) {
		this(number,bounds,textSize,false);
	}

	public void draw(Canvas canvas) {
		//在每个格子的中心点绘图
		canvas.drawText(String.valueOf(number), bounds.centerX()-textX, bounds.centerY()+textY, paint);
	}

	public int getNumber() {
		return this.number;
	}

	public boolean contains(int x, int y) {
		return bounds.contains(x, y);
	}

	public Rect getBounds() {
		return bounds;
	}

	public String toString() {
		return String.valueOf(number) + "(" + bounds.toString() + ")";
	}

	public Paint getPaint() {
		return paint;
	}
}
