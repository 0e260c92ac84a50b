package com.mivorio.dev477766.app466753;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Spins the refresh item while a page loads and shows dialog 0 when loading fails.
 */
final class WebClient extends WebViewClient {

    final Custompage247085 owner;

    WebClient(Custompage247085 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag lets onCreateOptionsMenu start the spinner when the menu is built later.
        owner.showProgress = true;
        owner.showActionProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        owner.showProgress = false;
        owner.hideActionProgress();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        owner.showDialog(0);
    }
}
