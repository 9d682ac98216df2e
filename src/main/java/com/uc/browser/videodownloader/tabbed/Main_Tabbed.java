/*
 * Builds the tabbed screen and links its TabLayout and ViewPager in both directions.
 * TabSelectedListener moves the pager when a tab is picked. TabLayoutOnPageChangeListener moves
 * the tab indicator when the pager is swiped. The other classes reach the pager and adapter fields
 * through TabSelectedListener.
 */
package com.uc.browser.videodownloader.tabbed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.uc.browser.videodownloader.R;

public class Main_Tabbed extends AppCompatActivity {

    TabLayout tabLayout;
    TabItem tab1, tab2, tab3, tab4;
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tabbed);
        tabLayout = findViewById(R.id.tablayout1);
         tab1 = findViewById(R.id.tab1);
         tab2 =  findViewById(R.id.tab2);
         tab3 =  findViewById(R.id.tab3);
         tab4 =  findViewById(R.id.tab4);
         viewPager = findViewById(R.id.vpager);
        //PagerAdapter
         pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        //PagerAdapter

        viewPager.setAdapter(pagerAdapter);
        //TabLayoutTapListener
        tabLayout.setOnTabSelectedListener( new TabSelectedListener(this));
        //TabLayoutTapListener

        //ViewPagerChangeListener
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //ViewPagerChangeListener


    }
}
