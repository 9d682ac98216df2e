package com.uc.browser.videodownloader.tabbed;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the pager when a tab is picked; the a and c callbacks do nothing.
 */
class TabSelectedListener implements TabLayout.c_2 {
 final Main_Tabbed activity;



     TabSelectedListener(Main_Tabbed activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.f_2 f) {

    }

    @Override
    public void b(TabLayout.f_2 f) {
        // The pager moves first; every branch below makes the same adapter call, so values outside
        // 0 to 3 skip it.
        activity.viewPager.setCurrentItem( f.c() );

        if (f.c() == 0 ) {
            activity.pagerAdapter.b();
        }

        else if (f.c() == 1 ) {
            activity.pagerAdapter.b();
        }

        else if (f.c() == 2 ) {
            activity.pagerAdapter.b();
        }

        else if (f.c() == 3 ) {
            activity.pagerAdapter.b();
        }

    }

    @Override
    public void c(TabLayout.f_2 f) {

    }
}
