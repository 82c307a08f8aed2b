/*
 * Keeps each PIN field to its latest input, moves focus to the next field, and reports the joined
 * PIN once no field is empty. onTextChanged records only the inserted text, and afterTextChanged
 * writes it back into the field before checking completeness. The static suppressed flag, shared
 * by every instance, still allows the rewrite but stops advancing and reporting.
 */
package widget.pin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gne.www.lib.PinView;

import java.util.ArrayList;

public class PinTextWatcher implements TextWatcher {

    public ArrayList<EditText> fields = new ArrayList<>();

    public boolean isLast = false;

    public String currentText = "";

    public String pinValue = "";

    public int index;

    public static boolean suppressed = false;

    public PinTextWatcher(int currentIndex, ArrayList<EditText> list) {
        index = currentIndex;
        fields.clear();
        fields.addAll(list);
        // Index 0 is never marked last; with four fields only index 3 is.
        if(currentIndex != 0) {
            if(currentIndex == list.size() - 1) isLast = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the inserted characters: typing 7 into a field holding 4 gives "7", replacing the
        // old digit, and a deletion gives "".
        final String text = s.subSequence(start, start + count).toString();
        currentText = text.trim();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = currentText;
        // Detached while rewriting, otherwise setText would re-enter this watcher.
        fields.get(index).removeTextChangedListener(this);
        fields.get(index).setText(text);
        fields.get(index).setSelection(text.length());
        fields.get(index).addTextChangedListener(this);

        if(suppressed) return;

        boolean isComplete = true;

        if (text.length() >= 1) {
            if(!isLast) {
                // Making the filled field unfocusable keeps focus off it until backspace
                // re-enables it.
                fields.get(index).setFocusable(false);
                fields.get(index + 1).requestFocus();
            }
            pinValue = "";
            for(EditText et : fields) {
                pinValue += et.getText().toString();
                // Stops at the first empty field, leaving pinValue partial and unreported.
                if(et.getText().toString().trim().length() == 0) {
                    isComplete = false;
                    break;
                }
            }
            // Reports only when a listener is registered in PinView.C.
            if(isComplete && !suppressed && PinView.C!=null) PinView.C.onPinEntered(pinValue);
        }
    }
}
