package com.bravofen.taskware.utils.data.listener;

import m.h0;
import m.m0;
import m.n0;

import n.i_2;

/**
 * None of these callbacks changes any state or passes anything on.
 */
public class GraphqlWSL extends n0 {

    @Override
    public void onClosed(m0 webSocket, int code, String reason) {
    }

    @Override
    public void onClosing(m0 webSocket, int code, String reason) {
    }

    @Override
    public void onFailure(m0 webSocket, Throwable t, h0 response) {
        t.getMessage();
    }

    @Override
    public void onMessage(m0 webSocket, String text) {
    }


    @Override
    public void onMessage(m0 webSocket, i_2 bytes) {
        bytes.n();
    }

    @Override
    public void onOpen(m0 webSocket, h0 response) {
        String open = "----- text Receiving onOpen : "+response;
    }
}
