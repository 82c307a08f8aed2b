/*
 * Close-icon handler for a customer chip in AssigneeFragment. It removes the captured customer
 * from the task's customer list, then removes the chip from its group. It holds the exact
 * customer, group and chip from when the chip was created and applies no state check.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.res.Customer;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class RemoveCustomerChipListener implements View.OnClickListener {
    public final AssigneeFragment fragment;
    public final Customer customer;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public RemoveCustomerChipListener(AssigneeFragment assigneeFragment, Customer customer, ChipGroup chipGroup, Chip chip) {
        this.fragment = assigneeFragment;
        this.customer = customer;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.task.getCustomers().remove(this.customer);
        this.chipGroup.removeView(this.chip);
    }
}
