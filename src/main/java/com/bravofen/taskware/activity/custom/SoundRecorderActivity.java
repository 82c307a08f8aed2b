/*
 * Records a voice clip on a screen that holds one recorder and two public flags, isRecording and
 * isPlaying, which this class never changes. Setup hides the play and OK buttons, hooks a tick
 * listener to the chronometer, and gives each of the four buttons a listener that receives this
 * activity. Destroying the screen stops the recorder.
 */
package com.bravofen.taskware.activity.custom;

import android.view.View;

import com.bravofen.taskware.databinding.ActivitySoundRecorderBinding;

import g.l.a.i.media.VoiceRecorder;
import app.listeners.BaseActivity;
import app.capture.ChronometerTickListener;
import app.capture.CloseClickListener;
import app.capture.FinishWithPathListener;
import app.capture.PlayToggleListener;
import app.capture.RecordToggleListener;

public class SoundRecorderActivity extends BaseActivity<ActivitySoundRecorderBinding> {

    /**
     * Created together with the activity, so each screen instance has its own recorder.
     */
    public VoiceRecorder recorder = new VoiceRecorder();
    public boolean isRecording = false;
    public boolean isPlaying = false;

    public SoundRecorderActivity() {
        super(true);
    }

    // ================= LIFECYCLE =================

    @Override
    public void initComponents() {
        // Play and OK start hidden; nothing in this class shows them again.
        binding.ibPlay.setVisibility(View.GONE);
        binding.ivOk.setVisibility(View.GONE);
        binding.soundRecorderChronometer.setOnChronometerTickListener(new ChronometerTickListener(this));
    }

    @Override
    public void setupListeners() {
        binding.ibSoundRecorder.setOnClickListener(new RecordToggleListener(this));
        binding.ibPlay.setOnClickListener(new PlayToggleListener(this));
        binding.ivOk.setOnClickListener(new FinishWithPathListener(this));
        binding.ivCancel.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onDestroy() {
        // A recording still running when the screen goes is stopped, so the microphone is freed.
        recorder.stopRecording();
        super.onDestroy();
    }
}
