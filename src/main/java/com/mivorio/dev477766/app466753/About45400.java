package com.mivorio.dev477766.app466753;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * About page: a short text and a link that opens the website in a browser.
 */
public class About45400 extends SherlockActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about45400);
        findViewById(R.id.aboutLink).setOnClickListener(
                new AboutLinkClickListener(this, getString(R.string.about_url)));
    }

    void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
