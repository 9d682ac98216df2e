package lib.browser.core.bookmark.model;

/**
 * A kept page: its title and its address.
 */
public class BookmarkItem {

    private final String title;
    private final String url;

    public BookmarkItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
