/*
 * Builds and shows a custom list dialog from the dialog_message_list layout, with an icon and
 * title, an optional message, a list backed by the given adapter, and OK and cancel buttons. As a
 * Runnable it can be posted to run later. It does nothing while the activity is finishing, and it
 * logs rather than rethrowing if building or showing the dialog fails. Button clicks go through
 * wrappers that run the caller's listener and then dismiss; list item clicks go through a wrapper
 * that can dismiss first and then forward the click.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravofen.taskware.R;

import androidx.appcompat.app.AlertDialog;

public final class MessageListDialogRunnable implements Runnable {
    public final Activity activity;
    public final ArrayAdapter adapter;
    public final String message;
    public final String okText;
    public final AdapterView.OnItemClickListener itemClickListener;
    public final String cancelText;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener okClickListener;
    public final boolean dismissOnItemClick;
    public final String title;
    public final int iconRes;

    public MessageListDialogRunnable(Activity activity, ArrayAdapter adapter, String message, String okText, AdapterView.OnItemClickListener itemClickListener, String cancelText, View.OnClickListener cancelClickListener, View.OnClickListener okClickListener, boolean dismissOnItemClick, String title, int iconRes) {
        this.activity = activity;
        this.adapter = adapter;
        this.message = message;
        this.okText = okText;
        this.itemClickListener = itemClickListener;
        this.cancelText = cancelText;
        this.cancelClickListener = cancelClickListener;
        this.okClickListener = okClickListener;
        this.dismissOnItemClick = dismissOnItemClick;
        this.title = title;
        this.iconRes = iconRes;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ArrayAdapter adapter = this.adapter;
        String message = this.message;
        String okText = this.okText;
        AdapterView.OnItemClickListener itemClickListener = this.itemClickListener;
        String cancelText = this.cancelText;
        View.OnClickListener cancelClickListener = this.cancelClickListener;
        View.OnClickListener okClickListener = this.okClickListener;
        boolean dismissOnItemClick = this.dismissOnItemClick;
        String title = this.title;
        int iconRes = this.iconRes;
        try {
            // Building is skipped entirely while the activity is finishing, so no dialog is
            // attached to an activity that is going away.
            if (!activity.isFinishing()) {
                View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_message_list, null);
                ImageView iconView = (ImageView) contentView.findViewById(R.id.iv_title_icon);
                TextView titleView = (TextView) contentView.findViewById(R.id.tv_title_name);
                TextView messageView = (TextView) contentView.findViewById(R.id.tv_message);
                // StringUtils.isNotEmpty treats both null and "" as empty, so the message view is
                // hidden in either case.
                messageView.setVisibility(org.apache.commons.lang3.StringUtils.isNotEmpty(message) ? View.VISIBLE : View.GONE);
                TextView emptyListView = (TextView) contentView.findViewById(R.id.tv_empty_list);
                // The empty-list label shows only for a non-null adapter with zero items: 0 items
                // makes it visible, 3 items hides it, and a null adapter hides it too.
                emptyListView.setVisibility((adapter == null || adapter.getCount() != 0) ? View.GONE : View.VISIBLE);
                ListView listView = (ListView) contentView.findViewById(R.id.lv_list);
                Button okButton = (Button) contentView.findViewById(R.id.btn_ok);
                Button cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                builder.setView(contentView);
                okButton.setText(okText);
                // There are three button layouts. An item listener with no cancel text gives a
                // list-only dialog with OK hidden and cancel labelled with the default cancel
                // string. Given cancel text labels the cancel button and keeps OK. With neither,
                // cancel is hidden.
                if (itemClickListener != null && cancelText == null) {
                    cancelButton.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.GONE);
                    cancelButton.setText(activity.getString(R.string.cancel));
                } else if (cancelText != null) {
                    // The listener set here is replaced below by the dismissing wrapper, which
                    // still calls cancelClickListener before dismissing.
                    cancelButton.setOnClickListener(cancelClickListener);
                    cancelButton.setText(cancelText);
                } else {
                    cancelButton.setVisibility(View.GONE);
                }
                // Being cancelable lets the back key close the dialog without calling any of the
                // click listeners.
                builder.setCancelable(true);
                // The dialog has to exist before the wrappers below are built, since each one
                // holds it in order to dismiss it.
                AlertDialog dialog = builder.create();
                // OK runs okClickListener when one is given and then dismisses; a null listener
                // just closes the dialog.
                okButton.setOnClickListener(new OptionalClickThenDismissListener(okClickListener, dialog));
                cancelButton.setOnClickListener(new OptionalClickDismissWrapper(cancelClickListener, dialog));
                listView.setAdapter(adapter);
                // List items dismiss the dialog first only if dismissOnItemClick is set, and then
                // forward the click to itemClickListener when that is non-null.
                listView.setOnItemClickListener(new DismissOnItemClickListener(dismissOnItemClick, dialog, itemClickListener));
                titleView.setText(title);
                iconView.setImageResource(iconRes);
                // The message text is set only when one is given; an empty string reaches setText
                // but its view is already hidden.
                if (message != null) {
                    messageView.setText(message);
                }
                dialog.show();
            }
        } catch (Exception e) {
            // Any exception from inflating, finding views or showing is logged under this tag, and
            // no dialog appears.
            Log.e("MessageListDialogRunnable", "Could not show dialog", e);
        }
    }
}
