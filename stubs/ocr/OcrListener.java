/*
 * Stand-in for the ID-card scanner library's result listener (proprietary, not served): told when
 * a scan ends, with whether a card was read.
 */
package ocr;

public interface OcrListener {
    void OcrCompleted(boolean success);
}
