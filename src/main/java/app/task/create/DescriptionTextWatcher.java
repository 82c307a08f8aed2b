/*
 * Copies each edit of the description field into the task data, but only while the task is
 * editable.
 */
package app.task.create;

import app.ui.components.SimpleTextWatcher;

public class DescriptionTextWatcher extends SimpleTextWatcher {

    public final TaskGeneralInfoFragment owner;

    public DescriptionTextWatcher(TaskGeneralInfoFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Null text is skipped.
        if (owner.isEditable() && s != null) {
            String kb = "etDescription: " + s;
            owner.taskData.setDescription(s.toString());
        }
    }
}
