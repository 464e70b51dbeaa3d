/*
 * Runs a one-shot countdown on a TextView. start disables clicks, each tick writes the seconds
 * left, and finish restores clicks and the finish text; an optional listener hears both events.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CaptchaCountdown {

    private CountDownTimer timer;
    private CountdownListener listener;
    private TextView view;

    public CaptchaCountdown(final TextView view, final String finishText, final int durationInSeconds, int interval){
        this.view = view;
        // Both values are in milliseconds, and the tick period is 10 ms shorter than the
        // whole-second interval.
        timer = new CountDownTimer(durationInSeconds*1000,interval*1000-10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before integer division rounds a slightly short remainder up, so
                // 59990 ms shows 60 rather than 59.
                view.setText("("+(millisUntilFinished+15)/1000+")"+"秒");
                if(listener != null)listener.onTick2();
            }

            @Override
            public void onFinish() {
                view.setClickable(true);
                view.setText(finishText);
                if(listener != null)listener.onFinished();
            }
        };
    }

    public void start(){
        view.setClickable(false);
        timer.start();
    }

    /**
     * This can be called before or after start, because each callback reads the current listener
     * and skips it when null.
     */
    public void setOnFinishListener(CountdownListener aListener){
        listener = aListener;
    }

    public interface CountdownListener{
        void onFinished();
        void onTick2();
    }

}
