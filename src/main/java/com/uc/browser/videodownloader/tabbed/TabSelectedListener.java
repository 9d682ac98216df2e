/*
 * Keeps Main_Tabbed's pager in step with its tabs through the activity's viewPager and
 * pagerAdapter fields. onCreate sets both fields before it registers this listener.
 */
package com.uc.browser.videodownloader.tabbed;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the pager when a tab is picked; the onTabUnselected and onTabReselected callbacks do
 * nothing.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
 final Main_Tabbed activity;



     TabSelectedListener(Main_Tabbed activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem( tab.getPosition() );

        // All four branches make the same call, which asks the adapter to refresh after the page
        // change. A position above 3 gets no refresh.
        if (tab.getPosition() == 0 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

        else if (tab.getPosition() == 1 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

        else if (tab.getPosition() == 2 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

        else if (tab.getPosition() == 3 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
