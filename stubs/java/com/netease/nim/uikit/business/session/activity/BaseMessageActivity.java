// Stand-in for the NetEase NIM UIKit source module (not served by any registry): base of the chat screens. The IM UI is not rebuilt:
// a plain activity that sets the subclass's layout and puts its message fragment in place.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;

/**
 * Sets getContentViewId() as content, reads the conversation id from the "account" extra into
 * sessionId, and adds fragment() to the fragment's container on a fresh start.
 */
public abstract class BaseMessageActivity extends AppCompatActivity {

    protected String sessionId;
    private MessageFragment messageFragment;

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    /**
     * Whether the proximity sensor should switch voice playback to the earpiece; this stand-in
     * plays no voice messages, so the answer is not used.
     */
    protected abstract boolean enableSensor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        sessionId = getIntent().getStringExtra("account");
        messageFragment = fragment();
        if (savedInstanceState == null && messageFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(messageFragment.getContainerId(), messageFragment)
                    .commitAllowingStateLoss();
        }
    }

    /** Results of activities started by the input panel's actions go to the message fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
