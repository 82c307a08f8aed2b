/*
 * Stops and then releases its stored player at completion; VoiceRecorder.playRaw relies on this to
 * free each one-shot player.
 */
package g.l.a.i.media;

import android.media.MediaPlayer;

public final class StopReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MediaPlayer player = this.player;
        player.stop();
        player.release();
    }

    public StopReleaseListener(MediaPlayer player) {
        this.player = player;
    }
}
