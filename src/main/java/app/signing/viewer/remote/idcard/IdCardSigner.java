package app.signing.viewer.remote.idcard;

import android.content.Context;

/**
 * Signs with the national ID card; built only when the ID-card signer service is installed.
 */
public class IdCardSigner {
    public final Context context;

    public IdCardSigner(Context context) {
        this.context = context;
    }
}
