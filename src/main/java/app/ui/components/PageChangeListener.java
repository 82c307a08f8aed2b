/*
 * Leaves the scroll and scroll-state callbacks empty, so concrete subclasses only have to
 * implement onPageSelected.
 */
package app.ui.components;

import androidx.viewpager.widget.ViewPager;

public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {

    // Page scroll callback.
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
