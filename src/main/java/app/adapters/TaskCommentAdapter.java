/*
 * Shows task question comments as rows with the author's full name, the comment text and its
 * creation time. The list is kept in its own comments field rather than handed to ArrayAdapter, so
 * getCount and getView both read that field directly.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskQuestionComment;
import com.bravofen.taskware.databinding.RowMyTaskQuestionAnswerCommentBinding;

import app.ui.picker.DateFormatUtil;

import java.util.List;

public class TaskCommentAdapter extends ArrayAdapter<TaskQuestionComment> {
    public List<TaskQuestionComment> comments;

    public final LayoutInflater inflater;

    public TaskCommentAdapter(Context context, List<TaskQuestionComment> comments) {
        super(context, R.layout.row_my_task_question_answer_comment);
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RowMyTaskQuestionAnswerCommentBinding binding;

        // The generated binding is stored in the row's tag so a recycled row can be rebound
        // without looking its views up again.
        if (convertView == null) {
            binding = RowMyTaskQuestionAnswerCommentBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowMyTaskQuestionAnswerCommentBinding) convertView.getTag();
        }

        if (getCount() != 0 && position < getCount()) {
            TaskQuestionComment comment = comments.get(position);
            if (comment != null) {
                binding.tvName.setText(comment.getEmployee().getFirstName() + " " + comment.getEmployee().getLastName());
                binding.tvQuestionAnswerComment.setText(comment.getComment());

                // A missing creation time leaves the date view untouched, so a recycled row keeps
                // the date it showed before; otherwise the pattern gives day-month-year with a
                // 24-hour clock.
                if (comment.getCreatedDateTime() != null) {
                    binding.tvDate.setText(DateFormatUtil.formatDatePattern(comment.getCreatedDateTime(), "dd-MM-yyyy HH:mm"));
                }

            }
        }

        return convertView;
    }
}
