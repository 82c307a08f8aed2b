/*
 * Handles a pick in the shared search dialog of the task's general info form; the int type chooses
 * which adapter holds the list and which task field the pick fills. Each case takes the item at
 * the clicked position and ignores null. If the item is already attached, it warns and leaves the
 * dialog open; otherwise it dismisses the dialog, stores the item on host.taskData and shows it.
 * Types 7, 8 and 9 show the pick as a single removable chip, and types 0, 11, 12 and 13 set a text
 * view.
 */
package app.task.create;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import app.util.StringHelper;
import com.bravofen.taskware.R;
import app.adapters.EmployeeAdapter;
import app.adapters.EventTypeAdapter;
import app.adapters.FlowAdapter;
import app.adapters.PlaceAdapter;
import app.adapters.QuestionFormAdapter;
import app.adapters.TagAdapter;
import app.adapters.TaskCategoryAdapter;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.data.res.Flow;
import com.bravofen.taskware.data.res.Place;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.questionform.QuestionForm;
import com.bravofen.taskware.data.res.task.TaskCategory;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import app.taskware.util.AppUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {
	public final TaskGeneralInfoFragment host;
	public final int type;
	public final androidx.appcompat.app.AlertDialog dialog;
	public final DialogSearchDataBinding binding;
	/**
	 * Must be the adapter subtype that matches type, since each case casts it; a mismatch throws
	 * ClassCastException.
	 */
	public final ArrayAdapter adapter;

	public SearchResultClickListener(TaskGeneralInfoFragment host, int type, androidx.appcompat.app.AlertDialog dialog, DialogSearchDataBinding binding, ArrayAdapter adapter) {
		this.host = host;
		this.type = type;
		this.dialog = dialog;
		this.binding = binding;
		this.adapter = adapter;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		TaskGeneralInfoFragment host = this.host;
		// An item counts as already attached when its id matches the one already set on the task
		switch (this.type) {
			// Type 0 is employee selection, the value SelectEmployeeClickListener passes to
			// showSearchDialog together with the employee adapter.
			case 0: {
				LinearLayout lnMain = this.binding.lnMain;
				// position indexes the adapter's list directly, so it must line up with the rows
				// the dialog shows.
				Employee employee = ((EmployeeAdapter) this.adapter).employees.get(position);
				if (employee != null) {
					if (host.taskData.getCheckedEmployee() != null
							&& host.taskData.getCheckedEmployee().getId().equals(employee.getId())) {
						DialogUtil.showSnackBarBlue(host.listener, lnMain, R.string.already_attached);
					} else {
						this.dialog.dismiss();
						host.taskData.setCheckedEmployee(employee);
						// The display text comes from StringHelper.joinFields with a single space
						// as the separator.
						String employeeName = StringHelper.joinFields(employee, new StringBuilder(), " ");
						host.binding.tvCheckRequiredEmployee.setText(employeeName);
					}
				}
				break;
			}
			case 7: {
				LinearLayout lnMain = this.binding.lnMain;
				ChipGroup cgTag = host.binding.cgTag;
				Tag tag = ((TagAdapter) this.adapter).tags.get(position);
				if (tag != null) {
					if (host.taskData.getTag() != null && host.taskData.getTag().getId().equals(tag.getId())) {
						DialogUtil.showSnackBarBlue(host.listener, lnMain, R.string.already_attached);
					} else {
						this.dialog.dismiss();
						host.taskData.setTag(tag);
						Chip chip = AppUtil.createChip(this.dialog.getContext(), tag.getName());
						// The close icon is wired to TagChipListener, which gets the group and the
						// chip it acts on.
						chip.setOnCloseIconClickListener(new TagChipListener(host, cgTag, chip));
						// Clearing the group first keeps at most one tag chip shown, in line with
						// the single tag stored on taskData.
						cgTag.removeAllViews();
						cgTag.addView(chip);
					}
				}
				break;
			}
			case 8: {
				LinearLayout lnMain = this.binding.lnMain;
				ChipGroup cgPlace = host.binding.cgPlace;
				Place place = ((PlaceAdapter) this.adapter).places.get(position);
				if (place != null) {
					if (host.taskData.getPlace() != null && host.taskData.getPlace().getId().equals(place.getId())) {
						DialogUtil.showSnackBarBlue(host.listener, lnMain, R.string.already_attached);
					} else {
						this.dialog.dismiss();
						host.taskData.setPlace(place);
						Chip chip = AppUtil.createChip(this.dialog.getContext(), place.getName());
						chip.setOnCloseIconClickListener(new PlaceChipRemover(host, cgPlace, chip));
						// Same single chip rule for place: old chips are removed before the new
						// one is added.
						cgPlace.removeAllViews();
						cgPlace.addView(chip);
					}
				}
				break;
			}
			case 9: {
				LinearLayout lnMain = this.binding.lnMain;
				ChipGroup cgIncident = host.binding.cgIncident;
				EventType eventType = ((EventTypeAdapter) this.adapter).events.get(position);
				if (eventType != null) {
					if (host.taskData.getEventType() != null
							&& host.taskData.getEventType().getId().equals(eventType.getId())) {
						DialogUtil.showSnackBarBlue(host.listener, lnMain, R.string.already_attached);
					} else {
						this.dialog.dismiss();
						host.taskData.setEventType(eventType);
						Chip chip = AppUtil.createChip(this.dialog.getContext(), eventType.getName());
						chip.setOnCloseIconClickListener(new EventTypeChipRemover(host, cgIncident, chip));
						// Same single chip rule for event type, shown in the incident chip group.
						cgIncident.removeAllViews();
						cgIncident.addView(chip);
					}
				}
				break;
			}
			case 11: {
				LinearLayout lnMain = this.binding.lnMain;
				QuestionForm form = ((QuestionFormAdapter) this.adapter).forms.get(position);
				if (form != null) {
					if (host.taskData.getQuestionForm() != null
							&& host.taskData.getQuestionForm().getId().equals(form.getId())) {
						// Cases 11, 12 and 13 warn with a red snackbar, where cases 0, 7, 8 and 9
						// use blue.
						DialogUtil.showSnackBarRed(host.listener, lnMain, R.string.already_attached);
						// Breaking here skips the dismiss and the update, so the dialog stays open
						// for another pick.
						break;
					}
					this.dialog.dismiss();
					host.taskData.setQuestionForm(form);
					host.binding.tvQuestionForm.setText(form.getName());
				}
				break;
			}
			case 12: {
				LinearLayout lnMain = this.binding.lnMain;
				TaskCategory category = ((TaskCategoryAdapter) this.adapter).categories.get(position);
				if (category != null) {
					if (host.taskData.getCategory() != null
							&& host.taskData.getCategory().getId().equals(category.getId())) {
						DialogUtil.showSnackBarRed(host.listener, lnMain, R.string.already_attached);
						break;
					}
					this.dialog.dismiss();
					host.taskData.setCategory(category);
					host.binding.tvTaskCategory.setText(category.getName());
				}
				break;
			}
			case 13: {
				LinearLayout lnMain = this.binding.lnMain;
				Flow flow = ((FlowAdapter) this.adapter).flows.get(position);
				if (flow != null) {
					if (host.taskData.getFlow() != null && host.taskData.getFlow().getId().equals(flow.getId())) {
						DialogUtil.showSnackBarRed(host.listener, lnMain, R.string.already_attached);
						break;
					}
					this.dialog.dismiss();
					host.taskData.setFlow(flow);
					host.binding.tvFlow.setText(flow.getName());
				}
				break;
			}
			// Any other type value does nothing, so the dialog stays open.
			default:
				break;
		}
	}
}
