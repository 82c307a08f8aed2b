/*
 * Binds the fragment_create_task_general_info layout to typed fields so callers reach its 39 child
 * views without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each view by id in a fixed order. On the first id that finds nothing it throws with
 * that id's resource name; only when every lookup succeeds does it call the private constructor,
 * which stores each view in a final field. The root must be a ScrollView, since bind casts it to
 * one.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds only view references fixed at construction; it adds no listeners and does no further
 * lookups, so views later removed from or added to the tree are not reflected in these fields.
 */
public final class FragmentCreateTaskGeneralInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ScrollView; getRoot hands it back so the caller can
   * place the whole layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up first in bind, so when this id and later ones are all absent the error names this
   * view's id.
   */
  @NonNull
  public final CheckBox cbCheckRequired;

  @NonNull
  public final CheckBox cbContinuous;

  /**
   * The three ChipGroups are the third to fifth lookups; bind stores them as found and adds no
   * chips.
   */
  @NonNull
  public final ChipGroup cgIncident;

  @NonNull
  public final ChipGroup cgPlace;

  @NonNull
  public final ChipGroup cgTag;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * Eleven LinearLayouts follow, looked up in alphabetical order of id from
   * lin_check_required_employee to lin_task_type; each is required, so removing any from the
   * layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final LinearLayout linCheckRequiredEmployee;

  @NonNull
  public final LinearLayout linFlow;

  @NonNull
  public final LinearLayout linIncident;

  @NonNull
  public final LinearLayout linPlace;

  @NonNull
  public final LinearLayout linPriority;

  @NonNull
  public final LinearLayout linPriorityState;

  @NonNull
  public final LinearLayout linQuestionForm;

  @NonNull
  public final LinearLayout linState;

  @NonNull
  public final LinearLayout linTag;

  @NonNull
  public final LinearLayout linTaskCategory;

  @NonNull
  public final LinearLayout linTaskType;

  /**
   * Stored as found; bind sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner spTaskType;

  @NonNull
  public final TextInputEditText teTaskName;

  /**
   * The two TextInputLayouts are fetched by their own ids, separately from the TextInputEditText
   * fields; bind does not check how they nest.
   */
  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilTaskName;

  /**
   * Eighteen TextViews close the list, from tv_check_required_employee to tv_title_task_category;
   * like every field here they are final and non-null once bind returns.
   */
  @NonNull
  public final TextView tvCheckRequiredEmployee;

  @NonNull
  public final TextView tvCheckRequiredEmployeeTitle;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvIncidentTitle;

  @NonNull
  public final TextView tvPlaceTitle;

  @NonNull
  public final TextView tvPriorityTitle;

  @NonNull
  public final TextView tvPriorityType;

  @NonNull
  public final TextView tvQuestionForm;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvStateType;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTaskCategory;

  @NonNull
  public final TextView tvTaskNameTitle;

  @NonNull
  public final TextView tvTaskTypeTitle;

  @NonNull
  public final TextView tvTitleFlow;

  @NonNull
  public final TextView tvTitleQuestionForm;

  @NonNull
  public final TextView tvTitleTaskCategory;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument came
   * from a successful lookup. Most parameters share a type with others (18 TextViews, 11
   * LinearLayouts), so swapping two arguments in bind's call still compiles but wires the wrong
   * views; keep that call's order in step with this list.
   */
  private FragmentCreateTaskGeneralInfoBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbCheckRequired, @NonNull CheckBox cbContinuous,
      @NonNull ChipGroup cgIncident, @NonNull ChipGroup cgPlace, @NonNull ChipGroup cgTag,
      @NonNull TextInputEditText etDescription, @NonNull LinearLayout linCheckRequiredEmployee,
      @NonNull LinearLayout linFlow, @NonNull LinearLayout linIncident,
      @NonNull LinearLayout linPlace, @NonNull LinearLayout linPriority,
      @NonNull LinearLayout linPriorityState, @NonNull LinearLayout linQuestionForm,
      @NonNull LinearLayout linState, @NonNull LinearLayout linTag,
      @NonNull LinearLayout linTaskCategory, @NonNull LinearLayout linTaskType,
      @NonNull Spinner spTaskType, @NonNull TextInputEditText teTaskName,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilTaskName,
      @NonNull TextView tvCheckRequiredEmployee, @NonNull TextView tvCheckRequiredEmployeeTitle,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvFlow,
      @NonNull TextView tvIncidentTitle, @NonNull TextView tvPlaceTitle,
      @NonNull TextView tvPriorityTitle, @NonNull TextView tvPriorityType,
      @NonNull TextView tvQuestionForm, @NonNull TextView tvStateTitle,
      @NonNull TextView tvStateType, @NonNull TextView tvTagTitle,
      @NonNull TextView tvTaskCategory, @NonNull TextView tvTaskNameTitle,
      @NonNull TextView tvTaskTypeTitle, @NonNull TextView tvTitleFlow,
      @NonNull TextView tvTitleQuestionForm, @NonNull TextView tvTitleTaskCategory) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // tested each view first.
    this.rootView = rootView;
    this.cbCheckRequired = cbCheckRequired;
    this.cbContinuous = cbContinuous;
    this.cgIncident = cgIncident;
    this.cgPlace = cgPlace;
    this.cgTag = cgTag;
    this.etDescription = etDescription;
    this.linCheckRequiredEmployee = linCheckRequiredEmployee;
    this.linFlow = linFlow;
    this.linIncident = linIncident;
    this.linPlace = linPlace;
    this.linPriority = linPriority;
    this.linPriorityState = linPriorityState;
    this.linQuestionForm = linQuestionForm;
    this.linState = linState;
    this.linTag = linTag;
    this.linTaskCategory = linTaskCategory;
    this.linTaskType = linTaskType;
    this.spTaskType = spTaskType;
    this.teTaskName = teTaskName;
    this.tilDescription = tilDescription;
    this.tilTaskName = tilTaskName;
    this.tvCheckRequiredEmployee = tvCheckRequiredEmployee;
    this.tvCheckRequiredEmployeeTitle = tvCheckRequiredEmployeeTitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFlow = tvFlow;
    this.tvIncidentTitle = tvIncidentTitle;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvPriorityType = tvPriorityType;
    this.tvQuestionForm = tvQuestionForm;
    this.tvStateTitle = tvStateTitle;
    this.tvStateType = tvStateType;
    this.tvTagTitle = tvTagTitle;
    this.tvTaskCategory = tvTaskCategory;
    this.tvTaskNameTitle = tvTaskNameTitle;
    this.tvTaskTypeTitle = tvTaskTypeTitle;
    this.tvTitleFlow = tvTitleFlow;
    this.tvTitleQuestionForm = tvTitleQuestionForm;
    this.tvTitleTaskCategory = tvTitleTaskCategory;
  }

  /**
   * Returns the root with its narrower ScrollView type, which the ViewBinding interface allows
   * through a covariant return.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentCreateTaskGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentCreateTaskGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the inflater build layout params for the root
    // from parent while returning the layout root itself; inflating with true would return parent
    // instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_create_task_general_info, parent, false);
    // Attaching happens here, after inflation and only when asked, so bind receives the same
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ScrollView holding all 39 ids. Lookups run in alphabetical order
   * of id and stop at the first miss, so the error always names the alphabetically first missing
   * id. For example, if cg_place and tv_flow are both absent, cb_check_required, cb_continuous and
   * cg_incident are found, id is set to cg_place, the block is left, and the message names
   * cg_place.
   */
  @NonNull
  public static FragmentCreateTaskGeneralInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The labelled block replaces a flag: any break skips the return and falls through to the
    // error code below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cb_check_required;
      CheckBox cbCheckRequired = rootView.findViewById(id);
      if (cbCheckRequired == null) {
        break missingId;
      }

      id = R.id.cb_continuous;
      CheckBox cbContinuous = rootView.findViewById(id);
      if (cbContinuous == null) {
        break missingId;
      }

      id = R.id.cg_incident;
      ChipGroup cgIncident = rootView.findViewById(id);
      if (cgIncident == null) {
        break missingId;
      }

      id = R.id.cg_place;
      ChipGroup cgPlace = rootView.findViewById(id);
      if (cgPlace == null) {
        break missingId;
      }

      id = R.id.cg_tag;
      ChipGroup cgTag = rootView.findViewById(id);
      if (cgTag == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.lin_check_required_employee;
      LinearLayout linCheckRequiredEmployee = rootView.findViewById(id);
      if (linCheckRequiredEmployee == null) {
        break missingId;
      }

      id = R.id.lin_flow;
      LinearLayout linFlow = rootView.findViewById(id);
      if (linFlow == null) {
        break missingId;
      }

      id = R.id.lin_incident;
      LinearLayout linIncident = rootView.findViewById(id);
      if (linIncident == null) {
        break missingId;
      }

      id = R.id.lin_place;
      LinearLayout linPlace = rootView.findViewById(id);
      if (linPlace == null) {
        break missingId;
      }

      id = R.id.lin_priority;
      LinearLayout linPriority = rootView.findViewById(id);
      if (linPriority == null) {
        break missingId;
      }

      id = R.id.lin_priority_state;
      LinearLayout linPriorityState = rootView.findViewById(id);
      if (linPriorityState == null) {
        break missingId;
      }

      id = R.id.lin_question_form;
      LinearLayout linQuestionForm = rootView.findViewById(id);
      if (linQuestionForm == null) {
        break missingId;
      }

      id = R.id.lin_state;
      LinearLayout linState = rootView.findViewById(id);
      if (linState == null) {
        break missingId;
      }

      id = R.id.lin_tag;
      LinearLayout linTag = rootView.findViewById(id);
      if (linTag == null) {
        break missingId;
      }

      id = R.id.lin_task_category;
      LinearLayout linTaskCategory = rootView.findViewById(id);
      if (linTaskCategory == null) {
        break missingId;
      }

      id = R.id.lin_task_type;
      LinearLayout linTaskType = rootView.findViewById(id);
      if (linTaskType == null) {
        break missingId;
      }

      id = R.id.sp_task_type;
      Spinner spTaskType = rootView.findViewById(id);
      if (spTaskType == null) {
        break missingId;
      }

      id = R.id.te_task_name;
      TextInputEditText teTaskName = rootView.findViewById(id);
      if (teTaskName == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_task_name;
      TextInputLayout tilTaskName = rootView.findViewById(id);
      if (tilTaskName == null) {
        break missingId;
      }

      id = R.id.tv_check_required_employee;
      TextView tvCheckRequiredEmployee = rootView.findViewById(id);
      if (tvCheckRequiredEmployee == null) {
        break missingId;
      }

      id = R.id.tv_check_required_employee_title;
      TextView tvCheckRequiredEmployeeTitle = rootView.findViewById(id);
      if (tvCheckRequiredEmployeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_incident_title;
      TextView tvIncidentTitle = rootView.findViewById(id);
      if (tvIncidentTitle == null) {
        break missingId;
      }

      id = R.id.tv_place_title;
      TextView tvPlaceTitle = rootView.findViewById(id);
      if (tvPlaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_priority_title;
      TextView tvPriorityTitle = rootView.findViewById(id);
      if (tvPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_priority_type;
      TextView tvPriorityType = rootView.findViewById(id);
      if (tvPriorityType == null) {
        break missingId;
      }

      id = R.id.tv_question_form;
      TextView tvQuestionForm = rootView.findViewById(id);
      if (tvQuestionForm == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = rootView.findViewById(id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_state_type;
      TextView tvStateType = rootView.findViewById(id);
      if (tvStateType == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_category;
      TextView tvTaskCategory = rootView.findViewById(id);
      if (tvTaskCategory == null) {
        break missingId;
      }

      id = R.id.tv_task_name_title;
      TextView tvTaskNameTitle = rootView.findViewById(id);
      if (tvTaskNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_type_title;
      TextView tvTaskTypeTitle = rootView.findViewById(id);
      if (tvTaskTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_flow;
      TextView tvTitleFlow = rootView.findViewById(id);
      if (tvTitleFlow == null) {
        break missingId;
      }

      id = R.id.tv_title_question_form;
      TextView tvTitleQuestionForm = rootView.findViewById(id);
      if (tvTitleQuestionForm == null) {
        break missingId;
      }

      id = R.id.tv_title_task_category;
      TextView tvTitleTaskCategory = rootView.findViewById(id);
      if (tvTitleTaskCategory == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeeded; the cast throws ClassCastException if the
      // root is not a ScrollView, and that check comes after the id checks rather than instead of
      // them.
      return new FragmentCreateTaskGeneralInfoBinding((ScrollView) rootView, cbCheckRequired,
          cbContinuous, cgIncident, cgPlace, cgTag, etDescription, linCheckRequiredEmployee,
          linFlow, linIncident, linPlace, linPriority, linPriorityState, linQuestionForm, linState,
          linTag, linTaskCategory, linTaskType, spTaskType, teTaskName, tilDescription, tilTaskName,
          tvCheckRequiredEmployee, tvCheckRequiredEmployeeTitle, tvDescriptionTitle, tvFlow,
          tvIncidentTitle, tvPlaceTitle, tvPriorityTitle, tvPriorityType, tvQuestionForm,
          tvStateTitle, tvStateType, tvTagTitle, tvTaskCategory, tvTaskNameTitle,
          tvTaskTypeTitle, tvTitleFlow, tvTitleQuestionForm, tvTitleTaskCategory);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable;
    // an id that cannot be resolved would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, so in the example above it ends in
    // id/cg_place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
