/*
 * Saves the dialog's typed text into the activity's result and then submits it, so the submitted
 * result already carries the message.
 */
package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class ImageRequestMessageListener implements DialogInterface.OnClickListener {
    public final ImageOrVideoRequestActivity activity;
    public final TextInputEditText input;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // String.valueOf stores a null text as the string "null".
        this.activity.result.setMessage(String.valueOf(this.input.getText()));
        this.activity.submitResult();
    }

    public ImageRequestMessageListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, TextInputEditText textInputEditText) {
        this.activity = imageOrVideoRequestActivity;
        this.input = textInputEditText;
    }
}
