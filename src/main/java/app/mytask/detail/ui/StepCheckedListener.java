/*
 * Runs when a flow step option is checked in the step dialog. It closes the dialog, finds the
 * chosen step, and then either changes to it at once or first asks for a description. The button's
 * tag must hold an Integer index into steps. The FlowStep at that index is swapped for the
 * instance with the same id in myTaskData's flow.
 */
package app.mytask.detail.ui;

import androidx.appcompat.app.AlertDialog;
import com.bravofen.taskware.utils.commons.ControlUtil;
import android.widget.CompoundButton;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.FlowStep;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

public final class StepCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MyTaskDetailFragment fragment;
    public final AlertDialog dialog;
    public final List steps;

    public StepCheckedListener(MyTaskDetailFragment fragment, AlertDialog dialog, List steps) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.steps = steps;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.dismiss();
        FlowStep step = (FlowStep) steps.get((Integer) buttonView.getTag());
        // use the matching step instance of the task's flow
        for (FlowStep flowStep : MyTaskDetailFragment.myTaskData.getFlow().getSteps()) {
            // step.getId() must be non-null for equals to work. When no flow step shares the id,
            // the entry from steps is kept.
            if (step.getId().equals(flowStep.getId())) {
                step = flowStep;
                break;
            }
        }
        if (step != null) {
            // When step.getComment() is true, a description must be entered first and
            // FlowStepClickListener passes it on. Otherwise the step changes with a null
            // description.
            if (ControlUtil.isTRUE(step.getComment())) {
                DialogUtil.showDescriptionRequiredDialog(fragment.listener, fragment.getString(R.string.description),
                        fragment.getString(R.string.message_description_required), new FlowStepClickListener(fragment, step), null);
            } else {
                fragment.changeFlowStep(step, null);
            }
        }
    }
}
