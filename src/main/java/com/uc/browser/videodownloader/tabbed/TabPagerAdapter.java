package com.uc.browser.videodownloader.tabbed;

import androidx.fragment.app.g_2;
import androidx.fragment.app.l;
import androidx.fragment.app.w;

/**
 * The page count is fixed when the adapter is built.
 */
public class TabPagerAdapter extends w {

        int tabCount;

        public TabPagerAdapter(l fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public int a() {
            return tabCount;
        }

        @Override
        public g_2 c(final int pos) {

           // Each call builds a new fragment; a position above 3 returns null, so tabCount must
           // not exceed 4.
           switch (pos) {

               case 0:  return new BrowserFragment();

               case 1:  return new BookmarkFragment();

               case 2:  return new DownloadsFragment();

               case 3:  return new FilesFragment();


               default: return null;
            }

        }


    }
