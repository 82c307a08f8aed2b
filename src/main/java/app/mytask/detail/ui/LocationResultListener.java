package app.mytask.detail.ui;

import android.location.Location;

/**
 * Location callback that runs the stop call and hides progress before the fragment checks the
 * location.
 */
public final class LocationResultListener implements j.c.a.a {

    public final MyTaskDetailFragment fragment;

    public LocationResultListener(MyTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Location location) {
        j.c.a.b.b(fragment.activity).a().c.stop();
        fragment.activity.hideProgress();
        fragment.checkLocation(location);
    }

}
