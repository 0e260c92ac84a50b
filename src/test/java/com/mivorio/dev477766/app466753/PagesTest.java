/*
 * Opens every web page activity under Robolectric, each with an Intent that may carry a navigation
 * extra. Through ShadowWebView it checks what the page loaded and which chrome client, view client
 * and download listener it installed. The other tests use one page from each entry of
 * Pages.FAMILIES. They cover the navigation extra, parent-folder rejection, rotation restore, the
 * back key, the refresh item and its spinner, the load-error dialog, downloads, and the quota and
 * geolocation callbacks. The build, open and web helpers share the Intent setup, so every test
 * starts its page the same way.
 */
package com.mivorio.dev477766.app466753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Key of the extra that names the asset page to open. Its value is appended after the page's
     * asset folder, so "/more.html" loads more.html inside that folder.
     */
    private static final String EXTRA = "com.mivorio.dev477766.app466753.NAVIGATION_PAGE";

    // Each page with the chrome client, view client and download listener it names.
    private static final Object[][] PAGES = {
        {Custompage247065.class, WebPageOneChromeClient.class, Custompage247065ViewClient.class, Custompage247065DownloadListener.class},
        {Custompage247066.class, WebPageTwoChromeClient.class, Custompage247066ViewClient.class, Custompage247066DownloadListener.class},
        {Custompage247067.class, Custompage247067ChromeClient.class, Custompage247067ViewClient.class, Custompage247067DownloadListener.class},
        {Custompage247068.class, Custompage247068ChromeClient.class, Custompage247068ViewClient.class, Custompage247068DownloadListener.class},
        {Custompage247069.class, Custompage247069ChromeClient.class, Custompage247069ViewClient.class, Custompage247069DownloadListener.class},
        {Custompage247070.class, ChromeClient247070.class, WebViewClient247070.class, DownloadListener247070.class},
        {Custompage247071.class, ChromeClient247071.class, WebViewClient247071.class, DownloadListener247071.class},
        {Custompage247072.class, ChromeClient247072.class, WebViewClient247072.class, DownloadListener247072.class},
        {Custompage247073.class, ChromeClient247073.class, WebViewClient247073.class, DownloadListener247073.class},
        {Custompage247085.class, ChromeClient.class, WebClient.class, PageDownloadListener.class},
        {Custompage248005.class, ChromeClient2.class, WebClient2.class, DownloadListener2.class},
        {Custompage248009.class, ChromeClient3.class, WebClient3.class, DownloadListener3.class},
        {Custompage248014.class, PageChromeClient.class, WebClient4.class, DownloadListener4.class},
        {Custompage248021.class, PageChromeClientAlt.class, WebClient5.class, DownloadListener5.class},
    };

    /**
     * The unchecked cast lets callers pass the Class<?> entries of the PAGES table. A null extra
     * leaves the Intent without it, so the page falls back to its default index.html.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> build(Class<?> page, String extra) {
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtra(EXTRA, extra);
        }
        return Robolectric.buildActivity((Class<? extends Activity>) page, intent);
    }

    /**
     * setup() runs create, start, postCreate, resume and visible in one call, so the page has
     * loaded its URL before the test reads it.
     */
    private static Activity open(Class<?> page, String extra) {
        return build(page, extra).setup().get();
    }

    /**
     * Looks up the shadow again on each call; it records the loads, clients and call counters of
     * the WebView that Pages.webView finds.
     */
    private static ShadowWebView web(Activity page) {
        return shadowOf(Pages.webView(page));
    }

    @Test
    public void everyPageOpensItsContentWithItsClientsAndRefresh() {
        // Each row holds the page class followed by its expected chrome client, view client and
        // download listener classes. These are compared by exact class, so a subclass would fail
        // the check.
        for (Object[] row : PAGES) {
            Class<?> page = (Class<?>) row[0];
            Activity activity = open(page, null);
            String name = page.getSimpleName();
            // The page name is the assertion message, so a failure names the page. The expected
            // URL is the page's own asset folder plus index.html.
            assertEquals(name, "file:///android_asset/" + name + "/index.html", web(activity).getLastLoadedUrl());
            assertEquals(name, row[1], web(activity).getWebChromeClient().getClass());
            assertEquals(name, row[2], web(activity).getWebViewClient().getClass());
            assertEquals(name, row[3], web(activity).getDownloadListener().getClass());
            // Pages.optionsMenu idles the main looper first, so the menu the action bar builds
            // after setup is already present.
            assertNotNull(name, Pages.optionsMenu(activity).findItem(R.id.refresh));
        }
    }

    @Test
    public void navigationExtraLoadsThatAssetPage() {
        for (Class<?> page : Pages.FAMILIES) {
            // The extra starts with a slash because it is appended directly after the asset folder
            // name.
            String url = web(open(page, "/more.html")).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + page.getSimpleName() + "/more.html", url);
        }
    }

    @Test
    public void parentFolderInTheExtraFallsBackToTheDefaultPage() {
        // Both a literal ".." and its percent-encoded form are expected to be refused, so the page
        // loads its index.html instead of a file outside its folder.
        for (String extra : new String[] {"/../secret.html", "/%2E%2E/secret.html"}) {
            String url = web(open(Custompage247065.class, extra)).getLastLoadedUrl();
            assertEquals(extra, "file:///android_asset/Custompage247065/index.html", url);
        }
    }

    @Test
    public void rotationRestoresTheSavedPage() {
        ActivityController<? extends Activity> controller = build(Custompage247085.class, null).setup();
        // pushEntryToHistory makes the shadow report next.html as the current URL without loading
        // it. The new activity can therefore show it only if the page saved and restored it.
        web(controller.get()).pushEntryToHistory("file:///android_asset/Custompage247085/next.html");
        // recreate destroys the activity and builds a new one from the saved instance state, so
        // controller.get() returns the new activity afterwards.
        controller.recreate();
        // Reads getUrl on the new WebView rather than the last loaded URL, because the restored
        // page need not come from loadUrl.
        assertEquals("file:///android_asset/Custompage247085/next.html", Pages.webView(controller.get()).getUrl());
    }

    @Test
    public void backWalksHistoryThenLeaves() {
        Activity activity = open(Custompage247070.class, null);
        // With history available, the first back press is expected to call goBack once and keep
        // the activity open.
        web(activity).setCanGoBack(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web(activity).setCanGoBack(false);
        // With no history left, a down and up pair is dispatched because the framework handles
        // back on key up, and that press is expected to finish the activity. The goBack count
        // stays at one.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshReloads() {
        for (Class<?> page : Pages.FAMILIES) {
            Activity activity = open(page, null);
            Menu menu = Pages.optionsMenu(activity);
            // FEATURE_OPTIONS_PANEL routes the selection as an options-menu click. The test
            // expects the click to be handled and one reload to be counted on each freshly opened
            // page.
            assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.refresh)));
            assertEquals(1, web(activity).getReloadInvocations());
        }
    }

    @Test
    public void spinnerShowsWhileThePageLoads() {
        for (Class<?> page : Pages.FAMILIES) {
            // Built step by step instead of with setup(), so the test decides when the main looper
            // is idled.
            ActivityController<? extends Activity> controller = build(page, null).create().start().resume().visible();
            Activity activity = controller.get();
            WebViewClient client = web(activity).getWebViewClient();
            WebView webView = Pages.webView(activity);
            // The page starts before the menu exists: the menu picks the spinner up when it is built.
            client.onPageStarted(webView, "file:///android_asset/x.html", null);
            Menu menu = Pages.optionsMenu(activity);
            assertTrue(page.getSimpleName(), menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
            // Finishing removes the action view, and a second start brings the spinner back on the
            // same menu. The toggle is therefore checked both before and after the menu exists.
            client.onPageFinished(webView, "file:///android_asset/x.html");
            assertNull(menu.findItem(R.id.refresh).getActionView());
            client.onPageStarted(webView, "file:///android_asset/x.html", null);
            assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        }
    }

    @Test
    public void loadErrorShowsTheDialog() {
        for (Class<?> page : Pages.FAMILIES) {
            Activity activity = open(page, null);
            // Only the dialog is checked here: it must be showing and carry the page_load_error
            // text, whatever the arguments passed.
            web(activity).getWebViewClient().onReceivedError(Pages.webView(activity), -2, "failed", "http://x/");
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals(activity.getString(R.string.page_load_error),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // Dismissed before the next family, so if the next page showed no dialog, this stale
            // one would fail the isShowing check instead of passing it.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }

    @Test
    public void downloadOpensAViewer() {
        for (Class<?> page : Pages.FAMILIES) {
            Activity activity = open(page, null);
            // Called with an empty content disposition and a length of 10. The expected result is
            // an ACTION_VIEW intent for the same URL, which the shadow records instead of
            // launching.
            web(activity).getDownloadListener().onDownloadStart("http://x/file.pdf", "agent", "", "application/pdf", 10);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("http://x/file.pdf", started.getDataString());
        }
    }

    @Test
    public void chromeClientDoublesTheQuotaAndAnswersGeolocationOnlyWhenAllowed() throws Exception {
        for (Class<?> page : Pages.FAMILIES) {
            Activity activity = open(page, null);
            WebChromeClient client = web(activity).getWebChromeClient();
            long[] quota = {0};
            // With an estimated size of 5000 and a current quota of 0, the updater is expected to
            // receive double that size, 10000. The one-element array lets the lambda store the
            // value.
            client.onExceededDatabaseQuota("http://x/", "db", 0, 5000, 0, newQuota -> quota[0] = newQuota);
            assertEquals(10000, quota[0]);

            List<String> allowed = new ArrayList<>();
            GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.add(origin);
            client.onGeolocationPermissionsShowPrompt("http://x/", callback);
            // While the page's geolocationEnabled field is false, the callback is not called, so
            // nothing is recorded.
            assertTrue(allowed.isEmpty());
            // getDeclaredField finds only fields declared on the page class itself, so every
            // family page must declare geolocationEnabled.
            page.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
            client.onGeolocationPermissionsShowPrompt("http://x/", callback);
            // Once the field is enabled, the prompt answers with exactly the origin it was given.
            assertEquals(List.of("http://x/"), allowed);
        }
    }
}
