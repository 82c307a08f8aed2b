/*
 * Lets the user pick employees for a task and, in CLONE mode, a customer, starting from one
 * preselected employee. bindEvents requests the employee list from the account server through
 * EmployeeCallback, which fills employeeAdapter. initViews creates that adapter over the employees
 * list, and loadData wires the pickers and buttons to listener classes that receive this dialog.
 * validate gates the choice, and SelectionListener's onSelected takes the chosen customer,
 * employees and mode.
 */
package app.task.all;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.databinding.DialogFragmentCloneBinding;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.ChipGroup;

import app.adapters.CustomerAdapter;
import app.adapters.EmployeeAdapter;
import app.attachment.capture.ViewBindingDialogFragment;
import app.graphql.GraphQLQueries;
import app.listeners.BaseActivity;
import app.network.RestApiClient;
import app.network.query.SearchDispatcher;
import app.taskware.util.AppUtil;
import app.ui.components.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AssignEmployeeDialog extends ViewBindingDialogFragment<DialogFragmentCloneBinding> {

  public static final String TAG = AssignEmployeeDialog.class.getSimpleName();
  public final List<Employee> employees = new ArrayList<>();
  /**
   * Used only in CLONE mode, as the source of customerAdapter.
   */
  public final List<Customer> customers;
  public final BaseActivity<?> activity;
  /**
   * Starts with the preselected employee, which initViews adds.
   */
  public final List<Employee> selectedEmployees = new ArrayList<>();
  public Customer selectedCustomer;
  public DialogMode mode;
  public Employee employee;
  public CustomerAdapter customerAdapter;
  public EmployeeAdapter employeeAdapter;
  public SelectionListener selectionListener;

  public enum DialogMode { CLONE, ASSIGN}

  public interface SelectionListener {
    void onSelected(boolean cloneOfOthers, Customer customer, List<Employee> employees, DialogMode mode);
  }

  public <T extends BaseActivity<?>> AssignEmployeeDialog(T activity, Employee employee, List<Customer> customers, DialogMode mode) {
    this.activity = activity;
    this.customers = customers;
    this.mode = mode;
    this.employee = employee;
  }

  @Override
  public void bindEvents() {
    // EmployeeCallback hides this again on success, on an error code and on failure.
    activity.showLoading();
    GraphQLQuery query = GraphQLQuery.build(GraphQLQueries.getEmployees());
    RestApiClient accountServer = new RestApiClient("https://account-server.example/");
    accountServer.query(query, new EmployeeCallback(this));
  }

  @Override
  public void loadData() {
    binding.linEmployee.setOnClickListener(new SelectEmployeeClickListener(this));
    // ASSIGN mode gets no customer picker, and initViews also hides that row.
    if (this.mode == DialogMode.CLONE) {
      binding.linCustomer.setOnClickListener(new SelectCustomerClickListener(this));
    }
    binding.btnYes.setOnClickListener(new CloneConfirmListener(this));
    binding.btnNo.setOnClickListener(new CloneSaveListener(this));
    binding.incHeader.ivExit.setOnClickListener(new DismissDialogListener(this));
  }

  @Override
  public void initViews() {
    // employeeAdapter is built over this list, so it starts empty until EmployeeCallback adds the
    // fetched employees.
    this.employees.clear();

    binding.incHeader.tvTitleName.setText(this.mode == DialogMode.CLONE ? R.string.new_task : R.string.assign_employee);
    this.employeeAdapter = new EmployeeAdapter(activity, this.employees);
    if (this.mode == DialogMode.CLONE) {
      this.customerAdapter = new CustomerAdapter(activity, this.customers);
    } else {
      binding.linCustomer.setVisibility(View.GONE);
    }

    this.selectedEmployees.add(this.employee);
    // Show the preselected employee as the only chip
    ViewGroup cgEmployee = binding.cgEmployee;
    cgEmployee.removeAllViews();
    String chipText = this.employee.getFirstName() + " " + this.employee.getLastName();
    cgEmployee.addView(AppUtil.createChip(cgEmployee.getContext(), chipText));
    // Only organization admins can change the employees; everyone else keeps the preselected one.
    binding.linEmployee.setVisibility(AppConfig.instance.isOrganizationAdmin() ? View.VISIBLE : View.GONE);
  }

  /**
   * The checks run in order and only the first problem is shown. The employee list is required
   * only for organization admins, and a customer only in CLONE mode. For example, an admin cloning
   * with neither chosen sees only the employee warning and gets false.
   */
  public final boolean validate() {
    String error = null;
    if (AppConfig.instance.isOrganizationAdmin() && ControlUtil.isNullData(this.selectedEmployees)) {
      error = activity.getString(R.string.message__required, activity.getString(R.string.employee));
    } else if (this.mode == DialogMode.CLONE && selectedCustomer == null) {
      error = activity.getString(R.string.message__required, activity.getString(R.string.customer));
    }
    if (error != null) {
      DialogUtil.showWarning(listener, error);
      return false;
    } else {
      return true;
    }
  }

  /**
   * reqType is passed both to the result click listener and to SearchDispatcher, so both handle
   * the same kind of data.
   */
  public final void showSearchDialog(int reqType, final ArrayAdapter<?> listAdapter, final ChipGroup chipGroup, int titleId) {
    final DialogSearchDataBinding searchDialogBinding = DialogSearchDataBinding.inflate(getLayoutInflater());
    final AlertDialog searchDialog =
      DialogUtil.openSearchDialog(searchDialogBinding, listAdapter, titleId);

    searchDialogBinding.lvSearchList.setOnItemClickListener(new SearchResultClickListener(this, reqType, searchDialog, searchDialogBinding, listAdapter, chipGroup));
    searchDialogBinding.tetSearch.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        if (editable != null) {
          String logMessage = "Test: " + editable;
          // Each text change shows the spinner and points SearchDispatcher's static progressBar at
          // it, then dispatches the filter with the new text.
          searchDialogBinding.pbSearch.setVisibility(View.VISIBLE);
          SearchDispatcher.progressBar = searchDialogBinding.pbSearch;
          SearchDispatcher.dispatchFilter(listener, reqType, editable.toString(), listAdapter);
        }
      }
    });
    // The adapter is set from a runnable posted to the list view's queue rather than immediately.
    searchDialogBinding.lvSearchList.post(new SetAdapterRunnable(searchDialogBinding, listAdapter));
    searchDialog.show();
  }
}
