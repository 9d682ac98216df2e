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
    public void onTabUnselected(TabLayout.Tab f) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab f) {
        // The pager moves first; every branch below makes the same adapter call, so values outside
        // 0 to 3 skip it.
        activity.viewPager.setCurrentItem( f.getPosition() );

        if (f.getPosition() == 0 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

        else if (f.getPosition() == 1 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

        else if (f.getPosition() == 2 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

        else if (f.getPosition() == 3 ) {
            activity.pagerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab f) {

    }
}
