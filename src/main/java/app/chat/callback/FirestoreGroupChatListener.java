/*
 * Listens to a Firestore query of group chat messages for ChatGroupActivity. Unless
 * sessionRequested is set, each added document becomes a Chat whose id is the Firestore document
 * id. That Chat is matched to a group member by sender id, its id is submitted, and it is appended
 * to the list view. Modified and removed changes only build local strings. sessionRequested is
 * cleared after each snapshot that arrives without error, so one setting suppresses exactly one
 * batch.
 */
package app.chat.callback;

import app.taskware.util.AppUtil;

import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.req.IdsDTO;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.Chat;
import com.bravofen.taskware.data.res.chat.firestore.FirebaseChatMessage;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public final class FirestoreGroupChatListener implements EventListener<QuerySnapshot> {

    public final ChatGroupActivity activity;

    public FirestoreGroupChatListener(ChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
    // On a listen error the method returns before clearing sessionRequested, so a set flag carries
    // over to the next snapshot.
    if (e != null) {
        String error = ChatGroupActivity.tag + " Listen failed. Error: " + e;
        DialogUtil.showWarning(activity, e.getMessage());
        return;
    }

    if (!activity.sessionRequested) {
        // Only changes since the previous snapshot are walked. On the first snapshot, Firestore
        // reports every existing document as added.
        for (DocumentChange document : snapshots.getDocumentChanges()) {
            // 0: added, 1: modified, 2: removed
            switch (document.getType().ordinal()) {
            case 0:
                QueryDocumentSnapshot querySnapshot = document.getDocument();
                FirebaseChatMessage chat = AppUtil.fromMap(querySnapshot.getData(),
                        FirebaseChatMessage.class
                );

                Chat chatObj = new Chat();
                chatObj.setId(querySnapshot.getId());
                chatObj.setText(chat.getContent());
                chatObj.setCreatedDateTime(chat.getTimestamp().toDate());

                // When the group has no members, or no member's id equals the sender id, the Chat
                // is added with no employee set.
                if (ControlUtil.isData(activity.chatGroup.getEmployees())) {
                    for (Employee sender : activity.chatGroup.getEmployees()) {
                        if (chat.getSender().getId().equals(sender.getId())) {
                            chatObj.setEmployee(sender);
                            break;
                        }
                    }
                }
                // Each added message id is submitted on its own, in a separate call per document.
                IdsDTO data = new IdsDTO();
                data.setIds(new ArrayList<String>());
                data.getIds().add(querySnapshot.getId());
                activity.submitIds(data);
                activity.binding.lvChat.addChat(chatObj);
                break;
            case 1:
                String modified = "Modified Message: " + document.getDocument().getData();
                break;
            case 2:
                String removed = "Removed Message: " + document.getDocument().getData();
                break;
            default:
            }
        }
    }
    activity.sessionRequested = false;
}
}
