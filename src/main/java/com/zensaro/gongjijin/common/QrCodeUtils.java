/*
 * Renders text as a square QR code bitmap. ZXing encodes the text into a size by size BitMatrix,
 * which is copied into an ARGB pixel array and then set on a new bitmap. Encoding failures surface
 * as WriterException.
 */
package com.zensaro.gongjijin.common;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QrCodeUtils {

    public static Bitmap createQrCode(String text, int size) throws WriterException {
        Bitmap qrCode = null;
        MultiFormatWriter qrWriter = new MultiFormatWriter();
        // 生成二维码矩阵信息
        BitMatrix bitMatrix = qrWriter.encode(text, BarcodeFormat.QR_CODE,
                                              size, size);
    	bitMatrix.getWidth();
    	bitMatrix.getHeight();
        // 将二维码矩阵对象转换为位图
        int[] pixels = new int[size * size];
        // The pixel array starts as zeros, which is fully transparent in ARGB. So only dark
        // modules are painted, and light ones show whatever lies behind the image.
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (bitMatrix.get(x, y)) {
                    // This is a row-major index that matches the stride of size passed to
                    // setPixels; for size 200, the point x 3, y 2 lands at index 403.
                    pixels[y * size + x] = Color.BLACK;
                }
            }
        }
        qrCode = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        qrCode.setPixels(pixels, 0, size, 0, 0, size, size);
        return qrCode;
    }
}
