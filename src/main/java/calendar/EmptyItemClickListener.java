/*
 * Item click listener that does nothing, used for the day-list dialog so tapping a row takes no
 * action; one shared instance serves every use.
 */
package calendar;

import android.view.View;
import android.widget.AdapterView;

// android.widget.AdapterView.OnItemClickListener
public final class EmptyItemClickListener implements AdapterView.OnItemClickListener {

    public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int defaultValue = CalendarFragment.DEFAULT_VALUE;
    }

}
