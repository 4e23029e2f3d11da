package com.galmerio.beautyhijabselfiehd.util;

import android.graphics.Bitmap;

public final class ImageUtil {

    /**
     * Longest side, in pixels, that a picked photo keeps.
     */
    private static final int MAX_SIZE = 1280;

    private ImageUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, so that its longest side is at most
     * MAX_SIZE; a smaller bitmap is returned as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIZE) return bitmap;
        float scale = (float) MAX_SIZE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
