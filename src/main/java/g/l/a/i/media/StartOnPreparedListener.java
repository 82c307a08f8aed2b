/*
 * Starts the owner's shared player once prepareAsync finishes, so playback in
 * VoiceRecorder.playFile begins only after it is prepared.
 */
package g.l.a.i.media;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoiceRecorder owner;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        owner.player.start();
    }

    public StartOnPreparedListener(VoiceRecorder owner) {
        super();
        this.owner = owner;
    }
}
