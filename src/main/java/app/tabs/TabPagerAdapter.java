package app.tabs;

import com.google.android.material.tabs.TabLayout;

import d.m.b.c0;
import d.m.b.h0;
import d.m.b.m_2;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends h0 {

    public final List<m_2> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final TabLayout tabLayout;


    public TabPagerAdapter(c0 fm, int behavior, TabLayout tabLayout) {
        super(fm, behavior);
        this.tabLayout = tabLayout;
    }

    public TabPagerAdapter(c0 fm, int behavior, TabLayout tabLayout, int[] leftTabs, int[] rightTabs) {
        super(fm, behavior);
        this.tabLayout = tabLayout;
        leftBounds = leftTabs;
        rightBounds = rightTabs;

    }

    // Number of pages
    @Override
    public int c() {
        return pages.size();
    }

    // Page at the given position
    @Override
    public m_2 o(int position) {
        return pages.get(position);
    }

    // Title of the page at the given position
    @Override
    public CharSequence f(int position) {
        return titles.get(position);
    }

    public void addFragment(m_2 fragment, String title) {
        final TabLayout.g_2 tab = tabLayout.i();
        tab.c(title);
        tabLayout.b(tab , tabLayout.o.isEmpty());
        // Pages and titles grow together, so a position gives the same page and title. Add only
        // through this method.
        pages.add(pages.size(), fragment);
        titles.add(titles.size(), title);
        i();
    }


    /**
     * These stay null when the three-argument constructor is used.
     */
    public int[] leftBounds;
    public int[] rightBounds;
}
