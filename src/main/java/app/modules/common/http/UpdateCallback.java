package app.modules.common.http;

/**
 * Told how an automatic update ended.
 */
public interface UpdateCallback {

    /**
     * The package is downloaded and the installer has been opened.
     */
    void onCompleted();

    /**
     * code "2": the download or install failed; "3": no newer version to install.
     */
    void onFailed(String code);
}
