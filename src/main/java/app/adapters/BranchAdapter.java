/*
 * Shows Branch objects as single-line rows of R.layout.simple_list_item, writing each branch's
 * name into the lbl_text view and reusing rows the list hands back.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;

import java.util.List;

public class BranchAdapter extends ArrayAdapter<Branch> {

    public BranchAdapter(Context context, List<Branch> branches) {
        super(context, R.layout.simple_list_item, branches);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_list_item, parent, false);
        }

        // A null branch leaves the text untouched, so a recycled row keeps the name it showed
        // before.
        if (getCount() != 0 && position < getCount()) {
            Branch branch = getItem(position);
            TextView textView = convertView.findViewById(R.id.lbl_text);
            if (branch != null) {
                textView.setText(branch.getName());
            }
        }
        return convertView;
    }

}
