package app.signing.viewer.remote;

/**
 * Picks the remote signer (e.g. an ID-card signer) that a signature is sent to.
 */
public interface RemoteSignerSelector {
    String selectSigner(String signerId);
}
