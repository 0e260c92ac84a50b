/*
 * Shows one web page in an Android activity and manages the WebView around it. onCreate styles the
 * action bar and configures the WebView. It then loads an asset page named by an intent extra, or
 * else the state saved by onSaveInstanceState, or else a URL from string resources. Back walks the
 * WebView history before leaving, and the refresh item reloads the page. Lifecycle callbacks
 * forward to InterstitialHelper, and onPause/onResume pause and resume the WebView and cookie
 * syncing, which needs the CookieSyncManager created in onCreate.
 */
package com.mivorio.dev477766.app466753;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage248009 extends SherlockActivity {
	/**
	 * -1 means not yet resolved; onCreate fills it once, and onStart reuses the same value.
	 */
	int actionBarStyle = -1;
	WebView webView;
	private static ThemeHelper themeHelper = new ThemeHelper();

	private int lastState = -1;
	boolean autoLoad = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, ignoring it if unavailable
	private void invokeWebViewMethod(String name) {
		// Null until onCreate assigns the WebView. The method is found by name at runtime, so a
		// WebView lacking it is skipped; lookup, access and any exception thrown by the call are
		// all swallowed silently.
		if(webView != null) {
			try {
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException ex) {
			} catch (IllegalAccessException ex) {
			} catch (InvocationTargetException ex) {
			}
		}
	}

	// Animation of the refresh icon
	private MenuItem refreshItem;
	/**
	 * Does nothing until onCreateOptionsMenu has stored the refresh item.
	 */
	protected final void showActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	protected final void hideActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}		
	}

	@Override
	public void onBackPressed() {
		// The helper runs first because super.onBackPressed may finish the activity.
		InterstitialHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage248009);
		if(actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null) {
			ActionBarHelper.configureActionBar(actionBar, false, themeHelper.resolveTheme(this, "classic"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}

		// Must precede the getInstance calls in onPause and onResume.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient3(this));
		if(geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new WebClient3(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For a package named a.b this gives "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath("/data/data/"+ getPackageName() +"/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListener3(this));

		String startPage = "";
		Intent intent = getIntent(); 
		if(intent != null) {
			startPage = intent.getStringExtra("com.mivorio.dev477766.app466753.NAVIGATION_PAGE");
		}

		if (startPage != null && !startPage.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage248009" + startPage);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage248009_webview_content));			
		}

		InterstitialHelper.attachAdLayout(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);

		AppInitializer.initialize(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			// Only dialog id 0 is built here; any other id falls back to the default handling.
			return DialogFactory.createDialog(this);
		}
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		// Both menus fill the same Menu; if neither has R.id.refresh, findItem returns null and
		// the progress methods do nothing.
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if(showProgress) showActionProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		InterstitialHelper.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		// If it wasn't the Back key or there's no web page history, bubble up to the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh is consumed here; other items go to ActionBarHelper first, reaching super only
		// when the helper returns false.
		boolean rv = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if(webView != null) webView.reload();
			break;
		default:
			 rv = (ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item));
		}
		return rv;
	}

	@Override
	protected void onPause() {
		// WebView and cookie sync are paused after super.onPause; onResume starts them again after
		// super.onResume.
		InterstitialHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		InterstitialHelper.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores WebView history in the bundle that onCreate later passes to restoreState when no
		// page extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		InterstitialHelper.onActivityStart(this);
		// onStart follows onCreate, so actionBarStyle is already resolved here.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		InterstitialHelper.onActivityStop(this);
	}
}
