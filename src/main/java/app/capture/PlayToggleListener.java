/*
 * Toggles playback of the recorded output file on the sound recorder screen, flipping the
 * activity's isPlaying flag and swapping the play button icon to match.
 */
package app.capture;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

import app.network.query.AppUtils;
import g.l.a.i.media.VoiceRecorder;

public final class PlayToggleListener implements View.OnClickListener {

    private final SoundRecorderActivity activity;

    public PlayToggleListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final SoundRecorderActivity a = activity;

        if (!AppUtils.allowAction()) return;

        // The flag is flipped before the branch, so it already holds the new state.
        // PlaybackCompletionListener flips it back when playback ends by itself.
        a.isPlaying = !a.isPlaying;
        if (a.isPlaying) {
            // Playing
            a.binding.ibPlay.setImageResource(R.drawable.ic_48dp_stop);
            VoiceRecorder recorder = a.recorder;
            recorder.playFile(recorder.outputFile.getAbsolutePath(), new PlaybackCompletionListener(a));
        } else {
            // Stopped
            a.recorder.player.reset();
            a.binding.ibPlay.setImageResource(R.drawable.ic_48dp_play_outline);
        }
    }
}
