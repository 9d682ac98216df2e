/*
 * Declares an empty package-private class with no members.
 */
package com.uc.browser.videodownloader.tabbed;

class EmptyPlaceholder  {
}
