/*
 * Shows only the hour and minute wheels to pick a duration of up to 4 hours 59 minutes, starting
 * at 0:10. Each time a wheel turns, it passes the chosen total in minutes to a listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import mlnx.com.fangutils.dateview.wheelview.WheelView;
import com.zalvizo.dianysmvoerf.R;

public class DurationPicker implements
		OnWheelChangedListener {

	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	private WheelView hourWheel;
	private WheelView minuteWheel;
	private StateRestorable listener;
	/**
	 * Read in setupWheels, so it must be set before that call.
	 */
	public int scale;
	private View rootView;

	public void setListener(StateRestorable listener) {
		this.listener = listener;
	}

	public View getRootView() {
		return rootView;
	}

	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	public DurationPicker(View parentView) {
		this.rootView = parentView;

		setRootView(parentView);
	}

	/**
	 * The date wheels are looked up only to hide them.
	 */
	public void setupWheels() {
		yearWheel = (WheelView) rootView.findViewById(R.id.year);
		monthWheel = (WheelView) rootView.findViewById(R.id.month);
		dayWheel = (WheelView) rootView.findViewById(R.id.day);
		yearWheel.setVisibility(View.GONE);
		monthWheel.setVisibility(View.GONE);
		dayWheel.setVisibility(View.GONE);
		hourWheel = (WheelView) rootView.findViewById(R.id.hour);
		minuteWheel = (WheelView) rootView.findViewById(R.id.min);
		hourWheel.setAdapter(new NumericWheelAdapter(0, 4));
		hourWheel.setCyclic(true);
		hourWheel.setLabel("时");
		hourWheel.setCurrentItem(0);
		hourWheel.addChangingListener(this);
		minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
		minuteWheel.setCyclic(true);
		minuteWheel.setLabel("分");
		minuteWheel.setCurrentItem(10);
		minuteWheel.addChangingListener(this);

		// set text size
		int textSize = (scale / 100) * 3;
		// The wheels' a and b fields come from scale after integer division: scale 250 gives a = 6
		// and b = 2.
		hourWheel.a = textSize;
		minuteWheel.a = textSize;

		textSize = (scale / 100) * 1;
		hourWheel.b = textSize;
		minuteWheel.b = textSize;
	}


	public int getSelectedMinutes() {
		// Never returns less than 10: hour 0 with minute 5 gives 10, and hour 1 with minute 30
		// gives 90.
		if (hourWheel.getCurrentItem() == 0
				&& minuteWheel.getCurrentItem() < 10) {
			return 10;
		} else {
			return hourWheel.getCurrentItem() * 60
					+ minuteWheel.getCurrentItem();
		}
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (listener != null) {
			Bundle data = new Bundle();
			// Sent under the key modelTime through the listener's restoreState.
			data.putInt("modelTime", this.getSelectedMinutes());
			listener.restoreState(data);
		}
	}

}
