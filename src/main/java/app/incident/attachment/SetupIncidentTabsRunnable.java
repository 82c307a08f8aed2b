/*
 * Builds the create-incident tab screen from the fragment's incident data. A general-information
 * tab is always added, and an attachments tab is added only with read authorization. It then links
 * the pager and the tab strip in both directions. If GPS is off, it requests location updates.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.google.android.material.tabs.TabLayout;

import app.tabs.TabPagerAdapter;
import app.taskware.util.AppUtil;

public final class SetupIncidentTabsRunnable implements Runnable {
    public final CreateIncidentTabFragment fragment;

    public SetupIncidentTabsRunnable(CreateIncidentTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.tlTitles.setVisibility(View.VISIBLE);
        TabPagerAdapter tabAdapter = new TabPagerAdapter(fragment.getChildFragmentManager(), 0, fragment.binding.tlTitles);
        tabAdapter.addFragment(new CreateIncidentFragment(fragment.incidentData), fragment.getString(R.string.general_information));
        // Without read authorization the pager has a single tab, so the attachments fragment is
        // never created.
        if (Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getRepeatt())) {
            tabAdapter.addFragment(new CreateIncidentAttachmentsFragment(fragment.incidentData), fragment.getString(R.string.attachments));
        }

        fragment.binding.vpContainer.setAdapter(tabAdapter);

        //register 'swipe' listener
        fragment.binding.vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.binding.tlTitles));
        //register 'tab selected' listener, only once
        TabLayout tlTitles = fragment.binding.tlTitles;
        // Swipes move the selected tab through the page-change listener registered above, and this
        // listener moves the pager when a tab is tapped. With only one of the two, the pager and
        // the tab strip would drift apart.
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(fragment.binding.vpContainer);
        tlTitles.addOnTabSelectedListener(tabSelectedListener);

        if (!AppUtil.isGpsEnabled(fragment.listener)) {
            AppUtil.requestLocationUpdates(fragment.listener);
        }
    }
}
