package app.ui.components;

import app.attachment.capture.ViewBindingFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Adapter used to display a set of fragments with page titles through a view pager.*/
public class DialogPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Callers fill both lists in matching order, and a title must exist for every fragment
     * position.
     */
    public final List<ViewBindingFragment> fragments;
    public final List<String> pageTitles;

    public DialogPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);

        this.fragments = new ArrayList<>();
        this.pageTitles = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Number of pages.
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Title of the page at the given position.
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if pageTitles is shorter than fragments.
        return pageTitles.get(position);
    }
}
