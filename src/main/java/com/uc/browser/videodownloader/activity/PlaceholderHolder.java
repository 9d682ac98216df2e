/*
 * Declares an empty class with no members or behaviour.
 */
package com.uc.browser.videodownloader.activity;

class PlaceholderHolder {
}
