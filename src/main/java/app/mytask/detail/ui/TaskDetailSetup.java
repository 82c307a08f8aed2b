/*
 * Prepares the task detail screen from the static MyTaskDetailFragment.myTaskData. It first counts
 * the attachments that fit none of the photo, video or mp3 groups. Then it replaces the task's
 * four media arrays with fresh typed slots and copies each attachment's link and id into the slot
 * of its group that fragment.countUploadedMedia picks. Finally it shows the last state's name on
 * the bottom bar and, when the MenuActivity has authorizations, fills the view pager with tabs
 * chosen by read rights and available data.
 */
package app.mytask.detail.ui;

import com.bravofen.taskware.utils.commons.ControlUtil;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.google.android.material.tabs.TabLayout;

import app.tabs.TabPagerAdapter;

public final class TaskDetailSetup implements Runnable {

    public final MyTaskDetailFragment fragment;

    public TaskDetailSetup(MyTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // number of attachments that are not images, videos or mp3 sounds
        int length = 0;
        // Counting happens with a non-null attachment list; otherwise length stays 0.
        if (MyTaskDetailFragment.myTaskData.getAttachments() != null) {

            for (int i = 0; i < MyTaskDetailFragment.myTaskData.getAttachments().size(); i++) {
                // An attachment counts when its type is neither Image nor Video and it is not a
                // Doc whose link contains the mp3 extension string. This test must match the else
                // branch below, because the count sizes the array those attachments are written
                // into.
                if (MyTaskDetailFragment.myTaskData.getAttachments().get(i).getType() != TaskAttachmentType.Image &&
                        MyTaskDetailFragment.myTaskData.getAttachments().get(i).getType() != TaskAttachmentType.Video &&
                        !(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getType() == TaskAttachmentType.Doc &&
                        MyTaskDetailFragment.myTaskData.getAttachments().get(i).getLink().contains(fragment.getString(R.string.sound_extension_mp3)))) {
                    length += 1;
                }
            }
        }
        // Photo, video and sound slots are fixed at 5, 3 and 3, while the other group gets at
        // least 5: with 7 other attachments it holds 7, and with 2 it still holds 5.
        MyTaskDetailFragment.myTaskData.setMediaPhoto(new TaskAttachmentsMedia[5]);
        MyTaskDetailFragment.myTaskData.setMediaVideo(new TaskAttachmentsMedia[3]);
        MyTaskDetailFragment.myTaskData.setMediaSound(new TaskAttachmentsMedia[3]);
        MyTaskDetailFragment.myTaskData.setMediaOther(new TaskAttachmentsMedia[Math.max(length, 5)]);
        // Every slot gets a new TaskAttachmentsMedia tagged with its group's media type, so no
        // array entry stays null.
        for (int i = 0; i < MyTaskDetailFragment.myTaskData.getMediaPhoto().length; i++) {
            MyTaskDetailFragment.myTaskData.getMediaPhoto()[i] = new TaskAttachmentsMedia();
            MyTaskDetailFragment.myTaskData.getMediaPhoto()[i].setAttachmentMediaType(AttachmentMediaType.Image);
        }
        for (int i = 0; i < MyTaskDetailFragment.myTaskData.getMediaSound().length; i++) {
            MyTaskDetailFragment.myTaskData.getMediaSound()[i] = new TaskAttachmentsMedia();
            MyTaskDetailFragment.myTaskData.getMediaSound()[i].setAttachmentMediaType(AttachmentMediaType.Sound);
        }
        for (int i = 0; i < MyTaskDetailFragment.myTaskData.getMediaVideo().length; i++) {
            MyTaskDetailFragment.myTaskData.getMediaVideo()[i] = new TaskAttachmentsMedia();
            MyTaskDetailFragment.myTaskData.getMediaVideo()[i].setAttachmentMediaType(AttachmentMediaType.Video);
        }
        for (int i = 0; i < MyTaskDetailFragment.myTaskData.getMediaOther().length; i++) {
            MyTaskDetailFragment.myTaskData.getMediaOther()[i] = new TaskAttachmentsMedia();
            MyTaskDetailFragment.myTaskData.getMediaOther()[i].setAttachmentMediaType(AttachmentMediaType.Other);
        }
        if (MyTaskDetailFragment.myTaskData.getAttachments() != null) {
            int j;
            for (int i = 0; i < MyTaskDetailFragment.myTaskData.getAttachments().size(); i++) {
                if (MyTaskDetailFragment.myTaskData.getAttachments().get(i).getType() == TaskAttachmentType.Image) {
                    // The slot index comes from fragment.countUploadedMedia on the target array
                    // and must stay below that array's length: under 5 for photos and under 3 for
                    // videos and sounds. Each branch fills the same two fields, the server path
                    // and the server id.
                    j = fragment.countUploadedMedia(MyTaskDetailFragment.myTaskData.getMediaPhoto());
                    MyTaskDetailFragment.myTaskData.getMediaPhoto()[j].setPathServer(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getLink());
                    MyTaskDetailFragment.myTaskData.getMediaPhoto()[j].setPathServerId(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getId());
                } else if (MyTaskDetailFragment.myTaskData.getAttachments().get(i).getType() == TaskAttachmentType.Video) {
                    j = fragment.countUploadedMedia(MyTaskDetailFragment.myTaskData.getMediaVideo());
                    MyTaskDetailFragment.myTaskData.getMediaVideo()[j].setPathServer(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getLink());
                    MyTaskDetailFragment.myTaskData.getMediaVideo()[j].setPathServerId(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getId());
                } else if (MyTaskDetailFragment.myTaskData.getAttachments().get(i).getType() == TaskAttachmentType.Doc &&
                        MyTaskDetailFragment.myTaskData.getAttachments().get(i).getLink().contains(fragment.getString(R.string.sound_extension_mp3))) {
                    j = fragment.countUploadedMedia(MyTaskDetailFragment.myTaskData.getMediaSound());
                    MyTaskDetailFragment.myTaskData.getMediaSound()[j].setPathServer(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getLink());
                    MyTaskDetailFragment.myTaskData.getMediaSound()[j].setPathServerId(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getId());
                } else {
                    j = fragment.countUploadedMedia(MyTaskDetailFragment.myTaskData.getMediaOther());
                    MyTaskDetailFragment.myTaskData.getMediaOther()[j].setPathServer(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getLink());
                    MyTaskDetailFragment.myTaskData.getMediaOther()[j].setPathServerId(MyTaskDetailFragment.myTaskData.getAttachments().get(i).getId());
                }
            }
        }
        if (MyTaskDetailFragment.myTaskData != null && MyTaskDetailFragment.myTaskData.getLastState() != null) {
            // The current state's name is written to the MenuActivity's change-state button; a
            // null last state leaves that text as it was.
            MenuActivity.class.cast(fragment.listener).binding.includeBarBottom.inButtonsTasks.tvChangeState.setText(MyTaskDetailFragment.myTaskData.getLastState().getName());
        }
        // Without authorizations, no tabs are built, the bottom bar and header stay unchanged, and
        // the tab strip keeps its previous visibility.
        if (MenuActivity.class.cast(fragment.listener).authorizations != null) {
            MenuActivity.class.cast(fragment.listener).showBottomBar(1);
            MenuActivity.class.cast(fragment.listener).setHeaderTitle(R.string.my_task);
            MenuActivity.class.cast(fragment.listener).binding.includeBarHeader.ivHeaderLogo.setImageResource(R.drawable.ic_logo_my_task);
            // The General information and Assignee tabs are always added first, so Questions and
            // Attachments, when present, take the third and later positions.
            TabPagerAdapter adapter = new TabPagerAdapter(fragment.getChildFragmentManager(), 0, fragment.binding.tlTitlesMyTask);
            adapter.addFragment(new GeneralInfoFragment2(), fragment.getString(R.string.general_information));
            adapter.addFragment(new AssigneeFragment2(), fragment.getString(R.string.assignee));
            // The Questions tab needs read rights on getAstq and at least one question. The
            // Attachments tab needs read rights on getAsta and attachments that ControlUtil.isData
            // accepts.
            if (Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getAstq())) {
                if (MyTaskDetailFragment.myTaskData.getQuestions() != null
                        && MyTaskDetailFragment.myTaskData.getQuestions().size() > 0) {
                    adapter.addFragment(new QuestionsFragment(), fragment.getString(R.string.questions));
                }
            }
            if (Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getAsta())) {
                if (com.bravofen.taskware.utils.commons.ControlUtil.isData(MyTaskDetailFragment.myTaskData.getAttachments())) {
                    adapter.addFragment(new AttachmentsFragment2(), fragment.getString(R.string.attachments));
                }
            }
            fragment.binding.vpContainerMyTask.setAdapter(adapter);
            // These two TabLayout listeners link the pager and the tab strip both ways: swiping
            // the pager selects the matching tab, and tapping a tab moves the pager to that page.
            fragment.binding.vpContainerMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.binding.tlTitlesMyTask));
            fragment.binding.tlTitlesMyTask.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(fragment.binding.vpContainerMyTask));
            fragment.binding.tlTitlesMyTask.setVisibility(View.VISIBLE);
        }
    }
}
