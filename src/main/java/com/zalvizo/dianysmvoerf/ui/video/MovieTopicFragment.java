/*
 * A fragment that shows the fragment_movie_topic layout through BaseFragment, binds it with
 * ButterKnife and loads no data.
 */
package com.zalvizo.dianysmvoerf.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseFragment;

public class MovieTopicFragment extends BaseFragment {

	public MovieTopicFragment() {
	}

	public static MovieTopicFragment newInstance() {
		// An empty Bundle is still attached, so getArguments returns a Bundle rather than null.
		Bundle args = new Bundle();
		MovieTopicFragment fragment = new MovieTopicFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment inflates the view from getLayoutId, and binding then runs on the view it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_movie_topic;
	}

    @Override
    public void loadData() {

    }

}
