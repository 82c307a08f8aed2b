/*
 * Opens the search picker for titles when clicked. It passes filter type 5, the title adapter, the
 * cgTitle chip group and the select-title heading.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class TitleSelectClickListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;

    public TitleSelectClickListener(ActivityFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ActivityFilterDialog fragment = this.fragment;
        fragment.showSearchDialog(5, fragment.titleAdapter,
                fragment.binding.cgTitle, R.string.select_title);
    }
}
