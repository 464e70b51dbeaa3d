/*
 * Builds and shows AlertDialogs through a Builder whose constructor picks the mode. The message
 * constructor serves showMessageDialog, and the layout-id constructor serves showInputDialog. Each
 * show method stores the created dialog so that dismiss() can close it later. Every click reads
 * the listener at the moment it happens and falls back to dismissing when none is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/** Small app dialogs: a message with OK/cancel, and a layout with one or two password fields. */
public class DialogUtils {

    public static class Builder {

        /** Button callbacks; the input dialog reports its fields through the password methods. */
        public interface OnDialogClickListener {
            void onSure();

            void onCancel();

            /** The input dialog's confirm button, when its layout has one password field. */
            void onPasswordEntered(EditText editText);

            /** The input dialog's confirm button, when its layout has two password fields. */
            void onPasswordsEntered(EditText editText, EditText editText2);
        }

        private final Context context;
        private String message;
        /**
         * The layout and view ids stay 0 under the message constructor, so showInputDialog needs
         * the layout constructor.
         */
        private int layoutId;
        private int passwordId;
        private int password2Id;
        private int closeId;
        private int confirmId;
        private OnDialogClickListener listener;
        /**
         * Holds only the most recently shown dialog; showing again overwrites it, so dismiss()
         * cannot reach an earlier one.
         */
        private AlertDialog dialog;

        public Builder(Context context, String message) {
            this.context = context;
            this.message = message;
        }

        /** An input dialog from layoutId; password2Id may be 0 for a single field. */
        public Builder(Context context, int layoutId, int passwordId, int password2Id, int closeId, int confirmId) {
            this.context = context;
            this.layoutId = layoutId;
            this.passwordId = passwordId;
            this.password2Id = password2Id;
            this.closeId = closeId;
            this.confirmId = confirmId;
        }

        /** May be set after the dialog is shown; clicks read it when they happen. */
        public Builder setListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public void showMessageDialog() {
            dialog = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            // With a listener the click goes to onSure, and the AlertDialog button
                            // still closes the dialog itself after the click.
                            if (listener != null) {
                                listener.onSure();
                            } else {
                                dismiss();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (listener != null) {
                                listener.onCancel();
                            } else {
                                dismiss();
                            }
                        }
                    })
                    .create();
            dialog.show();
        }

        public void showInputDialog() {
            // Inflated with a null root, so the layout root's layout params are ignored and the
            // view becomes the whole dialog content.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            final EditText password = (EditText) view.findViewById(passwordId);
            // An id of 0 skips the lookup; the resulting null later picks onPasswordEntered over
            // onPasswordsEntered.
            final EditText password2 = password2Id == 0 ? null : (EditText) view.findViewById(password2Id);
            View close = view.findViewById(closeId);
            // The close view is optional; without it only dismiss() or the back key closes the
            // dialog.
            if (close != null) {
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancel();
                        } else {
                            dismiss();
                        }
                    }
                });
            }
            // Unlike close, the confirm view must exist in the layout, or this line throws
            // NullPointerException.
            view.findViewById(confirmId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener confirm is ignored and the dialog stays open; with one,
                    // the listener decides whether to call dismiss().
                    if (listener == null) {
                        return;
                    }
                    if (password2 != null) {
                        listener.onPasswordsEntered(password, password2);
                    } else {
                        listener.onPasswordEntered(password);
                    }
                }
            });
            // The content uses plain views rather than AlertDialog buttons, so confirming never
            // closes the dialog by itself.
            dialog = new AlertDialog.Builder(context).setView(view).create();
            dialog.show();
        }

        /**
         * Does nothing when no dialog has been shown yet or when it is already closed, so
         * callbacks may call it at any time.
         */
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
