/*
 * Handles backspace across a row of PIN fields: pressing delete in an empty field clears the
 * previous field and moves focus back to it.
 */
package widget.pin;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

public class BackspaceKeyListener implements View.OnKeyListener {

    public ArrayList<EditText> fields = new ArrayList<>();

    public int index;

    /**
     * Copies the list, so later changes to the caller's list are not seen.
     */
    public BackspaceKeyListener(int currentIndex, ArrayList<EditText> list) {
        index = currentIndex;
        fields.clear();
        fields.addAll(list);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_DEL) {
            if(event.getAction() == KeyEvent.ACTION_DOWN) {
                final String currentValue = fields.get(index).getText().toString();
                // A field that still holds a character is left to the default delete handling.
                if(currentValue.isEmpty()) {
                    if(index != 0) {
                        // Focus is re-enabled first because filled fields are made unfocusable
                        // when entry advances.
                        fields.get(index - 1).setFocusable(true);
                        fields.get(index - 1).setFocusableInTouchMode(true);
                        fields.get(index - 1).setText("");
                        fields.get(index - 1).requestFocus();
                    }
                }
            }
        }
        // Returning false lets the event continue to normal handling.
        return false;
    }
}
