/*
 * Holds per-request image loading settings: crop and round flags, loading and error placeholder
 * bitmaps, a target size and an optional BitmapCallback. The constructors take the size in dp and
 * store pixels converted by DensityUtils.dpToPx. The size setters store their argument unchanged,
 * so values given there must already be pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageLoadOption {

    private boolean crop;

    private boolean round;

    private Bitmap loadingBitmap,errorBitmap;

    /**
     * Target width in pixels after construction; hopeHeight follows the same rule.
     */
    private int hopeWidth;

    private int hopeHeight;

    /**
     * No setter exists; only the four-argument constructor sets it, otherwise it is null.
     */
    private BitmapCallback callback;

    public ImageLoadOption(Context context){
        // Defaults to 50 by 50 dp with no callback.
        this(context,50,50,null);
    }

    public ImageLoadOption(Context context,int hopeWidth,int hopeHeigh){
        this(context,hopeWidth,hopeHeigh,null);
    }

    public ImageLoadOption(Context context,int hopeWidth,int hopeHeigh,BitmapCallback callback){
        this.callback = callback;
        // The int cast truncates: a conversion giving 137.5 stores 137.
        this.hopeWidth = (int) DensityUtils.dpToPx(hopeWidth);
        this.hopeHeight = (int)DensityUtils.dpToPx(hopeHeigh);
    }

    @Override
    public String toString() {
        // Reports only the target size, not the flags, bitmaps or callback.
        return "ImageLoadOption{" +
                "hopeWidth=" + hopeWidth +
                ", hopeHeigh=" + hopeHeight +
                '}';
    }

    public boolean getCrop() {
        return crop;
    }

    public void setCrop(boolean crop){
        this.crop = crop;
    }

    public boolean getRound() {
        return round;
    }

    public void setRound(boolean round){
        this.round = round;
    }

    public Bitmap getLoadingBitmap() {
        return loadingBitmap;
    }

    public void setLoadingBitmap(Bitmap loadingBitmap){
        this.loadingBitmap = loadingBitmap;
    }

    public Bitmap getErrorBitmap() {
        return errorBitmap;
    }

    public void setErrorBitmap(Bitmap errorBitmap){
        this.errorBitmap  =errorBitmap;
    }

    public int getHopeWidth() {
        return hopeWidth;
    }

    public void setHopeWidth(int hopeWidth){
        this.hopeWidth = hopeWidth;
    }

    public int getHopeHeight() {
        return hopeHeight;
    }

    public void setHopeHeight(int hopeHeight){
        this.hopeHeight = hopeHeight;
    }

    public BitmapCallback getCallback() {
        return callback;
    }
}
