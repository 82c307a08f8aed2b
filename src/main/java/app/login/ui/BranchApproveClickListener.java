/*
 * Confirms branch user information when the approval dialog's yes button is pressed. It closes the
 * dialog and marks the employee's in-memory branch whose id equals the stored "branchId" as
 * approved. It then writes every branch's id, name and approved flag to the employee document and
 * moves on to loadBranchConfig.
 */
package app.login.ui;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.SetOptions;

import android.view.View;

import com.bravofen.taskware.data.req.BranchUserInformationApproveDTO;
import com.bravofen.taskware.data.req.SessionEventDTO;

import app.auth.SettingsPrefs;
import app.network.AppRepositories;

import java.util.ArrayList;
import java.util.HashMap;

public final class BranchApproveClickListener implements View.OnClickListener {
    
    public final BranchSelectionBase fragment;
    public final SessionEventDTO sessionEvent;
    public final AlertDialog dialog;
    
    public BranchApproveClickListener(BranchSelectionBase fragment, AlertDialog dialog, SessionEventDTO sessionEvent) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.sessionEvent = sessionEvent;
    }
    
    @Override
    public void onClick(View view) {
        var fragment = this.fragment;
        var dialog = this.dialog;
        var sessionEvent = this.sessionEvent;
        
        dialog.dismiss();
        
        // Every branch goes into the list, not only the approved one, because a merge set replaces
        // a top-level array field whole instead of merging its elements.
        var items = new ArrayList<BranchUserInformationApproveDTO>();
        for (var branch : fragment.employee.getBranches()) {
            // A branch matches only by id equality with the stored value; branches that do not
            // match keep their current flag.
            if (branch.getId().equals(SettingsPrefs.getSecureString("branchId"))) {
                branch.setUserInformationApproved(true);
            }
            var userInfoBranch = new BranchUserInformationApproveDTO();
            userInfoBranch.setId(branch.getId());
            userInfoBranch.setName(branch.getName());
            userInfoBranch.setUserInformationApproved(branch.isUserInformationApproved());
            items.add(userInfoBranch);
        }
        var branchMap = new HashMap<String, Object>();
        branchMap.put("branches", items);
    
        var repositories = AppRepositories.instance;
        var organizationId = SettingsPrefs.getSecureString("organizationId");
        var employeeId = fragment.employee.getId();
    
        // With no stored organization id the write is skipped, but branch config still loads
        // below.
        if (organizationId != null) {
            repositories.accountDocument().collection("organization").document(organizationId).collection("employee").document(employeeId)
                    .set(branchMap, SetOptions.merge());
        }
        // This runs right after the write is started, not in a callback, so config loads whether
        // or not the save succeeds.
        fragment.loadBranchConfig(sessionEvent);
    }
}
