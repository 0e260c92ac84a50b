/*
 * Presents one WebView whose page is taken from the launching Intent if it names a page, else from
 * the saved state, else from a string resource. onCreate applies the action bar style from
 * ActionBarHelper, wires the WebView's chrome, view and download clients, enables JavaScript,
 * databases and DOM storage, sets zoom, then loads the page, attaches ads and runs AppInitializer.
 * The lifecycle methods report each stage to InterstitialHelper, and pause and resume also pause
 * the WebView and stop or start cookie syncing. The menu's refresh item reloads the page and can
 * show a progress spinner.
 */
package com.mivorio.dev477766.app466753;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

public class Custompage247068 extends SherlockActivity
{
	/**
	 * Filled in onCreate; later callbacks use it without checking whether onCreate ran.
	 */
	WebView webView;
	int actionBarStyle = -1;
	private int pendingId = -1;
	private static ThemeHelper themeHelper = new ThemeHelper();
    boolean sessionActive = true;
    /**
     * If set, the refresh item shows progress as soon as onCreateOptionsMenu builds the menu.
     */
    boolean progressOnMenu = false;
    /**
     * Takes effect only in onCreate; later changes do not reach the WebView.
     */
    boolean geolocationEnabled = false;
    /**
     * Null before the menu exists, so the progress helpers have nothing to change until then.
     */
    private MenuItem refreshItem;
    /**
     * Controls zoom controls, zoom support, overview mode and wide viewport as one setting.
     */
    private boolean zoomEnabled = true;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.custompage247068);
		// -1 means no style has been chosen yet, so the style is looked up only once per instance.
		if (actionBarStyle == -1)
        	actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			ActionBarHelper.configureActionBar(actionBar, false, themeHelper.resolveTheme(this, "classic"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}
		
		// The instance made here is the one getInstance() returns in onPause and onResume.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage247068ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage247068ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage247068DownloadListener(this));

		// getStringExtra gives null when the extra is absent, hence the null test below.
		String launchPg = "";
		Intent intent = getIntent();
		if (intent != null)
			launchPg = intent.getStringExtra("com.mivorio.dev477766.app466753.NAVIGATION_PAGE");
		if (launchPg != null && !launchPg.equals("")
				&& staysInAssetFolder("file:///android_asset/Custompage247068" + launchPg)) {
			String url = "file:///android_asset/Custompage247068" + launchPg;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage247068_webview_content));

		}		
		InterstitialHelper.attachAdLayout(this, ((LinearLayout)findViewById(R.id.contentLayout)),AdPlacement.NONE);

		AppInitializer.initialize(this);
	}
	
	// Returns false if the URL path contains a parent-directory segment.
	private static boolean staysInAssetFolder(String url) {
		// Example: ".../Custompage247068/p\..\q.html" has the segment "p\..\q.html", which splits
		// into p, .. and q.html, giving false.
		for (String segment : Uri.parse(url).getPathSegments()) {
			// Splits on one literal backslash, so ".." is caught whether it sits between slashes
			// or between backslashes.
			for (String part : segment.split("\\\\")) {
				if ("..".equals(part)) {
					return false;
				}
			}
		}
		return true;
	}

	// Invokes a no-argument WebView method by name via reflection, ignoring any failure.
	private void callWebViewMethod(String name) {
		if (webView != null) {
	    	try {
	    		// Looks up a public, possibly inherited, method; if it is absent or the call
	    		// throws, the exception is swallowed.
	    		Method method = WebView.class.getMethod(name);
	    		method.invoke(webView);
	    	} 
	    	catch (NoSuchMethodException e) {}
	    	catch (IllegalAccessException e) {}
	    	catch (InvocationTargetException e) {}
		}
	}

	  /**
	   * Shows the indeterminate progress layout in the refresh item's place; hideProgress sets the
	   * action view back to null.
	   */
	  protected final void showProgress() {
	        if (refreshItem != null) {
	        	refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	        }
	    }

	    protected final void hideProgress() {
	        if (refreshItem != null) {
	        	refreshItem.setActionView(null);
	        }
	    }
	@Override
	public void onBackPressed()
	{
		// InterstitialHelper is informed before the default back handling finishes the activity.
		InterstitialHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		InterstitialHelper.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Only id 0 is built here, via DialogFactory; other ids go to the superclass.
		switch(id)
		{
			case 0:
				return DialogFactory.createDialog(this);

			default:
				return super.onCreateDialog(id);
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if(progressOnMenu) { showProgress(); }

		return (super.onCreateOptionsMenu(menu));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back navigates the WebView history while there is any; after that, the key gets its
		// default handling, which leads to onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.refresh: {
				if (webView != null) { 
					webView.reload(); 
				}
				break;
			}
		default:
			// Returns false only if neither ActionBarHelper nor the superclass consumes the item.
			if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onPause() {
		 // Notifies the helper first, then pauses the activity, the WebView and cookie sync;
		 // onResume runs the same steps in reverse.
		 InterstitialHelper.onActivityPause(this);
		 super.onPause();
		 callWebViewMethod("onPause");
	     CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}


	@Override
	protected void onResume() {
		super.onResume();
	    callWebViewMethod("onResume");
	    CookieSyncManager.getInstance().startSync();
		InterstitialHelper.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		 super.onSaveInstanceState(outState);
		 // The history written here is what onCreate passes to restoreState after recreation.
		 webView.saveState(outState);
	}
	@Override
	protected void onStart() {
		super.onStart();
		InterstitialHelper.onActivityStart(this);
		// Reapplies the style chosen in onCreate whenever the activity comes back to the
		// foreground.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		InterstitialHelper.onActivityStop(this);
	}
}
