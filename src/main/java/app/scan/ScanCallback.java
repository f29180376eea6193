/*
 * Receives a code either from a camera scan, along with its ZXing Result, or as typed text.
 */
package app.scan;

import com.google.zxing.Result;

public interface ScanCallback {

    void onCodeScanned(String codeId, Result rawResult);
    void onCodeEntered(String codeId, String codeCode);
}
