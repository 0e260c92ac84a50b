/*
 * Tests smaller components one at a time. These are the texture-size sample calculation and the
 * one-time measuring view that AppInitializer adds. They also include SlidingPanel hiding and
 * keeping its visibility through a real Parcel round trip, plus AudioItem parceling and store
 * detection. Tests that use TextureSizeHelper's static maxima reset them first, because static
 * fields can keep their values from an earlier test.
 */
package com.mivorio.dev477766.app466753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * Counts only the direct children of the content view, so a measuring view nested deeper would
     * not be counted.
     */
    private static int textureViews(ViewGroup content) {
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            count += content.getChildAt(i) instanceof MaxTextureSizeView ? 1 : 0;
        }
        return count;
    }

    @Test
    public void sampleSizeHalvesALargeImageUntilItFitsTheTexture() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 3000;
        options.outHeight = 2000;
        TextureSizeHelper.maxTextureWidth = 0;
        TextureSizeHelper.maxTextureHeight = 0;
        // With both maxima at zero, only the 1024 by 1024 request limits the 3000 by 2000 image.
        // 3000/2 is 1500, which is too wide, and 3000/4 is 750, which fits, so the result is 4.
        assertEquals(4, TextureSizeHelper.computeSampleSize(options, 1024, 1024));
        TextureSizeHelper.maxTextureWidth = 512;
        TextureSizeHelper.maxTextureHeight = 512;
        // A 512 square texture is tighter: 3000/4 is 750, still too wide, while 3000/8 is 375,
        // which fits, giving 8.
        assertEquals(8, TextureSizeHelper.computeSampleSize(options, 1024, 1024));
        TextureSizeHelper.maxTextureWidth = 4096;
        TextureSizeHelper.maxTextureHeight = 256;
        // A width of 4096 allows 750, but a height of 256 rejects 2000/4, which is 500. 2000/8 is
        // 250, which fits, so the tighter axis decides.
        assertEquals(8, TextureSizeHelper.computeSampleSize(options, 1024, 1024));
    }

    @Test
    public void textureSizeIsMeasuredOnceByADrawnView() {
        TextureSizeHelper.maxTextureWidth = 0;
        TextureSizeHelper.maxTextureHeight = 0;
        Activity activity = Robolectric.setupActivity(About45400.class);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Starting from zero maxima, initialize is expected to add exactly one MaxTextureSizeView
        // to the content view.
        AppInitializer.initialize(activity);
        assertEquals(1, textureViews(content));

        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Treats the last child as the view AppInitializer just added. Drawing it is expected to
        // copy this canvas's maximum bitmap size into the static fields.
        content.getChildAt(content.getChildCount() - 1).draw(canvas);
        assertEquals(canvas.getMaximumBitmapWidth(), TextureSizeHelper.maxTextureWidth);
        assertEquals(canvas.getMaximumBitmapHeight(), TextureSizeHelper.maxTextureHeight);
        // Once the sizes are known, a further call adds no second measuring view.
        TextureSizeHelper.ensureMaxTextureSize(activity);
        assertEquals(1, textureViews(content));
    }

    @Test
    public void slidingPanelHidesAndKeepsItsVisibility() {
        Activity activity = Robolectric.setupActivity(About45400.class);
        SlidingPanel panel = new SlidingPanel(activity);
        // saveHierarchyState stores state keyed by view id, so the panel needs an id or nothing
        // would be saved for it.
        panel.setId(View.generateViewId());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(panel);
        panel.hide();
        // One second of main-looper time lets hide finish, so the panel ends as GONE.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        SparseArray<Parcelable> saved = new SparseArray<>();
        panel.saveHierarchyState(saved);
        Parcel parcel = Parcel.obtain();
        // Writing and reading through a Parcel exercises SavedState's own writeToParcel and
        // CREATOR, not only the in-memory object.
        saved.get(panel.getId()).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SparseArray<Parcelable> restored = new SparseArray<>();
        restored.put(panel.getId(), SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));

        SlidingPanel fresh = new SlidingPanel(activity);
        // Uses the same id so that restoreHierarchyState finds the saved state for the new panel.
        fresh.setId(panel.getId());
        fresh.restoreHierarchyState(restored);
        assertEquals(View.GONE, fresh.getVisibility());
    }

    @Test
    public void audioItemSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name, and readParcelable needs AudioItem's class
        // loader to find its CREATOR.
        parcel.writeParcelable(new AudioItem(), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
    }

    @Test
    public void appStoreIsGooglePlay() {
        assertEquals(AppStore.GOOGLE_PLAY, AppStore.detect());
    }
}
