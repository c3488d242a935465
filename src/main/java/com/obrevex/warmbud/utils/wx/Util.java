package com.obrevex.warmbud.utils.wx;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers for WeChat messages.
 */
public class Util {

    /**
     * WeChat refuses thumbnails over 32 KB, so the JPEG quality is lowered until the data fits.
     */
    private static final int THUMB_LIMIT = 32 * 1024;

    /**
     * JPEG bytes of bmp, small enough for a WeChat thumbnail. recycle frees bmp afterwards.
     */
    public static byte[] bmpToByteArrayJPG(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > THUMB_LIMIT && quality > 10) {
            out.reset();
            quality -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (recycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
