/*
 * Removes one customer from the assignee fragment's task and drops its chip from the group when
 * the chip's close icon is tapped.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.res.Customer;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class CustomerChipRemoveListener implements View.OnClickListener {
    public final AssigneeFragment owner;
    public final Customer customer;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public CustomerChipRemoveListener(AssigneeFragment owner, Customer customer, ChipGroup chipGroup, Chip chip) {
        this.owner = owner;
        this.customer = customer;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        // List.remove uses equals to find the customer; the chip is removed whether or not the
        // list held it.
        owner.task.getCustomers().remove(customer);
        chipGroup.removeView(chip);
    }
}
