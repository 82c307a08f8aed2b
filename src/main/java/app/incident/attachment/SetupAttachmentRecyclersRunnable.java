/*
 * Builds one media adapter for each of the fragment's photo, sound and video arrays and stores
 * them on the fragment. It then gives each of the three matching recyclers a layout manager and
 * attaches its adapter.
 */
package app.incident.attachment;

import app.adapters.IncidentMediaAdapter;
import app.util.StringHelper;

public final class SetupAttachmentRecyclersRunnable implements Runnable {
    public final CreateIncidentAttachmentsFragment fragment;

    public SetupAttachmentRecyclersRunnable(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Keeping the adapters on the fragment is what lets DeleteMediaCallback later refresh a
        // single item in the matching list.
        fragment.photoAdapter = new IncidentMediaAdapter(fragment, fragment.photos);
        fragment.soundAdapter = new IncidentMediaAdapter(fragment, fragment.sounds);
        fragment.videoAdapter = new IncidentMediaAdapter(fragment, fragment.videos);

        StringHelper.applyLayoutManager(0, false, fragment.binding.rvAddPhoto);
        fragment.binding.rvAddPhoto.setAdapter(fragment.photoAdapter);

        StringHelper.applyLayoutManager(0, false, fragment.binding.rvAddSound);
        fragment.binding.rvAddSound.setAdapter(fragment.soundAdapter);

        StringHelper.applyLayoutManager(0, false, fragment.binding.rvAddVideo);
        fragment.binding.rvAddVideo.setAdapter(fragment.videoAdapter);
    }
}
