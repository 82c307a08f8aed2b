package app.network;

import android.os.Handler;
import android.os.Looper;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.auth.interceptor.AuthInterceptor;
import app.task.api.TaskApi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Assembles the Retrofit stack for TaskApi. A base URL that does not end in / throws
 * IllegalArgumentException from the constructor.
 */
public class RestApiClient {

    public final TaskApi api;

    public RestApiClient(String baseUrl) {

        // HTTP client with the interceptor and 240 second timeouts
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        AuthInterceptor authInterceptor = new AuthInterceptor();
        // Added before the client is built, so it applies to every request made through api.
        clientBuilder.addInterceptor(authInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(240L, unit);
        clientBuilder.readTimeout(240L, unit);
        clientBuilder.writeTimeout(240L, unit);
        OkHttpClient okHttpClient = clientBuilder.build();

        // Retrofit instance for the base URL with a Gson converter. baseUrl must end in /.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                // Callbacks touch views, so they run on the main thread (as Retrofit does on a
                // device) wherever the app is hosted.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        // Every TaskApi call is routed through this proxy, which is bound to the retrofit built
        // above.
        api = retrofit.create(TaskApi.class);
    }

    /**
     * The one server setting: when the system property taskware.server.url is set, it stands in
     * for every host the app names (REST, GraphQL and the signing server), keeping the named
     * URL's trailing slash or its absence; unset, the named host is used as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("taskware.server.url");
        if (server == null || server.isEmpty()) {
            return url;
        }
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return url.endsWith("/") ? base + "/" : base;
    }

    /**
     * Returns at once; callback later receives either the response or the failure.
     */
    public void query(GraphQLQuery graphqlQuery, Callback<JsonElement> callback) {
        api.queryGraphQL(graphqlQuery).enqueue(callback);
    }

    public Response<ApiResponse<ApiLogin>> login(String userId, String deviceSn, int passengerCapacity) throws IOException {
        // execute() blocks the calling thread until a response arrives or a 240 s timeout expires.
        return api.refreshLogin(userId, deviceSn, passengerCapacity).execute();
    }

    public void deleteFile(String link, String modelId, StorageType storageType, Callback<ApiResponse<String>> callback) {
        api.deleteStorage(storageType, link, modelId).enqueue(callback);
    }

    public void uploadAttachment(MultipartBody.Part multipartBody, StorageType storageType, String organizationId, Callback<ApiResponse<AttachmentStorage>> callback) {
        // Both extra form parts are sent as text/plain; storageType is sent as its toString()
        // value.
        api.uploadStorage(multipartBody,
                RequestBody.create(MediaType.parse("text/plain"), storageType.toString()),
                RequestBody.create(MediaType.parse("text/plain"), organizationId)
        ).enqueue(callback);
    }
}
