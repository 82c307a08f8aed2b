package app.ptt;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.ptt.PttRecord;
import com.bravofen.taskware.data.res.ptt.PttRecordDetail;

import app.config.AppConstants;
import app.network.AppRepositories;
import app.repository.firestore.NoOpCompletionListener;
import app.client.core.data.firestore.NoOpSuccessListener;
import app.client.core.data.firestore.VoiceDeleteFailureListener;
import app.network.query.AppUtils;
import app.ui.picker.DateFormatUtil;

import g.n.a.b.m.j0;
import g.n.c.g0.a0;
import g.n.c.g0.d0;
import g.n.c.g0.s;
import g.n.c.g0.t;
import g.n.c.y.k_2;
import g.n.c.y.l_2;
import g.n.c.y.o_2;
import g.n.c.y.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Snapshot callback for the channel's path-list document. It rebuilds fragment.records from it.
 */
public final class PttListListener implements l_2 {
    public final PttRecordingController fragment;

    public PttListListener(PttRecordingController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value, p_2 error) {
        PttRecordingController fragment = this.fragment;
        k_2 pttPathListSnapshot = (k_2) value;


        // On error the message is only built; records stay as they were.
        if (error != null) {
            String errorMessage = PttRecordingController.class.getSimpleName() + " pttListener listen:error " + error;

        } else if (pttPathListSnapshot != null && pttPathListSnapshot.a()) {
            // TreeMap gives key order; each key becomes a record id.
            Map<String, Object> pathsMap = new TreeMap<>(pttPathListSnapshot.b());

            ArrayList<PttRecord> pathList = new ArrayList<>();
            for (Map.Entry<String, Object> entry : pathsMap.entrySet()) {
                PttRecord pttRecord = new PttRecord();
                pttRecord.setId(String.valueOf(entry.getKey()));

                // Each value goes through JSON so it can be mapped into PttRecordDetail.
                String jsonString = new g.n.e.k_2().i(entry.getValue());
                PttRecordDetail pttRecordDetail = (PttRecordDetail) new g.n.e.k_2().e(jsonString, PttRecordDetail.class);
                pttRecord.setPttRecordDetail(pttRecordDetail);
                pathList.add(pttRecord);
            }


            Collections.sort(pathList);
            // Records beyond the limit at the start of the sorted list are removed with their audio files
            if (pathList.size() > AppConstants.defaultLimit) {
                int unusedCount = pathList.size() - AppConstants.defaultLimit;

                Map<String, Object> removed = new HashMap<>();
                for (int i1 = 0; i1 < unusedCount; i1++) {
                    // removed keeps growing, so each write in this loop sends every id collected
                    // so far; the document is written unusedCount times.
                    removed.put(pathList.get(i1).getId(), o_2.a);

                    AppRepositories.instance.firestore().c("organization").h(fragment.organizationId)
                            .c("pttPathList").h(fragment.channelId).g(removed).d(NoOpCompletionListener.INSTANCE);
                }


                for (int i1 = 0; i1 < unusedCount; i1++) {
                    // Always index 0, because remove(0) below shifts the list. This covers the
                    // same first unusedCount records marked above.
                    String fileName = pathList.get(0).getId() + fragment.context.getString(R.string.sound_extension_mp3);
                    a0 voiceRef = t.c().e().d("organization").d(fragment.organizationId).d("branch").d(fragment.branchId)
                            .d("device").d(AppUtils.getDeviceId()).d("ptt").d(fileName);
                    g.n.a.b.m.k_2 deleteSource = new g.n.a.b.m.k_2<>();
                    // The delete runs on d0.c. Success and failure callbacks run on l_2.a, and
                    // failures go to VoiceDeleteFailureListener.
                    d0.c.execute(new s(voiceRef, deleteSource));
                    j0 deleteTask = deleteSource.a_4;
                    Executor mainExecutor = g.n.a.b.m.l_2.a;
                    deleteTask.i(mainExecutor, NoOpSuccessListener.INSTANCE);
                    deleteTask.g(mainExecutor,
                            new VoiceDeleteFailureListener(fileName, fragment.organizationId, fragment.branchId));

                    pathList.remove(0);
                }


            }


            // After reversing, the list runs opposite to the sort order.
            Collections.reverse(pathList);
            // Remember the first record of each day
            PttRecordingController.pendingPaths.clear();
            String lastWaitedTime = "";

            for (PttRecord record : pathList) {

                // Days are compared as dd.MM.yyyy strings. Only the first record met for each day
                // is added.
                if (!lastWaitedTime.equals(DateFormatUtil.formatDateOnly(record.getPttRecordDetail().getStartDate()))) {
                    lastWaitedTime = DateFormatUtil.formatDateOnly(record.getPttRecordDetail().getStartDate());
                    PttRecordingController.pendingPaths.add(record.getId());

                }
            }


            fragment.records = pathList;

        } else {
            // Covers a null snapshot or a() returning false.
            fragment.records.clear();
        }
    }
}
