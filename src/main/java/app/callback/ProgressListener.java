/*
 * Callback contract that lets a caller receive progress reports as plain int values.
 */
package app.callback;

/**
 *  进度监听
 */

public interface ProgressListener {
    void onProgress(int progress);// 进度回调
}
