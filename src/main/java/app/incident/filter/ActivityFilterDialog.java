/*
 * Shows a full-width filter form for activities: a date range, priority, state, branch, team,
 * title and three employee roles. onCreate inflates the binding once. onViewCreated then builds
 * the four adapters over freshly cleared lists, redraws any preset selections as labels and chips,
 * and wires each row and button to a listener. It also sends one combined query, and
 * ActivityFilterCallback loads the reply into the adapters. The public selection fields are the
 * state that those listeners, the chip close handlers and onDateSet read and write.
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
import com.bravofen.taskware.data.enums.TaskPriorityType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.databinding.FragmentActivitiesFilterDialogBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.adapters.EmployeeAdapter;
import app.adapters.BranchAdapter2;
import app.adapters.TeamAdapter;
import app.adapters.TitleAdapter;
import app.graphql.GraphQLQueries;
import app.listeners.BaseActivity;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityFilterDialog extends DialogFragment implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    public static final String TAG = ActivityFilterDialog.class.getSimpleName();

    /**
     * Created in onCreate and returned unchanged by onCreateView, so it is null until onCreate has
     * run.
     */
    public FragmentActivitiesFilterDialogBinding binding;

    public BaseActivity<?> host;
    public ActivityFilterListener listener;
    /**
     * Null means no date is set: the field then shows the placeholder text, and the range check in
     * onDateSet skips that side.
     */
    public Date startDate, endDate;
    public TaskPriorityType selectedPriority;
    public TaskStateType selectedState;
    /**
     * Three employee roles, each drawn by addEmployeeChip as at most one chip in its own
     * ChipGroup.
     */
    public Employee selectedReporting, selectedResponsible, selectedControl;
    public Branch selectedBranch;
    public Title selectedTitle;
    public Team selectedTeam;
    public com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog;

    /**
     * The backing lists for the adapters; onViewCreated clears them so that a rebuilt view does
     * not show entries from an earlier load.
     */
    public final List<Employee> employees = new ArrayList<>();
    public final List<Branch> branches = new ArrayList<>();
    public final List<Title> titles = new ArrayList<>();
    public final List<Team> teams = new ArrayList<>();

    /**
     * Public because ActivityFilterCallback clears and refills them; they are null until
     * onViewCreated has run.
     */
    public EmployeeAdapter employeeAdapter;
    public BranchAdapter2 branchAdapter;
    public TitleAdapter titleAdapter;
    public TeamAdapter teamAdapter;

    /**
     * Reused by showDatePicker to style and keep the single datePickerDialog instance each time a
     * date field is tapped.
     */
    public final DatePickerConfigurator datePickerFactory = new DatePickerConfigurator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog takes its host from the activity it is attached to.
        if (host == null) host = (BaseActivity<?>) getActivity();
        binding = FragmentActivitiesFilterDialogBinding.inflate(LayoutInflater.from(host));
        // style 1: dialog without a title
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    public ActivityFilterDialog(BaseActivity<?> host) {
        this.host = host;
    }

    public ActivityFilterDialog() {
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

    /**
     * Adds one closable chip labelled with the employee's fields joined by spaces. A null employee
     * empties the group instead, which is how an unset role is shown. A non-null call does not
     * clear the group first.
     */
    public final void addEmployeeChip(ChipGroup chipGroup, Employee employee) {
        if (employee != null) {
            String chipName = StringHelper.joinFields(employee, new StringBuilder(), " ");
            Chip chip = AppUtil.createSelectableChip(chipGroup.getContext(), chipName);
            chip.setOnCloseIconClickListener(new EmployeeChipCloseListener(this, chipGroup, chip));
            chipGroup.addView(chip);
        } else {
            chipGroup.removeAllViews();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cleared before the adapters are created, so the new adapters start empty until the
        // network reply fills them.
        employees.clear();
        branches.clear();
        titles.clear();
        teams.clear();
        // The adapters must exist before the query is sent further down, because its callback
        // writes into them.
        employeeAdapter = new EmployeeAdapter(host, employees);
        branchAdapter = new BranchAdapter2(host, branches);
        titleAdapter = new TitleAdapter(host, titles);
        teamAdapter = new TeamAdapter(host, teams);

        if (startDate != null) {
            binding.tvStartDate.setText(DateFormatUtil.formatDatePattern(startDate, "dd-MM-yyyy"));
        } else {
            // Placeholder shown while the start date is unset; the end date uses the same text.
            binding.tvStartDate.setText("????-??-??");
        }

        if (endDate != null) {
            binding.tvEndDate.setText(DateFormatUtil.formatDatePattern(endDate, "dd-MM-yyyy"));
        } else {
            binding.tvEndDate.setText("????-??-??");
        }

        // Each date field opens the shared picker; the field's view id tells onDateSet which end
        // of the range was picked.
        binding.tvStartDate.setOnClickListener(new StartDatePickListener(this));

        binding.tvEndDate.setOnClickListener(new EndDatePickListener(this));

        // The four query fragments are joined with commas into one request, so a single reply
        // carries every array the callback reads.
        GraphQLQuery query = GraphQLQuery.build(GraphQLQueries.employeesQuery() + "," +
                AppUtil.branchesQuery() + "," + GraphQLQueries.teamsQuery() + "," + GraphQLQueries.titlesQuery());

        // The call is asynchronous: the adapters stay empty until ActivityFilterCallback handles
        // the reply.
        new RestApiClient("https://account-server.example/").query(query, new ActivityFilterCallback(this));

        // Every enum constant in declaration order, copied into a mutable list; a picked position
        // is looked up by index in this list.
        List<TaskPriorityType> priorities = new ArrayList<>(Arrays.asList(TaskPriorityType.values()));

        binding.linPriority.setOnClickListener(new PrioritySelectClickListener(this, priorities));

        List<TaskStateType> states = new ArrayList<>(Arrays.asList(TaskStateType.values()));

        binding.linState.setOnClickListener(new TaskStateSelectClickListener(this, states));

        binding.linBranch.setOnClickListener(new BranchSelectClickListener(this));

        binding.linTeam.setOnClickListener(new SelectTeamListener(this));

        binding.linTitle.setOnClickListener(new TitleSelectClickListener(this));

        binding.linEmployeeReporting.setOnClickListener(new ReportingSelectClickListener(this));

        binding.linEmployeeResponsible.setOnClickListener(new ResponsibleSelectClickListener(this));

        binding.linEmployeeControl.setOnClickListener(new SelectEmployeeListener(this));

        binding.btnTaskFilter.setOnClickListener(new SaveListener(this));

        binding.btnFilterClear.setOnClickListener(new ClearFiltersListener(this));

        // Redraws a preset priority: its name, its icon on the left and the dropdown chevron on
        // the right.
        if (selectedPriority != null) {
            binding.tvPriorityType.setText(selectedPriority.getName());
            binding.tvPriorityType.setCompoundDrawablesWithIntrinsicBounds(
                    selectedPriority.icon, 0,
                    R.drawable.ic_12dp_chevron_arrow_down_gray, 0);
        }

        if (selectedState != null) {
            // The state's name is a string resource id, so it is resolved through getString before
            // display.
            binding.tvStateType.setText(getString(selectedState.getName()));
            binding.tvStateType.setCompoundDrawablesWithIntrinsicBounds(
                    selectedState.icon, 0,
                    R.drawable.ic_12dp_chevron_arrow_down_gray, 0);
        }

        // Each role is redrawn from its field; a null field empties that role's group.
        addEmployeeChip(binding.cgEmployeeReporting, selectedReporting);

        addEmployeeChip(binding.cgEmployeeResponsible, selectedResponsible);

        addEmployeeChip(binding.cgEmployeeControl, selectedControl);

        ChipGroup branchChipGroup = binding.cgBranch;

        // Same pattern as addEmployeeChip, labelled with the branch name; with no branch the group
        // is emptied.
        if (selectedBranch != null) {
            Chip chip = AppUtil.createSelectableChip(branchChipGroup.getContext(), selectedBranch.getName());
            chip.setOnCloseIconClickListener(new BranchChipRemoveListener(this, branchChipGroup, chip));
            branchChipGroup.addView(chip);
        } else {
            branchChipGroup.removeAllViews();
        }

        ChipGroup titleChipGroup = binding.cgTitle;

        if (selectedTitle != null) {
            Chip chip = AppUtil.createSelectableChip(titleChipGroup.getContext(), selectedTitle.getName());
            chip.setOnCloseIconClickListener(new TitleChipClearListener(this, titleChipGroup, chip));
            titleChipGroup.addView(chip);
        } else {
            titleChipGroup.removeAllViews();
        }

        ChipGroup extraChipGroup = binding.cgTeam;

        if (selectedTeam != null) {
            // The team chip takes its label from the team's public name field.
            Chip chip = AppUtil.createSelectableChip(extraChipGroup.getContext(), selectedTeam.name);
            chip.setOnCloseIconClickListener(new ExtraChipCloseListener(this, extraChipGroup, chip));
            extraChipGroup.addView(chip);
        } else {
            extraChipGroup.removeAllViews();
        }
    }

    /**
     * The view id becomes the picker's fragment tag, which onDateSet compares with tvStartDate's
     * id. When AppUtils.allowAction returns false, the tap does nothing.
     */
    public final void showDatePicker(int id) {
        if (AppUtils.allowAction()) {
            datePickerDialog = datePickerFactory.styleDatePicker(datePickerDialog, this);
            datePickerDialog.show(host.getSupportFragmentManager(), String.valueOf(id));
        }
    }

    /**
     * Opens a search list over the given adapter. A pick goes to ItemPickListener together with
     * filterType and the target chipGroup, and each edit of the text sends a new filter request
     * through SearchDispatcher.
     */
    public final void showSearchDialog(int filterType, final ArrayAdapter adapter, final ChipGroup chipGroup, int hint) {
        final DialogSearchDataBinding searchDialogBinding = DialogSearchDataBinding.inflate(LayoutInflater.from(host));
        final androidx.appcompat.app.AlertDialog searchDialog = DialogUtil.openSearchDialog(searchDialogBinding, adapter, hint);

        searchDialogBinding.lvSearchList.setOnItemClickListener(new ItemPickListener(this, filterType,
                searchDialog, searchDialogBinding, adapter, chipGroup));

        TextWatcher textWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    searchDialogBinding.pbSearch.setVisibility(View.VISIBLE);
                    // The progress bar is kept in a static field of SearchDispatcher, so only the
                    // bar of the most recently edited search dialog is tracked.
                    SearchDispatcher.progressBar = searchDialogBinding.pbSearch;
                    // Runs on every edit, including when all text is deleted, which dispatches an
                    // empty string.
                    SearchDispatcher.dispatchFilter(host, filterType, editable.toString(), adapter);
                }
            }
        };

        searchDialogBinding.tetSearch.addTextChangedListener(textWatcher);

        // Posting delays setting the list's adapter until the list view's message queue runs it,
        // after this method returns.
        searchDialogBinding.lvSearchList.post(new SetSearchAdapterRunnable(searchDialogBinding, adapter));

        searchDialog.show();
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds dd.MM.yyyy text. monthOfYear is zero-based, so day 5 with monthOfYear 2 prints as
        // 05.03 followed by the year.
        String date = String.format(Locale.getDefault(), "%02d", dayOfMonth) + "." +
                String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                "." + year;

        // The range check compares this Date, not the displayed text.
        Date selectedDate = DateFormatUtil.startOfDay(year, monthOfYear, dayOfMonth);

        String tag;

        // A picker without a tag changes nothing. Any tag other than the start field's id is
        // treated as the end date.
        if ((tag = view.getTag()) != null) {
            if (tag.equals(String.valueOf(binding.tvStartDate.getId()))) {
                // A start equal to the end is allowed; only a start strictly after the end is
                // rejected, and the old start and its text stay as they were.
                if (endDate != null && selectedDate.getTime() > endDate.getTime()) {
                    DialogUtil.showWarning(host, host.getString(R.string.message_end_date_after_start_date));

                    return;
                }

                startDate = selectedDate;

                binding.tvStartDate.setText(date);
            } else {
                // The same check seen from the end side: an end before the current start is
                // refused with a warning.
                if (startDate != null && startDate.getTime() > selectedDate.getTime()) {
                    DialogUtil.showWarning(host, host.getString(R.string.message_start_date_after_end_date));

                    return;
                }

                endDate = selectedDate;

                binding.tvEndDate.setText(date);
            }
        }
    }

    /**
     * Callback type held in the listener field, with the single method apply.
     */
    public interface ActivityFilterListener {
        void apply();
    }
}
