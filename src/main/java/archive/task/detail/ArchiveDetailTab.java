/*
 * Rebuilds the four media slot arrays of the shared static task from its server attachment list,
 * then builds the tab pager whose tabs read that same static task. A first pass counts non-MP3
 * document attachments to size the other-media array. Every slot is then filled with an empty
 * typed entry, and a second pass copies each attachment's link and id into the first free slot of
 * its category, skipping extras once that category is full. Tabs are added in the order general,
 * assignee, then questions and attachments only when the activity's authorizations allow reading
 * them. Because the child tabs and the question click listener read currentTask, it must hold the
 * task before this fragment's views are initialized.
 */
package archive.task.detail;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentArchiveDetailTabBinding;
import com.google.android.material.tabs.TabLayout;

import app.attachment.capture.ViewBindingFragment;

import app.config.AppConstants;

import app.tabs.TabPagerAdapter;

// Host for the archived task detail tabs; flattens server attachments into fixed-size
// media arrays (5 photos, 3 sounds, 3 videos and at least 5 other slots).
public class ArchiveDetailTab extends ViewBindingFragment<FragmentArchiveDetailTabBinding> {

    /**
     * Read through static access by every tab in this package and by QuestionItemClickListener;
     * each initViews run replaces its four media arrays, discarding earlier slot contents.
     */
    public static TaskData currentTask = new TaskData();

