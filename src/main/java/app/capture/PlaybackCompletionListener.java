/*
 * Runs when playback finishes by itself. It flips the activity's isPlaying flag and restores the
 * play icon, so the next click on the play button starts playback again.
 */
package app.capture;

import android.media.MediaPlayer;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.custom.SoundRecorderActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    private final SoundRecorderActivity activity;

    public PlaybackCompletionListener(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        final SoundRecorderActivity a = activity;
        a.isPlaying = !a.isPlaying;
        a.binding.ibPlay.setImageResource(R.drawable.ic_48dp_play_outline);
    }
}
