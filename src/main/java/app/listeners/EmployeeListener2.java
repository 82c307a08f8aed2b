package app.listeners;

import android.net.Uri;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.ptt.PttChannel;
import app.taskware.util.AppUtil;

public final class EmployeeListener2 implements g.n.c.y.l_2 {
    private final MenuActivity activity;

    @Override
    public final void a(Object obj, g.n.c.y.p_2 firestoreException) {
        MenuActivity activity = this.activity;
        g.n.c.y.k_2 snapshot = (g.n.c.y.k_2) obj;
        if (firestoreException != null) {
            // listening failed, the current employee data stays
            return;
        }
        // A null snapshot, or a() returning false, keeps the current employee.
        if (snapshot != null && snapshot.a()) {
            Employee employee = AppUtil.fromMap(snapshot.b(), Employee.class);
            if (employee != null) {
                employee.setId(snapshot.d());
                activity.employee = employee;
                // A null name or surname shows up as the text "null" in this string.
                String fullName = employee.getName() + " " + employee.getSurname();
                activity.binding.includeNavLeft.headerInclude.tvEmployeeName.setText(fullName);
                activity.binding.includeNavLeft.tvEmployeeEmailAddress.setText(employee.getEmail());
                activity.binding.includeNavLeft.tvEmployeePhoneNumber.setText(employee.getPhoneNumber());
                // getBranches must not be null. If several branches match, the last match sets the
                // name; if none match, the old name stays.
                for (Branch branch : employee.getBranches()) {
                    if (branch.getId().equals(activity.branchId)) {
                        activity.binding.includeNavLeft.headerInclude.tvBranchName.setText(branch.getName());
                    }
                }
                if (employee.getImage() != null) {
                    activity.binding.includeNavLeft.headerInclude.sdProfile.setImageURI(Uri.parse(employee.getImage()));
                }
                // the branch-wide channel comes first, then the employee's own channels
                PttChannel channel = new PttChannel();
                // The everyone channel uses the branch id as its channel id.
                channel.setId(activity.branchId);
                channel.setName(activity.getString(R.string.everyone));
                // Rebuilt on every snapshot so channels do not pile up across updates.
                activity.pttChannels.clear();
                activity.pttChannels.add(channel);
                activity.pttChannels.addAll(employee.getPttChannels());
            }
        }
    }

    public EmployeeListener2(MenuActivity menuActivity) {
        this.activity = menuActivity;
    }
}
