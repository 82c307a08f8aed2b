package app.listener;

/**
 * Marks the signature pad dialog that a page view opens when its field is tapped.
 */
public interface SignatureClickListener {
}
