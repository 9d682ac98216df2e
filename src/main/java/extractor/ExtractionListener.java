package extractor;

/**
 * Receives the result of a VideoExtractor run on the main thread.
 */
public interface ExtractionListener {

    void onSuccess(ExtractedVideo result);

    void onFailure(Throwable thrwbl);
}
