/*
 * Shows a list of Employee objects as row_search_item rows, each labelled with the employee's
 * first and last name. Rows are inflated once, and their TextView is cached in a ViewHolder kept
 * as the view's tag. Recycled rows get only new text.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Employee;

import java.util.List;

public class EmployeeAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<Employee> employees;

    public EmployeeAdapter(Context activity, List<Employee> employees) {
        super(activity, R.layout.row_search_item, employees);
        this.employees = employees;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return employees.size();
    }

    @Override
    public Object getItem(int position) {
        return employees.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the employee's hashCode, so employees with equal hash codes get the same id.
        return employees.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_search_item, parent, false);
            holder = new ViewHolder();
            holder.label = convertView.findViewById(R.id.tv_row);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (getCount() != 0 && position < getCount()) {
            // The label joins the two names with a single space. If a name is null, Java
            // concatenation writes it as the text "null".
            String emplyeeName = employees.get(position).getFirstName() + " " + employees.get(position).getLastName();
            holder.label.setText(emplyeeName);
        }

        return convertView;
    }

    /**
     * Caches the label so a recycled row skips the findViewById lookup.
     */
    public static class ViewHolder {
        public TextView label;
    }
}
