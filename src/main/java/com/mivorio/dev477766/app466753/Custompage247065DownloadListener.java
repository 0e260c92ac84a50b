/*
 * Turns each download that the WebView of Custompage247065 reports, as registered in its onCreate,
 * into an ACTION_VIEW intent for the URL, started from that activity.
 */
package com.mivorio.dev477766.app466753;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to whichever app views that URL.
 */
final class Custompage247065DownloadListener implements DownloadListener {

    final Custompage247065 page;

    Custompage247065DownloadListener(Custompage247065 page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // Only the URL is used, so the user agent, disposition, MIME type and length play no part.
        // If no app can view the URL, startActivity throws ActivityNotFoundException.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
