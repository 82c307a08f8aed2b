/*
 * Collects the main fields of an incident draft: reporting employee, incident type, branch, the
 * quick and judicial switches, and a date/time pager. bindEvents sends one GraphQL request that
 * joins the employee, branch and event type queries, and LoadFilterDataCallback fills the three
 * adapters from the answer. showSearchDialog opens a search over one adapter, where typing filters
 * through SearchDispatcher and a picked item goes to a chip group. restoreState writes the draft's
 * current values back into the views.
 */
package app.incident.attachment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;

import app.adapters.BranchAdapter2;
import app.adapters.EmployeeAdapter;
import app.adapters.EventTypeAdapter;
import app.ui.datetime.DateTimePagerAdapter;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.attachment.capture.ViewBindingFragment;
import app.network.query.SearchDispatcher;
import app.ui.components.SimpleTextWatcher;
import app.graphql.GraphQLQueries;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.req.incident.RecordIncidentData;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.databinding.FragmentCreateIncidentBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

public class CreateIncidentFragment
        extends ViewBindingFragment<FragmentCreateIncidentBinding> {

    public final String TAG = CreateIncidentFragment.class.getSimpleName();

    // Adapters for related lists
    public EmployeeAdapter employeeAdapter;
    public EventTypeAdapter eventTypeAdapter;
    public BranchAdapter2 branchAdapter;

    // holds data for their list adapters
    public final List<Employee> employees = new ArrayList<>();
    public final List<EventType> eventTypes = new ArrayList<>();
    public final List<Branch> branches = new ArrayList<>();

    /**
     * The empty constructor leaves this null, and restoreState then takes it from the parent tab
     * fragment.
     */
    public RecordIncidentData incidentData;        // Creation Entity

    @Override
    public void loadData() {
        binding.linReporting.setOnClickListener(new EmployeeClickListener(this));
        binding.linIncident.setOnClickListener(new IncidentTypeClickListener(this));
        binding.linBranch.setOnClickListener(new BranchClickListener(this));
        binding.swQuickNotification.setOnCheckedChangeListener(new QuickCheckListener(this));
        binding.swJudicial.setOnCheckedChangeListener(new JudicialCheckListener(this));
    }

    @Override
    public void bindEvents() {

        String employeesQuery = GraphQLQueries.employeesQuery();
        String branchesQuery = GraphQLQueries.branchesQuery();
        String eventTypesQuery = GraphQLQueries.eventTypesQuery();
        // The three query fields are joined with commas into one request, so one response carries
        // filterEmployees, filterBranches and filterEventTypes together.
        String query = employeesQuery + "," + branchesQuery + "," + eventTypesQuery;

        // holds query data
        GraphQLQuery graphQLQuery = GraphQLQuery.build(query);

        // The callback clears the adapters made in initViews, so they must exist before the
        // response arrives.
        RestApiClient apiClient = new RestApiClient("https://account-server.example/");
        apiClient.query(graphQLQuery, new LoadFilterDataCallback(this));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Recreated by the system, the fragment takes the draft back from its tab holder.
        if (incidentData == null) incidentData = ((CreateIncidentTabFragment) getParentFragment()).incidentData;
        if(incidentData.getEmployee() != null) {
            // A missing first or last name is left out of the shown name.
            Employee employee = incidentData.getEmployee();
            // Example: a first name with a null last name gives the name plus a trailing space,
            // which trim cuts back to the first name alone.
            String name = ((employee.getFirstName() != null ? employee.getFirstName() : "") + " "
                    + (employee.getLastName() != null ? employee.getLastName() : "")).trim();
            binding.tvReporting.setText(name);
        }
        binding.swJudicial.setChecked(incidentData.isJudicial());
        binding.swQuickNotification.setChecked(incidentData.isQuick());
        ChipGroup branchChipGroup = binding.cgBranch;
        // A saved branch is shown as one chip whose close icon goes to BranchChipCloseListener;
        // with no branch the group is emptied.
        if (incidentData.getBranch() != null) {
            Chip chip = AppUtil.createSelectableChip(
                    branchChipGroup.getContext(),
                    incidentData.getBranch().getName());
            chip.setOnCloseIconClickListener(new BranchChipCloseListener(this, branchChipGroup, chip));
            branchChipGroup.addView(chip);
        } else {
            branchChipGroup.removeAllViews();
        }

        ChipGroup eventChipGroup = binding.cgIncidentType;
        // The event type follows the same rule, with ChipEventResetListener on the close icon.
        if (incidentData.getEventType() != null) {
            Chip chip = AppUtil.createSelectableChip(
                    eventChipGroup.getContext(),
                    incidentData.getEventType().getName());
            chip.setOnCloseIconClickListener(new ChipEventResetListener(this, eventChipGroup, chip));
            eventChipGroup.addView(chip);
        } else {
            eventChipGroup.removeAllViews();
        }
    }

    @Override
    public void initViews() {
        // Each adapter wraps its backing list, so later clear and addAll calls on the adapter
        // change the rows the search dialogs list.
        employeeAdapter = new EmployeeAdapter(listener, employees);
        eventTypeAdapter = new EventTypeAdapter(listener, eventTypes);
        branchAdapter = new BranchAdapter2(listener, branches);
        binding.vpEventItems.setAdapter(new DateTimePagerAdapter(this));
        binding.vpEventItems.measure(-1, -2);
        // The tab bar builds its tabs from the pager's adapter, so the adapter is set first.
        binding.tlBar.setupWithViewPager(binding.vpEventItems);
    }

    public CreateIncidentFragment(final RecordIncidentData i) {
        // --> Initialize incident data model
        incidentData = i;
    }

    public CreateIncidentFragment() {
    }

    /**
     * Public auxiliary method to show the search dialog
     * @param listAdapter linked list adapter
     * @param filterType filter type selected
     * @param targetLayout target layout
     * @param research value passed on to the search dialog
     */
    public final void showSearchDialog(final int filterType,
                                  final ArrayAdapter<?> listAdapter,
                                  final ChipGroup targetLayout,
                                  final int research) {

        // Inflate the binding of the search dialog.
        DialogSearchDataBinding dialogBinding =
                DialogSearchDataBinding.inflate(getLayoutInflater());

        // Build the search dialog and return the linked object
        androidx.appcompat.app.AlertDialog dialog = DialogUtil
                .openSearchDialog(dialogBinding, listAdapter, research);

        // set the item click listener to the list view
        dialogBinding.lvSearchList.setOnItemClickListener(
                new SearchItemClickListener(this, filterType, dialog,
                        dialogBinding, listAdapter, targetLayout));

        // Each text change shows the progress bar and starts a filter request for this filter type
        // over the same adapter; a null Editable is skipped.
        dialogBinding.tetSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable edt) {
                if (edt!=null) {
                    // Show linked progress bar while loading
                    dialogBinding.pbSearch.setVisibility(View.VISIBLE);
                    // progressBar is static, so it is pointed at this dialog's bar before every
                    // dispatch.
                    SearchDispatcher.progressBar = dialogBinding.pbSearch;
                    SearchDispatcher.dispatchFilter(listener,
                            filterType, edt.toString(), listAdapter);
                }
            }
        });

        // Load the initial set of data to the adapter for the search
        dialogBinding.lvSearchList.post(new SetAdapterRunnable(dialogBinding, listAdapter));
        // The list's adapter is set in a runnable posted before the dialog is shown.
        dialog.show();
    }
}
