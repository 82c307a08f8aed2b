package g.l.a.i.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.bravofen.taskware.config.AppConfig;

import app.taskware.util.AppUtil;

import java.io.File;
import java.io.IOException;

/**
 * Records microphone audio to a file. playFile reuses one shared player; the static helpers create
 * their own.
 */
public final class VoiceRecorder {

    public MediaRecorder recorder;

    public File outputFile;

    public String filePrefix = "voice";

    public MediaPlayer player = new MediaPlayer();

    /**
     * Each call makes its own player, and StopReleaseListener frees it when playback ends.
     */
    public static void playRaw(int id){
        MediaPlayer player = MediaPlayer.create(AppConfig.instance, id);
        player.setOnCompletionListener(new StopReleaseListener(player));
        player.start();
    }

    /**
     * reset() returns the shared player to idle so a new source can be set, even during playback.
     * Playback begins in StartOnPreparedListener. On IOException the player stays reset and
     * silent.
     */
    public void playFile(String file, MediaPlayer.OnCompletionListener listener){
        player.reset();
        try {
            player.setDataSource(file);
            player.prepareAsync();
            player.setOnPreparedListener(new StartOnPreparedListener(this));
            player.setOnCompletionListener(listener);
        }catch (IOException e){
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * temp selects a file in the default temp directory. The output is MPEG-4/AAC even when the
     * name ends in .mp3. Setters must follow the order source, format, encoder, output file,
     * prepare, start. Returns false when recording could not start; the recorder is then
     * released.
     */
    public boolean startRecording(boolean temp) {

        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            if (temp) {
                outputFile = File.createTempFile(filePrefix, ".mp3");
            } else {
                outputFile = AppUtil.createSoundFile(AppConfig.instance);
            }
            recorder.setOutputFile(outputFile.getPath());

            recorder.prepare();
            recorder.start();
            return true;
        }
        catch (Exception e) {
            e.getMessage();
            stopRecording();
            return false;
        }
    }

    /**
     * Like playRaw but with a caller-supplied context; ReleaseListener frees the player.
     */
    public static void playResource(Context context, int resource){
        MediaPlayer player = MediaPlayer.create(context, resource);
        player.setOnCompletionListener(new ReleaseListener(player));
        player.start();
    }

    /**
     * stop() throws if nothing was recorded; that is swallowed. The recorder is released and the
     * field cleared either way, so the next startRecording builds a new recorder.
     */
    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();

                recorder.reset();
            }
            catch (Exception e) {
                e.getMessage();
            }
            recorder.release();
        }
        recorder = null;
    }
}
