/*
 * Fills the general-information tab from MyTaskDetailFragment.myTaskData. When the task has no
 * name yet, as with the default empty TaskData before newInstance sets a real one, it only shows
 * the host's loading indicator and fills nothing. Otherwise it hides the indicator and writes the
 * name, reporter, priority, place, estimated dates, duration, report icon and creation time. Each
 * optional value and its title view are shown or hidden together, depending on whether that value
 * is null.
 */
package app.mytask.detail.ui;

import app.util.StringHelper;
import android.view.View;

import app.attachment.capture.ViewBindingFragment;
import app.ui.picker.DateFormatUtil;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentMyTaskGeneralInfoBinding;
import com.bravofen.taskware.utils.commons.StringUtil;

public class GeneralInfoFragment2 extends ViewBindingFragment<FragmentMyTaskGeneralInfoBinding> {

    @Override
    public void initViews() {

        @SuppressWarnings("UnnecessaryLocalVariable") TaskData task = MyTaskDetailFragment.myTaskData;

        if (task.getName() != null) {

            listener.hideLoading();
            binding.tvTaskName.setText(task.getName());

            // A named task is assumed to have a reporter and a priority, because both are
            // dereferenced without checks.
            String reportingName = task.getReporter().getFirstName() + " " + task.getReporter().getLastName();
            binding.tvTaskReporting.setText(reportingName);

            binding.tvTaskPriority.setText(getString(task.getPriority().getName()));
            binding.tvTaskPriority.setCompoundDrawablesWithIntrinsicBounds(0, 0, task.getPriority().getIcon(), 0);


            if (task.getPlace() != null) {
                binding.tvTaskPlace.setText(task.getPlace().getName());
            }
            binding.tvTitlePlace.setVisibility(task.getPlace() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskPlace.setVisibility(task.getPlace() != null ? View.VISIBLE : View.GONE);

            // Each date string is the dd-MM-yyyy date, then " - " and the raw time when a time
            // exists. A time without a date still builds " - " plus the time, but the view stays
            // hidden because its visibility follows the date alone.
            String date1 = "", date2 = "";
            if (task.getEstStartDate() != null) {
                date1 = DateFormatUtil.formatDatePattern(task.getEstStartDate(), "dd-MM-yyyy");
            }
            if (task.getEstStartTime() != null) {
                date1 = StringHelper.concat(date1, " - ").append(task.getEstStartTime()).toString();
            }
            binding.tvTaskStartDate.setText(date1);
            binding.tvTitleStartDate.setVisibility(task.getEstStartDate() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskStartDate.setVisibility(task.getEstStartDate() != null ? View.VISIBLE : View.GONE);

            if (task.getEstFinishDate() != null) {
                date2 = DateFormatUtil.formatDatePattern(task.getEstFinishDate(), "dd-MM-yyyy");
            }
            if (task.getEstFinishTime() != null) {
                date2 = StringHelper.concat(date2, " - ").append(task.getEstFinishTime()).toString();
            }
            binding.tvTaskEndDate.setText(date2);
            binding.tvTitleEndDate.setVisibility(task.getEstFinishDate() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskEndDate.setVisibility(task.getEstFinishDate() != null ? View.VISIBLE : View.GONE);

            if (task.getEstDuration() != null) {
                binding.tvTaskDuration.setText(DateFormatUtil.formatDuration(task.getEstDuration(), true, false, true));
            }
            binding.tvTitleDuration.setVisibility(task.getEstDuration() != null ? View.VISIBLE : View.GONE);
            binding.tvTaskDuration.setVisibility(task.getEstDuration() != null ? View.VISIBLE : View.GONE);

            // The icon's visibility tests only for null, while the click handler also needs a
            // non-empty link, so an empty link shows an icon that does nothing.
            binding.tvTitleDocument.setVisibility(task.getReportLink() != null ? View.VISIBLE : View.GONE);
            binding.ivDocument.setVisibility(task.getReportLink() != null ? View.VISIBLE : View.GONE);

            binding.ivDocument.setOnClickListener(StringUtil.isEmpty(task.getReportLink()) ? null : new ReportOpenClickListener(this, task));

            if (task.getEstStartDate() == null
                    && task.getEstFinishDate() == null
                    && task.getEstDuration() == null) {
                binding.viewLine2.setVisibility(View.GONE);
            }

            if (task.getCreatedDateTime() != null) {
                binding.tvTaskCreateDate.setText(DateFormatUtil.formatDatePattern(task.getCreatedDateTime(), "yyyy-MM-dd HH:mm"));
            }
        } else {

            // The cast requires the host listener to be a MenuActivity, and any other host throws
            // ClassCastException here.
            MenuActivity.class.cast(listener).showLoading();
        }
    }
}
