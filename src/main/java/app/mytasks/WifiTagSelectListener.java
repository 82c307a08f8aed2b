/*
 * Single-choice callback for a list dialog of Wi-Fi serial numbers. It looks up the picked index
 * in the stored list and asks the fragment to search for that serial as a Wi-Fi tag.
 */
package app.mytasks;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.View;

import com.bravofen.taskware.data.enums.TagType;

import java.util.List;

public final class WifiTagSelectListener implements MaterialDialog.ListCallbackSingleChoice {
    public final MyTasksFragment fragment;
    /**
     * Serial numbers in the same order as the dialog's items, so the index `which` maps straight
     * to one; each entry is cast to String.
     */
    public final List serialNumbers;

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
        fragment.searchTag((String) serialNumbers.get(which), TagType.Wifi);
        return false;
    }

    public WifiTagSelectListener(MyTasksFragment myTasksFragment, List list) {
        this.fragment = myTasksFragment;
        this.serialNumbers = list;
    }
}
