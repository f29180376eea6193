/*
 * Receives a scan result as two strings, or with a ZXing Result.
 */
package app.listener;

import com.google.zxing.Result;

public interface ScanResultListener {
    void onCodeRecognized(String result, String message);
    void onScanResult(String result, Result zxingResult);
}
