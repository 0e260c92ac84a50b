package com.mivorio.dev477766.app466753;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Spins the refresh item while a page loads and shows dialog 0 when loading fails.
 */
final class Custompage247068ViewClient extends WebViewClient {

    final Custompage247068 page;

    Custompage247068ViewClient(Custompage247068 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag lets onCreateOptionsMenu start the spinner when the menu is built later.
        page.progressOnMenu = true;
        page.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        page.progressOnMenu = false;
        page.hideProgress();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        page.showDialog(0);
    }
}
