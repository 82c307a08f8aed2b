/*
 * One-to-one chat screen between employee and chatEmployee, optionally inside an existing session.
 * initArguments reads both employees and the session id from intent extras. initComponents clears
 * messages and shows the other person's name, and setupListeners sorts messages and binds them to
 * a ChatAdapter. With a session id, onViewReady fetches the session through a GraphQL query, and
 * onStart attaches a Firestore snapshot listener that onStop removes, so live updates arrive only
 * between onStart and onStop.
 */
package com.bravofen.taskware.activity.chat;

import android.os.Bundle;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.req.IdsDTO;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.Chat;
import com.bravofen.taskware.databinding.ActivityChatBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.listeners.BaseActivity;
import app.chat.callback.ChatSessionCallback;
import app.chat.callback.FirestoreChatListener;
import app.chat.callback.HideProgressTask;
import app.chat.callback.LoadProfileImageTask;
import app.chat.callback.NoOpEndlessListener;
import app.chat.callback.SendChatClickListener;
import app.chat.view.ChatAdapter;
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

public class ChatActivity extends BaseActivity<ActivityChatBinding> {
    /**
     * The extra keys are prefixed with ChatNewActivity's class name, so senders must use these
     * constants for initArguments to find the values.
     */
    public static final String tag = ChatNewActivity.class.getName();
    public static final String EXTRA_EMPLOYEE = ChatNewActivity.class.getName() + "_EXTRA_EMPLOYEE";
    public static final String EXTRA_CHAT_EMPLOYEE = ChatNewActivity.class.getName() + "_EXTRA_CHAT_EMPLOYEE";
    public static final String EXTRA_CHAT_SESSION_ID = ChatNewActivity.class.getName() + "_EXTRA_CHAT_SESSION_ID";

    /**
     * This screen's messages; initComponents clears it.
     */
    public final List<Chat> messages = new ArrayList<>();

    public Employee employee;
    public Employee chatEmployee;
    public String sessionId;
    /**
     * Becomes true when onStart begins listening to the session; nothing in this class sets it
     * back.
     */
    public boolean sessionRequested = false;


    @Override
    public void onViewReady() {
        // Without a session id there is nothing to load, so a task posted to the progress view
        // hides it instead of running a query.
        if(sessionId != null) {
            showLoading();
            // The query asks for the session's unseen count and, for each message, its id, seen
            // flag, sender, content and timestamp; ChatSessionCallback handles the reply.
            new RestApiClient("https://account-server.example/")
                    .query(GraphQLQuery.build("chatSession(id: \"" + sessionId + "\") {" +
                                    "    unseenMessageCount" +
                                    "    chatMessages {" +
                                    "      id" +
                                    "      seen" +
                                    "      sender {" +
                                    "        firstName" +
                                    "        id" +
                                    "        image" +
                                    "      }" +
                                    "      content" +
                                    "      timestamp" +
                                    "    }" +
                                    "  }")
                    , new ChatSessionCallback(this));
        } else {
            binding.progress.linProgress.post(new HideProgressTask(this));
        }
    }

    @Override
    public void setupListeners() {
        // Sorting uses Chat's natural ordering and happens before the adapter is built. employee
        // must already be set by initArguments, because its id is passed to the adapter as
        // myUserId.
        Collections.sort(messages);
        ChatAdapter adapter = new ChatAdapter(this, messages);
        adapter.myUserId = employee.getId();
        binding.lvChat.setCommentEndlessListViewListener(NoOpEndlessListener.instance);
        binding.lvChat.setAdapter(adapter);
        binding.tvAddText.setOnClickListener(new SendChatClickListener(this));
    }

    @Override
    public void initComponents() {
        statusText = binding.progress.tvProgressTitle;
        container = binding.progress.flLottie;
        bottomContainer = binding.progress.linProgress;
        messages.clear();
        // The shown name is first and last name joined by one space. The profile image load is
        // posted to the image view rather than run inline.
        String name = chatEmployee.getFirstName() + " " + chatEmployee.getLastName();
        binding.tvFullName.setText(name);
        binding.civProfileImage.post(new LoadProfileImageTask(this));
    }

    /**
     * Does nothing for an empty id list. Otherwise it shows loading and sends the ids through
     * markChatMessagesSeen, and both callbacks hide loading again. A non-200 reply shows a warning
     * with the HTTP code and logs the response message. A network failure is reported with its
     * throwable and its message is shown to the user.
     */
    public final void submitIds(final IdsDTO model) {
        if(model.getIds().size() > 0) {
            showLoading();
            new RestApiClient("https://account-server.example/").api.markChatMessagesSeen(model).enqueue(new Callback<ApiResponse<Integer>>() {
                @Override
                public void onResponse(Call<ApiResponse<Integer>> call, retrofit2.Response<ApiResponse<Integer>> result) {
                    hideLoading();
                    int code = result.code();
                    if(code != HttpURLConnection.HTTP_OK) {
                        DialogUtil.showWarning(ChatActivity.this, getString(R.string.server_doesnt_respond_please_again_try, code));
                        ErrorReporter.logError(tag, result.message());
                    }
                }
                @Override
                public void onFailure(Call<ApiResponse<Integer>> call, Throwable t) {
                    ErrorReporter.reportError(tag, t.getMessage(), t);
                    hideLoading();
                    DialogUtil.showWarning(ChatActivity.this, t.getMessage());
                }
            });
        }
    }

    public ListenerRegistration sessionListener;

    /**
     * Stores the id and attaches a snapshot listener on
     * organization/{organizationId}/chatSessions/{id}. The registration is kept so that onStop can
     * remove it.
     */
    public final void listenToSession(String id) {
        sessionId = id;
        sessionListener = AppRepositories.instance.accountDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("chatSessions").document(sessionId).addSnapshotListener(new FirestoreChatListener(this));
    }

    public ChatActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle extras) {
        employee = (Employee) getIntent().getSerializableExtra(EXTRA_EMPLOYEE);
        chatEmployee = (Employee) getIntent().getSerializableExtra(EXTRA_CHAT_EMPLOYEE);
        sessionId = getIntent().getStringExtra(EXTRA_CHAT_SESSION_ID);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking sessionListener for null keeps a second listener from being attached while one
        // is still registered.
        if(sessionId != null && sessionListener == null) {
            sessionRequested = true;
            listenToSession(sessionId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing and clearing the registration lets the next onStart attach a fresh listener.
        if(sessionListener != null) {
            sessionListener.remove();
            sessionListener = null;
        }
    }
}
