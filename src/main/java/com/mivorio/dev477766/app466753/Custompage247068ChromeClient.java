/*
 * Chrome client for Custompage247068 that answers an exceeded database quota with double the
 * estimated size and allows location access only while the page's geolocationEnabled flag is set.
 */
package com.mivorio.dev477766.app466753;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class Custompage247068ChromeClient extends WebChromeClient {

    final Custompage247068 page;

    Custompage247068ChromeClient(Custompage247068 page) {
        this.page = page;
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
            long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {

        quotaUpdater.updateQuota(estimatedSize * 2);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

        if (page.geolocationEnabled) {
            // The grant covers this request only, because retain is false, so later prompts come
            // back here.
            callback.invoke(origin, true, false);
        }
    }
}
