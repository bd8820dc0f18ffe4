package kabu.iasdqo.tool.util;

/**
 * Result of a download, answered on the main thread.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure();
}
