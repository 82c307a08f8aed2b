/*
 * Releases the stored player once playback completes; VoiceRecorder.playResource uses it for
 * one-shot sounds.
 */
package g.l.a.i.media;

import android.media.MediaPlayer;

public final class ReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        player.release();
    }

    public ReleaseListener(MediaPlayer player) {
        this.player = player;
    }
}
