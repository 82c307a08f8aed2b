/*
 * Feeds an expandable list of question groups. Each header shows the group name, and each child
 * shows a question with indicators for selection, attachment and note requirements. Groups and
 * questions are read from the groups list on every call, ids are plain positions, and rows reuse
 * their view bindings through the view tag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.annotation.NonNull;

import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskQuestionGroup;
import com.bravofen.taskware.databinding.RowCreateTaskQuestionGroupBinding;
import com.bravofen.taskware.databinding.RowCreateTaskQuestionGroupItemBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;

import java.util.List;

public class TaskQuestionGroupAdapter extends BaseExpandableListAdapter {
    public final List<TaskQuestionGroup> groups;
    public final LayoutInflater inflater;


    public TaskQuestionGroupAdapter(@NonNull Context context, List<TaskQuestionGroup> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group reports no children, so expanding it shows nothing.
        return (groups.get(groupPosition) != null ? groups.get(groupPosition).getTaskQuestions().size() : 0);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getTaskQuestions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false: an id names a slot, not
        // a particular group or question.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        TaskQuestionGroup group = groups.get(groupPosition);
        RowCreateTaskQuestionGroupBinding vh;

        if (view == null) {
            vh = RowCreateTaskQuestionGroupBinding.inflate(inflater);
            view = vh.getRoot();
            view.setTag(vh);
        } else {
            vh = (RowCreateTaskQuestionGroupBinding) view.getTag();
        }

        // A null group sets null text, which clears the header instead of leaving a recycled row's
        // name.
        vh.tvName.setText(group != null ? group.getName() : null);

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        RowCreateTaskQuestionGroupItemBinding vh;

        if (view == null) {
            vh = RowCreateTaskQuestionGroupItemBinding.inflate(inflater);
            view = vh.getRoot();
            view.setTag(vh);
        } else {
            vh = (RowCreateTaskQuestionGroupItemBinding) view.getTag();
        }
        // A null question leaves the recycled row as it was.
        if (getChild(groupPosition, childPosition) == null) {
            return view;
        }

        TaskQuestion taskQuestion = (TaskQuestion) getChild(groupPosition, childPosition);

        vh.tvQuestion.setText(taskQuestion.getName());
        // Each flag passes through ControlUtil.isTRUE before it decides visibility.
        vh.ivQaSelection.setVisibility(ControlUtil.isTRUE(taskQuestion.isSelectionRequired()) ? View.VISIBLE : View.GONE);
        // One icon covers all three attachment kinds and is shown when any of photo, video or
        // document is required. For example, photo false, video true and document false still
        // shows it.
        vh.ivQaAttachment.setVisibility(ControlUtil.isTRUE(taskQuestion.isPhotoRequired()) || ControlUtil.isTRUE(taskQuestion.isVideoRequired()) || ControlUtil.isTRUE(taskQuestion.isDocumentRequired()) ? View.VISIBLE : View.GONE);
        vh.ivQaComment.setVisibility(ControlUtil.isTRUE(taskQuestion.isNoteRequired()) ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, so child clicks reach the list's child click
        // listener.
        return true;
    }
}
