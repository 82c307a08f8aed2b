package app.listener;

import android.view.View;

/**
 * Told when a button field of the form is tapped: the page view and the field's name.
 */
public interface ButtonClickListener {
    void onButtonClick(View pageView, String fieldName);
}
