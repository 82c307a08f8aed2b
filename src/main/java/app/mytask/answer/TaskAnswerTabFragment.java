/*
 * Shows one task question in a tabbed pager for the answer, comments and attachments, and uploads
 * attachment files to Firebase Storage. The question being worked on and whether it may be edited
 * live in static fields that this fragment, TaskCommentsFragment and AnswerValidationCallback all
 * read or write, so currentQuestion must be assigned before this fragment restores state or builds
 * views. initViews assembles the tabs and decides whether the save button shows. uploadAttachment
 * first records the file as offline media in preferences and adds its record id to a stored id
 * set, then starts the upload with separate progress and success listeners.
 */
package app.mytask.answer;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskQuestionType;
import com.bravofen.taskware.databinding.FragmentMyTaskQuestionAnswerTabBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.tabs.TabLayout;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;

import app.attachment.capture.ViewBindingFragment;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.tabs.TabPagerAdapter;
import app.task.model.TaskQuestionReply;
import app.auth.SettingsPrefs;
import app.network.query.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class TaskAnswerTabFragment extends ViewBindingFragment<FragmentMyTaskQuestionAnswerTabBinding> {

    /**
     * Shared question under edit; restoreState and the tab setup dereference it without a null
     * check, so it must be set first.
     */
    public static TaskQuestion currentQuestion;
    /**
     * When false, initViews hides the save button and TaskCommentsFragment hides its comment
     * input, whatever the question's state.
     */
    public static boolean isEditable = true;

    /**
     * Attachments tab created in initViews; a new instance replaces it each time initViews runs.
     */
    public AnswerMediaFragment attachmentsFragment;

    public TaskAnswerTabFragment() {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

        // Null photo, document and video lists are replaced with empty ones so later code can add
        // to them without null checks.
        if (TaskAnswerTabFragment.currentQuestion.getPhotos() == null) {
            TaskAnswerTabFragment.currentQuestion.setPhotos(new ArrayList<>());
        }
        if (TaskAnswerTabFragment.currentQuestion.getDocuments() == null) {
            TaskAnswerTabFragment.currentQuestion.setDocuments(new ArrayList<>());
        }
        if (TaskAnswerTabFragment.currentQuestion.getVideos() == null) {
            TaskAnswerTabFragment.currentQuestion.setVideos(new ArrayList<>());
        }
    }

    @Override
    public void loadData() {
        this.binding.tvAnswerSave.setOnClickListener(new SubmitAnswerClickListener(this));
    }

    @Override
    public void initViews() {
        if (TaskAnswerTabFragment.currentQuestion != null) {
            this.binding.tvQuestion.setText(TaskAnswerTabFragment.currentQuestion.getName());
        }

        TabPagerAdapter adapter = new TabPagerAdapter(this.getChildFragmentManager(), 0, this.binding.tlTitlesMyTask);

        // A Selection question for which ControlUtil.isData reports no selections gets no Answer
        // tab and a fixed tab bar; every other question gets a scrollable bar with Answer first.
        // Example: type Selection with no selections yields just Comments and Attachments.
        if (!ControlUtil.isData(TaskAnswerTabFragment.currentQuestion.getSelections()) && TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.Selection) {
            this.binding.tlTitlesMyTask.setTabMode(TabLayout.MODE_FIXED);
        } else {
            this.binding.tlTitlesMyTask.setTabMode(TabLayout.MODE_SCROLLABLE);
            adapter.addFragment(new TaskAnswerFragment(), getString(R.string.answer));
        }

        /*
            Comments
        */
        adapter.addFragment(new TaskCommentsFragment(), getString(R.string.comments));

        /*
            Attachments
        */
        attachmentsFragment = new AnswerMediaFragment();
        adapter.addFragment(attachmentsFragment, getString(R.string.attachments));

        this.binding.vpContainerMyTask.setAdapter(adapter);
        // Swiping the pager moves the tab indicator; the opposite link, from tab taps to the
        // pager, is added just below.
        this.binding.vpContainerMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tlTitlesMyTask));

        // register the pager as tab selection listener only once
        TabLayout tabLayout = this.binding.tlTitlesMyTask;
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(this.binding.vpContainerMyTask);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // The button shows only when the question is editable, not yet valid, and the task's last
        // state is Progress; any one failing hides it. Example: an editable, unvalidated question
        // on a task in another state still hides it. MyTaskDetailFragment.myTaskData must be set.
        this.binding.tvAnswerSave.setVisibility(!TaskAnswerTabFragment.isEditable || ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.getValid()) || MyTaskDetailFragment.myTaskData.getLastState() != TaskStateType.Progress
                ? View.GONE : View.VISIBLE);
    }

    /**
     * position and reply are only passed on to the success listener.
     */
    public final void uploadAttachment(final String filePath, final TaskAttachmentType fileType, final int position, final TaskQuestionReply reply, final OfflineMediaData offlineMediaData) {

        Uri fileUri = Uri.fromFile(new File(filePath));
        // Without a last path segment the upload stops with a warning before anything is stored,
        // because that segment is the object's file name in storage.
        if (fileUri.getLastPathSegment() == null) {
            DialogUtil.showWarning(this.listener, "Error: uri lastPathSegment");
            return;
        }

        String folder = null;

        // The folder follows the enum's declaration order: ordinal 0 gives document, 1 images, 2
        // videos, and any other ordinal leaves folder null. Reordering TaskAttachmentType's
        // constants changes where files go.
        int i = fileType.ordinal();
        switch (i) {
            case 0: {
                folder = "document";
                break;
            }
            case 1: {
                folder = "images";
                break;
            }
            case 2: {
                folder = "videos";
                break;
            }
        }

        // The path nests the organization, customer and branch ids from secure preferences and the
        // device id, then the folder and file name, e.g.
        // organization/<org>/customer/<cust>/branch/<branch>/device/<dev>/images/photo.jpg.
        StorageReference storageRef = FirebaseStorage.getInstance().getReference()
                .child("organization")
                .child(SettingsPrefs.getSecureString("organizationId"))
                .child("customer")
                .child(SettingsPrefs.getSecureString("customerId"))
                .child("branch")
                .child(SettingsPrefs.getSecureString("branchId"))
                .child("device")
                .child(AppUtils.getDeviceId())
                .child(folder)
                .child(fileUri.getLastPathSegment());

        // The media record gets a random id plus the remote and local paths; the whole
        // OfflineMediaData is then re-serialised with Gson under its own id, so the record is
        // stored before the upload begins.
        final OfflineMedia media = new OfflineMedia();
        media.setId(UUID.randomUUID().toString());
        media.setFirestoreStorageReferencePath(storageRef.getPath());
        media.setDeviceLocalFilePath(filePath);
        media.setMediaType(fileType);
        offlineMediaData.getOfflineMedia().add(media);
        SettingsPrefs.putString(offlineMediaData.getId(), new Gson().toJson(offlineMediaData));

        String id = offlineMediaData.getId();
        Set<String> offlineMediaIds = SettingsPrefs.getStringSet("OFFLINE_MEDIA_ID");
        // The stored set is copied into a new HashSet before adding, since a set returned by
        // SharedPreferences must not be modified in place; apply() then writes it asynchronously.
        offlineMediaIds = offlineMediaIds == null ? new HashSet<>() : new HashSet<>(offlineMediaIds);
        offlineMediaIds.add(id);
        SettingsPrefs.prefs.edit().putStringSet("OFFLINE_MEDIA_ID", offlineMediaIds).apply();

        final UploadTask upload = storageRef.putFile(fileUri);

        upload.addOnProgressListener(new OfflineMediaUploadListener(media, offlineMediaData));

        upload.addOnSuccessListener(new OfflineMediaUploadSuccessListener(storageRef, media, offlineMediaData, fileType, reply, position));
    }
}
