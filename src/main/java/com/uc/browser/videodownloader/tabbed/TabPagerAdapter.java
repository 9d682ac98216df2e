/*
 * Creates a new fragment for each pager position: browser, bookmarks, downloads and files for
 * positions 0 to 3. The caller supplies the page count.
 */
package com.uc.browser.videodownloader.tabbed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

        int tabCount;

        public TabPagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public Fragment getItem(final int pos) {

           switch (pos) {

               case 0:  return new BrowserFragment();

               case 1:  return new BookmarkFragment();

               case 2:  return new DownloadsFragment();

               case 3:  return new FilesFragment();


               // Any other position returns null, so tabCount must not exceed four.
               default: return null;
            }

        }


    }
