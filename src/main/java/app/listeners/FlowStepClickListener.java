/*
 * Shows the flow-step choice dialog for the task open in MyTaskDetailFragment, reading the task
 * from its static myTaskData and the fragment from its static callback. The offered steps are the
 * last state's allowed steps, or, when no step has been taken yet, the flow steps marked
 * start-allowed. A StepCheckedListener handles the pick. With nothing to offer, a warning is shown
 * instead.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.FlowStep;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.FlowStepAdapter;
import app.mytask.detail.ui.DialogDismissAltListener;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytask.detail.ui.StepCheckedListener;
import app.network.query.AppUtils;

import java.util.ArrayList;

public final class FlowStepClickListener implements View.OnClickListener {
    /**
     * The listener has no state of its own, so one shared instance serves every view.
     */
    public static final FlowStepClickListener INSTANCE = new FlowStepClickListener();

    @Override
    public void onClick(View v) {
        String tag = MenuActivity.TAG;
        if (AppUtils.allowAction()) {
            // The static callback is set by the detail fragment's loadData.
            MyTaskDetailFragment fragment = MyTaskDetailFragment.callback.getFragment();
            MyTaskDetailFragment.DialogCallback callback = MyTaskDetailFragment.callback;
            ArrayList<FlowStep> steps = new ArrayList<>();
            String id;
            // id tells the adapter which step to mark as selected: the last state's id, or an
            // empty string when no step has been taken.
            if (MyTaskDetailFragment.myTaskData.getLastStateFlow() != null) {
                id = MyTaskDetailFragment.myTaskData.getLastStateFlow().getId();
                if (ControlUtil.isData(MyTaskDetailFragment.myTaskData.getLastStateFlow().getAllowedSteps())) {
                    steps.addAll(MyTaskDetailFragment.myTaskData.getLastStateFlow().getAllowedSteps());
                }
            } else {
                // No step taken yet: offer the steps that may start the flow
                for (FlowStep step : MyTaskDetailFragment.myTaskData.getFlow().getSteps()) {
                    if (ControlUtil.isTRUE(step.getStartAllow())) {
                        steps.add(step);
                    }
                }
                id = "";
            }
            if (ControlUtil.isData(steps)) {
                FlowStepAdapter adapter = new FlowStepAdapter(fragment.listener, steps);
                adapter.selectedId = id;
                AlertDialog dialog = DialogUtil.showSelectionListDialog(fragment.listener, R.drawable.ic_linear_scale_color_primary,
                        R.string.flow, adapter, null, DialogDismissAltListener.INSTANCE);
                // StepCheckedListener takes the created dialog, so it can only be attached after
                // showSelectionListDialog returns.
                adapter.checkedListener = new StepCheckedListener(fragment, dialog, steps);
            } else {
                // Example: a last state with doneAllow true and no allowed steps gets the
                // done-state message; no last state and no start steps gets the general message.
                DialogUtil.showWarning(fragment.listener,
                        MyTaskDetailFragment.myTaskData.getLastStateFlow() != null
                        && ControlUtil.isTRUE(MyTaskDetailFragment.myTaskData.getLastStateFlow().getDoneAllow())
                        ? R.string.message_flow_step_not_available_done_state : R.string.message_flow_step_not_available);
            }
        }
    }
}
