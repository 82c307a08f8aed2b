package app.mytasks;

import android.view.View;

import com.bravofen.taskware.data.enums.TagType;

import java.util.List;

public final class WifiTagSelectListener implements g.a.a.g_2.c_2 {
    public final MyTasksFragment fragment;
    public final List serialNumbers;

    @Override
    public final boolean a(g.a.a.g_2 materialDialog, View view, int which, CharSequence charSequence) {
        // which indexes serialNumbers, so that list must follow the dialog's item order.
        fragment.findTaskByTag((String) serialNumbers.get(which), TagType.Wifi);
        return false;
    }

    public WifiTagSelectListener(MyTasksFragment myTasksFragment, List list) {
        this.fragment = myTasksFragment;
        this.serialNumbers = list;
    }
}
