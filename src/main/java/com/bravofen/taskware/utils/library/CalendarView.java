package com.bravofen.taskware.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.databinding.CalendarViewBinding;

import app.calendar.CalendarDay;
import app.calendar.NextMonthClickListener;
import app.calendar.PreviousMonthClickListener;
import app.calendar.filter.CalendarPagerAdapter;
import app.calendar.listeners.CalendarDayListener;
import app.calendar.listeners.CalendarPageChangeListener;
import app.calendar.model.CalendarDayState;
import app.taskware.util.AppUtil;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar: a header with the shown month and back/forward buttons, the week-day
 * abbreviations, and a pager of month grids. The pager holds one page per month, starting
 * FIRST_VISIBLE_PAGE months before the current month, and opens on the current month.
 */
public class CalendarView extends LinearLayout {

    public static final int FIRST_VISIBLE_PAGE = 1200;

    public CalendarViewBinding binding;
    public CalendarDayState settings;
    public ViewPager viewPager;
    public CalendarPagerAdapter pageAdapter;
    public int currentPage;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true);
        settings = new CalendarDayState(context);

        // Page 0 is the first day, at midnight, of the month FIRST_VISIBLE_PAGE months back, so the
        // cell dates compare equal to the event days.
        Calendar start = AppUtil.getStartOfToday();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.add(Calendar.MONTH, -FIRST_VISIBLE_PAGE);
        settings.currentDate = start;

        setAbbreviations();
        binding.previousButton.setOnClickListener(new PreviousMonthClickListener(this));
        binding.forwardButton.setOnClickListener(new NextMonthClickListener(this));

        viewPager = binding.calendarViewPager;
        pageAdapter = new CalendarPagerAdapter(context, settings);
        viewPager.setAdapter(pageAdapter);
        currentPage = FIRST_VISIBLE_PAGE;
        viewPager.setCurrentItem(FIRST_VISIBLE_PAGE);
        updateHeader();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CalendarPageChangeListener listener = position > currentPage
                        ? settings.onForwardPageChangeListener
                        : settings.onPreviousPageChangeListener;
                currentPage = position;
                updateHeader();
                if (listener != null) {
                    listener.onPageChange();
                }
            }
        });
    }

    /** Labels follow the grid: the first one is the calendar's first day of the week. */
    private void setAbbreviations() {
        TextView[] labels = new TextView[] { binding.mondayLabel, binding.tuesdayLabel, binding.wednesdayLabel,
                binding.thursdayLabel, binding.fridayLabel, binding.saturdayLabel, binding.sundayLabel };
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int firstDay = settings.currentDate.getFirstDayOfWeek();
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(names[(firstDay - 1 + i) % 7 + 1]);
        }
    }

    private void updateHeader() {
        String label = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(getCurrentPageDate().getTime());
        binding.currentDateLabel.setText(label);
    }

    /** First day, at midnight, of the month now on screen. */
    public Calendar getCurrentPageDate() {
        Calendar calendar = (Calendar) settings.currentDate.clone();
        calendar.add(Calendar.MONTH, viewPager.getCurrentItem());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public void setEvents(List<CalendarDay> events) {
        settings.eventDays = events != null ? events : new ArrayList<CalendarDay>();
        pageAdapter.notifyDataSetChanged();
    }

    public void setOnDayClickListener(CalendarDayListener listener) {
        settings.onDayClickListener = listener;
    }

    public void setOnPreviousPageChangeListener(CalendarPageChangeListener listener) {
        settings.onPreviousPageChangeListener = listener;
    }

    public void setOnForwardPageChangeListener(CalendarPageChangeListener listener) {
        settings.onForwardPageChangeListener = listener;
    }
}
