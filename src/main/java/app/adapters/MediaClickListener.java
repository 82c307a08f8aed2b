package app.adapters;

import android.view.View;

import app.network.query.AppUtils;

/**
 * Click handler for incident media items. The item position is carried in the view's tag.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final IncidentMediaAdapter state;

    @Override
    public final void onClick(View v) {
        // A click on a media item only passes the click throttle; no further action follows
        if (AppUtils.allowAction()) {
            Integer position = (Integer) v.getTag();
        }
    }

    public MediaClickListener(IncidentMediaAdapter state) {
        this.state = state;
    }
}
