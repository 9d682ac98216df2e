package media.video.data.model.item;

/**
 * A video found on a page: its address and a label, either its size or its quality.
 */
public class VideoLink {

    private final String url;
    private final String label;

    public VideoLink(String url, String label) {
        this.url = url;
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }
}
