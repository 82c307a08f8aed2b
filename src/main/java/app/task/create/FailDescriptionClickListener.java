/*
 * Sets the task's fail description to the clicked view's tag as text. Every view using this
 * listener must therefore carry a non-null tag.
 */
package app.task.create;

import android.view.View;

public final class FailDescriptionClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment fragment;

    public FailDescriptionClickListener(TaskGeneralInfoFragment taskGeneralInfoFragment) {
        this.fragment = taskGeneralInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.taskData.setFailDescription(view.getTag().toString());
    }
}
