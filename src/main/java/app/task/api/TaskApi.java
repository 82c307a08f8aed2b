/*
 * Declares the Retrofit endpoints under /api/v1 for tasks and their states, task questions and
 * comments, storage uploads and deletes, login and token refresh, incidents, tracking and chat.
 * Each method only describes a request; nothing is sent until the returned Call is executed or
 * enqueued. Most replies come wrapped in ApiResponse with the payload type as its parameter, while
 * queryGraphQL returns raw JSON. The three login paths here match the ones AuthInterceptor leaves
 * without an Authorization header.
 */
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

import com.google.gson.JsonElement;

import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface TaskApi {
    @HTTP(
            method = "DELETE",
            path = "/api/v1/storage",
            hasBody = true
    )
    @FormUrlEncoded
    Call<ApiResponse<String>> deleteStorage (
            @Field("storageType") StorageType storageType,
            @Field("link") String link,
            @Field("modelId") String modelId
    );



    /**
     * Returns the reply as an untyped JsonElement, so the caller parses the result shape itself.
     */
    @POST("/api/v1/query")
    @Headers({"Content-Type: application/json"})
    Call<JsonElement> queryGraphQL(
            @Body GraphQLQuery query
    );

    @POST("/api/v1/task")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<UUID>> createTask(
            @Body TaskCreateDTO task
    );

    @POST("/api/v1/task/single_incident")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<UUID>> createSingleIncidentTask(
            @Body TaskDTO task
    );

    /**
     * The taskId argument fills the {taskWithGroupId} placeholder, because Retrofit binds by the
     * annotation's name, not by the parameter's name.
     */
    @POST("/api/v1/task/assign/{taskWithGroupId}")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<String>> assignTask(
            @Path("taskWithGroupId") String taskId,
            @Body TaskAssignDTO assignDTO
    );

    /**
     * cloneProgress and cloneTask take the same arguments and reply shape and differ only in their
     * path.
     */
    @POST("/api/v1/task/cloneProgress/{id}")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<String>> cloneProgress(
            @Path("id") String id,
            @Body TaskCloneDTO task
    );

    @POST("/api/v1/task/clone/{id}")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<String>> cloneTask(
            @Path("id") String id,
            @Body TaskCloneDTO task
    );

    /**
     * Parameter order does not matter to Retrofit: the body comes first here, and id is still
     * placed into the path, URL-encoded.
     */
    @PUT("/api/v1/task/{id}")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<UUID>> updateTask(
            @Body TaskDTO task,
            @Path("id") String id
    );

    /**
     * The path placeholder is {task}, filled from taskId.
     */
    @PUT("/api/v1/task/{task}/changeStateFlow")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<Boolean>> changeStateFlow(
            @Body TaskStateFlowDTO task,
            @Path("task") String taskId
    );

    @PUT("/api/v1/task/{id}/setFailDescription")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<Boolean>> setFailDescription(
            @Body TaskDTO task,
            @Path("id") String id
    );

    @POST("/api/v1/tacking")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<String>> uploadTrack(
            @Body TrackDTO task
    );

    @POST("/api/v1/taskComment")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<UUID>> createTaskComment(
            @Body TaskCommentDTO comment
    );

    @POST("/api/v1/taskQuestionComment")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<TaskQuestionCommentRES>> createTaskQuestionComment(
            @Body TaskQuestionCommentDTO comment
    );

    @PUT("/api/v1/taskQuestion/{id}/valid")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<Boolean>> validateTaskQuestion(
            @Body TaskQuestionDTO taskQuestionDTO,
            @Path("id") String id
    );

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @PUT("api/v1/task/{id}/changeState")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<Boolean>> changeTaskState(
            @Body TaskChangeStateDTO taskChangeStateDTO,
            @Path("id") String id
    );

    @DELETE("/api/v1/taskQuestionComment/{id}")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<UUID>> deleteTaskQuestionComment(
            @Path("id") String id
    );

    /**
     * Form fields with a null value are left out of the body, so verificationCode and firstInit
     * can be passed as null to omit them, while module is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/loginDevice")
    Call<ApiResponse<ApiLogin>> loginDevice(
            @Field("username") String username,
            @Field("password") String password,
            @Field("module") int module,
            @Field("verificationCode") Integer verificationCode,
            @Field("firstInit") Boolean firstInit
    );


    /**
     * Takes the refresh token and organization id as form fields and replies with the same
     * ApiLogin shape as loginDevice.
     */
    @FormUrlEncoded
    @POST("/api/v1/refresh")
    Call<ApiResponse<ApiLogin>> refreshLogin(
            @Field("refresh") String refreshToken,
            @Field("organization") String organizationId,
            @Field("module") int module
    );

    /**
     * Sends deviceSn, pinCode and module; its payload type is FirebaseAuthentication rather than
     * ApiLogin.
     */
    @FormUrlEncoded
    @POST("/api/v1/deviceLogin")
    Call<ApiResponse<FirebaseAuthentication>> deviceLogin(
            @Field("deviceSn") String deviceSn,
            @Field("pinCode") String pinCode,
            @Field("module") int module
    );

    /**
     * The unnamed part carries its own name and headers, while storageType and modelId are sent as
     * named parts from prebuilt RequestBody values.
     */
    @POST("/api/v1/storage")
    @Multipart
    Call<ApiResponse<AttachmentStorage>> uploadStorage(
            @Part MultipartBody.Part part,
            @Part("storageType") RequestBody storageType,
            @Part("modelId") RequestBody modelId
    );

    @POST("/api/v1/recordIncident")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ApiResponse<UUID>> recordIncident(
            @Body RecordIncidentDTO incidentDTO
    );

    /**
     * Sends a ChatDTO; group messages go through postGroupMessage with a ChatGroupDTO and a
     * separate path.
     */
    @POST("/api/v1/chat/messages")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<String>> postChatMessage(
            @Body ChatDTO chatDTO
    );

    // Mark chat messages as read
    @PUT("/api/v1/chat/messages/seen")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<Integer>> markChatMessagesSeen(
            @Body IdsDTO read
    );

    @POST("/api/v1/chat/group-messages")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<String>> postGroupMessage(
            @Body ChatGroupDTO chatDTO
    );

    // Mark group-chat messages as read
    @PUT("/api/v1/chat/group-messages/seen")
    @Headers({"Content-Type: application/json"})
    Call<ApiResponse<Integer>> markGroupMessagesSeen(
            @Body IdsDTO read
    );
}
