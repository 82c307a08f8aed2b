/*
 * Handles the response to the chat-session query. On HTTP 200 it parses data.employee.chatSessions
 * into ChatSession objects and drops some one-to-one sessions. It then either builds a
 * ChatSessionAdapter for the list or shows the empty label. A non-200 code or an exception shows a
 * warning dialog and logs the response message. A transport failure is reported, and the empty
 * label is shown. It writes fragment.chatSessions and fragment.sessionAdapter, which the click
 * listeners read.
 */
package app.chat.lastlist;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.chat.ChatMessage;
import com.bravofen.taskware.data.res.chat.ChatSession;
import com.bravofen.taskware.databinding.FragmentChatLastChatListBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;
import app.util.log.ErrorReporter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionsCallback implements Callback<JsonElement> {
    public final ChatLastChatListFragment fragment;

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // The spinner is stopped before anything else, so it stops on every path, including the
        // error paths.
        fragment.binding.swipeRefresh.setRefreshing(false);
        int statusCode = response.code();
        if (statusCode == 200) {
            try {
                Object body = response.body();
                FragmentChatLastChatListBinding binding;
                if (body != null) {
                    // The path is data, then employee, then chatSessions; a missing object along
                    // this path throws, and the catch block shows the exception message.
                    JsonArray sessionsArray = ((JsonElement) body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("employee").getAsJsonObject().getAsJsonArray("chatSessions");
                    // A null or empty array goes to the empty-state branch without touching
                    // fragment.chatSessions, so that field keeps the list from the previous load.
                    if (sessionsArray != null && sessionsArray.size() > 0) {
                        // Gson parses the array through the type token into a List of ChatSession,
                        // and the result replaces the fragment's list in place.
                        fragment.chatSessions = (List) AppUtil.fromJsonWithDateFormats(sessionsArray, new com.google.gson.reflect.TypeToken<List<ChatSession>>() {}.getType());
                        List<ChatSession> chatSessions = fragment.chatSessions;
                        if (chatSessions == null) {
                            binding = fragment.binding;
                        } else {
                            // One-to-one sessions are dropped when they have no messages or contain
                            // a message whose sender and receiver are both the current employee
                            Iterator<ChatSession> iterator = chatSessions.iterator();
                            // The label lets the inner message scan run continue l1, which moves
                            // to the next session and so keeps the current one.
                            l1: while (iterator.hasNext()) {
                                ChatSession session = iterator.next();
                                Boolean isGroup = session.isGroupChat();
                                // Boolean.FALSE.equals means group sessions and sessions whose
                                // flag is null are never removed here.
                                if (Boolean.FALSE.equals(isGroup)) {
                                    List<ChatMessage> chatMessages = session.getChatMessages();
                                    if (!ControlUtil.isNullData(chatMessages)) {
                                        Iterator<ChatMessage> iterator1 = chatMessages.iterator();
                                        ChatMessage message;
                                        do {
                                            // Reaching the end of the messages without a
                                            // self-addressed one keeps the session.
                                            if (!iterator1.hasNext()) {
                                                continue l1;
                                            }
                                            message = iterator1.next();
                                        } while (!message.getReceiver().getId().equals(fragment.employee.getId())
                                                || !message.getSender().getId().equals(fragment.employee.getId()));
                                    }
                                    // Iterator.remove is used because the list is being iterated;
                                    // removing through the list would throw
                                    // ConcurrentModificationException. For example, messages [me
                                    // to other, me to me] remove the session, while [me to other,
                                    // other to me] keep it.
                                    iterator.remove();
                                }
                            }
                            // Filtering can empty the list; in that case control falls through to
                            // the empty-state lines below.
                            if (!ControlUtil.isNullData(fragment.chatSessions)) {
                                fragment.binding.lvChatLastMessages.setVisibility(View.VISIBLE);
                                fragment.binding.tvEmptyList.setVisibility(View.GONE);
                                // A new adapter is built on each response from the same list
                                // object the fragment holds, so adapter rows and
                                // SessionItemClickListener positions match.
                                fragment.sessionAdapter = new app.adapter.ChatSessionAdapter(fragment.chatSessions, fragment);
                                fragment.binding.lvChatLastMessages.setAdapter(fragment.sessionAdapter);
                                // This return skips the empty-state lines and the error logging
                                // below.
                                return;
                            }
                            binding = fragment.binding;
                        }
                    } else {
                        binding = fragment.binding;
                    }
                } else {
                    binding = fragment.binding;
                }
                // Reached for a null body, a missing or empty array, a null parse result, or a
                // list emptied by the filter.
                binding.lvChatLastMessages.setVisibility(View.GONE);
                binding.tvEmptyList.setVisibility(View.VISIBLE);
                // This return keeps the empty but successful case out of the error logging at the
                // end.
                return;
            } catch (Exception exception) {
                // After the warning, control falls through to the response-message logging below.
                exception.printStackTrace();
                DialogUtil.showWarning(fragment.listener, exception.getMessage());
            }
        } else {
            // The status code is formatted into the string resource, so the user sees which code
            // came back.
            DialogUtil.showWarning(fragment.listener, fragment.listener.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
        }
        // Reached only after a non-200 code or a caught exception.
        ErrorReporter.logError(ChatLastChatListFragment.TAG, response.message());
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable throwable) {
        // On a transport failure, the spinner stops and the empty label returns, but the list
        // stays hidden as loadChatSessions left it.
        ErrorReporter.reportError(ChatLastChatListFragment.TAG, throwable.getMessage(), throwable);
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.binding.tvEmptyList.setVisibility(View.VISIBLE);
        DialogUtil.showWarning(fragment.listener, throwable.getMessage());
    }

    public SessionsCallback(ChatLastChatListFragment fragment) {
        this.fragment = fragment;
    }
}
