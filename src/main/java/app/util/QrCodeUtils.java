/*
 * Renders QR codes to ARGB_8888 bitmaps with ZXing. Each variant encodes the content into a
 * BitMatrix with its own hints, copies modules row by row into an int array as dark or light
 * colours, and builds the bitmap from that array. The logo variant also cuts a square window at
 * the centre and fills it from a scaled logo, sized by the shared static logoSize. Encoding
 * failures are printed or swallowed and reported as null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * 二维码辅助类
 */
public class QrCodeUtils {

    /**生成二维码
     *
     * @param content 内容
     * @param QR_WIDTH 二维码宽度
     * @param QR_HEIGHT 二维码高度
     */
    public static Bitmap createQrCode(String content, int QR_WIDTH, int QR_HEIGHT, Bitmap bitmap){
        // Stays null when the content is empty or encoding throws WriterException; null is this
        // method's failure result.
        Bitmap qrBitmap = null;
        int[] pixels = null;
        try {
            //判断内容是否为空
            if (content == null || "".equals(content)) {
                return null;
            }
            // Fixed hints: UTF-8 text, error-correction level H and a margin of 2.
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 2);

            //生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);

            //二维矩阵转为一维像素数组
            pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major indexing places pixel (x, y) at y * width + x, the layout that
                        // setPixels reads with stride QR_WIDTH.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            //生成图片
            qrBitmap = Bitmap.createBitmap( QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
        } catch (WriterException e) {
            // 编码失败时返回 null
        } catch (OutOfMemoryError e) {
            // 内存不足时先回收再重新生成图片
            System.gc();
            // After requesting garbage collection, the bitmap allocation is retried once with the
            // same pixel array; a second OutOfMemoryError propagates to the caller.
            qrBitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
        }
        return qrBitmap;

    }

    /**
     * Half-width in pixels of the central logo window. Every createQrCodeWithLogo call overwrites
     * it with a tenth of the requested size.
     */
    public static int logoSize = 50;

    @Nullable
    public static Bitmap createQrCodeWithLogo(String content,int size, Bitmap centerBitmap) {
        return createQrCodeWithLogo(content, size, centerBitmap, "utf-8", "0");
    }

    public static Bitmap createQrCodeWithLogo(String content, int QR_SIZE, Bitmap centerBitmap, @Nullable String charset,
                                              @Nullable String margin) {
        try {
            // Example: QR_SIZE 500 gives logoSize 50, so the logo is scaled to 100x100. With a
            // 500-wide matrix, the window spans x and y from 201 to 299 around the centre at 250.
            logoSize = QR_SIZE / 10;
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            if (charset != null) {
                hst.put(EncodeHintType.CHARACTER_SET, charset);
            }
            // Level H gives the most redundancy of the four levels, and the centre covered by the
            // logo relies on it.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hst);

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // The centre comes from the encoded matrix's dimensions, while the pixel loop below
            // runs over QR_SIZE.
            int halfW = width / 2;
            int halfH = height / 2;

            //将logo缩放到二维码中心区域的大小
            if (centerBitmap != null) {
                Matrix m = new Matrix();
                // The scale factors map the logo onto a square of 2 * logoSize per side, whatever
                // its own aspect ratio.
                float sx = (float) 2 * logoSize / centerBitmap.getWidth();
                float sy = (float) 2 * logoSize / centerBitmap.getHeight();
                m.setScale(sx, sy);//设置缩放信息

                //将logo图片按martix设置的信息缩放
                centerBitmap = Bitmap.createBitmap(centerBitmap, 0, 0, centerBitmap.getWidth(), centerBitmap.getHeight(), m, false);
            }

            int[] pixels = new int[QR_SIZE * QR_SIZE];
            int pixel;

            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    //根据logo中心位置,跳过二维码内容显示,显示logo部分内容(确保logo部分不和二维码重叠)
                    if (x > halfW - logoSize && x < halfW + logoSize &&
                            y > halfH - logoSize && y < halfH + logoSize) {
                        //添加logo
                        if (centerBitmap != null) {
                            // The offsets shift x and y into the scaled logo's coordinates.
                            // Without a logo, the window keeps the array's default 0, which is a
                            // fully transparent pixel.
                            pixel = centerBitmap.getPixel(x-halfW+logoSize,y-halfH+logoSize);
                            pixels[y * QR_SIZE + x] = pixel;
                        }
                    } else {//生成二维码
                        if (matrix.get(x, y)) {
                            pixels[y * QR_SIZE + x] = 0xff000000;
                        } else {
                            pixels[y * QR_SIZE + x] = 0xffffffff;
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_SIZE, 0, 0, QR_SIZE, QR_SIZE);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Nullable
    public static Bitmap createQrCode(String content, int width, int height) {
        // Convenience defaults: UTF-8, level "H", margin "0", and opaque black on opaque white.
        return createQrCodeWithHints(content, width, height, "utf-8", "H", "0", 0xff000000, 0xffffffff);
    }

    @Nullable
    public static Bitmap createQrCodeWithHints(String content, int width, int height, @Nullable String characterSet,
                                               @Nullable String errorCorrectionLevel, @Nullable String margin, @ColorInt int colorBlack, @ColorInt int colorWhite) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // Only negative sizes are rejected here, just as empty content is rejected above.
        if (width < 0 || height < 0) {
            return null;
        }

        try {
            // Hints are passed as strings, and any empty argument is left out so that ZXing
            // applies its own default for that hint.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            //生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            //定义数组长度为矩阵高度 * 矩阵宽度, 用于记录矩阵中像素的信息
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //记录像素值
                    if (matrix.get(x, y)) {
                        // Dark modules take colorBlack and light ones colorWhite, so callers can
                        // recolour either one or make it transparent.
                        pixels[y * width + x] = colorBlack; // 记录黑块信息
                    } else {
                        pixels[y * width + x] = colorWhite;
                    }
                }
            }
            //生成二维码图片，格式为 ARGB8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
