package app.network;

import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.auth.interceptor.AuthInterceptor;
import app.task.api.TaskApi;

import g.n.e.Gson;
import g.n.e.q;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.HttpUrl;
import m.MediaType;
import m.MultipartBody;
import m.OkHttpClient;
import m.RequestBody;
import m.o0.Util;

import p.BuiltInConverters;
import p.CallAdapter;
import p.Callback;
import p.CompletableFutureCallAdapterFactory;
import p.DefaultCallAdapterFactory;
import p.OptionalConverterFactory;
import p.Platform;
import p.Response;
import p.Retrofit;
import p.b0.a.GsonConverterFactory;

/**
 * Assembles the Retrofit stack for TaskApi by hand. Any failed check below throws
 * IllegalArgumentException from the constructor.
 */
public class RestApiClient {

    public final TaskApi api;

    public RestApiClient(String baseUrl) {

        // HTTP client with the interceptor and 240 second timeouts
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        AuthInterceptor authInterceptor = new AuthInterceptor();
        // Added before the client is built, so it applies to every request made through api.
        clientBuilder.d.add(authInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // 240 s is 240000 ms. checkDuration rejects negative values and values too large for int
        // milliseconds.
        clientBuilder.t = Util.checkDuration("timeout", 240L, unit);
        clientBuilder.u = Util.checkDuration("timeout", 240L, unit);
        clientBuilder.s = Util.checkDuration("timeout", 240L, unit);
        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);

        // Retrofit instance for the base URL with a Gson converter
        Platform platform = Platform.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.build();
        List<String> pathSegments = httpUrl.g_3;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        allCallAdapterFactories.addAll(platform.b
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // The capacity is exact: the user factories, one built-in converter, plus one more when
        // platform.b is set.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        // Order matters. Retrofit uses the first converter that accepts a type, so built-ins take
        // precedence over Gson.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
        Retrofit retrofit = new Retrofit(okHttpClient, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);

        // the service type must be an interface without type parameters
        if (!TaskApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over TaskApi and every interface it extends. A type parameter
        // anywhere in that hierarchy aborts construction.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(TaskApi.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != TaskApi.class) {
                    builder.append(" which is an interface of ");
                    builder.append(TaskApi.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.f) {
            Platform validationPlatform = Platform.a;
            // Skips static methods, and default methods when platform.b is set. Each remaining
            // method is loaded here instead of on first use.
            for (Method method : TaskApi.class.getDeclaredMethods()) {
                if (!(validationPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every TaskApi call is routed through this proxy, which is bound to the retrofit built
        // above.
        api = (TaskApi) Proxy.newProxyInstance(TaskApi.class.getClassLoader(), new Class[]{TaskApi.class},
                new p.v(retrofit, TaskApi.class));
    }

    /**
     * Returns at once; callback later receives either the response or the failure.
     */
    public void query(GraphQLQuery graphqlQuery, Callback<q> callback) {
        api.queryGraphQL(graphqlQuery).enqueue(callback);
    }

    public Response<ApiResponse<ApiLogin>> login(String userId, String deviceSn, int passengerCapacity) {
        // execute() blocks the calling thread until a response arrives or a 240 s timeout expires.
        return api.refreshLogin(userId, deviceSn, passengerCapacity).execute();
    }

    public void uploadFile(String subDir, String srcFileName, StorageType storageType, Callback<ApiResponse<String>> callback) {
        api.deleteStorage(storageType, subDir, srcFileName).enqueue(callback);
    }

    public void uploadAttachment(MultipartBody.Part multipartBody, StorageType storageType, String organizationId, Callback<ApiResponse<AttachmentStorage>> callback) {
        // Both extra form parts are sent as text/plain; storageType is sent as its toString()
        // value.
        api.uploadStorage(multipartBody,
                RequestBody.create(MediaType.b("text/plain"), storageType.toString()),
                RequestBody.create(MediaType.b("text/plain"), organizationId)
        ).enqueue(callback);
    }
}
