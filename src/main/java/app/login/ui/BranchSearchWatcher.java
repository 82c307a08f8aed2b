/*
 * Filters the branch list in the search dialog on every text change and swaps in a fresh adapter
 * holding only the matching branches, showing a progress indicator while the list is rebuilt.
 */
package app.login.ui;

import android.text.Editable;
import android.view.View;

import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapters.BranchAdapter;
import app.ui.components.SimpleTextWatcher;

public class BranchSearchWatcher extends SimpleTextWatcher {
	public final DialogSearchDataBinding binding;
	/**
	 * Raw list whose elements are cast to Branch when filtering, so every element must be a
	 * Branch.
	 */
	public final List branches;
	public final BranchSelectionBase parent;

	public BranchSearchWatcher(BranchSelectionBase branchSelectionBase, DialogSearchDataBinding pb, List employeeBranches) {
		this.parent = branchSelectionBase;
		this.binding = pb;
		this.branches = employeeBranches;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// A null editable leaves the list and progress indicator untouched.
		if (editable != null) {
			String search = "Test: " + editable;
			binding.pbSearch.setVisibility(View.VISIBLE);
			List<Branch> dialogBranches = new ArrayList<>();

			for (Object obj : branches) {
				Branch item = (Branch) obj;

				// A branch matches if its lower-cased name contains the lower-cased query, or its
				// name contains the upper-cased query, or the query is empty (which keeps every
				// branch); for example "nor" matches "North Office".
				if (item.getName().toLowerCase(Locale.getDefault()).contains(editable.toString().toLowerCase(Locale.getDefault())) || item.getName().contains(editable.toString().toUpperCase()) || editable.toString().isEmpty()) {
					dialogBranches.add(item);
				}
			}

			binding.lvSearchList.setAdapter(new BranchAdapter(parent.listener, dialogBranches));
			binding.pbSearch.setVisibility(View.INVISIBLE);
		}
	}
}
