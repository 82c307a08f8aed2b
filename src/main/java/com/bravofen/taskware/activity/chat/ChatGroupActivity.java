/*
 * Group chat screen for employee inside chatGroup. Intent extras supply the employee, the group
 * and an optional session id. initComponents clears messages and shows the group name, and
 * setupListeners sorts messages into a GroupChatAdapter and wires long-click, send and group-info
 * handlers. With a session id, onViewReady loads the group's messages through a GraphQL query, and
 * onStart attaches a Firestore listener on this employee's own message collection, which onStop
 * removes. submitIds reports seen message ids to the server.
 */
package com.bravofen.taskware.activity.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.req.IdsDTO;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.Chat;
import com.bravofen.taskware.data.res.chat.ChatGroup;
import com.bravofen.taskware.databinding.ActivityChatGroupBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.listeners.BaseActivity;
import app.chat.callback.ChatGroupSessionCallback;
import app.chat.callback.FirestoreGroupChatListener;
import app.chat.callback.GroupMembersTextTask;
import app.chat.callback.HideGroupProgressTask;
import app.chat.callback.LoadGroupImageTask;
import app.chat.callback.NoOpGroupEndlessListener;
import app.chat.callback.OpenGroupDetailClickListener;
import app.chat.callback.ReadStatusLongClickListener;
import app.chat.callback.SendGroupChatClickListener;
import app.chat.view.GroupChatAdapter;
import app.network.AppRepositories;
import app.network.RestApiClient;
import app.auth.SettingsPrefs;
import app.util.log.ErrorReporter;
import com.google.firebase.firestore.ListenerRegistration;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class ChatGroupActivity extends BaseActivity<ActivityChatGroupBinding> {
    public static final String tag = ChatGroupActivity.class.getName();
    public static final String EXTRA_EMPLOYEE = ChatGroupActivity.class.getName() + "_EXTRA_EMPLOYEE";
    public static final String EXTRA_CHAT_GROUP = ChatGroupActivity.class.getName() + "_EXTRA_CHAT_GROUP";
    public static final String EXTRA_CHAT_SESSION_ID = ChatGroupActivity.class.getName() + "_EXTRA_CHAT_SESSION_ID";

    public Employee employee;
    public ChatGroup chatGroup;
    public String sessionId;
    public boolean sessionRequested = false;
    public ListenerRegistration sessionListener;

    /**
     * Shared with the adapter created in setupListeners; it is cleared in initComponents and
     * sorted before binding.
     */
    public final List<Chat> messages = new ArrayList<>();

    @Override
    public void onViewReady() {
        // GroupMembersTextTask runs 3000 ms later on the main thread, whether or not a session id
        // was given.
        new Handler(Looper.getMainLooper()).postDelayed(new GroupMembersTextTask(this), 3000);
        if(sessionId != null) {
            showLoading();
            // The query asks for every group message with its sender and a status list per
            // attendee holding seen, delivered and timestamp; ChatGroupSessionCallback handles the
            // reply.
            new RestApiClient("https://account-server.example/")
                    .query(GraphQLQuery.build("chatSession(id: \"" + sessionId + "\") {" +
                                    "    chatGroup {" +
                                    "      chatGroupMessages {" +
                                    "        id" +
                                    "        sender {" +
                                    "          id" +
                                    "          firstName" +
                                    "          lastName" +
                                    "          image" +
                                    "        }" +
                                    "        content" +
                                    "        timestamp" +
                                    "        statusList {" +
                                    "          id" +
                                    "          attendee {" +
                                    "            id" +
                                    "            firstName" +
                                    "            lastName" +
                                    "            image" +
                                    "          }" +
                                    "          seen" +
                                    "          delivered" +
                                    "          timestamp" +
                                    "        }" +
                                    "      }" +
                                    "    }" +
                                    "  }")
                    , new ChatGroupSessionCallback(this));
        } else {
            // With no session there is nothing to load, so a posted task hides the progress view.
            binding.progress.linProgress.post(new HideGroupProgressTask(this));
        }
    }

    @Override
    public void setupListeners() {
        Collections.sort(messages);
        GroupChatAdapter adapter = new GroupChatAdapter(this, messages);
        // employee must be set by initArguments, because its id is passed to the adapter as
        // myUserId.
        adapter.myUserId = employee.getId();
        binding.lvChat.setCommentEndlessListViewListener(NoOpGroupEndlessListener.instance);
        binding.lvChat.setAdapter(adapter);
        // Long-clicking a message goes to ReadStatusLongClickListener, and tapping the group info
        // bar goes to OpenGroupDetailClickListener.
        binding.lvChat.setOnItemLongClickListener(new ReadStatusLongClickListener(this));
        binding.tvAddText.setOnClickListener(new SendGroupChatClickListener(this));
        binding.linGroupInfo.setOnClickListener(new OpenGroupDetailClickListener(this));
    }

    @Override
    public void initComponents() {
        statusText = binding.progress.tvProgressTitle;
        container = binding.progress.flLottie;
        bottomContainer = binding.progress.linProgress;
        messages.clear();
        binding.tvName.setText(chatGroup.getName());
        binding.civProfileImage.post(new LoadGroupImageTask(this));
    }

    @Override
    public void initArguments(Bundle extras) {
        employee = (Employee) getIntent().getSerializableExtra(EXTRA_EMPLOYEE);
        chatGroup = (ChatGroup) getIntent().getSerializableExtra(EXTRA_CHAT_GROUP);
        sessionId = getIntent().getStringExtra(EXTRA_CHAT_SESSION_ID);
    }

    /**
     * Skips an empty id list; otherwise it sends the ids through markGroupMessagesSeen. Unlike the
     * one-to-one screen, no loading view is shown or hidden. A non-200 reply shows a warning with
     * the HTTP code and logs the response message. A failure is reported with its throwable and
     * shown to the user.
     */
    public final void submitIds(final IdsDTO model) {
        if(model.getIds().size() > 0) {
            new RestApiClient("https://account-server.example/").api.markGroupMessagesSeen(model).enqueue(new Callback<ApiResponse<Integer>>() {
                @Override
                public void onResponse(Call<ApiResponse<Integer>> call, retrofit2.Response<ApiResponse<Integer>> result) {
                    int code = result.code();
                    if(code != HttpURLConnection.HTTP_OK) {
                        DialogUtil.showWarning(ChatGroupActivity.this, getString(R.string.server_doesnt_respond_please_again_try, code));
                        ErrorReporter.logError(tag, result.message());
                    }
                }
                @Override
                public void onFailure(Call<ApiResponse<Integer>> call, Throwable t) {
                    ErrorReporter.reportError(tag, t.getMessage(), t);
                    DialogUtil.showWarning(ChatGroupActivity.this, t.getMessage());
                }
            });
        }
    }

    public final void listenToMessages() {
        // Listens to
        // organization/{organizationId}/chatGroupMessages/{groupId}/receivers/{employeeId}/messages,
        // so each receiver has its own message collection. Both chatGroup and employee must be
        // set. The registration is kept for onStop.
        sessionListener = AppRepositories.instance.accountDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("chatGroupMessages").document(chatGroup.getId()).collection("receivers").document(employee.getId()).collection("messages").addSnapshotListener(new FirestoreGroupChatListener(this));
    }

    public ChatGroupActivity() {
        super(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening starts only when a session id was passed, although the listened path is built
        // from the group and employee ids. The null check avoids attaching twice.
        if(sessionId != null && sessionListener == null) {
            sessionRequested = true;
            listenToMessages();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing and clearing the registration lets the next onStart attach a new one.
        if(sessionListener != null) {
            sessionListener.remove();
            sessionListener = null;
        }
    }
}
