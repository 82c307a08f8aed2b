/*
 * The task-server, incident, tracking, storage and chat paths of the local server (part of the local
 * replacement of the app's servers).
 */
package taskware.server;

import taskware.server.TaskwareServer.HttpError;
import taskware.server.TaskwareServer.Request;
import taskware.server.TaskwareServer.Response;

final class TaskApi {

    private final ServerData data;
    private final RestApi.Caller caller;

    TaskApi(ServerData data, RestApi.Caller caller) {
        this.data = data;
        this.caller = caller;
    }

    Response handle(String method, String rest, Request request) {
        throw new HttpError(404, "no such path: " + request.path);
    }

    Response handleOther(String method, String path, Request request) {
        throw new HttpError(404, "no such path: " + path);
    }

    Response download(Request request) {
        throw new HttpError(404, "no such file");
    }
}
