package extractor;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a page's HTML in the background and collects each stream address with its quality label,
 * as in {@code <source src="clip-720.mp4" label="720p">}. Relative addresses are resolved against
 * the page. The listener is called on the main thread.
 */
public class VideoExtractor {

    private static final Pattern TAG = Pattern.compile("<(?:source|video)\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile("\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern LABEL = Pattern.compile("\\blabel\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void extract(final String pageUrl, final ExtractionListener listener) {
        new Thread(() -> {
            try {
                ExtractedVideo result = new ExtractedVideo(findStreams(pageUrl, read(pageUrl)));
                mainHandler.post(() -> listener.onSuccess(result));
            } catch (IOException e) {
                mainHandler.post(() -> listener.onFailure(e));
            }
        }).start();
    }

    private static Map<String, String> findStreams(String pageUrl, String html) throws IOException {
        Map<String, String> streams = new HashMap<>();
        Matcher tag = TAG.matcher(html);
        while (tag.find()) {
            Matcher src = SRC.matcher(tag.group());
            Matcher label = LABEL.matcher(tag.group());
            if (src.find() && label.find()) {
                streams.put(label.group(1), new URL(new URL(pageUrl), src.group(1)).toString());
            }
        }
        return streams;
    }

    private static String read(String pageUrl) throws IOException {
        try (InputStream in = new URL(pageUrl).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
