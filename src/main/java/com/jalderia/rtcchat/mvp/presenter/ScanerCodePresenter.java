/*
 * Prepares a barcode scan screen. ScanUtils configures the crop overlay view, and setupDecodeHints
 * builds a ZXing hint table. The table lists eight one-dimensional formats plus QR Code and Data
 * Matrix as the formats to try.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.widget.ImageView;

import com.jalderia.common.mvp.BasePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import app.core.common.utils.ScanUtils;
import app.mvp.contract.DoorPresenterMarker;
import app.mvp.contract.BaseCallbackView;

import java.util.Hashtable;
import java.util.Vector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 扫码Presenter
 */
public class ScanerCodePresenter extends BasePresenter<DoorPresenterMarker, BaseCallbackView> {

    /**
     * Public and not assigned or cleared in this class.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public ScanerCodePresenter(DoorPresenterMarker model, BaseCallbackView rootView) {
        super(model, rootView);
    }

    public void setupScanView(ImageView mCropView) {
        ScanUtils.setupCropView(mCropView);
    }


    public void setupDecodeHints() {
        // Initial capacity 2 for the hint table; only the POSSIBLE_FORMATS key is put in it.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = null;
        // decodeFormats starts as null, so this branch builds the full format list on every call.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            // 这里设置可扫描的类型，我这里选择了都支持
            // 设置一维码
            Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
            // Capacity 4 + 4 = 8: the four product formats plus CODE_39, CODE_93, CODE_128 and
            // ITF.
            Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>(
                    PRODUCT_FORMATS.size() + 4);
            ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
            ONE_D_FORMATS.add(BarcodeFormat.ITF);
            // 设置二维码
            Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
            QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
            // 设置Data Matrix
            Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<BarcodeFormat>(
                    1);
            DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
            // Final list order: the eight 1D formats, then QR_CODE, then DATA_MATRIX, ten formats
            // in all.
            decodeFormats.addAll(ONE_D_FORMATS);
            decodeFormats.addAll(QR_CODE_FORMATS);
            decodeFormats.addAll(DATA_MATRIX_FORMATS);
        }
        // POSSIBLE_FORMATS limits a ZXing reader to the listed formats.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

    }


    /**
     * Only defers to the base class; errorHandler is not cleared here, unlike the other
     * presenters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
