/*
 * Abstract ClientBase that also implements ServiceClientApi and always passes null to the
 * ClientBase constructor.
 */
package app.api.service;

import app.sdk.core.services.shared.base.ClientBase;

public abstract class BaseServiceClient extends ClientBase implements ServiceClientApi {
    public static final int DEFAULT_VALUE = 0;

    protected BaseServiceClient() {
        super(null);
    }
}
