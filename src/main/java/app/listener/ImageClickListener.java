package app.listener;

/**
 * Marks the handwritten image dialog that a page view opens when its field is tapped.
 */
public interface ImageClickListener {
}
