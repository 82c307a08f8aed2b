/*
 * Writes each edit of the name field into the task data while the task is editable; null text is
 * skipped.
 */
package app.task.create;

import app.ui.components.SimpleTextWatcher;

public class NameTextWatcher extends SimpleTextWatcher {

    public final TaskGeneralInfoFragment owner;

    public NameTextWatcher(TaskGeneralInfoFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (owner.isEditable() && s != null) {
            owner.taskData.setName(s.toString());
        }
    }
}
