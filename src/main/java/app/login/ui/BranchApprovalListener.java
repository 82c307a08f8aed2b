/*
 * Decides the next step of branch login from the result of reading one branch document. A failed
 * read clears loading and shows the error. A missing document goes straight to
 * subscribeToNotifications, and a branch with no user information text goes to loadBranchConfig.
 * Otherwise it builds a dialog that cannot be cancelled and shows that text. The dialog's yes
 * button stays disabled until its checkbox is ticked, with CheckedChangeListener,
 * BranchApproveClickListener and DialogDismissListener wired to the checkbox, yes and no.
 */
package app.login.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.data.res.Branch;

import app.taskware.util.AppUtil;

public final class BranchApprovalListener implements OnCompleteListener {
    
    /**
     * The fragment and session event are passed on unchanged to whichever next step runs.
     */
    public final BranchSelectionBase fragment;
    public final SessionEventDTO sessionEvent;
    
    public BranchApprovalListener(BranchSelectionBase fragment, SessionEventDTO sessionEvent) {
        this.fragment = fragment;
        this.sessionEvent = sessionEvent;
    }
    
    @Override
    public void onComplete(Task task) {
        var fragment = this.fragment;
        var sessionEvent = this.sessionEvent;
        if (task.isSuccessful()) {
            var result = (DocumentSnapshot) task.getResult();
            // A null snapshot and a snapshot of a document that does not exist are treated alike:
            // no approval is asked and branch config is not loaded here.
            if (result == null || !result.exists()) {
                fragment.subscribeToNotifications(sessionEvent);
            } else {
                var data = result.getData();
                var branch = AppUtil.fromMap(data, Branch.class);
                
                // Firestore keeps the document id outside the field map, so the id is set
                // separately after conversion.
                branch.setId(result.getId());
                
                var userInfo = branch.getUserInformationText();
                
                // Only a null text skips the dialog; an empty string is not null and still shows
                // it.
                if (userInfo == null) {
                    fragment.loadBranchConfig(sessionEvent);
                } else {
                    var builder = new AlertDialog.Builder(fragment.listener, R.style.AlertDialogTheme);
                    builder.setIcon(R.mipmap.ic_task);
                    builder.setTitle(fragment.getString(R.string.user_approve));
                    // Back presses and outside taps cannot close it, so the user must press yes or
                    // no.
                    builder.setCancelable(false);
                    
                    // It is inflated with no parent because the dialog hosts the view.
                    var customView = fragment.getLayoutInflater().inflate(R.layout.dialog_user_information, null);
                    var checkBox = (AppCompatCheckBox) customView.findViewById(R.id.cb_approve);
                    var textView = (TextView) customView.findViewById(R.id.tv_message);
                    var yesButton = (Button) customView.findViewById(R.id.btn_yes);
                    var noButton = (Button) customView.findViewById(R.id.btn_no);
                    
                    textView.setText(userInfo);
                    // Yes starts disabled and grey, so approval needs the checkbox;
                    // CheckedChangeListener clears this tint when it is ticked.
                    yesButton.setEnabled(false);
                    yesButton.setBackgroundTintList(ContextCompat.getColorStateList(fragment.listener, R.color.transparent_gray));
                    checkBox.setOnCheckedChangeListener(new CheckedChangeListener(fragment, yesButton));
                    
                    builder.setView(customView);
                    
                    // The dialog is created before the button listeners are set so both can hold
                    // the instance they dismiss.
                    var dialog = builder.create();
                    yesButton.setOnClickListener(new BranchApproveClickListener(fragment, dialog, sessionEvent));
                    noButton.setOnClickListener(new DialogDismissListener(dialog));
                    
                    dialog.show();
                }
            }
        } else {
            fragment.setLoading(false);
            AppUtil.showErrorDialog(fragment.listener, task.getException());
        }
    }
}
