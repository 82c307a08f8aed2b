/*
 * When the general info fragment is editable, opens its search dialog with search type 13, the
 * flow adapter and the flow title. Otherwise the click does nothing.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class FlowClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment fragment;

    public FlowClickListener(TaskGeneralInfoFragment taskGeneralInfoFragment) {
        this.fragment = taskGeneralInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isEditable()) {
            this.fragment.showSearchDialog(13, this.fragment.flowAdapter, R.string.flow);
        }
    }
}
