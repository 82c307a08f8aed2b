/*
 * Task states, each with a label string id and an icon drawable id, plus the rule for which states
 * a task may move to next. getStateList walks all constants in declaration order and keeps those
 * allowed from the given state. Admin-only targets are gated by the flag, so results always come
 * back in enum order without duplicates.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum TaskStateType implements Serializable {
    Close(R.string.state_close, R.drawable.ic_24dp_state_closed),
    Open(R.string.state_open, R.drawable.ic_24dp_state_open),
    Wait(R.string.state_wait, R.drawable.ic_24dp_state_wait),
    Done(R.string.state_done, R.drawable.ic_24dp_state_done),
    Cancel(R.string.state_cancel, R.drawable.ic_24dp_state_cancel),
    Progress(R.string.state_progress, R.drawable.ic_24dp_state_progress),
    Fail(R.string.state_fail, R.drawable.ic_24dp_warning_red),
    /**
     * Control shares the Progress icon, and Offline shares the Wait icon.
     */
    Control(R.string.state_control, R.drawable.ic_24dp_state_progress),
    PreparingSignature(R.string.preparing_signature, R.drawable.ic_24dp_contact_blue),
    Signature(R.string.signature, R.drawable.ic_24dp_contact),
    Offline(R.string.offline, R.drawable.ic_24dp_state_wait);

    public int name;
    public int icon;

    TaskStateType(int n, int i) {
        this.name = n;
        this.icon = i;
    }

    /**
     * Example: from Progress with admin set to true, the result is Wait, Done, Cancel, Fail and
     * Control; with admin false, Cancel drops out. Done, Cancel, Fail, Control, Offline and null
     * have no branch, so they give an empty list.
     */
    public static List<TaskStateType> getStateList(boolean mOrganizationAdmin, TaskStateType state) {

        List<TaskStateType> result = new ArrayList<>();
        for (TaskStateType item : TaskStateType.values()) {

            boolean isAdded = false;

            if (state == Open) {

                // From Open, Progress is offered to everyone, while Close and Cancel need admin.
                if (item == Progress) {
                    result.add(item);
                }
                isAdded = mOrganizationAdmin && (item == Close || item == Cancel);
            } else if (state == Close) {
                // From Close, only admins get targets, namely Open and Cancel; a non-admin gets an
                // empty list.
                isAdded = (mOrganizationAdmin && item == Open) || (mOrganizationAdmin && item == Cancel);
            } else if (state == Progress) {
                isAdded = item == Wait || item == Done || item == Control || item == Fail || (mOrganizationAdmin && item == Cancel);
            } else if (state == Wait) {
                isAdded = item == Progress || item == Fail || (mOrganizationAdmin && item == Cancel);
            } else if (state == PreparingSignature) {
                // From PreparingSignature, anyone may move to Signature; only admins may cancel.
                if (item == Signature) {
                    result.add(item);
                }
                isAdded = mOrganizationAdmin && item == Cancel;
            } else if (state == TaskStateType.Signature) {
                // From Signature, the only next state is Done, for admins and others alike.
                isAdded = item == Done;
            }

            if (isAdded) {
                result.add(item);
            }
        }

        return result;
    }

    public int getIcon() {
        return this.icon;
    }

    public int getName() {
        return this.name;
    }
}
