/*
 * Pager adapter that keeps fragments and their titles in two parallel lists and mirrors each title
 * as a tab in the given TabLayout. addFragment appends to the tab strip and both lists together,
 * then notifies the pager, which keeps positions aligned; getItem and getPageTitle index both
 * lists by the same position. leftBounds and rightBounds are only stored here.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final TabLayout tabLayout;


    public TabPagerAdapter(FragmentManager fm, int behavior, TabLayout tabLayout) {
        super(fm, behavior);
        this.tabLayout = tabLayout;
    }

    public TabPagerAdapter(FragmentManager fm, int behavior, TabLayout tabLayout, int[] leftTabs, int[] rightTabs) {
        super(fm, behavior);
        this.tabLayout = tabLayout;
        leftBounds = leftTabs;
        rightBounds = rightTabs;

    }

    // Number of pages
    @Override
    public int getCount() {
        // The count follows pages, so titles must stay the same length for getPageTitle.
        return pages.size();
    }

    // Page at the given position
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    // Title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        final TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(title);
        // Only the first tab added is selected, since the tab count is zero only then.
        tabLayout.addTab(tab , tabLayout.getTabCount() == 0);
        pages.add(pages.size(), fragment);
        titles.add(titles.size(), title);
        // Tells the pager the count changed so the new page shows up.
        notifyDataSetChanged();
    }


    public int[] leftBounds;
    public int[] rightBounds;
}
