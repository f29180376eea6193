/*
 * Supports a scan screen. initView starts the scan-line animation on the given ImageView, and
 * setDecodeHints builds the list of barcode formats a ZXing reader may look for. The list holds
 * the four product formats, four more industrial ones, QR code and Data Matrix, ten in all. It is
 * stored under POSSIBLE_FORMATS in a hints table.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;
import android.widget.ImageView;

import com.jalderia.common.mvp.BasePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import app.ladder.contract.ScanerCodeModelContract;
import app.ladder.contract.ScanerCodeViewContract;
import app.common.core.util.ScanAnimUtils;

import java.util.Hashtable;
import java.util.Vector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public class ScanerCodePresenter extends BasePresenter<ScanerCodeModelContract, ScanerCodeViewContract> {
    public RxErrorHandler errorHandler;
    public Application application;

    public ScanerCodePresenter(ScanerCodeModelContract model, ScanerCodeViewContract binding) {
        super(model, binding);
    }

    public void initView(ImageView lineView) {
        ScanAnimUtils.startLineAnimation(lineView);
    }


    public void setDecodeHints() {
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        // decodeFormats was created empty on the line above, so this branch always runs and builds
        // the full default list.
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<>(5);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
            // Sized for the four product formats plus four industrial ones. Copying the product
            // formats in first gives the order UPC_A, UPC_E, EAN_13, EAN_8, then CODE_39, CODE_93,
            // CODE_128, ITF.
            Vector<BarcodeFormat> INDUSTRIAL_FORMATS = new Vector<>(PRODUCT_FORMATS.size() + 4);
            INDUSTRIAL_FORMATS.addAll(PRODUCT_FORMATS);
            INDUSTRIAL_FORMATS.add(BarcodeFormat.CODE_39);
            INDUSTRIAL_FORMATS.add(BarcodeFormat.CODE_93);
            INDUSTRIAL_FORMATS.add(BarcodeFormat.CODE_128);
            INDUSTRIAL_FORMATS.add(BarcodeFormat.ITF);
            Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<>(1);
            QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
            Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<>(1);
            DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
            // The final order is the eight industrial entries, then QR_CODE, then DATA_MATRIX,
            // giving ten formats with no duplicates.
            decodeFormats.addAll(INDUSTRIAL_FORMATS);
            decodeFormats.addAll(QR_CODE_FORMATS);
            decodeFormats.addAll(DATA_MATRIX_FORMATS);
        }
        // POSSIBLE_FORMATS is the ZXing hint that limits which formats a reader tries.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
