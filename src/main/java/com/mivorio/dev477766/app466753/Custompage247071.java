/*
 * Hosts one WebView page. onCreate styles the action bar, configures the WebView and attaches its
 * clients, then loads from an intent extra, from saved state or from a string resource. Later
 * lifecycle callbacks forward to InterstitialHelper and pause or resume the WebView and cookie
 * syncing. The webView and refreshItem fields stay null until onCreate and onCreateOptionsMenu
 * assign them.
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

public class Custompage247071 extends SherlockActivity {

	/**
	 * Static, so one ThemeHelper is shared by every instance of this activity.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();	

	WebView webView;
	// -1 means the style is looked up in onCreate
	int actionBarStyle = -1;

	private int savedIndex = -1;

	boolean active = true;

	// By default we do not make the refresh icon spin
	boolean showProgressOnCreate = false;

	/**
	 * Read only in onCreate, so a change takes effect only if it is made before the WebView is set
	 * up.
	 */
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before
	 * then.
	 */
	private MenuItem refreshItem;
	
	private void invokeWebViewMethod(String methodName) {
		if (this.webView == null) return; // Don't worry about calling methods on the webview before it is instantiated.
		try {
		    // Looks up a public no-argument method by name at run time. If the WebView lacks it or
		    // the call throws, the exceptions below are swallowed and the step is skipped.
		    Method m = WebView.class.getMethod(methodName);
		    m.invoke(this.webView);
	    } catch (NoSuchMethodException e) {
	    	// Do nothing - method not available
	    } catch (IllegalAccessException e) {
	    	// Do nothing
	    } catch (InvocationTargetException e) {
	    	// Do nothing
	    }
	}
	
	/**
	 * Swaps the refresh icon for the indeterminate progress layout; hideProgress clears the action
	 * view to bring the icon back.
	 */
	protected final void showProgress() {
		if (this.refreshItem!=null) {
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (this.refreshItem!=null) {
			this.refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		InterstitialHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage247071);

		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar!=null) {
			ActionBarHelper.configureActionBar(actionBar, false, themeHelper.resolveTheme(this, "classic"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}
		
		// Creates the CookieSyncManager singleton that onPause and onResume later fetch with
		// getInstance.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new ChromeClient247071(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new WebViewClient247071(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		String pathToDatabases = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(pathToDatabases);
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener247071(this));

        
        // getStringExtra returns null when the extra is absent; the check below treats that the
        // same as an empty string.
        String pageToLoad = "";
        Intent intent = getIntent();
        if (intent!=null) {
        	pageToLoad = intent.getStringExtra("com.mivorio.dev477766.app466753.NAVIGATION_PAGE");
        }
		
		if (pageToLoad!=null && !pageToLoad.equals("")) {
			String loadUrl = "file:///android_asset/Custompage247071";
			loadUrl += pageToLoad;
			webView.loadUrl(loadUrl);
		} else if (savedInstanceState != null) {
			// Reached only without a usable extra; the bundle holds the WebView history written by
			// onSaveInstanceState.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage247071_webview_content));
		}

		InterstitialHelper.attachAdLayout(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);

		AppInitializer.initialize(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		// Both resources go into one menu, and the refresh item is then looked up in the merged
		// result.
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);		
        if (showProgressOnCreate) {
        	showProgress();
        }
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		InterstitialHelper.onActivityDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's history; returning true consumes the key, so the
		// activity stays open while an earlier page exists.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView!=null) {
					webView.reload();
				}
				break;
			default:
				// Other items go to ActionBarHelper first and reach the superclass only if it
				// declines them.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					return super.onOptionsItemSelected(item);
				}
		}
		return true;
	}

	@Override
	protected void onPause() {
		InterstitialHelper.onActivityPause(this);
		super.onPause();
		// Called by reflection so a missing WebView.onPause is skipped; cookie sync then stops
		// while the page is hidden.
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
		webView.saveState(outState);

	}
	
	@Override
	protected void onStart() {
		super.onStart();
		InterstitialHelper.onActivityStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		InterstitialHelper.onActivityStop(this);
	}

}
