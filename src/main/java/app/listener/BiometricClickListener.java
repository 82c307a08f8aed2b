package app.listener;

/**
 * Marks the face photo dialog that a page view opens when its field is tapped.
 */
public interface BiometricClickListener {
}
