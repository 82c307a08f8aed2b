/*
 * Builds the issues screen as up to two tabbed pages, issues and incidents. Each page is added
 * only when the user's authorizations allow reading it. The tab strip is trimmed to match the
 * pages that were added. The pager and the tabs are then linked both ways, so swiping moves the
 * selected tab and tapping a tab moves the pager. On every page change, the bottom bar and the
 * header title are set from the position.
 */
package app.ui.issues;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.databinding.FragmentIssuesTabBinding;
import com.google.android.material.tabs.TabLayout;

import app.ui.components.DialogPagerAdapter;
import app.ui.components.PageChangeListener;
import app.attachment.capture.ViewBindingFragment;
import app.incident.attachment.IncidentListFragment;

public class IssuesTabFragment extends ViewBindingFragment<FragmentIssuesTabBinding> {

    @Override
    public void initViews() {
        // Without the issues page, the incidents page at position 0 sets its own bar and title.
        boolean issuesRead = Authorizations.isRead(MenuActivity.class.cast(this.listener).authorizations.getPot());
        MenuActivity.class.cast(this.listener).showBottomBar(issuesRead ? 2 : 3);
        MenuActivity.class.cast(this.listener).setHeaderTitle(issuesRead ? R.string.issues : R.string.incidents);
        // Fragments and pageTitles are appended together, so the same index always names the same
        // page.
        DialogPagerAdapter adapter = new DialogPagerAdapter(this.getChildFragmentManager(), 0);
        if (Authorizations.isRead(MenuActivity.class.cast(this.listener).authorizations.getPot())) {
            IssuesFragment fragment = new IssuesFragment();
            String title = this.getString(R.string.issues);
            adapter.fragments.add(fragment);
            adapter.pageTitles.add(title);
        } else {
            // Drops the first tab so the strip lines up with the pages that remain.
            this.binding.tlContainer.removeTabAt(0);
            adapter.notifyDataSetChanged();
        }
        if (Authorizations.isRead(MenuActivity.class.cast(this.listener).authorizations.getRepe())) {
            IncidentListFragment incidentListFragment = new IncidentListFragment();
            String title2 = this.getString(R.string.incidents);
            adapter.fragments.add(incidentListFragment);
            adapter.pageTitles.add(title2);
        } else {
            // Removes whichever tab is last at this point; if the first tab was already removed,
            // this takes the last one still left.
            this.binding.tlContainer.removeTabAt(this.binding.tlContainer.getTabCount() - 1);
            adapter.notifyDataSetChanged();
        }
        this.binding.vpContainer.setAdapter(adapter);
        FragmentIssuesTabBinding viewBinding = this.binding;
        // Pager to tabs: swiping updates the selected tab.
        viewBinding.vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewBinding.tlContainer));
        FragmentIssuesTabBinding viewBinding2 = this.binding;
        TabLayout tlContainer = viewBinding2.tlContainer;
        // Tabs to pager: selecting a tab moves the pager to that page.
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewBinding2.vpContainer);
        // register the tab listener only once
        tlContainer.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void loadData() {
        this.binding.vpContainer.addOnPageChangeListener(new PageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                MenuActivity managedCast;
                int title;
                // Position 0 gets bar 2 and the issues title; every other position gets bar 3 and
                // the incidents title.
                if (position == 0) {
                    MenuActivity.class.cast(IssuesTabFragment.this.listener).showBottomBar(2);
                    managedCast = MenuActivity.class.cast(IssuesTabFragment.this.listener);
                    title = R.string.issues;
                } else {
                    MenuActivity.class.cast(IssuesTabFragment.this.listener).showBottomBar(3);
                    managedCast = MenuActivity.class.cast(IssuesTabFragment.this.listener);
                    title = R.string.incidents;
                }
                managedCast.setHeaderTitle(title);
            }
        });
    }
}
