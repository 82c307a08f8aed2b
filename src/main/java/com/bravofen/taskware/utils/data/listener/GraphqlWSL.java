/*
 * An OkHttp WebSocket listener whose callbacks neither keep state nor send anything on the socket,
 * so connection events have no effect outside the handler calls.
 */
package com.bravofen.taskware.utils.data.listener;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class GraphqlWSL extends WebSocketListener {

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        t.getMessage();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
    }


    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        bytes.hex();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        String open = "----- text Receiving onOpen : "+response;
    }
}
