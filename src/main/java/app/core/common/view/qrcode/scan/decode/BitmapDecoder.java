package app.core.common.view.qrcode.scan.decode;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code or barcode from a picture, e.g. one picked from the gallery.
 */
public class BitmapDecoder {

    private BitmapDecoder() {
    }

    /**
     * The code found in the bitmap, or null when there is none.
     */
    public static Result decode(Bitmap bitmap) {
        // A null bitmap throws NullPointerException.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so this array takes width * height * 4 bytes.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER is slower, which a single still picture can afford.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Text bytes are read as UTF-8 when the code does not name a character set.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // A new reader on each call, so calls share no state.
            return new MultiFormatReader().decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            // The finder misses some clean codes (a saved QR picture); read those as a pure code.
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            try {
                return new MultiFormatReader().decode(binaryBitmap, hints);
            } catch (NotFoundException again) {
                return null;
            }
        }
    }
}
