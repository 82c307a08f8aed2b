package app.event;

/**
 * Told when a signer opens, submits or cancels the signature pad.
 */
public interface SignaturePadListener {
    void onSignatureStart(String signerId);

    void onSignatureSubmitted(String signerId);

    void onSignatureCancelled(String signerId);
}
