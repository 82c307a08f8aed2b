/*
 * On click, returns the recorder's output file path to the caller under the extra "PATH" with
 * RESULT_OK and closes the sound recorder screen.
 */
package app.capture;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

import app.network.query.AppUtils;

public final class FinishWithPathListener implements View.OnClickListener {

    private final SoundRecorderActivity activity;

    public FinishWithPathListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final SoundRecorderActivity a = activity;

        // When AppUtils.allowAction() returns false, the click does nothing: no result is set and
        // the screen stays open.
        if (!AppUtils.allowAction()) return;

        final Intent i = new Intent();
        i.putExtra("PATH", a.recorder.outputFile.getAbsolutePath());
        a.setResult(Activity.RESULT_OK, i);
        a.finish();
    }
}
