/*
 * Rebuilds the shared static MenuActivity.employees list each time a Firestore query snapshot
 * arrives. It keeps only employees flagged for event report e-mails, leaves out the activity's own
 * employee and sorts the rest by Employee's natural order. A listen error is logged and leaves the
 * previous list in place.
 */
package app.listeners;

import android.util.Log;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Employee;

import app.taskware.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class EmployeeListListener implements EventListener<QuerySnapshot> {
    public final MenuActivity activity;

    public EmployeeListListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(QuerySnapshot s, FirebaseFirestoreException error) {
        MenuActivity menuActivity = this.activity;
        if (error != null) {
            String failed = "listen:error " + error;
            Log.e("EmployeeListListener", failed, error);
        } else if (s != null) {
            // Collect the other employees who receive event report e-mails
            HashSet<Employee> set = new HashSet<>();
            Iterator it = s.iterator();
            while (it.hasNext()) {
                QueryDocumentSnapshot doc = (QueryDocumentSnapshot) it.next();
                Employee employee = AppUtil.fromMap(doc.getData(), Employee.class);
                // The document id is set on the mapped object because getData returns only the
                // document's fields; the self-exclusion check below compares against this id.
                employee.setId(doc.getId());
                if (employee.isEventReportEmail() && !employee.getId().equals(menuActivity.employeeId)) {
                    set.add(employee);
                }
            }
            // A new list is assigned rather than the old one cleared. The HashSet first merges
            // duplicates by Employee's equals and hashCode, so an employee seen twice appears
            // once.
            MenuActivity.employees = new ArrayList<>();
            MenuActivity.employees.addAll(set);
            Collections.sort(MenuActivity.employees);
        }
    }
}
