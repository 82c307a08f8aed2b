/*
 * Lists the chat groups of the given employee so that one can be picked. onViewReady calls
 * loadChatGroups, which sets the swipe-refresh view to refreshing, hides the empty-list text and
 * the expandable list, and sends a GraphQL query whose reply goes to ChatNewEmployeeCallback.
 * Refresh gestures go to ChatNewRefreshListener and child clicks in the list go to
 * ChatSessionClickListener. employee and chatSession are read from intent extras.
 */
package com.bravofen.taskware.activity.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatGroup;
import com.bravofen.taskware.data.res.chat.ChatSessionGroup;
import com.bravofen.taskware.databinding.ActivityChatNewBinding;

import app.listeners.BaseActivity;
import app.chat.callback.ChatNewEmployeeCallback;
import app.chat.callback.ChatNewRefreshListener;
import app.chat.callback.ChatSessionClickListener;
import app.network.RestApiClient;

import java.util.ArrayList;
import java.util.List;

public class ChatNewActivity extends BaseActivity<ActivityChatNewBinding> {
    public static final String tag = ChatNewActivity.class.getName();
    public static final String EXTRA_EMPLOYEE = ChatNewActivity.class.getName() + "_EXTRA_EMPLOYEE";
    public static final String EXTRA_CHAT_SESSION = ChatNewActivity.class.getName() + "_EXTRA_CHAT_SESSION";

    public Employee employee;
    public ChatSessionGroup chatSession;
    public List<ChatGroup> chatGroups = new ArrayList<>();

    @Override
    public void onViewReady() {
        loadChatGroups();
    }

    @Override
    public void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(new ChatNewRefreshListener(this));
        binding.elvChatEmployee.setOnChildClickListener(new ChatSessionClickListener(this));
    }

    @Override
    public void initComponents() {
        statusText = binding.progress.tvProgressTitle;
        container = binding.progress.flLottie;
        bottomContainer = binding.progress.linProgress;
        binding.includeTopToolbar.tvHeaderName.setText(getString(R.string.subtitle_choose_person));
        binding.includeTopToolbar.ivTopBarMenu.setVisibility(View.GONE);
        binding.includeTopToolbar.ibPasswordToPin.setVisibility(View.GONE);
        // The empty-list text starts visible, and loadChatGroups hides it again while a request is
        // running.
        binding.tvEmptyList.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
    }

    @Override
    public void initArguments(Bundle extras) {
        employee = (Employee) getIntent().getSerializableExtra(EXTRA_EMPLOYEE);
        chatSession = (ChatSessionGroup) getIntent().getSerializableExtra(EXTRA_CHAT_SESSION);
    }

    public final void loadChatGroups() {
        // The empty text and the list are both hidden during the request, so the refresh spinner
        // is the only content until something else makes them visible.
        binding.swipeRefresh.setRefreshing(true);
        binding.tvEmptyList.setVisibility(View.INVISIBLE);
        binding.elvChatEmployee.setVisibility(View.INVISIBLE);
        // The query selects the employee's name and, for each chat group, its id, name, image URL
        // and members. employee must already be set by initArguments, because its id is placed in
        // the query.
        new RestApiClient("https://account-server.example/")
                .query(GraphQLQuery.build("employee(id:\"" + employee.getId() + "\") {" +
                                "    firstName" +
                                "    lastName" +
                                "    chatGroups {" +
                                "      id" +
                                "      name" +
                                "      imageURL" +
                                "      employees {" +
                                "        id" +
                                "        firstName" +
                                "        lastName" +
                                "        image" +
                                "      }" +
                                "    }" +
                                "  }")
                , new ChatNewEmployeeCallback(this));
    }

    public ChatNewActivity() {
        super(true);
    }
}
