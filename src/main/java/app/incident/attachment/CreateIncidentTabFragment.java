/*
 * Hosts the create-incident screen. It seeds a new incident record with an empty explanation and
 * time, zero coordinates, the employee held by the hosting MenuActivity, and media slots that
 * already carry their type. It then sets up the tab pages once the view pager can take them.
 * loadData sets the static callback to an IncidentAttachmentsHolder bound to this instance, and
 * onDestroy clears it only while it still belongs to this instance. addMediaDetails later turns
 * filled media slots into detail rows on recordIncident.
 */
package app.incident.attachment;

import android.os.Bundle;

import app.attachment.capture.ViewBindingFragment;
import app.config.AppConstants;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.IncidentContentType;
import com.bravofen.taskware.data.req.incident.RecordIncidentDTO;
import com.bravofen.taskware.data.req.incident.RecordIncidentData;
import com.bravofen.taskware.data.req.incident.RecordIncidentDetailDTO;
import com.bravofen.taskware.data.res.incident.IncidentMedia;
import com.bravofen.taskware.databinding.FragmentCreateIncidentTabBinding;
import com.bravofen.taskware.utils.service.location.LocationService;

public class CreateIncidentTabFragment extends ViewBindingFragment<FragmentCreateIncidentTabBinding> {

    public interface Callback {
    }

    public final String simpleName = CreateIncidentTabFragment.class.getSimpleName();

    public static Callback callback;


    public final RecordIncidentData incidentData = new RecordIncidentData();
    public RecordIncidentDTO recordIncident;

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The host is cast to MenuActivity, so any other host class makes this throw
        // ClassCastException.
        incidentData.setEmployee(MenuActivity.class.cast(listener).employee);
        incidentData.setExplanation("");
        incidentData.setLatitude(0f);
        incidentData.setLongitude(0f);
        incidentData.setIncidentTime("");
        // Each media list is a fixed-size array whose length comes from an AppConstants value. The
        // loops below fill every slot, so no slot is null.
        incidentData.setMediaPhoto(new IncidentMedia[AppConstants.pollIntervalSeconds]);
        incidentData.setMediaSound(new IncidentMedia[AppConstants.maxAttempts]);
        incidentData.setMediaVideo(new IncidentMedia[AppConstants.retryCount]);

        // Every slot gets an empty IncidentMedia tagged with its content type. addMediaDetails
        // copies that type into each detail row.
        for (int i = 0; i < this.incidentData.getMediaPhoto().length; i++) {
            this.incidentData.getMediaPhoto()[i] = new IncidentMedia();
            this.incidentData.getMediaPhoto()[i].setIncidentContentType(IncidentContentType.Image);
        }

        for (int i = 0; i < this.incidentData.getMediaSound().length; i++) {
            this.incidentData.getMediaSound()[i] = new IncidentMedia();
            this.incidentData.getMediaSound()[i].setIncidentContentType(IncidentContentType.Sound);
        }

        for (int i = 0; i < this.incidentData.getMediaVideo().length; i++) {
            this.incidentData.getMediaVideo()[i] = new IncidentMedia();
            this.incidentData.getMediaVideo()[i].setIncidentContentType(IncidentContentType.Video);
        }

    }

    @Override
    public void loadData() {
        // This replaces any earlier callback, so the most recently loaded instance owns the static
        // field.
        callback = new IncidentAttachmentsHolder(this);
        String locationLog = "LocationService.getLocation(): " + LocationService.lastLocation;
    }

    @Override
    public void initViews() {
        MenuActivity.class.cast(listener).showBottomBar(9);
        MenuActivity.class.cast(listener).setHeaderTitle(R.string.create_issue);

        // Posting queues the tab setup on the pager's message queue, so it runs after initViews
        // returns rather than inside it.
        this.binding.vpContainer.post(new SetupIncidentTabsRunnable(this));
    }

    /**
     * Copies each media item whose server path is non-null into recordIncident's detail list and
     * skips the other slots. recordIncident and its details list must be non-null before this
     * call.
     */
    public final void addMediaDetails(IncidentMedia[] media, boolean fileType) {
        if (media.length > 0) {
            for (IncidentMedia item : media) {
                if (item.getPathServer() != null) {
                    RecordIncidentDetailDTO recordIncidentDetail = new RecordIncidentDetailDTO();
                    recordIncidentDetail.setRecordIncident("");
                    recordIncidentDetail.setContent(item.getPathServer());
                    // A true fileType leaves the thumbnail empty. A false one reuses the content
                    // path, e.g. an item with server path p gets thumbnail p.
                    recordIncidentDetail.setThumbnail(fileType ? "" : item.getPathServer());
                    recordIncidentDetail.setIncidentContentType(item.getIncidentContentType());

                    recordIncident.getDetails().add(recordIncidentDetail);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer instance's callback in place when an older instance is
        // destroyed later.
        if (callback instanceof IncidentAttachmentsHolder && ((IncidentAttachmentsHolder) callback).fragment == this) {
            callback = null;
        }
        super.onDestroy();
    }
}
