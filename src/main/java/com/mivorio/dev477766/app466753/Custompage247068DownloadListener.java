/*
 * Turns each reported download into an ACTION_VIEW intent for its URL, started through the
 * Custompage247068 activity given to the constructor.
 */
package com.mivorio.dev477766.app466753;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to whichever app views that URL.
 */
final class Custompage247068DownloadListener implements DownloadListener {

    final Custompage247068 page;

    Custompage247068DownloadListener(Custompage247068 page) {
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
