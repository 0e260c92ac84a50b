/*
 * Keeps process-wide maximum texture dimensions and uses them to pick a power-of-two sample size
 * for BitmapFactory decoding. ensureMaxTextureSize fixes both limits at 1024 on older platforms,
 * or otherwise adds a MaxTextureSizeView to the activity's content. computeSampleSize reads the
 * limits and falls back to 1024 while either is still 0.
 */
package com.mivorio.dev477766.app466753;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class TextureSizeHelper {
    /**
     * Zero means not yet known; the value is static, so all callers in the process share it.
     */
    static int maxTextureWidth;

    static int maxTextureHeight;

    public static void ensureMaxTextureSize(Activity activity) {
        // A view is added only while either limit is still unset, so calls made after both are
        // known do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            boolean sizeDetected = maxTextureWidth > 0 && maxTextureHeight > 0;
            if (!sizeDetected) {
                ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                // If the activity has no content frame, nothing is added and the limits stay
                // unset.
                if (content != null) {
                    content.addView(new MaxTextureSizeView(activity));
                }
            }
        } else {
            maxTextureWidth = 1024;
            maxTextureHeight = 1024;
        }
    }

    // Doubles the sample size until the decoded image fits within the limits.
    static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // The options must already hold the image size in outWidth and outHeight.
        final int originalHeight = options.outHeight;
        final int originalWidth = options.outWidth;
        int maxWidth;
        if (maxTextureWidth > 0) {
            maxWidth = maxTextureWidth;
        } else {
            maxWidth = 1024;
        }
        int maxHeight;
        if (maxTextureHeight > 0) {
            maxHeight = maxTextureHeight;
        } else {
            maxHeight = 1024;
        }
        if (1024 > maxWidth) {
            reqWidth = maxWidth;
        }
        if (1024 <= maxHeight) {
            maxHeight = reqHeight;
        }
        // With both limits unset and a 1000x1000 request, a 4000x3000 image fails at 1 and at 2
        // (2000 wide) and passes at 4 (1000x750), so the result is 4.
        int sampleSize = 1;
        while (true) {
            // Integer division is used, so even a zero request ends the loop once the divided
            // sizes reach 0.
            if (originalHeight / sampleSize <= maxHeight && originalWidth / sampleSize <= reqWidth) {
                break;
            }
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
