/*
 * Click listener that hands its fixed URL to the owning About45400's openLink method each time the
 * view is clicked.
 */
package com.mivorio.dev477766.app466753;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
    final About45400 owner;
    final String url;

    AboutLinkClickListener(About45400 about, String linkUrl) {
        owner = about;
        url = linkUrl;
    }

    @Override
    public final void onClick(View view) {
        owner.openLink(url);
    }
}
