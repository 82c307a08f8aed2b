/*
 * Shows the question screen for a task, in the same way as the comments screen. Authorizations and
 * Employee come from the launching intent into public fields. The progress title, animation frame
 * and bottom panel are handed to the base class, and the toolbar is titled with the question
 * string. A ShowQuestionRunnable holding this activity is posted to the fragment container, and
 * back presses are ignored while the progress panel is visible.
 */
package com.bravofen.taskware.activity.mytask;

import app.util.StringHelper;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.databinding.ActivityMyTaskQuestionAnswerBinding;

import app.listeners.BaseActivity;
import app.mytask.ShowQuestionRunnable;
import app.util.StringHelper;

public class MyTaskQuestionAnswerActivity extends BaseActivity<ActivityMyTaskQuestionAnswerBinding> {

    /**
     * The keys come from this class's name plus a suffix. They differ from the comment screen's
     * keys, so an intent must use this class's constants.
     */
    public static final String EXTRA_AUTHORIZATIONS = StringHelper.appendClassName(MyTaskQuestionAnswerActivity.class,
            new StringBuilder(), "_EXTRA_AUTHORIZATIONS");
    public static final String EXTRA_EMPLOYEE = StringHelper.appendClassName(MyTaskQuestionAnswerActivity.class,
            new StringBuilder(), "_EXTRA_EMPLOYEE");
    public Authorizations authorizations;
    public Employee employee;

    public MyTaskQuestionAnswerActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // A missing extra leaves the field null. An extra of the wrong Serializable type fails the
        // cast with ClassCastException.
        authorizations = (Authorizations) getIntent().getSerializableExtra(EXTRA_AUTHORIZATIONS);
        employee = (Employee) getIntent().getSerializableExtra(EXTRA_EMPLOYEE);
    }

    @Override
    public void initComponents() {
        // linProgress is stored as bottomContainer here and is also the view tested in
        // onBackPressed.
        this.statusText = binding.progress.tvProgressTitle;
        this.container = binding.progress.flLottie;
        this.bottomContainer = binding.progress.linProgress;
        hideLoading();
        binding.includeTopToolbar.tvHeaderName.setText(getString(R.string.question));
        binding.includeTopToolbar.ivTopBarMenu.setVisibility(View.GONE);
        binding.includeTopToolbar.ibPasswordToPin.setVisibility(View.GONE);
        // Posting defers showing the question until the container's message queue runs it. By then
        // initArguments has already filled the fields the runnable can read through this activity.
        binding.fragmentContainer.post(new ShowQuestionRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Only a GONE panel lets the press through; VISIBLE and INVISIBLE both block it.
        if (binding.progress.linProgress.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }
}
