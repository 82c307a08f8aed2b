/*
 * Fills the new-chat screen with the current employee's chat groups. A 200 reply is read as
 * data.employee.chatGroups and converted into the activity's chatGroups; the current employee is
 * removed from each group's member list and the remaining members are sorted. The expandable list
 * is then given a ChatGroupListAdapter over those groups, and the empty-list label is made visible
 * when the reply holds no usable groups, the body or array is missing, or the request fails
 * outright. The pull-to-refresh spinner is stopped on every reply and failure.
 */
package app.chat.callback;

import com.bravofen.taskware.R;
import android.view.View;

import com.bravofen.taskware.activity.chat.ChatNewActivity;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatGroup;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import app.adapter.ChatGroupListAdapter;
import app.taskware.util.AppUtil;
import app.util.log.ErrorReporter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Iterator;
import java.util.List;

public class ChatNewEmployeeCallback implements Callback<JsonElement> {

    public final ChatNewActivity activity;

    public ChatNewEmployeeCallback(ChatNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        activity.binding.swipeRefresh.setRefreshing(false);

        int statusCode = response.code();

        if (statusCode == 200) {
            if (response.body() != null) {
                JsonArray employeeElement = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("employee").getAsJsonArray("chatGroups");
                if (employeeElement != null) {
                    activity.chatGroups = (List<ChatGroup>) AppUtil.fromJsonWithDateFormats(employeeElement, new TypeToken<List<ChatGroup>>() {
                    }.getType());
                    if (activity.chatGroups != null) {
                        // Remove the current employee from every group
                        for (ChatGroup chatGroup : activity.chatGroups) {
                            if (chatGroup.getEmployees() != null) {
                                Iterator<Employee> iterator = chatGroup.getEmployees().iterator();
                                while (iterator.hasNext()) {
                                    // Members are matched by id through equals, so the current
                                    // employee is dropped even when the group holds a different
                                    // Employee object for them.
                                    if (iterator.next().getId().equals(activity.employee.getId()))
                                        iterator.remove();
                                }
                                // Sorting uses Employee's natural ordering, so Employee must be
                                // Comparable; groups with a null member list are left untouched.
                                java.util.Collections.sort(chatGroup.getEmployees());
                            }
                        }
                        // The list is shown unless ControlUtil.isNullData flags the groups, or
                        // there is exactly one group and its members are flagged. Example: with
                        // two groups the list is shown whatever their members; with one group it
                        // depends on that group's member list alone.
                        if (!ControlUtil.isNullData(activity.chatGroups) && (activity.chatGroups.size() != 1 || !ControlUtil.isNullData(activity.chatGroups.get(0).getEmployees()))) {
                            activity.binding.elvChatEmployee.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.tvEmptyList.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.binding.tvEmptyList.setVisibility(View.VISIBLE);
                    }

                    // The adapter is set in every branch that reaches here, including when
                    // chatGroups is null.
                    activity.binding.elvChatEmployee.setAdapter(new ChatGroupListAdapter(activity, activity.chatGroups));
                } else {
                    activity.binding.tvEmptyList.setVisibility(View.VISIBLE);
                }
            } else {
                activity.binding.tvEmptyList.setVisibility(View.VISIBLE);
            }

        } else {
            DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
            ErrorReporter.logError(ChatNewActivity.tag, response.message());
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable throwable) {
        ErrorReporter.reportError(ChatNewActivity.tag, throwable.getMessage(), throwable);
        activity.binding.swipeRefresh.setRefreshing(false);
        activity.binding.tvEmptyList.setVisibility(View.VISIBLE);
        DialogUtil.showWarning(activity, throwable.getMessage());
    }
}
