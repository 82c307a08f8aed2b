/*
 * Builds the task create screen's tabs and wires the tab strip to the view pager. Which tabs
 * appear depends on organization-admin status, the task type, read permissions from the host
 * MenuActivity, whether the task has an id and questions, and the fragment's sectionNumber. Every
 * tab is built around the same taskData and the adapters the fragment already holds, so edits in
 * any tab land on one shared task object.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.google.android.material.tabs.TabLayout;

import app.tabs.TabPagerAdapter;

public final class TaskTabsSetupRunnable implements Runnable {
    public final TaskCreateFragment tabsFragment;

    public TaskTabsSetupRunnable(TaskCreateFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    /**
     * Tabs are added in a fixed order. An admin editing a saved task that has questions, with both
     * read permissions, gets General, Assignee, Timing, Questions and Attachments, plus Plan when
     * sectionNumber is 4. When a permission is checked, the fragment's listener must be a
     * MenuActivity or the cast fails.
     */
    @Override
    public final void run() {
        // The tab strip is made visible before the pager is filled, because the adapter is built
        // with the strip as an argument.
        this.tabsFragment.binding.tlTitles.setVisibility(View.VISIBLE);

        // The adapter uses the child fragment manager, so the tab fragments belong to this
        // fragment.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                tabsFragment.getChildFragmentManager(),
                0,
                tabsFragment.binding.tlTitles);

        //basic tab
        tabPagerAdapter.addFragment(new TaskGeneralInfoFragment(
                        tabsFragment.taskData,
                        tabsFragment.questionFormAdapter,
                        tabsFragment.taskCategoryAdapter,
                        tabsFragment.flowAdapter,
                        tabsFragment.employeeAdapter,
                        tabsFragment.tagAdapter,
                        tabsFragment.eventTypeAdapter,
                        tabsFragment.placeAdapter),
                tabsFragment.getString(R.string.general_information));

        //organization admin
        if (AppConfig.instance.isOrganizationAdmin()) {
            //task management
            tabPagerAdapter.addFragment(new AssigneeFragment(
                            tabsFragment.taskData,
                            tabsFragment.employeeAdapter,
                            tabsFragment.customerAdapter,
                            tabsFragment.branchAdapter,
                            tabsFragment.titleAdapter,
                            tabsFragment.teamAdapter,
                            tabsFragment.taskDataAdapter),
                    tabsFragment.getString(R.string.assignee));

            // Only admins get the timing tab. The questions tab also needs a saved task (non-null
            // id) with questions, so a new task never shows it.
            tabPagerAdapter.addFragment(new TaskTimingFragment(tabsFragment.taskData),
                    tabsFragment.getString(R.string.timing));

            //questions check
            if (Authorizations.isRead(((MenuActivity) (tabsFragment.listener)).authorizations.getPotq()) &&
                    tabsFragment.taskData.getId()!=null && ControlUtil.isData(tabsFragment.taskData.getQuestions()))
                tabPagerAdapter.addFragment(new TaskQuestionsFragment(tabsFragment.taskData),
                        tabsFragment.getString(R.string.questions));

            //attachment page
            if (Authorizations.isRead(((MenuActivity) (tabsFragment.listener)).authorizations.getPota()))
                tabPagerAdapter.addFragment(new AttachmentsFragment(tabsFragment.taskData),
                        tabsFragment.getString(R.string.attachments));

        } else if (!AppConfig.instance.isOrganizationAdmin() && tabsFragment.taskType != TaskType.Issue) {

            // For non-admins, only non-Issue tasks get assignee and attachment tabs. A non-admin
            // creating an Issue sees only General, plus Plan when sectionNumber is 4.
            tabPagerAdapter.addFragment(new AssigneeFragment(tabsFragment.taskData, tabsFragment.employeeAdapter,
                            tabsFragment.customerAdapter, tabsFragment.branchAdapter, tabsFragment.titleAdapter,
                            tabsFragment.teamAdapter, tabsFragment.taskDataAdapter),
                    tabsFragment.getString(R.string.assignee));

            // The attachments tab needs read permission from the host's authorizations, the same
            // check admins go through.
            if (Authorizations.isRead(((MenuActivity) (tabsFragment.listener)).authorizations.getPota()))
                tabPagerAdapter.addFragment(new AttachmentsFragment(tabsFragment.taskData),
                        tabsFragment.getString(R.string.attachments));
        }

        //task plan
        if (tabsFragment.sectionNumber == 4)
            tabPagerAdapter.addFragment(new TaskPlannedFragment(tabsFragment.taskData),
                    tabsFragment.getString(R.string.plan));

        // The adapter is attached only after every tab has been added, so the pager starts with
        // the final tab list.
        tabsFragment.binding.vpContainer.setAdapter(tabPagerAdapter);
        // These two listeners sync the views both ways: swiping pages moves the tab selection, and
        // tapping a tab moves the pager. Removing either one breaks that direction of sync.
        tabsFragment.binding.vpContainer.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabsFragment.binding.tlTitles));
        tabsFragment.binding.tlTitles.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(tabsFragment.binding.vpContainer));
    }
}
