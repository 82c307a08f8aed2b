package app.event;

import java.util.Date;

/**
 * Events of the PDF viewer for its host. The boolean methods can veto: onTextChanged and
 * onDateChanged refuse a new value with false, onPageClicked returns false when it handled the tap.
 */
public interface PdfEventListener {
    void onPageChanged(int page);

    boolean onPageClicked(int page, float viewX, float viewY, float pdfX, float pdfY);

    boolean onTextChanged(String fieldName, String value);

    boolean onDateChanged(String fieldName, Date date);
}
