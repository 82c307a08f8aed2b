/*
 * Shows a task's questions as rows with the question name, a done or continuing status icon, and
 * one indicator for each kind of required answer. The list is kept in the questions field rather
 * than passed to ArrayAdapter. Count and rows therefore come from that field, and a null list
 * counts as empty.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.databinding.RowMyTaskQuestionBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;

import java.util.List;

public class TaskQuestionAdapter extends ArrayAdapter<TaskQuestion>
{

    public final List<TaskQuestion> questions;
    public final LayoutInflater inflater;

    public TaskQuestionAdapter(@NonNull Context context, List<TaskQuestion> questions)
    {
        super(context, R.layout.row_my_task_question);
        this.questions=questions;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount()
    {
        // A null list gives a count of 0, so getView returns early and no rows are shown.
        return (questions!=null?questions.size():0);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        RowMyTaskQuestionBinding vh;

        if (view == null)
        {
            vh = RowMyTaskQuestionBinding.inflate(inflater);
            view = vh.getRoot();
            view.setTag(vh);
        }
        else
        {
            vh = (RowMyTaskQuestionBinding)view.getTag();
        }

        // Positions at or past the count, and null entries, return the row without rebinding it.
        if(getCount()==0 || position>=getCount()) return view;

        // Rows read the questions field directly rather than going through getItem, which would
        // use ArrayAdapter's own list.
        TaskQuestion question = questions.get(position);
        if(question==null) return view;

        vh.tvQuestion.setText(question.getName());
        // ControlUtil.isTRUE decides the status icon, showing done when it accepts getValid and
        // continuing otherwise.
        vh.ivValid.setImageResource(ControlUtil.isTRUE(question.getValid())?R.drawable.ic_14dp_status_done:R.drawable.ic_14dp_status_continuing);

        // Each required flag controls its own indicator, and GONE removes the unneeded ones from
        // the layout so the visible icons close up. For example, a question needing only a photo
        // and a note shows two icons.
        vh.ivQaSelection.setVisibility(question.isSelectionRequired()?View.VISIBLE:View.GONE);
        vh.ivQaAttachmentDocument.setVisibility(question.isDocumentRequired()?View.VISIBLE:View.GONE);
        vh.ivQaAttachmentImage.setVisibility(question.isPhotoRequired()?View.VISIBLE:View.GONE);
        vh.ivQaAttachmentVideo.setVisibility(question.isVideoRequired()?View.VISIBLE:View.GONE);
        vh.ivQaComment.setVisibility(question.isNoteRequired()?View.VISIBLE:View.GONE);


        return view;
    }
}
