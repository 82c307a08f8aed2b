package app.ui.components;

import androidx.viewpager.widget.ViewPager;

/**
 * Both shown callbacks do nothing; subclasses override what they need.
 */
public abstract class PageChangeListener implements ViewPager.i_2 {

    // Page scroll callback.
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int state) {

    }
}
