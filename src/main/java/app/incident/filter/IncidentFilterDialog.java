/*
 * Shows a full-width incident filter form: a date range, two on/off switches, a reporting
 * employee, a branch and an incident type. onCreate inflates the binding. onViewCreated builds
 * three adapters over cleared lists and redraws the saved dates, switches and chips. It then shows
 * the activity's loading indicator, sends one combined query handled by FilterDataCallback, and
 * wires the rows, switches and buttons to their listeners. The public selection fields are shared
 * with those listeners and with onDateSet, which keeps the start no later than the end.
 */
package app.incident.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.databinding.FragmentIncidentFilterDialogBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.adapters.BranchAdapter2;
import app.adapters.EmployeeAdapter;
import app.adapters.EventTypeAdapter;
import app.graphql.GraphQLQueries;
import app.network.RestApiClient;
import app.network.query.AppUtils;
import app.network.query.SearchDispatcher;
import app.taskware.util.AppUtil;
import app.util.StringHelper;
import app.ui.components.SimpleTextWatcher;
import app.ui.picker.DateFormatUtil;
import app.ui.picker.DatePickerConfigurator;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IncidentFilterDialog extends DialogFragment implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {
    public static final String TAG = IncidentFilterDialog.class.getSimpleName();

    public FragmentIncidentFilterDialogBinding binding;

    public MenuActivity activity;
    public IncidentFilterListener listener;
    public Date startDate, endDate;
    /**
     * Boxed Booleans so that null can mean "not set". updateSwitches shows a neutral icon for null
     * and a done icon once a value is set, whether true or false.
     */
    public Boolean judicialFilter, quickFilter;
    public Employee selectedEmployee;
    public Branch selectedBranch;
    /**
     * The incident type is held as an EventType and drawn as the single chip in cgIncidentType.
     */
    public EventType selectedIncidentType;
    public com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog;

    public final DatePickerConfigurator datePickerFactory = new DatePickerConfigurator();
    public final List<Employee> employees = new ArrayList<>();
    public final List<Branch> branches = new ArrayList<>();
    public final List<EventType> incidentTypes = new ArrayList<>();

    /**
     * Placeholder shown in a date field while its date is null.
     */
    public String defaultDateText = "????-??-??";
    public EmployeeAdapter employeeAdapter;
    public BranchAdapter2 branchAdapter;
    public EventTypeAdapter incidentTypeAdapter;

    public IncidentFilterDialog(MenuActivity activity) {
        this.activity = activity;
    }

    public IncidentFilterDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog takes its activity from the one it is attached to.
        if (activity == null) activity = (MenuActivity) getActivity();
        binding = FragmentIncidentFilterDialogBinding.inflate(LayoutInflater.from(activity));
        // style 1: dialog without a title
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog may be null here, so both it and its window are checked before sizing.
        Dialog dialog = getDialog();

        // full width, height wraps the content
        if (dialog != null && dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cleared so a rebuilt view starts from empty lists until the network reply fills them.
        employees.clear();
        branches.clear();
        incidentTypes.clear();
        // The adapters are created before the query below is sent, since its callback fills them.
        employeeAdapter = new EmployeeAdapter(activity, employees);
        branchAdapter = new BranchAdapter2(activity, branches);
        incidentTypeAdapter = new EventTypeAdapter(activity, incidentTypes);

        if (startDate != null) {
            binding.tvStartDate.setText(DateFormatUtil.formatDatePattern(startDate, "dd-MM-yyyy"));
        } else {
            binding.tvStartDate.setText(defaultDateText);
        }

        if (endDate != null) {
            binding.tvEndDate.setText(DateFormatUtil.formatDatePattern(endDate, "dd-MM-yyyy"));
        } else {
            binding.tvEndDate.setText(defaultDateText);
        }

        binding.tvStartDate.setOnClickListener(new StartDateOpenListener(this));

        binding.tvEndDate.setOnClickListener(new EndDateOpenListener(this));

        // The switch listeners are attached only further down in this method, so on the first pass
        // the setChecked calls made here do not reach them.
        this.updateSwitches();

        ChipGroup cgEmployeeReporting = binding.cgEmployeeReporting;

        // Redraws a preset reporting employee as one closable chip labelled with the employee's
        // fields joined by spaces; with none set, the group is emptied.
        if (selectedEmployee != null) {
            String chipName = StringHelper.joinFields(selectedEmployee, new StringBuilder(), " ");
            Chip chip = AppUtil.createSelectableChip(cgEmployeeReporting.getContext(), chipName);
            chip.setOnCloseIconClickListener(new ReportingChipRemoveListener(this, cgEmployeeReporting, chip));
            cgEmployeeReporting.addView(chip);
        } else {
            cgEmployeeReporting.removeAllViews();
        }

        ChipGroup cgBranch = binding.cgBranch;

        // Same pattern for the branch and the incident type, each labelled with its name.
        if (selectedBranch != null) {
            Chip chip = AppUtil.createSelectableChip(cgBranch.getContext(), selectedBranch.getName());
            chip.setOnCloseIconClickListener(new BranchChipCloseListener(this, cgBranch, chip));
            cgBranch.addView(chip);
        } else {
            cgBranch.removeAllViews();
        }

        ChipGroup cgIncidentType = binding.cgIncidentType;

        if (selectedIncidentType != null) {
            Chip chip = AppUtil.createSelectableChip(cgIncidentType.getContext(), selectedIncidentType.getName());
            chip.setOnCloseIconClickListener(new ControlChipRemoveListener(this, cgIncidentType, chip));
            cgIncidentType.addView(chip);
        } else {
            cgIncidentType.removeAllViews();
        }

        // The loading indicator is shown before the request is sent.
        activity.showLoading();

        // Five query fragments, including event types, are joined with commas into one request
        // answered by a single reply.
        GraphQLQuery query = GraphQLQuery.build(GraphQLQueries.employeesQuery() + "," +
                AppUtil.branchesQuery() + "," + GraphQLQueries.teamsQuery() + "," +
                GraphQLQueries.eventTypesQuery() + "," + GraphQLQueries.titlesQuery());

        new RestApiClient("https://account-server.example/").query(query, new FilterDataCallback(this));

        binding.swQuick.setOnCheckedChangeListener(new ToggleCheckedListener(this));

        binding.swJudicial.setOnCheckedChangeListener(new SwitchCheckedListener(this));

        binding.linBranch.setOnClickListener(new SelectBranchListener(this));

        binding.linIncidentType.setOnClickListener(new SelectIncidentListener(this));

        binding.linEmployeeReporting.setOnClickListener(new ReportingSelectListener(this));

        binding.btnTaskFilter.setOnClickListener(new SearchApplyClickListener(this));

        binding.btnFilterClear.setOnClickListener(new ResetFiltersClickListener(this));
    }

    /**
     * The view id becomes the picker's tag, which onDateSet matches against tvStartDate's id. When
     * AppUtils.allowAction returns false, the tap does nothing.
     */
    public final void showDatePicker(int id) {
        if (AppUtils.allowAction()) {
            this.datePickerDialog = datePickerFactory.styleDatePicker(this.datePickerDialog, this);

            this.datePickerDialog.show(activity.getSupportFragmentManager(), String.valueOf(id));
        }
    }

    /**
     * Opens a search list over the adapter. Picks go to FilterItemClickListener with filterType
     * and the target chipGroup, and each text edit sends a new filter request.
     */
    public final void showSearchDialog(int filterType, final ArrayAdapter adapter, final ChipGroup chipGroup, int hint) {
        final DialogSearchDataBinding searchDialogBinding = DialogSearchDataBinding.inflate(getLayoutInflater());
        final androidx.appcompat.app.AlertDialog searchDialog = DialogUtil.openSearchDialog(searchDialogBinding, adapter, hint);

        searchDialogBinding.lvSearchList.setOnItemClickListener(new FilterItemClickListener(this, filterType,
                searchDialog, searchDialogBinding, adapter, chipGroup));

        TextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    searchDialogBinding.pbSearch.setVisibility(View.VISIBLE);
                    // The static field keeps only the most recently edited search dialog's
                    // progress bar.
                    SearchDispatcher.progressBar = searchDialogBinding.pbSearch;
                    SearchDispatcher.dispatchFilter(activity, filterType, editable.toString(), adapter);
                }
            }
        };

        searchDialogBinding.tetSearch.addTextChangedListener(textWatcher);

        // Setting the list's adapter is deferred to the list view's message queue, after this
        // method returns.
        searchDialogBinding.lvSearchList.post(new ListAdapterSetter(searchDialogBinding, adapter));

        searchDialog.show();
    }

    /**
     * For each switch, a set value checks or unchecks it and shows the done icon. A null value
     * leaves the checked state alone and shows the default icon.
     */
    public final void updateSwitches() {
        if (this.judicialFilter != null) {
            binding.swJudicial.setChecked(this.judicialFilter);
            binding.swJudicial.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_14dp_status_done, 0, 0, 0);
        } else {
            binding.swJudicial.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_24dp_priority_default, 0, 0, 0);
        }

        if (this.quickFilter != null) {
            binding.swQuick.setChecked(this.quickFilter);
            binding.swQuick.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_14dp_status_done, 0, 0, 0);
        } else {
            binding.swQuick.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_24dp_priority_default, 0, 0, 0);
        }
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so day 5 with monthOfYear 2 prints as 05.03 followed by the
        // year.
        String date = String.format(Locale.getDefault(), "%02d", dayOfMonth) + "." +
                String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                "." + year;

        Date selectedDate = DateFormatUtil.startOfDay(year, monthOfYear, dayOfMonth);

        String tag;

        // Without a tag nothing changes; any tag other than the start field's id counts as the end
        // date.
        if ((tag = view.getTag()) != null) {
            if (tag.equals(String.valueOf(binding.tvStartDate.getId()))) {
                // Only a start strictly after the end is refused; equal dates pass.
                if (endDate != null && selectedDate.getTime() > endDate.getTime()) {
                    DialogUtil.showWarning(activity, activity.getString(R.string.message_end_date_after_start_date));

                    return;
                }

                startDate = selectedDate;

                binding.tvStartDate.setText(date);
            } else {
                // An end earlier than the current start is refused, and the previous end and its
                // text stay.
                if (startDate != null && startDate.getTime() > selectedDate.getTime()) {
                    DialogUtil.showWarning(activity, activity.getString(R.string.message_start_date_after_end_date));

                    return;
                }

                endDate = selectedDate;

                binding.tvEndDate.setText(date);
            }
        }
    }

    /**
     * Empty type for the listener field.
     */
    public interface IncidentFilterListener {

    }

}
