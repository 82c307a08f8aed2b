/*
 * The chat paths of the local server (part of the local replacement of the app's servers): one-to-one
 * and group messages and their "seen" calls. A message is kept (so chatSession / employee.chatSessions
 * queries return it) and, as the real back end does, lands in Firestore: a one-to-one message as the
 * session's document organization/{org}/chatSessions/{sessionId}, a group message under
 * chatGroupMessages/{group}/receivers/{member}/messages/{messageId} for every member but the sender (whose
 * screen adds his own message from the answer).
 */
package taskware.server;

import com.google.gson.JsonObject;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import taskware.server.TaskwareServer.HttpError;
import taskware.server.TaskwareServer.Response;

final class ChatApi {

    private final ServerData data;
    private final RestApi.Caller caller;

    ChatApi(ServerData data, RestApi.Caller caller) {
        this.data = data;
        this.caller = caller;
    }

    /** POST chat/messages {content, receiver}: answers the session id (201). */
    Response message(JsonObject dto) {
        String receiverId = RestApi.text(dto, "receiver");
        String content = RestApi.text(dto, "content");
        if (receiverId == null || content == null || content.trim().isEmpty()) {
            throw new HttpError(400, "receiver and content are required");
        }
        Map<String, Object> receiver = data.get("employee", receiverId);
        if (receiver == null) {
            throw new HttpError(400, "no employee " + receiverId);
        }
        Date now = new Date();
        Map<String, Object> session;
        synchronized (data) {
            List<Map<String, Object>> sessions = data.find("chatSession", s -> !ServerData.bool(s.get("isGroupChat"))
                    && pair(s, caller.id, receiverId));
            if (sessions.isEmpty()) {
                session = new LinkedHashMap<>();
                session.put("id", ServerData.newId());
                session.put("organizationId", caller.organizationId);
                session.put("owner", caller.id);
                session.put("attendee", receiverId);
                session.put("isGroupChat", false);
                data.put("chatSession", session);
            } else {
                session = sessions.get(0);
            }
            session.put("updatedDateTime", ServerData.formatMillis(now));
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", ServerData.newId());
        message.put("session", session.get("id"));
        message.put("sender", caller.id);
        message.put("receiver", receiverId);
        message.put("content", content);
        message.put("seen", false);
        message.put("timestamp", ServerData.formatMillis(now));
        data.put("chatMessage", message);

        Map<String, Object> document = new LinkedHashMap<>();
        document.put("id", message.get("id"));
        document.put("timestamp", now);
        document.put("sender", person(caller.employee));
        document.put("receiver", person(receiver));
        document.put("content", content);
        data.firestore.write(orgPath() + "/chatSessions/" + session.get("id"), document, false);
        return Response.wrapped(201, session.get("id"));
    }

    /** PUT chat/messages/seen {ids}: marks the caller's received messages seen; answers how many changed. */
    Response messagesSeen(JsonObject dto) {
        List<String> ids = ids(dto);
        int changed = 0;
        synchronized (data) {
            for (String id : ids) {
                Map<String, Object> message = data.get("chatMessage", id);
                if (message != null && caller.id.equals(ServerData.str(message.get("receiver")))
                        && !ServerData.bool(message.get("seen"))) {
                    message.put("seen", true);
                    message.put("seenDateTime", ServerData.formatMillis(new Date()));
                    changed++;
                }
            }
        }
        return Response.wrapped(200, changed);
    }

    /** POST chat/group-messages {chatGroup, content}: answers the new message's id (201). */
    Response groupMessage(JsonObject dto) {
        String groupId = RestApi.text(dto, "chatGroup");
        String content = RestApi.text(dto, "content");
        if (groupId == null || content == null || content.trim().isEmpty()) {
            throw new HttpError(400, "chatGroup and content are required");
        }
        Map<String, Object> group = data.get("chatGroup", groupId);
        if (group == null) {
            throw new HttpError(404, "no chat group " + groupId);
        }
        List<String> members = ServerData.ids(group.get("employees"));
        if (!members.contains(caller.id)) {
            throw new HttpError(403, "not a member of the group");
        }
        Date now = new Date();
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", ServerData.newId());
        message.put("chatGroup", groupId);
        message.put("sender", caller.id);
        message.put("content", content);
        message.put("timestamp", ServerData.formatMillis(now));
        data.put("chatGroupMessage", message);
        for (String member : members) {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("id", ServerData.newId());
            status.put("chatGroupMessage", message.get("id"));
            status.put("attendee", member);
            status.put("delivered", true);
            status.put("seen", member.equals(caller.id));
            status.put("timestamp", ServerData.formatMillis(now));
            data.put("chatGroupMessageStatus", status);
        }
        groupSession(groupId, now);
        Map<String, Object> sender = person(caller.employee);
        for (String member : members) {
            if (member.equals(caller.id)) {
                continue;
            }
            Map<String, Object> receiver = data.get("employee", member);
            Map<String, Object> document = new LinkedHashMap<>();
            document.put("id", message.get("id"));
            document.put("timestamp", now);
            document.put("sender", sender);
            document.put("receiver", receiver == null ? null : person(receiver));
            document.put("content", content);
            data.firestore.write(orgPath() + "/chatGroupMessages/" + groupId + "/receivers/" + member + "/messages/"
                    + message.get("id"), document, false);
        }
        return Response.wrapped(201, message.get("id"));
    }

    /** PUT chat/group-messages/seen {ids}: the caller has seen those group messages. */
    Response groupSeen(JsonObject dto) {
        List<String> ids = ids(dto);
        int changed = 0;
        synchronized (data) {
            for (Map<String, Object> status : data.find("chatGroupMessageStatus",
                    s -> ids.contains(ServerData.str(s.get("chatGroupMessage"))) && caller.id.equals(ServerData.str(s.get("attendee"))))) {
                if (!ServerData.bool(status.get("seen"))) {
                    status.put("seen", true);
                    status.put("timestamp", ServerData.formatMillis(new Date()));
                    changed++;
                }
            }
        }
        return Response.wrapped(200, changed);
    }

    private Map<String, Object> groupSession(String groupId, Date now) {
        synchronized (data) {
            List<Map<String, Object>> sessions = data.find("chatSession", s -> groupId.equals(Queries.first(s.get("chatGroup"))));
            Map<String, Object> session;
            if (sessions.isEmpty()) {
                session = new LinkedHashMap<>();
                session.put("id", ServerData.newId());
                session.put("organizationId", caller.organizationId);
                session.put("owner", caller.id);
                session.put("isGroupChat", true);
                session.put("chatGroup", groupId);
                data.put("chatSession", session);
            } else {
                session = sessions.get(0);
            }
            session.put("updatedDateTime", ServerData.formatMillis(now));
            return session;
        }
    }

    private static boolean pair(Map<String, Object> session, String a, String b) {
        String owner = Queries.first(session.get("owner"));
        String attendee = Queries.first(session.get("attendee"));
        return (a.equals(owner) && b.equals(attendee)) || (b.equals(owner) && a.equals(attendee));
    }

    private static List<String> ids(JsonObject dto) {
        if (!dto.has("ids") || !dto.get("ids").isJsonArray()) {
            throw new HttpError(400, "ids are required");
        }
        return TaskApi.strings(dto.getAsJsonArray("ids"));
    }

    private String orgPath() {
        return "account/default/organization/" + caller.organizationId;
    }

    static Map<String, Object> person(Map<String, Object> employee) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", employee.get("id"));
        person.put("firstName", employee.get("firstName"));
        person.put("lastName", employee.get("lastName"));
        person.put("image", employee.get("image"));
        return person;
    }
}
