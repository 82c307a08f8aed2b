/*
 * Decides what happens when a state is picked from the state dialog, using the TaskStateAdapter
 * item at the chosen index. Progress is checked against the start time and, online, against
 * unfinished dependencies. After that, online tasks with a tag open a scanner activity and park
 * the state in fragment.pendingState instead of changing it. Done after Progress may be refused by
 * the task flow's restriction. Every other accepted choice goes to fragment.changeTaskState.
 */
package app.mytask.detail.ui;

import com.bravofen.taskware.utils.commons.ControlUtil;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.scanner.BeaconScannerActivity;
import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.activity.scanner.NfcScannerActivity;
import com.bravofen.taskware.activity.scanner.QrCodeScannerActivity;
import com.bravofen.taskware.activity.scanner.WiFiScannerActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

import app.adapters.TaskStateAdapter;
import app.ui.picker.DateFormatUtil;

import java.util.Date;

public final class StateSelectDialogListener implements DialogInterface.OnClickListener {

    public final MyTaskDetailFragment fragment;
    public final TaskStateAdapter adapter;

    public StateSelectDialogListener(MyTaskDetailFragment fragment, TaskStateAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TaskStateType item = adapter.getItem(which);
        // A null item from the adapter ends the click with no change.
        if (item != null) {
            new StringBuilder().append("Selected MyTaskStateAdapter getName: ").append(item.getName()).append(" ID: ")
                    .append(item).toString();
            TaskStateType progress = TaskStateType.Progress;
            if (item == progress) {
                // Progress is refused when getEstStartDate() is set and the moment
                // DateFormatUtil.applyTime builds from it and getStartTime() lies before now. For
                // example, if that moment is one hour ago, the warning appears and the state does
                // not change. A null estimated start date skips this check.
                if (MyTaskDetailFragment.myTaskData.getEstStartDate() != null
                        && DateFormatUtil.applyTime(MyTaskDetailFragment.myTaskData.getEstStartDate(),
                        MyTaskDetailFragment.myTaskData.getStartTime()).getTime() < new Date().getTime()) {
                    DialogUtil.showWarning(fragment.listener, R.string.message_start_time_warning);
                    return;
                }
                // The dependency and tag checks run only online; offline, Progress goes on to
                // changeTaskState once the start-time check passes.
                if (!MyTaskDetailFragment.offline) {
                    boolean hasUnfinishedDependency = false;
                    if (MyTaskDetailFragment.myTaskData.getDependencies() != null) {
                        for (TaskData dependency : MyTaskDetailFragment.myTaskData.getDependencies()) {
                            // One dependency whose last state fragment.isEditableState accepts is
                            // enough to block Progress; a null dependency list blocks nothing.
                            if (fragment.isEditableState(dependency.getLastState())) {
                                hasUnfinishedDependency = true;
                                break;
                            }
                        }
                    }
                    if (hasUnfinishedDependency) {
                        DialogUtil.showWarning(fragment.listener, R.string.message_dependencies_all_finish_required);
                        return;
                    }
                    // With a tag, the state is stored in pendingState and applied only after the
                    // scanner returns. Nothing changes here.
                    if (MyTaskDetailFragment.myTaskData.getTag() != null) {
                        fragment.pendingState = item;
                        // the task tag type decides which scanner has to confirm the start
                        Intent intent;
                        int requestCode;
                        // The switch goes by the ordinal of the tag type, so reordering that
                        // enum's constants changes which scanner opens. Each scanner is started
                        // with its own request code.
                        switch (MyTaskDetailFragment.myTaskData.getTag().getType().ordinal()) {
                            case 1:
                                intent = new Intent(fragment.listener, QrCodeScannerActivity.class);
                                requestCode = 1004;
                                break;
                            case 2:
                                intent = new Intent(fragment.listener, NfcScannerActivity.class);
                                requestCode = 1003;
                                break;
                            case 3:
                                intent = new Intent(fragment.listener, GpsScannerActivity.class);
                                requestCode = 1000;
                                break;
                            case 4:
                                // The WiFi scanner's static target serial is cleared, while the
                                // beacon case below sets its target to the tag's serial number.
                                WiFiScannerActivity.targetSerialNumber = "";
                                intent = new Intent(fragment.listener, WiFiScannerActivity.class);
                                requestCode = 1002;
                                break;
                            case 5:
                                BeaconScannerActivity.targetSerialNumber = MyTaskDetailFragment.myTaskData.getTag().getSerialNumber();
                                intent = new Intent(fragment.listener, BeaconScannerActivity.class);
                                requestCode = 1001;
                                break;
                            // For ordinal 0 or any value above 5, no scanner starts and the method
                            // returns, with pendingState already holding the item.
                            default:
                                return;
                        }
                        fragment.startActivityForResult(intent, requestCode);
                        return;
                    }
                }
            } else if (item == TaskStateType.Done && MyTaskDetailFragment.myTaskData.getLastState() == progress
                    && MyTaskDetailFragment.myTaskData.getFlow() != null
                    && ControlUtil.isTRUE(MyTaskDetailFragment.myTaskData.getFlow().getDoneRestricted())
                    && (MyTaskDetailFragment.myTaskData.getLastStateFlow() == null
                    || !ControlUtil.isTRUE(MyTaskDetailFragment.myTaskData.getLastStateFlow().getDoneAllow()))) {
                // Done from Progress is refused when the flow's getDoneRestricted() is true and the
                // last flow state is null or its getDoneAllow() is not true.
                Activity activity = fragment.listener;
                // The message is HTML text and goes through StringUtil.fromHtml before it is
                // shown.
                DialogUtil.showWarning(activity,
                        StringUtil.fromHtml(activity.getString(R.string.message_task_change_state_flow_done_not_allow)));
                return;
            }
            // All other cases change the state directly, including Progress offline or without a
            // tag.
            fragment.changeTaskState(item);
        }
    }

}
