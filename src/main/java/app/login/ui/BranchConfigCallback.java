/*
 * Reports branch-configuration errors for a branch-selection screen by detaching itself from the
 * config service and showing the error text as a warning dialog.
 */
package app.login.ui;

import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.service.BranchConfigService;
import com.bravofen.taskware.utils.commons.DialogUtil;

import g.l.a.i.media.CaptureState;

public class BranchConfigCallback implements CaptureState.Listener {
	public final BranchSelectionBase parent;
	public final SessionEventDTO dto;

	public BranchConfigCallback(BranchSelectionBase branchSelectionBase, SessionEventDTO dto) {
		this.parent = branchSelectionBase;
		this.dto = dto;
	}

	@Override
	public void onError(String message) {
		// Clearing the static callback first stops the service from delivering later events to
		// this screen after an error has been shown.
		BranchConfigService.callback = null;
		DialogUtil.showWarning(parent.listener, message);
	}
}
