/*
 * Stand-in for the PIN entry view of the com.gne.www.lib PinView library, which no registry
 * serves. Only the members the app calls: a row of one-character fields wired with the app's
 * widget.pin watchers, the completion listener, and the PIN text.
 */
package com.gne.www.lib;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

import widget.pin.BackspaceKeyListener;
import widget.pin.PinListener;
import widget.pin.PinTextWatcher;

public class PinView extends LinearLayout {

    /** The listener the fields' watchers report a complete PIN to. */
    public static PinListener C;

    public final ArrayList<EditText> fields = new ArrayList<>();

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < 4; i++) {
            EditText field = new EditText(context);
            field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            field.setGravity(Gravity.CENTER);
            field.setEms(1);
            fields.add(field);
            addView(field);
        }
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).addTextChangedListener(new PinTextWatcher(i, fields));
            fields.get(i).setOnKeyListener(new BackspaceKeyListener(i, fields));
        }
    }

    public void setOnPinCompletionListener(PinListener listener) {
        C = listener;
    }

    /** The characters of all fields, in order. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (EditText field : fields) {
            text.append(field.getText().toString());
        }
        return text.toString();
    }

    /** Spreads the text over the fields, one character each; the rest are cleared. */
    public void setText(String text) {
        PinTextWatcher.suppressed = true;
        for (int i = 0; i < fields.size(); i++) {
            EditText field = fields.get(i);
            field.setText(text != null && i < text.length() ? String.valueOf(text.charAt(i)) : "");
            field.setFocusable(true);
            field.setFocusableInTouchMode(true);
        }
        PinTextWatcher.suppressed = false;
    }
}
