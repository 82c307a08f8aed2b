/*
 * Lists question forms by name in single text rows. The list goes to ArrayAdapter and is also kept
 * in forms, from which count, items and ids are read. Each row's name view is looked up once on
 * inflation and kept in a QuestionFormViewHolder tag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.questionform.QuestionForm;

import java.util.List;

public class QuestionFormAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<QuestionForm> forms;

    public QuestionFormAdapter(Context context, List<QuestionForm> forms) {
        super(context, R.layout.row_search_item_question_form, forms);

        this.forms = forms;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return forms.size();
    }

    @Override
    public Object getItem(int i) {
        return forms.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the form's hashCode rather than its position.
        return forms.get(i).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        QuestionFormViewHolder holder;

        if (view == null) {
            // Inflated against the parent but not attached, so the row gets the parent's layout
            // parameters and the list adds the row itself.
            view = inflater.inflate(R.layout.row_search_item_question_form, viewGroup, false);

            holder = new QuestionFormViewHolder();
            holder.nameView = view.findViewById(R.id.tv_row);
            view.setTag(holder);
        } else {
            holder = (QuestionFormViewHolder) view.getTag();
        }

        // A position at or past the count returns the view with whatever text it showed before.
        if (getCount() == 0 || i >= getCount()) return view;

        holder.nameView.setText(forms.get(i).getName());
        return view;
    }

    public static class QuestionFormViewHolder {
        public TextView nameView;
    }
}
