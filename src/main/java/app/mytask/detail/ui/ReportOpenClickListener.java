/*
 * Opens the task's report in PdfViewerActivity, passing task.getReportLink() as the document URL
 * extra. The intent uses the fragment's listener as its context but is started from the fragment
 * itself.
 */
package app.mytask.detail.ui;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.activity.custom.PdfViewerActivity;
import com.bravofen.taskware.data.res.task.TaskData;

public final class ReportOpenClickListener implements View.OnClickListener {

    public final GeneralInfoFragment2 fragment;
    public final TaskData task;

    public ReportOpenClickListener(GeneralInfoFragment2 fragment, TaskData task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.listener, PdfViewerActivity.class);
        intent.putExtra(PdfViewerActivity.EXTRA_DOCUMENT_URL, task.getReportLink());
        fragment.startActivity(intent);
    }

}
