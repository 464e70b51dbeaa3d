/*
 * A ViewFlipper that cycles through a caller-supplied list of child views, switching every 2000 ms
 * with in and out animations loaded from resources. setViews replaces the children, wires each
 * child's click to the optional item listener with its index, and starts flipping. The listener
 * can be set before or after setViews, since each click reads the field only when it happens.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
	private Context context;
	private boolean customDuration = false;
	private int flipInterval = 2000;
	private int animDuration = 500;

	public UPMarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		this.context = context;
		setFlipInterval(flipInterval);
		Animation animIn = AnimationUtils.loadAnimation(this.context, 2131034128);
		if (customDuration)
			animIn.setDuration(animDuration);
		setInAnimation(animIn);
		Animation animOut = AnimationUtils.loadAnimation(this.context, 2131034129);
		if (customDuration)
			animOut.setDuration(animDuration);
		setOutAnimation(animOut);
	}

	public void setViews(final List<View> views) {
		if (views == null || views.size() == 0)
			return;
		removeAllViews();
		for (int i = 0; i < views.size(); i++) {
			// The index is copied into a final local so each click listener reports its own
			// child's position.
			final int postion = i;
			views.get(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (itemClickListener != null) {
						itemClickListener.onItemClick(postion, views.get(postion));
					}
				}
			});
			// A view can have only one parent, so its earlier container is emptied before addView;
			// otherwise addView would throw.
			ViewGroup parent = (ViewGroup) views.get(i).getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
			addView(views.get(i));
		}
		startFlipping();
	}

	private OnItemClickListener itemClickListener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View view);
	}
}
