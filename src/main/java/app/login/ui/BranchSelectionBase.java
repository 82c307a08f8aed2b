/*
 * Drives the branch and sign-in part of login for a view-binding fragment. The token's claims are
 * parsed and stored in secure settings, then a branch is chosen: stored, picked from a search
 * dialog, or taken as the only one. That choice leads to an approval lookup, a branch-config
 * listener, or a session event plus messaging-token fetch. The organization, customer and branch
 * ids in secure settings link these steps, so organizationId must be stored before branch details
 * are loaded. Subclasses override the empty onSignedIn and setLoading hooks.
 */
package app.login.ui;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.service.BranchConfigService;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwsHeader;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SigningKeyResolverAdapter;

import java.security.Key;
import java.util.Collections;
import java.util.List;

import app.adapters.BranchAdapter;
import app.attachment.capture.ViewBindingFragment;
import app.auth.PrefixUtil;
import app.auth.SettingsPrefs;
import app.callback.ResultCallback;
import app.network.AppRepositories;
import app.taskware.util.AppUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.tasks.TaskExecutors;

public abstract class BranchSelectionBase<T extends ViewBinding> extends ViewBindingFragment<T> {
	//Account Information
	public Employee employee;
	/**
	 * Filled by parseAuthToken from the JSON held in the "authorities" claim.
	 */
	public Authorizations authorizations;

	public static final int DEFAULT_FLAG = 0;

	public BranchSelectionBase() {
		super();
	}

	public void selectBranch(SessionEventDTO dto, List<Branch> employeeBranches) {
		// With no branches, loading stops and an error is shown; nothing else runs.
		if (employeeBranches.size() == 0) {
			setLoading(false);
			DialogUtil.showError(listener, R.string.branch_empty_message, null);
		} else {
			// A branch id saved by an earlier login skips the choice and goes straight to loading
			// the config.
			if (SettingsPrefs.hasSecure("branchId")) {
				dto.branchId = SettingsPrefs.getSecureString("branchId");
			} else {
				if (employeeBranches.size() > 1) {
					//Display Branch List Dialog for user to choose branch
					Collections.sort(employeeBranches);
					DialogSearchDataBinding pb = DialogSearchDataBinding.inflate(getLayoutInflater());
					BranchAdapter adapter = new BranchAdapter(listener, employeeBranches);
					// With several branches the list is sorted and a search dialog opened; the
					// method returns here, and the item-click listener receives the dialog,
					// adapter and event to finish the selection.
					AlertDialog searchDialog = DialogUtil.openSearchDialog(R.drawable.ic_24dp_baseline_business, pb, adapter, R.string.branches);

					pb.lvSearchList.setOnItemClickListener(new BranchSelectListener(this, searchDialog, adapter, dto));
					pb.tetSearch.addTextChangedListener(new BranchSearchWatcher(this, pb, employeeBranches));
					pb.lvSearchList.post(new SetAdapterTask(pb, adapter));
					searchDialog.show();
					searchDialog.setOnDismissListener(new DismissListener(this));
					return;
				} else {
					// A single branch is chosen automatically and its branch and customer ids are
					// saved for later logins and for loadBranchDetails.
					dto.branchId = employeeBranches.get(0).getId();
					SettingsPrefs.putSecureString("branchId", employeeBranches.get(0).getId());
					SettingsPrefs.putSecureString("customerId", employeeBranches.get(0).getCustomerId());

					// An unapproved branch goes through the approval lookup instead of loading the
					// config directly.
					if (!employeeBranches.get(0).isUserInformationApproved()) {
						loadBranchDetails(dto);
						return;
					}
				}
			}

			loadBranchConfig(dto);
		}
	}

	public final void loadBranchConfig(SessionEventDTO dto) {
		// The callback is set in the service's static field before listening starts, so the first
		// config event already reaches this screen; without a device the session is recorded and
		// notifications are subscribed to instead.
		if (AppConfig.instance.device != null) {
			BranchConfigService.callback = new BranchLoginCallback(this, dto);
			BranchConfigService.listenBranchConfig();
		} else {
			subscribeToNotifications(dto);
		}
	}

	public final void loadBranchDetails(SessionEventDTO dto) {
		AppRepositories repos = AppRepositories.instance;
		String organizationId = SettingsPrefs.getSecureString("organizationId");
		String customerId = SettingsPrefs.getSecureString("customerId");
		String branchId = SettingsPrefs.getSecureString("branchId");

		// Reads the document at
		// organization/{organizationId}/customer/{customerId}/branch/{branchId}; the completion
		// listener runs on the main thread and receives the event to continue.
		repos.accountDocument().collection("organization").document(organizationId).collection("customer").document(customerId).collection("branch").document(branchId).get()
				.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new BranchApprovalListener(this, dto));
	}

	public void signInWithToken(String customToken) {
		// Signs in to Firebase with the custom token unless a user is already signed in.
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			onSignedIn();
		} else {
			FirebaseAuth.getInstance().signInWithCustomToken(customToken)
					.addOnCompleteListener(listener, new LoginAuthListener(this));
		}
	}

	public void parseAuthToken(final String token, final ResultCallback callback) {
		// Set once the key resolver has run, because from then on the resolver has already
		// reported a result and the outer catch must not report a second one.
		final boolean[] claimsRead = {false};
		try {
			JwtParser parser = Jwts.parser().setSigningKeyResolver(new SigningKeyResolverAdapter() {
				@Override
				public Key resolveSigningKey(@SuppressWarnings("rawtypes") JwsHeader header, Claims claims) {
					claimsRead[0] = true;
					try {
						final String uid = claims.get("uid", String.class);
						final String organizationId = claims.get("organization", String.class);
						// A missing organizationAdmin claim fails when unboxed, which the inner
						// catch turns into a false result and a warning.
						final boolean isOrganizationAdmin = claims.get("organizationAdmin", Boolean.class);
						// The admin flag and authorizations are stored before the uid check, so
						// they are written even when the uid is missing.
						SettingsPrefs.putBoolean("organizationAdmin", isOrganizationAdmin);
						authorizations = AppUtil.fromJsonString(claims.get("authorities", String.class), Authorizations.class);

						if (claims.get("uid", String.class) != null) {
							SettingsPrefs.putSecureString("organizationId", organizationId);
							SettingsPrefs.putSecureString("employeeId", uid);
							callback.onResult(true);
						} else {
							DialogUtil.showWarning(listener, getString(R.string.organization_not_uid));
							callback.onResult(false);
						}
					} catch (Exception e) {
						callback.onResult(false);
						DialogUtil.showWarning(listener, e.getMessage());
					}
					return null;
				}
			});
			String tokenPrefix = PrefixUtil.TOKEN_PREFIX;
			// skip the 7-character token prefix
			parser.parseClaimsJws(token.substring(7));
		} catch (Exception e) {
			// report a parse error when the claims were never read
			e.getMessage();
			// Only failures before the claims were read (for example a malformed token, or one
			// shorter than the prefix) are reported here.
			if (!claimsRead[0]) {
				callback.onResult(false);
			}
		}
	}

	public final void subscribeToNotifications(SessionEventDTO dto) {
		AppRepositories repos = AppRepositories.instance;
		// Stores the session event under the saved organization before requesting the messaging
		// token, whose success and failure listeners continue the flow.
		repos.sessionRepository.saveSessionEvent(SettingsPrefs.getSecureString("organizationId"), dto);

		FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new FcmTokenSuccessListener(this, dto))
				.addOnFailureListener(new FcmTokenFailureListener(this));
    }

    public void onSignedIn() {
    }

    public void setLoading(boolean b) {

    }
}
