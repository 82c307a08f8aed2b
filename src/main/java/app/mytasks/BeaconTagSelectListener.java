package app.mytasks;

import android.view.View;

import com.bravofen.taskware.data.enums.TagType;

import java.util.ArrayList;

public final class BeaconTagSelectListener implements g.a.a.g_2.c_2 {
    public final MyTasksFragment fragment;
    public final ArrayList serialNumbers;

    @Override
    public final boolean a(g.a.a.g_2 materialDialog, View view, int which, CharSequence charSequence) {
        // which indexes serialNumbers, so that list must be in the same order as the dialog's
        // items.
        fragment.findTaskByTag((String) serialNumbers.get(which), TagType.Beacon);
        return false;
    }

    public BeaconTagSelectListener(MyTasksFragment myTasksFragment, ArrayList arrayList) {
        this.fragment = myTasksFragment;
        this.serialNumbers = arrayList;
    }
}
