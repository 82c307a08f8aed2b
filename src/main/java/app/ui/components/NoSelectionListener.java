/*
 * Implements both item selection callbacks as no-ops, for places where a selection listener must
 * be set but no reaction is wanted.
 */
package app.ui.components;

import android.view.View;
import android.widget.AdapterView;

public class NoSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
