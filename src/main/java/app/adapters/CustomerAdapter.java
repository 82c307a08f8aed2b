/*
 * Turns a list of Customer objects into row_search_item rows that show only each customer's name.
 * getView inflates a row once, caches its TextView in a ViewHolder stored as the view's tag, and
 * rebinds the text when the row is recycled.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Customer;

import java.util.List;

public class CustomerAdapter extends ArrayAdapter {

    public final LayoutInflater inflater;
    public final List<Customer> customers;

    public CustomerAdapter(Context activity, List<Customer> customers) {
        super(activity, R.layout.row_search_item, customers);
        this.customers = customers;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public Object getItem(int position) {
        return customers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the customer's hashCode, so customers with equal hash codes share an id.
        return customers.get(position).hashCode();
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

        // A position outside the list leaves the label as it was, including any text left over
        // from a recycled row.
        if (getCount() != 0 && position < getCount()) {
            holder.label.setText(customers.get(position).getName());
        }

        return convertView;
    }

    /**
     * Holding the label here means findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        public TextView label;
    }
}
