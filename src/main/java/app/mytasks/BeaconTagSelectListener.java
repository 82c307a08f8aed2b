/*
 * Single-choice callback for a list dialog of beacon serial numbers. It looks up the picked index
 * in the stored list and asks the fragment to search for that serial as a beacon tag.
 */
package app.mytasks;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.View;

import com.bravofen.taskware.data.enums.TagType;

import java.util.ArrayList;

public final class BeaconTagSelectListener implements MaterialDialog.ListCallbackSingleChoice {
    public final MyTasksFragment fragment;
    /**
     * Serial numbers in the same order as the dialog's items, so the index `which` maps straight
     * to one; each entry is cast to String.
     */
    public final ArrayList serialNumbers;

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
        fragment.searchTag((String) serialNumbers.get(which), TagType.Beacon);
        return false;
    }

    public BeaconTagSelectListener(MyTasksFragment myTasksFragment, ArrayList arrayList) {
        this.fragment = myTasksFragment;
        this.serialNumbers = arrayList;
    }
}
