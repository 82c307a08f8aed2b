package app.listener;

/**
 * Marks the ID-card OCR dialog that a page view opens when its field is tapped.
 */
public interface OcrClickListener {
}
