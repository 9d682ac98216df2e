package extractor;

import java.util.Map;

/**
 * The streams found on one page, each address under its quality label.
 */
public class ExtractedVideo {

    private final Map<String, String> streams;

    public ExtractedVideo(Map<String, String> streams) {
        this.streams = streams;
    }

    /** Quality label (such as "720p") to stream address. */
    public Map<String, String> getStreams() {
        return streams;
    }
}
