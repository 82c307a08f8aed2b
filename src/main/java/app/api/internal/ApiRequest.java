/*
 * Abstract ApiCall that hands its int key to the parent; subclasses decide, per connected client,
 * compatibility and available features.
 */
package app.api.internal;

import app.sdk.core.services.common.Feature;

public abstract class ApiRequest extends ApiCall {

    public ApiRequest(int key) {
        super(key);
    }

    public abstract boolean isCompatible(ConnectionManager.Client<?> api);

    public abstract Feature[] getAvailableFeatures(ConnectionManager.Client<?> api);
}
