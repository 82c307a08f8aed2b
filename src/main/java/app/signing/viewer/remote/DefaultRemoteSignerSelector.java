package app.signing.viewer.remote;

import android.content.Context;

/**
 * Without a remote signer installed, each signature stays with the signer that drew it.
 */
public class DefaultRemoteSignerSelector implements RemoteSignerSelector {
    public final Context context;

    public DefaultRemoteSignerSelector(Context context) {
        this.context = context;
    }

    @Override
    public String selectSigner(String signerId) {
        return signerId;
    }
}
