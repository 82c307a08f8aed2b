/*
 * Shows a chat group's name, image, participant count and member list. The viewing employee is
 * appended to the group's employees before anything is displayed. Both objects come from intent
 * extras read in initArguments.
 */
package com.bravofen.taskware.activity.chat;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatGroup;
import com.bravofen.taskware.databinding.ActivityChatGroupDetailBinding;

import app.listeners.BaseActivity;
import app.adapter.EmployeeAdapter;

public class ChatGroupDetailActivity extends BaseActivity<ActivityChatGroupDetailBinding>{
    public static final String EXTRA_CHAT_GROUP = ChatGroupDetailActivity.class.getName() + "_EXTRA_CHAT_GROUP";
    public static final String EXTRA_EMPLOYEE = ChatGroupDetailActivity.class.getName() + "_EXTRA_EMPLOYEE";

    public Employee employee;
    public ChatGroup chatGroup;

    @Override
    public void initComponents() {
        // Adding the viewer first means both the count and the list include them: a group arriving
        // with 3 employees shows 4 participants.
        chatGroup.getEmployees().add(employee);
        binding.tvName.setText(chatGroup.getName());
        // A null or empty image URL falls back to the bundled group icon resource.
        Glide.with(this)
                .load(org.apache.commons.lang3.StringUtils.isNotEmpty(chatGroup.getImageURL()) ? chatGroup.getImageURL() : Integer.valueOf(R.drawable.ic_groups_black))
                .into(binding.ivProfile);
        binding.tvParticipants.setText(getString(R.string.participants_var, String.valueOf(chatGroup.getEmployees().size())));
        EmployeeAdapter employeeAdapter = new EmployeeAdapter(chatGroup.getEmployees(), getApplicationContext());
        binding.lvEmployees.setAdapter(employeeAdapter);
    }

    public ChatGroupDetailActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle extras) {
        employee = (Employee) getIntent().getSerializableExtra(EXTRA_EMPLOYEE);
        chatGroup = (ChatGroup) getIntent().getSerializableExtra(EXTRA_CHAT_GROUP);
    }
}
