package app.service.listener;

import com.bravofen.taskware.data.res.LightVersion;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import app.config.AppConstants;

import g.n.c.y.k_2;
import g.n.c.y.l_2;
import g.n.c.y.p_2;

import java.util.Objects;

/**
 * Parses the light version document. Errors and null snapshots are ignored.
 */
public final class LightVersionListener implements l_2 {
    public final ApplicationService applicationService;

    @Override
    public final void a(Object value, p_2 error) {
        ApplicationService applicationService = this.applicationService;
        k_2 documentSnapshot = (k_2) value;
        Objects.requireNonNull(applicationService);

        if (error != null) {
            String message = applicationService.getClass().getSimpleName() + " lightVersionListener listen:error " + error;
        } else {
            if (documentSnapshot != null && documentSnapshot.a()) {

                LightVersion lightVersion = AppUtil.fromMap(documentSnapshot.b(), LightVersion.class);

                // The limits are read here, but no field or preference is written from them.
                lightVersion.getMaxAudioCount();
                lightVersion.getMaxImageCount();
                lightVersion.getMaxImageCount();
                int pttRecordMaxSize = AppConstants.defaultLimit;
                lightVersion.getMaxAudioCount();
                lightVersion.getMaxVideoCount();
            }
        }
    }

    public LightVersionListener(final ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
