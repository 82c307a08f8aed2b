package app.task.api;

import com.bravofen.taskware.data.entity.TaskQuestionCommentRES;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.req.IdsDTO;
import com.bravofen.taskware.data.req.TaskQuestionDTO;
import com.bravofen.taskware.data.req.TaskStateFlowDTO;
import com.bravofen.taskware.data.req.chat.ChatDTO;
import com.bravofen.taskware.data.req.chat.ChatGroupDTO;
import com.bravofen.taskware.data.req.incident.RecordIncidentDTO;
import com.bravofen.taskware.data.req.indoortracking.TrackDTO;
import com.bravofen.taskware.data.req.task.TaskAssignDTO;
import com.bravofen.taskware.data.req.task.TaskChangeStateDTO;
import com.bravofen.taskware.data.req.task.TaskCloneDTO;
import com.bravofen.taskware.data.req.task.TaskCommentDTO;
import com.bravofen.taskware.data.req.task.TaskCreateDTO;
import com.bravofen.taskware.data.req.task.TaskDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionCommentDTO;
import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.FirebaseAuthentication;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import g.n.e.q;

import java.util.UUID;

import m.g0;
import m.y;

import p.c0.a;
import p.c0.b;
import p.c0.c_2;
import p.c0.e_2;
import p.c0.h_2;
import p.c0.k_2;
import p.c0.l_2;
import p.c0.o_2;
import p.c0.p_2;
import p.c0.s;
import p.d_2;

public interface TaskApi {
    /**
     * A DELETE that carries a body with storageType, link and modelId. uploadStorage sends
     * storageType and modelId as well.
     */
    @h_2(
            method = "DELETE",
            path = "/api/v1/storage",
            hasBody = true
    )
    @e_2
    d_2<ApiResponse<String>> deleteStorage (
            @c_2("storageType") StorageType storageType,
            @c_2("link") String link,
            @c_2("modelId") String modelId
    );



    /**
     * Unlike the other calls, the reply is not wrapped in ApiResponse.
     */
    @o_2("/api/v1/query")
    @k_2({"Content-Type: application/json"})
    d_2<q> queryGraphQL(
            @a GraphQLQuery query
    );

    @o_2("/api/v1/task")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<UUID>> createTask(
            @a TaskCreateDTO task
    );

    @o_2("/api/v1/task/single_incident")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<UUID>> createSingleIncidentTask(
            @a TaskDTO task
    );

    /**
     * The Java parameter is named taskId, but its value fills the {taskWithGroupId} segment.
     */
    @o_2("/api/v1/task/assign/{taskWithGroupId}")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<String>> assignTask(
            @s("taskWithGroupId") String taskId,
            @a TaskAssignDTO assignDTO
    );

    @o_2("/api/v1/task/cloneProgress/{id}")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<String>> cloneProgress(
            @s("id") String id,
            @a TaskCloneDTO task
    );

    @o_2("/api/v1/task/clone/{id}")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<String>> cloneTask(
            @s("id") String id,
            @a TaskCloneDTO task
    );

    /**
     * The body comes before the path id here, the opposite of assignTask, so argument order
     * matters at call sites.
     */
    @p_2("/api/v1/task/{id}")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<UUID>> updateTask(
            @a TaskDTO task,
            @s("id") String id
    );

    @p_2("/api/v1/task/{task}/changeStateFlow")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<Boolean>> changeStateFlow(
            @a TaskStateFlowDTO task,
            @s("task") String taskId
    );

    @p_2("/api/v1/task/{id}/setFailDescription")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<Boolean>> setFailDescription(
            @a TaskDTO task,
            @s("id") String id
    );

    @o_2("/api/v1/tacking")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<String>> uploadTrack(
            @a TrackDTO task
    );

    @o_2("/api/v1/taskComment")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<UUID>> createTaskComment(
            @a TaskCommentDTO comment
    );

    /**
     * Returns the created comment rather than just its id.
     */
    @o_2("/api/v1/taskQuestionComment")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<TaskQuestionCommentRES>> createTaskQuestionComment(
            @a TaskQuestionCommentDTO comment
    );

    @p_2("/api/v1/taskQuestion/{id}/valid")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<Boolean>> validateTaskQuestion(
            @a TaskQuestionDTO taskQuestionDTO,
            @s("id") String id
    );

    /**
     * Unlike every other path here, this one has no leading slash.
     */
    @p_2("api/v1/task/{id}/changeState")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<Boolean>> changeTaskState(
            @a TaskChangeStateDTO taskChangeStateDTO,
            @s("id") String id
    );

    @b("/api/v1/taskQuestionComment/{id}")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<UUID>> deleteTaskQuestionComment(
            @s("id") String id
    );

    /**
     * AuthInterceptor sends this path without Authorization; if it is renamed here, the check
     * there must be changed too. verificationCode and firstInit are boxed and may be null.
     */
    @e_2
    @o_2("/api/v1/loginDevice")
    d_2<ApiResponse<ApiLogin>> loginDevice(
            @c_2("username") String username,
            @c_2("password") String password,
            @c_2("module") int module,
            @c_2("verificationCode") Integer verificationCode,
            @c_2("firstInit") Boolean firstInit
    );


    /**
     * AuthInterceptor calls this after a 401 and skips Authorization for this path; both must keep
     * the same path. It passes the stored refresh token, organizationId and module 2.
     */
    @e_2
    @o_2("/api/v1/refresh")
    d_2<ApiResponse<ApiLogin>> refreshLogin(
            @c_2("refresh") String refreshToken,
            @c_2("organization") String organizationId,
            @c_2("module") int module
    );

    /**
     * Another path that AuthInterceptor sends without Authorization; both must keep the same
     * string.
     */
    @e_2
    @o_2("/api/v1/deviceLogin")
    d_2<ApiResponse<FirebaseAuthentication>> deviceLogin(
            @c_2("deviceSn") String deviceSn,
            @c_2("pinCode") String pinCode,
            @c_2("module") int module
    );

    @o_2("/api/v1/storage")
    @l_2
    d_2<ApiResponse<AttachmentStorage>> uploadStorage(
            @p.c0.q y.b part,
            @p.c0.q("storageType") g0 storageType,
            @p.c0.q("modelId") g0 modelId
    );

    @o_2("/api/v1/recordIncident")
    @k_2({
            "Content-Type: application/json"
    })
    d_2<ApiResponse<UUID>> recordIncident(
            @a RecordIncidentDTO incidentDTO
    );

    @o_2("/api/v1/chat/messages")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<String>> postChatMessage(
            @a ChatDTO chatDTO
    );

    // Mark chat messages as read
    @p_2("/api/v1/chat/messages/seen")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<Integer>> markChatMessagesSeen(
            @a IdsDTO read
    );

    @o_2("/api/v1/chat/group-messages")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<String>> postGroupMessage(
            @a ChatGroupDTO chatDTO
    );

    // Mark group-chat messages as read
    @p_2("/api/v1/chat/group-messages/seen")
    @k_2({"Content-Type: application/json"})
    d_2<ApiResponse<Integer>> markGroupMessagesSeen(
            @a IdsDTO read
    );
}
