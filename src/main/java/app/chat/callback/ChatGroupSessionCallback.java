/*
 * Loads a group chat session from the server and refreshes the activity's message list with it. A
 * 200 reply is read as data.chatSession, converted to ChatSession, and each of its group messages
 * becomes a Chat carrying id, text, timestamp, sender and status list. The activity's messages are
 * replaced and sorted, the list is refreshed and scrolled to the bottom, and the ids of messages
 * the current employee has not yet seen are passed to submitIds. Other status codes warn and log;
 * transport failures warn and report.
 */
package app.chat.callback;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.req.IdsDTO;
import com.bravofen.taskware.data.res.chat.Chat;
import com.bravofen.taskware.data.res.chat.ChatGroupMessage;
import com.bravofen.taskware.data.res.chat.ChatGroupMessageStatus;
import com.bravofen.taskware.data.res.chat.ChatSession;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.view.listview.ChatGroupEndlessListView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import app.taskware.util.AppUtil;
import app.util.log.ErrorReporter;
import app.chat.view.GroupChatBottomScroller;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupSessionCallback implements Callback<JsonElement> {
    public final ChatGroupActivity activity;

    public ChatGroupSessionCallback(ChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        activity.hideLoading();

        int statusCode = response.code();

        if (statusCode == 200) {
            if (response.body() != null) {
                JsonElement chatSessionElement = response.body().getAsJsonObject().getAsJsonObject("data").get("chatSession");

                // When the reply has no chatSession member nothing is changed and no ids are
                // submitted; the loading indicator was already hidden above.
                if (chatSessionElement != null) {

                    ChatSession chatSession = (ChatSession) AppUtil.fromJsonWithDateFormats(chatSessionElement, new TypeToken<ChatSession>() {
                    }.getType());

                    List<Chat> messages = new ArrayList<>();
                    IdsDTO idsDTO = new IdsDTO();
                    idsDTO.setIds(new ArrayList<>());
                    // If parsing yields null, the activity's messages are still cleared and an
                    // empty id list is submitted.
                    if (chatSession != null) {
                        for (ChatGroupMessage groupMessage : chatSession.getChatGroup().getChatGroupMessages()) {
                            Chat message = new Chat();
                            message.setId(groupMessage.getId());
                            message.setText(groupMessage.getContent());
                            message.setCreatedDateTime(groupMessage.getTimestamp());
                            message.setEmployee(groupMessage.getSender());
                            message.setMessageStatuses(groupMessage.getStatusList());
                            messages.add(message);
                            // Collect the messages this employee has not seen yet
                            for (ChatGroupMessageStatus status : groupMessage.getStatusList()) {
                                // Only this employee's status counts, and break stops the scan
                                // once it is found unseen, so each message id is added at most
                                // once. Example: statuses for two attendees, with this employee's
                                // marked unseen, add the message id one time.
                                if (status.getAttendee().getId().equals(activity.employee.getId()))
                                    if (!status.isSeen()) {
                                        idsDTO.getIds().add(groupMessage.getId());
                                        break;
                                    }
                            }
                        }
                    }
                    activity.messages.clear();
                    activity.messages.addAll(messages);
                    java.util.Collections.sort(activity.messages);
                    ChatGroupEndlessListView lvChat = activity.binding.lvChat;
                    lvChat.removeHeaderView(null);
                    lvChat.adapter.notifyDataSetChanged();
                    // Posted so the scroll runs later on the UI thread rather than before the list
                    // has handled the data change.
                    lvChat.post(new GroupChatBottomScroller(lvChat));
                    activity.submitIds(idsDTO);
                }
            }
        } else {
            DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
            ErrorReporter.logError(ChatGroupActivity.tag, response.message());
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable throwable) {
        ErrorReporter.reportError(ChatGroupActivity.tag, throwable.getMessage(), throwable);
        activity.hideLoading();
        DialogUtil.showWarning(activity, throwable.getMessage());
    }
}
