/*
 * Passes the text in the clicked view's tag, as the step description, together with the captured
 * flow step to fragment.changeFlowStep. StepCheckedListener hands it to the description-required
 * dialog.
 */
package app.mytask.detail.ui;

import android.view.View;

import com.bravofen.taskware.data.res.FlowStep;

public final class FlowStepClickListener implements View.OnClickListener {

    public final MyTaskDetailFragment fragment;
    public final FlowStep step;

    public FlowStepClickListener(MyTaskDetailFragment fragment, FlowStep step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public final void onClick(View v) {
        fragment.changeFlowStep(step, v.getTag().toString());
    }
}
