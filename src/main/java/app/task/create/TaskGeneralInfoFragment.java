/*
 * Screen for a task's general fields, driven by one shared TaskData and by search adapters
 * supplied by its creator. initViews fills the widgets from the task data. It hides or disables
 * parts depending on whether the task is an issue, whether it already exists, and whether the user
 * is an organization admin. loadData then attaches the listeners that write edits back into the
 * same TaskData. Listeners such as the tag, incident and check-required ones consult isEditable,
 * and showSearchDialog is their common picker, which forwards typed text to SearchDispatcher.
 */
package app.task.create;

import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;

import app.adapters.EmployeeAdapter;
import app.adapters.EventTypeAdapter;
import app.adapters.FlowAdapter;
import app.adapters.PlaceAdapter;
import app.adapters.QuestionFormAdapter;
import app.adapters.TagAdapter;
import app.adapters.TaskCategoryAdapter;
import app.attachment.capture.ViewBindingFragment;
import app.network.query.SearchDispatcher;
import app.taskware.util.AppUtil;
import app.ui.components.SimpleTextWatcher;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.TaskPriorityType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.databinding.FragmentCreateTaskGeneralInfoBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskGeneralInfoFragment extends ViewBindingFragment<FragmentCreateTaskGeneralInfoBinding> {

    /**
     * The task being edited; every listener built here receives this fragment and reads or writes
     * this same object.
     */
    public final TaskData taskData;
    /**
     * Adapters supplied from outside and handed to search dialogs; for example, tagAdapter and
     * incidentAdapter are passed by TagClickListener and IncidentClickListener.
     */
    public final QuestionFormAdapter questionFormAdapter;
    public final TaskCategoryAdapter categoryAdapter;
    public final FlowAdapter flowAdapter;
    public final PlaceAdapter placeAdapter;
    public final EmployeeAdapter employeeAdapter;
    public final TagAdapter tagAdapter;
    public final EventTypeAdapter incidentAdapter;

    public static final int DEFAULT_CODE = 0;

    public TaskGeneralInfoFragment(TaskData taskData, QuestionFormAdapter questionFormAdapter, TaskCategoryAdapter categoryAdapter, FlowAdapter flowAdapter, EmployeeAdapter employeeAdapter, TagAdapter tagAdapter, EventTypeAdapter incidentAdapter, PlaceAdapter placeAdapter) {
        this.taskData = taskData;
        this.questionFormAdapter = questionFormAdapter;
        this.categoryAdapter = categoryAdapter;
        this.flowAdapter = flowAdapter;
        this.placeAdapter = placeAdapter;
        this.employeeAdapter = employeeAdapter;
        this.tagAdapter = tagAdapter;
        this.incidentAdapter = incidentAdapter;
    }

    /**
     * A task with no id yet is always editable. Otherwise getLastState must be non-null or
     * ordinal() throws. For example, a last state with ordinal 4 returns false, and one with
     * ordinal 2 returns true.
     */
    public final boolean isEditable() {
        if (taskData.getId() != null) {
            // An existing task is locked while its last state has one of these ordinals
            int ordinal = taskData.getLastState().ordinal();
            return ordinal != 3 && ordinal != 4 && ordinal != 7;
        }
        return true;
    }

    @Override
    public void initViews() {
        // Only the first three TaskType values are offered, in enum order; TaskType needs at least
        // three constants or this loop throws.
        List<String> taskTypes = new ArrayList<>();
        TaskType[] types = TaskType.values();
        for (int i = 0; i < 3; i++)
            taskTypes.add(getString(types[i].getName()));
        // The closed spinner uses the app's item layout, while the drop-down rows use the platform
        // layout.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(listener, R.layout.simple_spinner_item, taskTypes);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spTaskType.setAdapter(spinnerAdapter);

        // Issues relabel the name field and never show the task type. Non-admins also lose the
        // state, incident, tag, continuous and check-required controls.
        if (taskData.isIssue()) {
            binding.tvTaskNameTitle.setText(R.string.issue_name);
            binding.teTaskName.setHint(R.string.issue_name);
            binding.linTaskType.setVisibility(View.GONE);
            if (!AppConfig.instance.isOrganizationAdmin()) {
                binding.linState.setVisibility(View.GONE);
                binding.linIncident.setVisibility(View.GONE);
                binding.linTag.setVisibility(View.GONE);
                binding.cbContinuous.setVisibility(View.GONE);
                binding.cbCheckRequired.setVisibility(View.GONE);
                binding.linCheckRequiredEmployee.setVisibility(View.GONE);
            }
        }
        // This runs after the issue block. So for a non-admin, an existing issue that has an event
        // type shows the incident row again at the visibility step below.
        if (taskData.getId() != null) {
            binding.linTaskType.setVisibility(View.GONE);
            binding.teTaskName.setEnabled(AppConfig.instance.isOrganizationAdmin());
            binding.cbContinuous.setEnabled(AppConfig.instance.isOrganizationAdmin());
            binding.cbCheckRequired.setEnabled(AppConfig.instance.isOrganizationAdmin());
            binding.etDescription.setEnabled(AppConfig.instance.isOrganizationAdmin());
            // Non-admins see the description, place and incident rows only when the task has a
            // value to show in them.
            if (!AppConfig.instance.isOrganizationAdmin()) {
                binding.tvDescriptionTitle.setVisibility(StringUtil.isEmpty(taskData.getDescription()) ? View.GONE : View.VISIBLE);
                binding.tilDescription.setVisibility(StringUtil.isEmpty(taskData.getDescription()) ? View.GONE : View.VISIBLE);
                binding.linPlace.setVisibility(taskData.getPlace() != null ? View.VISIBLE : View.GONE);
                binding.linIncident.setVisibility(taskData.getEventType() != null ? View.VISIBLE : View.GONE);
            }
        }
        // Each text field is set only when its value is present; otherwise the layout's default
        // text stays.
        if (taskData.getQuestionForm() != null)
            binding.tvQuestionForm.setText(taskData.getQuestionForm().getName());
        if (taskData.getCategory() != null)
            binding.tvTaskCategory.setText(taskData.getCategory().getName());
        if (taskData.getFlow() != null)
            binding.tvFlow.setText(taskData.getFlow().getName());
        if (taskData.getName() != null)
            binding.teTaskName.setText(taskData.getName());
        // Tag, incident and place each get at most one closable chip, and each close listener
        // receives this fragment, the group and that chip.
        ChipGroup cgTag = binding.cgTag;
        if (taskData.getTag() != null) {
            Chip chip = AppUtil.createSelectableChip(cgTag.getContext(), taskData.getTag().getName());
            chip.setOnCloseIconClickListener(new ClearTagChipListener(this, cgTag, chip));
            cgTag.addView(chip);
        }
        ChipGroup cgIncident = binding.cgIncident;
        if (taskData.getEventType() != null) {
            Chip chip = AppUtil.createSelectableChip(cgIncident.getContext(), taskData.getEventType().getName());
            chip.setOnCloseIconClickListener(new EventTypeChipRemover(this, cgIncident, chip));
            cgIncident.addView(chip);
        }
        ChipGroup cgPlace = binding.cgPlace;
        if (taskData.getPlace() != null) {
            Chip chip = AppUtil.createSelectableChip(cgPlace.getContext(), taskData.getPlace().getName());
            chip.setOnCloseIconClickListener(new PlaceChipRemover(this, cgPlace, chip));
            cgPlace.addView(chip);
        }

        if (taskData.getDescription() != null) binding.etDescription.setText(taskData.getDescription());
        binding.cbContinuous.setChecked(taskData.isContinuous());

        // The checker row follows the need-checked flag. The checker's name, first and last name
        // joined by one space, appears only when a checker exists and checking is required.
        binding.cbCheckRequired.setChecked(taskData.isNeedChecked());
        binding.linCheckRequiredEmployee.setVisibility(taskData.isNeedChecked() ? View.VISIBLE : View.GONE);
        if (taskData.getCheckedEmployee() != null && taskData.isNeedChecked()) {
            String employeeName = taskData.getCheckedEmployee().getFirstName() + " " + taskData.getCheckedEmployee().getLastName();
            binding.tvCheckRequiredEmployee.setText(employeeName);
        }

        // Priority and last state must be non-null here. Each shows its name with its icon on the
        // left and a down chevron on the right.
        binding.tvPriorityType.setText(taskData.getPriority().getName());
        binding.tvPriorityType.setCompoundDrawablesWithIntrinsicBounds(taskData.getPriority().icon, 0, R.drawable.ic_12dp_chevron_arrow_down_gray, 0);

        binding.tvStateType.setText(taskData.getLastState().getName());
        binding.tvStateType.setCompoundDrawablesWithIntrinsicBounds(taskData.getLastState().icon, 0, R.drawable.ic_12dp_chevron_arrow_down_gray, 0);
    }

    @Override
    public void loadData() {
        // An existing task opened by a non-admin gets no listeners at all, so the screen stays
        // read-only. New tasks and admins get every listener below.
        if (taskData.getId() != null)
            if (!AppConfig.instance.isOrganizationAdmin())
                return;

        binding.teTaskName.addTextChangedListener(new NameTextWatcher(this));

        binding.spTaskType.setOnItemSelectedListener(new TaskTypeItemSelectedListener(this));

        // Every priority value is offered, in enum order.
        ArrayList<TaskPriorityType> types = new ArrayList<>(Arrays.asList(TaskPriorityType.values()));
        binding.linPriority.setOnClickListener(new PriorityClickListener(this, types));

        // A new task can only start as Open or Close. An existing task gets whatever
        // TaskStateType.getStateList returns for the user's role and current state, minus
        // Progress.
        ArrayList<TaskStateType> statuses = new ArrayList<>();
        if (taskData.getId() == null) {
            statuses.add(TaskStateType.Open);
            statuses.add(TaskStateType.Close);
        } else {
            statuses.addAll(TaskStateType.getStateList(AppConfig.instance.isOrganizationAdmin(), taskData.getLastState()));
            statuses.remove(TaskStateType.Progress);
        }
        binding.linState.setOnClickListener(new StateClickListener(this, statuses));

        binding.cbContinuous.setOnCheckedChangeListener(new ContinuousCheckedListener(this));

        binding.linQuestionForm.setOnClickListener(new SelectTaskFormClickListener(this));
        binding.linTaskCategory.setOnClickListener(new CategoryPickerListener(this));
        binding.linFlow.setOnClickListener(new FlowClickListener(this));

        binding.cbCheckRequired.setOnCheckedChangeListener(new RequiredCheckListener(this));

        binding.linCheckRequiredEmployee.setOnClickListener(new SelectEmployeeClickListener(this));
        binding.linTag.setOnClickListener(new TagClickListener(this));
        binding.linIncident.setOnClickListener(new IncidentClickListener(this));
        binding.linPlace.setOnClickListener(new SelectPlaceListener(this));

        binding.etDescription.addTextChangedListener(new DescriptionTextWatcher(this));
    }

    /**
     * A fresh search dialog is inflated on each call. A tapped row goes to
     * SearchResultClickListener together with the same searchType, dialog and adapter, so the
     * caller's type number decides which field is set.
     */
    public final void showSearchDialog(int searchType, ArrayAdapter<?> adapter, int message) {
        DialogSearchDataBinding dialogBinding = DialogSearchDataBinding.inflate(getLayoutInflater());
        final androidx.appcompat.app.AlertDialog dialog = DialogUtil.openSearchDialog(dialogBinding, adapter, message);
        dialogBinding.lvSearchList.setOnItemClickListener(new SearchResultClickListener(this, searchType, dialog, dialogBinding, adapter));
        // Every text change shows this dialog's progress bar, stores it in the static
        // SearchDispatcher.progressBar and dispatches a filter for the typed text into the same
        // adapter. The static slot only ever holds the bar from the latest change.
        dialogBinding.tetSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String text = "Test: " + editable;
                    dialogBinding.pbSearch.setVisibility(View.VISIBLE);
                    SearchDispatcher.progressBar = dialogBinding.pbSearch;
                    SearchDispatcher.dispatchFilter(listener, searchType, editable.toString(), adapter);
                }
            }
        });

        // The dialog is shown only after both its listeners are attached.
        dialog.show();
    }
}
