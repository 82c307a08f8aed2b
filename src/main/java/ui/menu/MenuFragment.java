/*
 * Home menu screen. loadData gives each of the six tiles its own click handler. initViews sets up
 * the header and bottom bar, lowercases the tile labels, and jumps straight to My Tasks when a
 * pending task id exists. openAstScreen holds the read check for the My Tasks tile. Between
 * onStart and onStop, TaskCounterListener watches the employee's task counter document in
 * Firestore and updates the badge in this fragment's binding.
 */
package ui.menu;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.databinding.FragmentMenuBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import com.google.firebase.firestore.ListenerRegistration;

import app.network.AppRepositories;
import app.repository.firestore.NotificationRepository;
import app.attachment.capture.ViewBindingFragment;
import app.mytasks.MyTasksFragment;
import app.auth.SettingsPrefs;

import java.util.Objects;

public class MenuFragment extends ViewBindingFragment<FragmentMenuBinding> {
  public static final String tag = MenuFragment.class.getSimpleName();
  /**
   * Set in onStart and removed in onStop, so each start/stop pair adds and drops one Firestore
   * listener.
   */
  public ListenerRegistration snapshotListener;

  public MenuFragment() {
    // Required empty public constructor
  }
  
  @Override public void loadData() {
    // Tile 2 opens the issue tabs and tile 3 opens all tasks; each handler class holds its own
    // permission check.
    binding.lnlMenu1.setOnClickListener(new AstMenuClickListener(this));
    binding.lnlMenu2.setOnClickListener(new PotRepeMenuClickListener(this));
    binding.lnlMenu3.setOnClickListener(new PotMenuClickListener(this));
    binding.lnlMenu4.setOnClickListener(new CalendarMenuClickListener(this));
    binding.lnlMenu5.setOnClickListener(new ChatMenuClickListener(this));
    binding.lnlMenu6.setOnClickListener(new ArtMenuClickListener(this));
  }
  
  @Override public void initViews() {
    if (!MenuActivity.pendingTaskOpen) InDoorTrackingTaskActivity.isTaskPending = true;
    
    MenuActivity.class.cast(listener).showBottomBar(0);
    MenuActivity.class.cast(listener).setHeaderTitle(R.string.menu);
    MenuActivity.class.cast(listener).binding.includeBarHeader.ivHeaderLogo.setImageResource(R.drawable.ic_logo_menu);
    
    // to lower case
    binding.tvMyTasks.setText(binding.tvMyTasks.getText().toString().toLowerCase());
    binding.tvIssues.setText(binding.tvIssues.getText().toString().toLowerCase());
    binding.tvActivities.setText(binding.tvActivities.getText().toString().toLowerCase());
    binding.tvCalendar.setText(binding.tvCalendar.getText().toString().toLowerCase());
    binding.tvMessages.setText(binding.tvMessages.getText().toString().toLowerCase());
    binding.tvArchive.setText(binding.tvArchive.getText().toString().toLowerCase());
    
    // When a task is pending the menu forwards straight to My Tasks. This path does not
    // consult getAst().
    if (AppConfig.instance.pendingTaskId != null) {
      // This runs during initViews, so the menu is replaced right after it is built; pendingTaskId
      // is not cleared here.
      this.listener.replaceFragment(new MyTasksFragment());
    }
  }
  
  /**
   * Shared by the My Tasks tile handler; a null authorizations object is treated as denied.
   */
  public void openAstScreen(MenuActivity activity) {
    Authorizations authorizations = activity.authorizations;
    // menu authorization
    if (authorizations != null && Authorizations.isRead(authorizations.getAst())) {
      activity.replaceFragment(new MyTasksFragment());
    } else DialogUtil.showWarning(activity, R.string.message_not_authorized);
  }
  
  @Override public void onStart() {
    super.onStart();
    
    AppRepositories repositories = AppRepositories.instance;
    NotificationRepository notificationRepository = repositories.notificationRepository;
    // Both ids come from secure prefs and select the path organization, then employee, then
    // counter/task under the account document.
    String organizationId = SettingsPrefs.getSecureString("organizationId");
    String employeeId = SettingsPrefs.getSecureString("employeeId");
    TaskCounterListener taskCounterListener = new TaskCounterListener(this);
    // Throws NullPointerException before any listener is added when the repositories singleton has
    // no notification repository.
    Objects.requireNonNull(notificationRepository);
    // Firestore calls TaskCounterListener once with the current document and again on each change,
    // until the registration is removed.
    snapshotListener = repositories.accountDocument()
      .collection("organization").document(organizationId)
      .collection("employee").document(employeeId).collection("counter").document("task")
      .addSnapshotListener(taskCounterListener);
  }
  
  @Override public void onStop() {
    super.onStop();
    // Stops counter updates while the fragment is stopped, so the badge is not written in the
    // background.
    snapshotListener.remove();
  }
  
}
