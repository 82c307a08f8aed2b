/*
 * Adapts a ConnectionCallbacks object to ServiceClient.ConnectionListener, forwarding each
 * connection event to the wrapped delegate.
 */
package app.api.service;

import android.os.Bundle;

import app.sdk.core.services.common.api.internal.ConnectionCallbacks;

public final class ConnectionCallbacksAdapter implements ServiceClient.ConnectionListener {
    /**
     * Set once in the constructor and never null-checked, so a null callbacks object fails on the
     * first event.
     */
    public final ConnectionCallbacks delegate;

    public ConnectionCallbacksAdapter(ConnectionCallbacks callbacks) {
        this.delegate = callbacks;
    }

    // The connection hint is not passed on; the delegate always receives null.
    @Override
    public final void onConnected(Bundle connectionHint) {
        this.delegate.onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Cause code passes through unchanged.
        this.delegate.onConnectionSuspended(cause);
    }
}
