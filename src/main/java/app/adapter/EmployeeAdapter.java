package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Employee;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Employee rows with a full name and a round profile image.
 */
public class EmployeeAdapter extends ArrayAdapter<Employee> {

    public final List<Employee> employees;

    public EmployeeAdapter(List<Employee> employees, Context context) {
        // The same list is passed to super, so the inherited count follows this list.
        super(context, R.layout.hr_row_chat_group_detail_employee, employees);
        this.employees = employees;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        Employee employee = employees.get(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Inflated against the parent for layout params but not attached, because the list
            // view adds the row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.hr_row_chat_group_detail_employee, parent, false);
        }
        // Lookup view for data population
        CircleImageView profileImage = (CircleImageView) convertView.findViewById(R.id.civ_profile_image);
        TextView name = (TextView) convertView.findViewById(R.id.tv_full_name);
        // Populate the data into the template view using the data object
        name.setText(employee.getFirstName() + " " + employee.getLastName());
        // Loads the employee image, or the default account icon when StringUtils.isNotEmpty returns false for
        // the image value.
        Glide.with(getContext())
                .load(org.apache.commons.lang3.StringUtils.isNotEmpty(employee.getImage()) ? employee.getImage() : R.drawable.ic_account_circle).into(profileImage);
        // Return the completed view to render on screen
        return convertView;
    }
}
