/*
 * Handles a tap in the branch picker list. It closes the dialog and stores the chosen branch's id
 * and customer id in secure prefs. It also copies the id into the session event, then routes to
 * loadBranchDetails when the branch's user information is not approved, or to loadBranchConfig
 * otherwise.
 */
package app.login.ui;

import androidx.appcompat.app.AlertDialog;

import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.data.res.Branch;

import app.adapters.BranchAdapter;
import app.auth.SettingsPrefs;

public final class BranchSelectListener implements AdapterView.OnItemClickListener {
    
    public final BranchSelectionBase fragment;
    public final AlertDialog dialog;
    public final BranchAdapter adapter;
    public final SessionEventDTO sessionEvent;
    
    public BranchSelectListener(BranchSelectionBase fragment, AlertDialog dialog, BranchAdapter adapter, SessionEventDTO sessionEvent) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.adapter = adapter;
        this.sessionEvent = sessionEvent;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        var fragment = this.fragment;
        var dialog = this.dialog;
        var sessionEvent = this.sessionEvent;
        
        dialog.dismiss();
        
        // The search replaces the list's adapter, so the branch comes from the list as shown.
        var branch = (Branch) parent.getItemAtPosition(position);
        // These are stored before routing; BranchApproveClickListener later reads "branchId" to
        // find which branch to mark approved.
        SettingsPrefs.putSecureString("branchId", branch.getId());
        SettingsPrefs.putSecureString("customerId", branch.getCustomerId());
        sessionEvent.branchId = branch.getId();
        
        // Only unapproved branches go through loadBranchDetails; approved ones go straight to
        // loadBranchConfig.
        if (!branch.isUserInformationApproved()) {
            fragment.loadBranchDetails(sessionEvent);
        } else {
            fragment.loadBranchConfig(sessionEvent);
        }
    }
}
