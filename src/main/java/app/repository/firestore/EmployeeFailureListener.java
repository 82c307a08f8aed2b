package app.repository.firestore;

import g.n.a.b.m.OnFailureListener;

/**
 * Keeps the organization, employee and phone number the failing request used.
 */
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
        // Casts unconditionally; a failure of any other exception type throws ClassCastException
        // here.
        int code = ((g.n.c.g0.y) e).n;
        e.getMessage();
    }
}
