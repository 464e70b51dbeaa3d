/*
 * Carries a message, an optional title and a display type that explain why an action cannot go
 * ahead, and handle shows it as a toast, a dialog or nothing. Constructors without a type keep the
 * TOAST default, and those without a title leave it null.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.zhihu.matisse.internal.ui.widget.IncapableDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IncapableCause {

    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int SILENT = 0x02;

    /**
     * Source-retention marker for ints that are meant to hold TOAST, DIALOG or SILENT.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    @Type
    private int type = TOAST;

    private String title;
    private String message;

    public IncapableCause(@Type int type, String title, String message) {
        this.type = type;
        this.title = title;
        this.message = message;
    }

    public IncapableCause(@Type int type, String message) {
        this.type = type;
        this.message = message;
    }

    public IncapableCause(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public IncapableCause(String message) {
        this.message = message;
    }


    /**
     * A null cause does nothing. DIALOG needs context to be a FragmentActivity, or the cast throws
     * ClassCastException; unknown type values fall through to the toast branch.
     */
    public static void handle(Context context, IncapableCause cause) {
        if (null != cause)
            switch (cause.type) {
                case DIALOG:
                    IncapableDialog.a(cause.title, cause.message)
                            .show(((FragmentActivity) context).getSupportFragmentManager(),
                                    IncapableDialog.class.getName());
                    break;
                case SILENT:
                    break;
                case TOAST:
                default:
                    Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
                    break;
            }
    }
}
