/*
 * Fills the general information tab from ArchiveDetailTab.currentTask. A null task name is treated
 * as no loaded task, and the listener navigates back. Otherwise loading is hidden and the fields
 * are set. Place, start, finish and duration each show their title and value only when present,
 * and the separator is hidden when start, finish and duration are all absent.
 */
package archive.task.detail;

import android.view.View;

import app.util.StringHelper;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentArchiveGeneralInfoBinding;

import app.attachment.capture.ViewBindingFragment;

import app.ui.picker.DateFormatUtil;

// Read-only summary info for the archived task.
public class GeneralInfoTab extends ViewBindingFragment<FragmentArchiveGeneralInfoBinding> {

    @Override
    public void initViews() {
        TaskData currentTask = ArchiveDetailTab.currentTask;
        if (currentTask.getName() != null) {
            listener.hideLoading();
            binding.tvTaskName.setText(currentTask.getName());
            // Reporter and priority are dereferenced without checks, so they must be non-null
            // whenever the name is set.
            String reporterName = currentTask.getReporter().getFirstName() + " " + currentTask.getReporter().getLastName();
            binding.tvTaskReporting.setText(reporterName);
            // The priority supplies a string resource id for the label and a drawable id placed at
            // the end of the text.
            binding.tvTaskPriority.setText(getString(currentTask.getPriority().getName()));
            binding.tvTaskPriority.setCompoundDrawablesWithIntrinsicBounds(0, 0, currentTask.getPriority().getIcon(), 0);
            if (currentTask.getPlace() != null) binding.tvTaskPlace.setText(currentTask.getPlace().getName());
            binding.tvTitlePlace.setVisibility(currentTask.getPlace() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskPlace.setVisibility(currentTask.getPlace() != null ? View.VISIBLE : View.GONE);

            // Text is the date as dd-MM-yyyy, with " - " and the raw time appended when a time
            // exists; a time without a date yields text starting with " - ", but visibility
            // depends only on the date, so that text stays hidden.
            String startTime = currentTask.getEstStartDate() != null ? DateFormatUtil.formatDatePattern(currentTask.getEstStartDate(), "dd-MM-yyyy") : "";
            if (currentTask.getEstStartTime() != null) startTime = StringHelper.concat(startTime, " - ").append(currentTask.getEstStartTime()).toString();
            binding.tvTaskStartDate.setText(startTime);
            binding.tvTitleStartDate.setVisibility(currentTask.getEstStartDate() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskStartDate.setVisibility(currentTask.getEstStartDate() != null ? View.VISIBLE : View.GONE);

            String finishTime = currentTask.getEstFinishDate() != null ? DateFormatUtil.formatDatePattern(currentTask.getEstFinishDate(), "dd-MM-yyyy") : "";
            if (currentTask.getEstFinishTime() != null) finishTime = StringHelper.concat(finishTime, " - ").append(currentTask.getEstFinishTime()).toString();
            binding.tvTaskEndDate.setText(finishTime);
            binding.tvTitleEndDate.setVisibility(currentTask.getEstFinishDate() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskEndDate.setVisibility(currentTask.getEstFinishDate() != null ? View.VISIBLE : View.GONE);

            // The duration value is shown with the fixed suffix " dk".
            if (currentTask.getDuration() != null) binding.tvTaskDuration.setText(currentTask.getDuration() + " dk");
            binding.tvTitleDuration.setVisibility(currentTask.getDuration() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskDuration.setVisibility(currentTask.getDuration() != null ? View.VISIBLE : View.GONE);
            // viewLine2 is only ever hidden here and is never set back to visible.
            if (currentTask.getEstStartDate() == null && currentTask.getEstFinishDate() == null && currentTask.getDuration() == null)
                binding.viewLine2.setVisibility(View.GONE);
            // The creation date uses a year-first pattern that includes hours and minutes, unlike
            // the start and finish dates.
            binding.tvTaskCreateDate.setText(DateFormatUtil.formatDatePattern(currentTask.getCreatedDateTime(), "yyyy-MM-dd HH:mm"));
        } else listener.onBackPressed();
    }
}
