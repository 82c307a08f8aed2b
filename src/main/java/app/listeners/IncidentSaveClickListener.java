/*
 * Checks the incident form held by the current CreateIncidentTabFragment and, when it is complete,
 * builds a RecordIncidentDTO and posts it through the REST API, with SaveIncidentCallback handling
 * the reply. Event type, branch and explanation are required; if one is missing, a warning is
 * shown and nothing is sent. Saving needs the same add permission as creating an incident.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.incident.RecordIncidentDTO;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.incident.attachment.CreateIncidentTabFragment;
import app.incident.attachment.IncidentAttachmentsHolder;
import app.incident.attachment.SaveIncidentCallback;
import app.network.RestApiClient;
import app.network.query.AppUtils;
import app.taskware.util.AppUtil;
import app.ui.picker.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;

public final class IncidentSaveClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public IncidentSaveClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        if (AppUtils.allowAction()) {
            if (Authorizations.isAdd(a.authorizations.getRepeatt())) {
                // Precondition: the static callback must be an IncidentAttachmentsHolder, or this
                // cast throws ClassCastException.
                CreateIncidentTabFragment fragment = ((IncidentAttachmentsHolder) CreateIncidentTabFragment.callback).fragment;
                BaseActivity target;
                String message;
                // Required fields are checked in order; the first missing one is reported
                if (fragment.incidentData.getEventType() == null) {
                    target = fragment.listener;
                    message = "L\u00fctfen Olay Tipi se\u00e7iniz.";
                } else if (fragment.incidentData.getBranch() == null) {
                    target = fragment.listener;
                    message = "L\u00fctfen \u015eube se\u00e7iniz.";
                } else {
                    // An explanation counts only when it is non-null and non-empty; text made only
                    // of spaces still passes.
                    if (fragment.incidentData.getExplanation() != null && !fragment.incidentData.getExplanation().isEmpty()) {
                        (fragment.recordIncident = new RecordIncidentDTO()).setEmployee(fragment.incidentData.getEmployee().getId());
                        fragment.recordIncident.setBranch(fragment.incidentData.getBranch().getId());
                        fragment.recordIncident.setIncident(fragment.incidentData.getEventType().getId());
                        fragment.recordIncident.setExplanation(fragment.incidentData.getExplanation());
                        fragment.recordIncident.setJudicial(fragment.incidentData.isJudicial());
                        fragment.recordIncident.setQuick(fragment.incidentData.isQuick());
                        RecordIncidentDTO incident = fragment.recordIncident;
                        // The date is formatted as yyyy-MM-dd and the time as HH:mm:ss, joined
                        // with a T; for example, hour 9, minute 5 and second 0 give a time part of
                        // 09:05:00.
                        String date = DateFormatUtil.formatDateFromFields(fragment.incidentData.getYear(), fragment.incidentData.getMonthOfYear(),
                                fragment.incidentData.getDayOfMonth(), "yyyy-MM-dd");
                        int hour = fragment.incidentData.getHour();
                        int minute = fragment.incidentData.getMinute();
                        int seconds = fragment.incidentData.getSeconds();
                        // The Calendar starts at the current moment and only its time of day is
                        // formatted, so today's date and the milliseconds do not affect the
                        // result.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, seconds);
                        incident.setIncidentTime(date + "T" + DateFormatUtil.formatDatePattern(calendar.getTime(), "HH:mm:ss"));
                        // Without a last known location, both coordinates are sent as 0.0;
                        // otherwise the doubles are narrowed to float.
                        fragment.recordIncident.setLatitude(AppUtil.getLastLocation() == null ? 0.0F : (float) AppUtil.getLastLocation().latitude);
                        fragment.recordIncident.setLongitude(AppUtil.getLastLocation() != null ? (float) AppUtil.getLastLocation().longitude : 0.0F);
                        // The details list must exist before the three addMediaDetails calls;
                        // photos and videos pass false, sounds pass true.
                        fragment.recordIncident.setDetails(new ArrayList<>());
                        fragment.addMediaDetails(fragment.incidentData.getMediaPhoto(), false);
                        fragment.addMediaDetails(fragment.incidentData.getMediaVideo(), false);
                        fragment.addMediaDetails(fragment.incidentData.getMediaSound(), true);
                        // The loading indicator is shown before the asynchronous enqueue, and the
                        // return skips the warning at the end of the method.
                        MenuActivity.class.cast(fragment.listener).showLoading();
                        RestApiClient client = new RestApiClient("https://task-server.example/");
                        RecordIncidentDTO request = fragment.recordIncident;
                        SaveIncidentCallback saveCallback = new SaveIncidentCallback(fragment);
                        client.api.recordIncident(request).enqueue(saveCallback);
                        return;
                    }
                    target = fragment.listener;
                    message = "L\u00fctfen A\u00e7\u0131klama yaz\u0131n\u0131z.";
                }
                DialogUtil.showWarning(target, message);
            } else {
                DialogUtil.showWarning(a, R.string.message_not_authorized);
            }
        }
    }
}
