/*
 * Holds one calendar day number with its rectangle and paint, and draws the number centered in
 * that rectangle. The text offsets are measured once in the constructor, and draw, contains and
 * getBounds all depend on the bounds passed there.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 日历单元格，一格一个实例
 */
public class CalendarCell2 {
    private static final String TAG = "Cell";

    /**
     * 每个单元格的位置
     */
    protected Rect bounds = null;

    /**
     * 每个单元格的文本
     */
    protected int number = 1;

    /**
     * 绘制的样式
     */
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);

    /**
     * 文本水平偏移（文本宽度的一半）
     */
    private int textOffsetX;

    /**
     * 文本垂直偏移（文本高度的一半）
     */
    private int textOffsetY;

    public CalendarCell2(int number, Rect bounds, float textSize, boolean bold) {
        this.number = number;
        this.bounds = bounds;
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        if (bold) {
            paint.setFakeBoldText(true);
        }
        // Half the text width, truncated to int before halving: a width of 21.6 px gives 21 / 2 =
        // 10. Because it is measured only here, changing the paint later through getPaint does not
        // move the text.
        textOffsetX = (int) paint.measureText(String.valueOf(number)) / 2;
        // ascent is negative, so -ascent + descent is the full text height; adding half of it to
        // centerY places the baseline so the glyphs sit vertically centered.
        textOffsetY = (int) (-paint.ascent() + paint.descent()) / 2;
    }

    public CalendarCell2(int number, Rect bounds, float textSize) {
        this(number, bounds, textSize, false);
    }

    /**
     * 绘制
     */
    public void draw(Canvas onscreen) {
        // With bounds from 0 to 100 and a text width of 20, x is 50 - 10 = 40.
        onscreen.drawText(String.valueOf(number), bounds.centerX() - textOffsetX, bounds.centerY() + textOffsetY, paint);
    }

    /**
     * 获取单元格的日期
     *
     * @return 单元格的日期
     */
    public int getNumber() {
        return this.number;
    }

    /**
     * 判断是否包含某个坐标
     *
     * @param x 坐标x
     * @param y 坐标y
     * @return true：包含；false：不包含
     */
    public boolean contains(int x, int y) {
        return bounds.contains(x, y);
    }

    /**
     * 获取单元格的位置
     *
     * @return 单元格的位置
     */
    public Rect getBounds() {
        return this.bounds;
    }

    @Override
    public String toString() {
        return String.valueOf(number) + "(" + bounds.toString() + ")";
    }

    /**
     * 获取画笔
     *
     * @return 画笔
     */
    public Paint getPaint() {
        return paint;
    }
}
