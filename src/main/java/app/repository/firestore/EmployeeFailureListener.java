/*
 * Failure callback that holds the organization, employee and phone number of an employee
 * operation.
 */
package app.repository.firestore;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.StorageException;

public final class EmployeeFailureListener implements OnFailureListener {
    public final String organizationId;
    public final String employeeId;
    public final String phoneNumber;

    public EmployeeFailureListener(final String organizationId, final String employeeId, final String phoneNumber) {
        this.organizationId = organizationId;
        this.employeeId = employeeId;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onFailure(Exception e) {
        // Reads the exception as a Firebase Storage exception to get its error code, then reads
        // its message. No log, rethrow or state change follows, so handling of the failure ends
        // here.
        int code = ((StorageException) e).getErrorCode();
        e.getMessage();
    }
}
