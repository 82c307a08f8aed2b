/*
 * Calendar screen that shows a loading indicator, sets the toolbar title and hides two toolbar
 * buttons. It then posts CalendarLoadRunnable to the fragment container, so the calendar is loaded
 * from that view's message queue rather than inline in initComponents.
 */
package com.bravofen.taskware.activity.calendar;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.databinding.ActivityCalendarBinding;

import app.listeners.BaseActivity;
import app.calendar.listeners.CalendarLoadRunnable;

public class CalendarActivity
        extends BaseActivity<ActivityCalendarBinding> {

    @Override
    public void initComponents() {
        // The progress fields are assigned before showLoading, which comes next.
        statusText = binding.progress.tvProgressTitle;
        container = binding.progress.flLottie;
        bottomContainer = binding.progress.linProgress;
        showLoading();
        binding.includeTopToolbar.tvHeaderName.setText(getString(R.string.calendar));
        binding.includeTopToolbar.ivTopBarMenu.setVisibility(View.GONE);
        binding.includeTopToolbar.ibPasswordToPin.setVisibility(View.GONE);
        binding.fragmentContainer.post(new CalendarLoadRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the progress block is VISIBLE or INVISIBLE; only GONE lets the
        // screen close.
        if(binding.progress.linProgress.getVisibility() == View.GONE)
            super.onBackPressed();
    }

    public CalendarActivity() {
        super(true);
    }
}
