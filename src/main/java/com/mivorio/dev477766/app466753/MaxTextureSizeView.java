package com.mivorio.dev477766.app466753;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Stores the canvas's maximum bitmap size in TextureSizeHelper when it is drawn.
 */
final class MaxTextureSizeView extends View {

    MaxTextureSizeView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextureSizeHelper.maxTextureWidth = canvas.getMaximumBitmapWidth();
        TextureSizeHelper.maxTextureHeight = canvas.getMaximumBitmapHeight();
    }
}
