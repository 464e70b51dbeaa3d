/*
 * Hosts the hot-film flow's fragments in one container, showing the first screen through
 * animateToShow on creation. Back from a HotFilmFragment closes the whole activity; back from any
 * other fragment goes to the base class's handling. Asking for the home screen swaps in the
 * free-ticket home fragment.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.ui.free_ticket.FreeTicketHomeFragment;

import mlnx.com.fangutils.base.BaseActivity;

/**
 * 热映电影申请
 */
public class HotFilmActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2130968618;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        animateToShow(0, true);

    }

    @Override
    public int getContainerId() {
        return 2131820854;
    }

    @Override
    public void onBackPressed() {
        if (getCurrentFragment() instanceof HotFilmFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showHomeFragment() {
        showFragment(FreeTicketHomeFragment.newInstance(), null);
    }
}
