/*
 * Frees the MediaPlayer given at construction once playback completes; it releases that stored
 * player, not the one passed to onCompletion.
 */
package app.network.query;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public PlayerReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        player.release();
    }
}
