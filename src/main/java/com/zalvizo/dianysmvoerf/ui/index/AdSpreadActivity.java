/*
 * Shows a full-screen splash image, loaded from the "imgUrl" intent extra, with a skip label
 * counting down from SECONDS. Either a tap on skip or the end of the CountDownTimer calls
 * openMain. The done flag makes openMain act only once: it cancels the timer, starts MainActivity
 * and finishes this screen. onDestroy also cancels the timer, so it cannot fire after the screen
 * is gone.
 */
package com.zalvizo.dianysmvoerf.ui.index;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator2;
import unnamed.DensityUtils;
import unnamed.Glide;

/**
 * Splash ad (views built in code): shows the image of the "imgUrl" extra full screen for a few seconds, with a skip
 * button counting down, then opens the main screen.
 */
public class AdSpreadActivity extends BaseActivity {
    private static final int SECONDS = 3;

    private CountDownTimer timer;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is set before super.onCreate and setContentView, so the screen is full
        // screen from its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the image fills the root and the skip label
        // wraps its text.
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(this);
        // The paddings and margins are multiples of 8 dp converted to pixels for the screen
        // density.
        int pad = DensityUtils.dp2px(this, 8);
        skip.setPadding(pad * 2, pad, pad * 2, pad);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(0x66000000);
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
        skipParams.setMargins(pad, pad * 4, pad * 2, pad);
        root.addView(skip, skipParams);
        setContentView(root);
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).into(image);
        // Set before the timer starts so the label already shows 3 before the first tick.
        skip.setText("跳过 " + SECONDS);
        skip.setOnClickListener(v -> openMain());
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up to whole seconds: 2400 ms left shows 2 and 1400 ms shows 1.
                // The label therefore never shows 0 before onFinish.
                skip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                openMain();
            }
        }.start();
    }

    private void openMain() {
        // A skip tap and onFinish can both arrive, and without this guard MainActivity would open
        // twice.
        if (done) {
            return;
        }
        done = true;
        // Stops further ticks and the pending onFinish once the user has skipped.
        timer.cancel();
        ActivityNavigator2.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers leaving the screen another way, such as the back key, so onFinish cannot open
        // MainActivity afterwards.
        timer.cancel();
        super.onDestroy();
    }
}
