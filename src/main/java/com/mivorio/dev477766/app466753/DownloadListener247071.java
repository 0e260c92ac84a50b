/*
 * Lets a Custompage247071 WebView pass each download on as an ACTION_VIEW intent started from that
 * page, using only the URL.
 */
package com.mivorio.dev477766.app466753;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to whichever app views that URL.
 */
final class DownloadListener247071 implements DownloadListener {

    final Custompage247071 page;

    DownloadListener247071(Custompage247071 page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // The file is not fetched here, and the user agent, disposition, MIME type and length are
        // all dropped; which app opens the URI is left to intent resolution.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
