/*
 * Firestore listener for one employee document that keeps MenuActivity's current employee, its
 * navigation drawer header and its push-to-talk channel list in step with that document. Each
 * existing snapshot that maps to an Employee is given the document id, stored on the activity,
 * written into the header fields and used to rebuild pttChannels.
 */
package app.listeners;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import android.net.Uri;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.ptt.PttChannel;
import app.taskware.util.AppUtil;

public final class EmployeeListener2 implements EventListener<DocumentSnapshot> {
    private final MenuActivity activity;

    @Override
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException firestoreException) {
        MenuActivity activity = this.activity;
        if (firestoreException != null) {
            // listening failed, the current employee data stays
            return;
        }
        // A null or missing snapshot keeps the current employee.
        if (snapshot != null && snapshot.exists()) {
            Employee employee = AppUtil.fromMap(snapshot.getData(), Employee.class);
            if (employee != null) {
                // The id comes from the document id and overwrites whatever fromMap produced.
                employee.setId(snapshot.getId());
                activity.employee = employee;
                String fullName = employee.getFirstName() + " " + employee.getLastName();
                activity.binding.includeNavLeft.headerInclude.tvEmployeeName.setText(fullName);
                activity.binding.includeNavLeft.tvEmployeeEmailAddress.setText(employee.getEmail());
                activity.binding.includeNavLeft.tvEmployeePhoneNumber.setText(employee.getPhoneNumber());
                // getBranches and getPttChannels are iterated directly, so both must be non-null.
                // The branch name is set only for a branch whose id equals activity.branchId; with
                // no match the old text stays, and with several the last one wins.
                for (Branch branch : employee.getBranches()) {
                    if (branch.getId().equals(activity.branchId)) {
                        activity.binding.includeNavLeft.headerInclude.tvBranchName.setText(branch.getName());
                    }
                }
                // A null image leaves the previously shown picture in place.
                if (employee.getImage() != null) {
                    activity.binding.includeNavLeft.headerInclude.sdProfile.setImageURI(Uri.parse(employee.getImage()));
                }
                // the branch-wide channel comes first, then the employee's own channels
                PttChannel channel = new PttChannel();
                channel.setId(activity.branchId);
                channel.setName(activity.getString(R.string.everyone));
                // Clearing before adding keeps repeated snapshots from piling up entries; an
                // employee with 2 channels yields a list of 3, with the branch-wide channel, whose
                // id is branchId, at index 0.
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
