/*
 * Builds and shows a waiting dialog from its constructor: a message with an animated view and
 * optional cancel on an outside touch. Its window is undimmed, centred, made translucent by
 * bgAlpha and sized to a share of the screen width.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalvizo.dianysmvoerf.R;

public class LoadingDialog2 extends AlertDialog {
	private View waitView;
	private TextView messageText;

	public LoadingDialog2(Context context, String message, float wScale, boolean cancellable, float bgAlpha) {
		super(context);

		LayoutInflater inflater = getLayoutInflater();
		LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_wait_view, null);

		messageText = (TextView) dialogView.findViewById(R.id.dialogTitle);
		messageText.setText(message);

		Animation waitAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_wait_anim);
		waitView = (View) dialogView.findViewById(R.id.waitView);
		// The animation starts here and is stopped in the dismiss listener below, which also drops
		// the view reference.
		waitView.startAnimation(waitAnim);

		setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				waitView.clearAnimation();
				waitView = null;
			}
		});
		setView(dialogView, 0, 0, 0, 0);
		setCanceledOnTouchOutside(cancellable);
		this.show();

		DisplayMetrics dm = DensityUtils.getDisplayMetrics(context);
		Window dialogWindow = getWindow();

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.dimAmount = 0.0f;
		lp.gravity = Gravity.CENTER;
		// alpha sets the opacity of the whole window, from 0 (transparent) to 1 (opaque).
		lp.alpha = bgAlpha;
		// On a 1080-pixel screen with wScale 0.6 the width is 648 pixels.
		lp.width = (int) (dm.widthPixels * wScale);
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Changes the text on the dialog that is already showing.
	 */
	public void setMessage(String message) {
		this.messageText.setText(message);
	}

}
