/*
 * Drives a countdown shown in a TextView. start disables the view and starts the timer. Each tick
 * replaces one digit run in the template with the remaining seconds, and the finish re-enables the
 * view and shows finishText. An optional Listener hears each tick and the finish after the text is
 * updated. The constructor only builds the timer, so nothing runs until start is called.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownHelper {

    private CountDownTimer timer;
    private TextView textView;

    private Listener listener;

    public CountdownHelper(TextView textView, final String template, final String finishText, int secondsInFuture, int secondsInterval) {
        this.textView = textView;
        // Both durations arrive in seconds and are turned into ms; the tick interval is 10 ms
        // shorter than requested, so 1 s becomes 990 ms.
        timer = new CountDownTimer(secondsInFuture * 1000, secondsInterval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The loop leaves startReplace at the last digit whose previous character is
                // outside '0' to ':', and endReplace at the last digit whose next character is
                // outside that range. For "Resend (60s)" they end at 8 and 9, giving "Resend (" +
                // seconds + "s)". With no digits both stay 0 and the first character is replaced.
                int startReplace = 0;
                int endReplace = 0;
                for (int i = 0; i < template.length(); i++) {
                    char c = template.charAt(i);
                    if (i == 0) {
                        if ((c >= '0' && c <= '9')) {
                            startReplace = i;
                        }
                    }
                    if (i == template.length() - 1) {
                        if (c >= '0' && c <= '9') {
                            endReplace = i;
                        }
                    }
                    if (i != 0 && i != template.length() - 1) {
                        char next = template.charAt(i + 1);
                        char pre = template.charAt(i - 1);
                        if (c >= '0' && c <= '9' && (pre < '0' || pre > ':')) {
                            startReplace = i;
                        }
                        if (c >= '0' && c <= '9' && (next < '0' || next > ':')) {
                            endReplace = i;
                        }
                    }
                }
                CountdownHelper.this.textView.setText(
                        template.substring(0, startReplace)
                                + (millisUntilFinished + 15) / 1000
                                + template.substring(endReplace + 1, template.length())
                );
                if (CountdownHelper.this.listener != null) {
                    CountdownHelper.this.listener.onTick();
                }
            }

            @Override
            public void onFinish() {
                // This pairs with the disable in start, so the view is enabled again only when the
                // countdown ends.
                CountdownHelper.this.textView.setEnabled(true);
                CountdownHelper.this.textView.setText(finishText);
                if (CountdownHelper.this.listener != null) {
                    CountdownHelper.this.listener.onFinish();
                }
            }
        };
    }

    public void start() {
        CountdownHelper.this.textView.setEnabled(false);
        timer.start();
    }

    /**
     * The listener receives both tick and finish callbacks; a later call replaces the earlier
     * listener, and null removes it.
     */
    public void setOnFinishListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onFinish();

        void onTick();
    }
}
