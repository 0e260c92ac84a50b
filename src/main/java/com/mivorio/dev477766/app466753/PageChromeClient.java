/*
 * WebChromeClient for Custompage248014 that answers two WebView requests: it grows the web
 * database quota on demand and grants geolocation based on the owner's geolocationEnabled flag.
 */
package com.mivorio.dev477766.app466753;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class PageChromeClient extends WebChromeClient {
    final Custompage248014 owner;

    PageChromeClient(Custompage248014 custompage) {
        owner = custompage;
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
            long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants a new quota of twice the estimated size, whatever the current quota; for example,
        // an estimate of 5 MB gives 10 MB.
        quotaUpdater.updateQuota(2 * estimatedSize);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // When the flag is off, the callback is not invoked here; when it is on, access is allowed
        // but not retained for later requests.
        if (owner.geolocationEnabled) {
            callback.invoke(origin, true, false);
        }
    }
}