    @Override
    public void initViews() {
        // Bucket attachments so we know how many "Other" (document) slots we need.
        int fetchedDocCount = 0;
        // A null attachment list skips counting, so fetchedDocCount stays 0 and the other-media
        // array gets its minimum size.
        if (currentTask.getAttachments() != null) {
            for (int i = 0; i < currentTask.getAttachments().size(); i++) {
                // Only Doc attachments whose link does not contain the MP3 extension string are
                // counted; Doc links containing it go to the sound slots in the second pass
                // instead.
                if (currentTask.getAttachments().get(i).getType() == TaskAttachmentType.Doc &&
                        !currentTask.getAttachments().get(i).getLink().contains(getString(R.string.sound_extension_mp3)))
                    fetchedDocCount++;
            }
        }
        int limit = AppConstants.defaultLimit;
        currentTask.setMediaPhoto(new TaskAttachmentsMedia[5]);
        currentTask.setMediaVideo(new TaskAttachmentsMedia[3]);
        currentTask.setMediaSound(new TaskAttachmentsMedia[3]);
        // Example: 7 non-MP3 docs give 7 other slots, while 2 give Math.max(2, 5) = 5.
        currentTask.setMediaOther(new TaskAttachmentsMedia[Math.max(fetchedDocCount, 5)]);

        // Filling every slot with a typed empty entry leaves no null elements, which
        // countUsedMedia needs because it calls getPathServer on each element; pathServer stays
        // null until the second pass writes it.
        for (int i = 0; i < currentTask.getMediaPhoto().length; i++) { currentTask.getMediaPhoto()[i] = new TaskAttachmentsMedia(); currentTask.getMediaPhoto()[i].setAttachmentMediaType(AttachmentMediaType.Image); }
        for (int i = 0; i < currentTask.getMediaSound().length; i++) { currentTask.getMediaSound()[i] = new TaskAttachmentsMedia(); currentTask.getMediaSound()[i].setAttachmentMediaType(AttachmentMediaType.Sound); }
        for (int i = 0; i < currentTask.getMediaVideo().length; i++) { currentTask.getMediaVideo()[i] = new TaskAttachmentsMedia(); currentTask.getMediaVideo()[i].setAttachmentMediaType(AttachmentMediaType.Video); }
        for (int i = 0; i < currentTask.getMediaOther().length; i++) { currentTask.getMediaOther()[i] = new TaskAttachmentsMedia(); currentTask.getMediaOther()[i].setAttachmentMediaType(AttachmentMediaType.Other); }

        if (currentTask.getAttachments() != null) {
            for (int i = 0; i < currentTask.getAttachments().size(); i++) {
                if (currentTask.getAttachments().get(i).getType() == TaskAttachmentType.Image) {
                    // Slots are filled in order from index 0, so the count of leading filled slots
                    // is also the index of the next free slot.
                    int filled = countUsedMedia(currentTask.getMediaPhoto());
                    // A full category skips the attachment; e.g. a sixth image finds filled == 5
                    // and is ignored.
                    if (filled >= currentTask.getMediaPhoto().length) continue;
                    currentTask.getMediaPhoto()[filled].setPathServer(currentTask.getAttachments().get(i).getLink());
                    currentTask.getMediaPhoto()[filled].setPathServerId(currentTask.getAttachments().get(i).getId());
                } else if (currentTask.getAttachments().get(i).getType() == TaskAttachmentType.Video) {
                    int filled = countUsedMedia(currentTask.getMediaVideo());
                    if (filled >= currentTask.getMediaVideo().length) continue;
                    currentTask.getMediaVideo()[filled].setPathServer(currentTask.getAttachments().get(i).getLink());
                    currentTask.getMediaVideo()[filled].setPathServerId(currentTask.getAttachments().get(i).getId());
                } else if (currentTask.getAttachments().get(i).getType() == TaskAttachmentType.Doc && currentTask.getAttachments().get(i).getLink().contains(getString(R.string.sound_extension_mp3))) {
                    // MP3 docs go to the sound slots
                    int filled = countUsedMedia(currentTask.getMediaSound());
                    // At most three MP3 documents are kept; they were left out of the doc count,
                    // so they never enlarge the other-media array.
                    if (filled >= currentTask.getMediaSound().length) continue;
                    currentTask.getMediaSound()[filled].setPathServer(currentTask.getAttachments().get(i).getLink());
                    currentTask.getMediaSound()[filled].setPathServerId(currentTask.getAttachments().get(i).getId());
                } else {
                    // This branch receives non-MP3 docs and every type other than Image, Video or
                    // Doc; only the docs were counted when sizing, so the remaining types fill the
                    // leftover slots, up to at least 5, and any beyond that are skipped.
                    int filled = countUsedMedia(currentTask.getMediaOther());
                    if (filled >= currentTask.getMediaOther().length) continue;
                    currentTask.getMediaOther()[filled].setPathServer(currentTask.getAttachments().get(i).getLink());
                    currentTask.getMediaOther()[filled].setPathServerId(currentTask.getAttachments().get(i).getId());
                }
            }
        }

        ((MenuActivity) listener).showBottomBar(12);
        ((MenuActivity) listener).setHeaderTitle(R.string.archive);

        // Tab order follows the addFragment calls below, so the pager positions shift when the
        // optional tabs are left out.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0,
                binding.tlTitlesMyTask);
        tabPagerAdapter.addFragment(new GeneralInfoTab(), getString(R.string.general_information));
        tabPagerAdapter.addFragment(new AssigneeTab(), getString(R.string.assignee));
        // The questions tab needs both read authorization from getArtq and a non-empty question
        // list, the same list QuestionsTab later hands to its adapter.
        if (Authorizations.isRead(((MenuActivity) listener).authorizations.getArtq()) && currentTask.getQuestions() != null && currentTask.getQuestions().size() > 0)
            tabPagerAdapter.addFragment(new QuestionsTab(), getString(R.string.questions));
        // The attachments tab depends only on read authorization from getArta.
        if (Authorizations.isRead(((MenuActivity) listener).authorizations.getArta()))
            tabPagerAdapter.addFragment(new AttachmentsTab(), getString(R.string.attachments));

        binding.vpContainerMyTask.setAdapter(tabPagerAdapter);
        // Swiping pages moves the tab indicator here, while the listener added below switches
        // pages when a tab is tapped.
        binding.vpContainerMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlTitlesMyTask));
        // Register the tab selection listener only once.
        TabLayout tlTitlesMyTask = binding.tlTitlesMyTask;
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(binding.vpContainerMyTask);
        tlTitlesMyTask.addOnTabSelectedListener(tabSelectedListener);

        // The last state's name goes into the activity's bottom bar; without a last state, that
        // text is left unchanged.
        if (currentTask != null && currentTask.getLastState() != null)
            ((MenuActivity) listener).binding.includeBarBottom.inButtonsArchiveDetail.tvChangeState.setText(currentTask.getLastState().getName());
    }

    /**
     * Counts elements from index 0 up to the first one with no server path; e.g. [set, set, unset,
     * set] gives 2. An empty array gives 0, and a null element would throw.
     */
    public final int countUsedMedia(TaskAttachmentsMedia[] taskAttachmentsMedia) {
        int count = 0;
        for (TaskAttachmentsMedia taskAttachmentMedia : taskAttachmentsMedia) {
            if (taskAttachmentMedia.getPathServer() != null) count++;
            else break;
        }
        return count;
    }
}
