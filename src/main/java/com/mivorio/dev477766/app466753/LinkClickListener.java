/*
 * A click handler that opens a fixed URL through the openLink method of the given page.
 */
package com.mivorio.dev477766.app466753;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {

    final About45400 page;
    final String url;

    LinkClickListener(About45400 page, String url) {
        this.page = page;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        page.openLink(url);
    }
}
