/*
 * Shows a task's comments in a list, picking an own-comment or other-comment row layout by
 * comparing each author's id with the employee id kept in secure settings. Every valid row is
 * inflated fresh, so recycled views are not reused, and the ViewHolder tag is set but not read
 * back here. Both branches fill the same two text views with the comment text and a "First Last -
 * " prefix before the formatted creation time.
 */
package app.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.task.TaskComment;

import app.auth.SettingsPrefs;
import app.ui.picker.DateFormatUtil;

import java.util.List;

public class CommentAdapter extends ArrayAdapter<TaskComment> {

    /**
     * Same list the ArrayAdapter superclass holds; count and items are read straight from it.
     */
    public final List<TaskComment> comments;
    public final LayoutInflater inflater;

    public CommentAdapter(Context context, List<TaskComment> comments) {
        super(context, 0, comments);
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public TaskComment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the comment's hashCode, so two equal comments share an id.
        TaskComment feature = getItem(position);
        return feature.hashCode();
    }


    /**
     * Holds a row's two text views and is attached to the row as its tag.
     */
    public static class ViewHolder {
        public TextView commentView;
        public TextView nameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;


        // Out-of-range positions and null comments return convertView unchanged, which may be
        // null.
        if (comments.size() != 0 && position < comments.size()) {
            final TaskComment comment = comments.get(position);
            if (comment != null) {
                String employeeId = SettingsPrefs.getSecureString("employeeId");
                final Employee employee = comment.getEmployee();
                // Comments without an author or by the signed-in employee use the own-comment layout
                if (employee == null || comment.getEmployee().getId().equals(employeeId)) {

                    convertView = inflater.inflate(R.layout.row_my_task_my_comment, null);
                    holder = new ViewHolder();
                    holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.commentView = (TextView) convertView.findViewById(R.id.tv_comment);
                    convertView.setTag(holder);
                    // A comment without an author gets an empty name part, so the row shows only
                    // the date.
                    String name = comment.getEmployee() != null ? comment.getEmployee().getFirstName() + " " + comment.getEmployee().getLastName() + " - " : "";
                    String date = name + DateFormatUtil.formatDateTime(comment.getCreatedDateTime());
                    holder.commentView.setText(comment.getText());
                    holder.nameView.setText(date);
                } else {
                    convertView = inflater.inflate(R.layout.row_my_task_their_comment, null);
                    holder = new ViewHolder();
                    holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.commentView = (TextView) convertView.findViewById(R.id.tv_comment);
                    convertView.findViewById(R.id.view_avatar);
                    convertView.setTag(holder);


                    // Same name-and-date text as the own-comment branch, only the layout differs.
                    String name = comment.getEmployee() != null ? comment.getEmployee().getFirstName() + " " + comment.getEmployee().getLastName() + " - " : "";
                    String date = name + DateFormatUtil.formatDateTime(comment.getCreatedDateTime());
                    holder.commentView.setText(comment.getText());
                    holder.nameView.setText(date);
                }
            }
        }
        return convertView;
    }
}
