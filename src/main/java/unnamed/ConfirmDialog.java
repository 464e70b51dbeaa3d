/*
 * Builds and shows a two-button confirmation dialog straight from its constructor, so creating one
 * puts it on screen. Each button runs its supplied action and then dismisses the dialog, and the
 * window is then undimmed, centred and sized to a fraction of the screen width.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalvizo.dianysmvoerf.R;

public class ConfirmDialog extends AlertDialog {

	public interface ConfirmAction {
		void perform();
	}

	public ConfirmDialog(Activity owner, String dialogContent, float wScale, ConfirmAction confirmAction, ConfirmAction cancelAction) {
		// Uses 确认 (confirm) and 取消 (cancel) as the default button labels.
		this(owner, dialogContent, wScale, "确认", "取消", confirmAction, cancelAction);
	}

	public ConfirmDialog(Activity owner, String dialogContent, float wScale, String confirmStr, String cancelStr, final ConfirmAction confirmAction, final ConfirmAction cancelAction) {
		super(owner);

		LayoutInflater inflater = getLayoutInflater();
		LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_chose_view, null);

		TextView txtMessage = (TextView) dialogView.findViewById(R.id.dialogContentTV);
		txtMessage.setText(dialogContent);
		Button okBtn = (Button) dialogView.findViewById(R.id.okBtn);
		okBtn.setText(confirmStr);
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The action runs before dismiss(), so it still sees the dialog open.
				confirmAction.perform();
				dismiss();
			}
		});
		Button cancelBtn = (Button) dialogView.findViewById(R.id.cancellBtn);
		cancelBtn.setText(cancelStr);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelAction.perform();
				dismiss();
			}
		});
		setOwnerActivity(owner);
		setView(dialogView, 0, 0, 0, 0);
		// Shown before the window attributes are edited, so the settings below are applied to a
		// window that is already showing.
		this.show();
		DisplayMetrics dm = DensityUtils.getDisplayMetrics(owner);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.dimAmount = 0.0f;
		lp.gravity = Gravity.CENTER;
		// Width is a share of the screen width: on a 1080-pixel screen with wScale 0.8 the dialog
		// is 864 pixels wide.
		lp.width = (int) (dm.widthPixels * wScale);
		dialogWindow.setAttributes(lp);
	}
}
