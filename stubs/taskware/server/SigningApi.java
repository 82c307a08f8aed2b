/*
 * The signing server's paths of the local server (part of the local replacement of the app's servers).
 */
package taskware.server;

import taskware.server.TaskwareServer.HttpError;
import taskware.server.TaskwareServer.Request;
import taskware.server.TaskwareServer.Response;

final class SigningApi {

    private final ServerData data;

    SigningApi(ServerData data) {
        this.data = data;
    }

    Response handle(Request request) {
        throw new HttpError(404, "no such path: " + request.path);
    }
}
