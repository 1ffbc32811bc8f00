/*
 * Drives the MyEmail grid and the MainView web page under Robolectric and checks what they show
 * and what they start. The checks cover the grid items with their labels and icons, the launch
 * notification and its removal on destroy, the URL that each tap passes, the WebView settings,
 * link loading, progress and back navigation, the exit confirmation and the options menu. Each
 * test begins from a fresh MyEmail set up in launch(). Shadows record started intents, dialogs,
 * notifications and toasts, so tests read them back instead of leaving the app.
 */
package com.ixlaren.emailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailGuideTest {
	/**
	 * NAMES, ICONS and URLS are parallel arrays indexed by grid position. Position 3, for example,
	 * pairs the fourth label, R.drawable.m163 and the fourth URL.
	 */
	private static final String[] NAMES = {"Gmail", "Yahoo", "QQ+Foxmail", "163", "126", "Sohu",
			"139", "Sina", "189", "Yeah.net", "Tom", "Hotmail", "263", "188", "Eyou"};
	private static final int[] ICONS = {R.drawable.gmail, R.drawable.yahoo, R.drawable.qq,
			R.drawable.m163, R.drawable.m126, R.drawable.sohu, R.drawable.m139, R.drawable.sina,
			R.drawable.m189, R.drawable.yeah, R.drawable.tom, R.drawable.hotmail, R.drawable.m263,
			R.drawable.m188, R.drawable.eyou};
	private static final String[] URLS = {"http://mail.google.com", "http://mail.yahoo.com",
			"http://mail.qq.com", "http://mail.163.com", "http://www.126.com", "http://mail.sohu.com",
			"http://mail.10086.cn", "http://mail.sina.com.cn", "http://webmail6.189.cn",
			"http://www.yeah.net/", "http://mail.tom.com/", "http://hotmail.com/",
			"http://www.263.net/", "http://www.188.com/", "http://www.eyou.com/"};

	/**
	 * The controller is kept so that a test can drive later lifecycle steps, such as destroy.
	 */
	private ActivityController<MyEmail> controller;
	private MyEmail grid;
	private GridView items;

	@Before
	public void launch() {
		// setup() runs create, start, postCreate, resume and visible, so the grid and its adapter
		// exist before any test runs.
		controller = Robolectric.buildActivity(MyEmail.class).setup();
		grid = controller.get();
		items = (GridView) grid.findViewById(R.id.gridview);
	}

	/**
	 * This passes no item view and uses the position as the id. It returns and consumes the next
	 * started activity's intent, or null if nothing started.
	 */
	private Intent tap(int position) {
		items.performItemClick(null, position, position);
		return shadowOf(grid).getNextStartedActivity();
	}

	/**
	 * Both the down and up events are sent, so the activity sees a complete back press whichever
	 * half it acts on.
	 */
	private static void pressBack(android.app.Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void launchShowsTheServicesAndNotifiesUntilDestroyed() {
		ListAdapter adapter = items.getAdapter();
		assertEquals(NAMES.length, adapter.getCount());
		for (int position = 0; position < NAMES.length; position++) {
			View item = adapter.getView(position, null, items);
			assertEquals(NAMES[position], ((TextView) item.findViewById(R.id.ItemText)).getText().toString());
			ImageView image = (ImageView) item.findViewById(R.id.ItemImage);
			// Compares the resource id that each icon drawable was created from.
			assertEquals(ICONS[position], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		NotificationManager manager = (NotificationManager) grid.getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads the notification posted under id 0.
		Notification notification = shadowOf(manager).getNotification(0);
		assertEquals(grid.getString(R.string.applunched), notification.tickerText.toString());
		// The notification's pending intent targets MyEmail, so tapping it reopens the grid.
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MyEmail.class.getName(), opened.getComponent().getClassName());

		controller.destroy();
		// Destroying the activity must cancel notification 0.
		assertNull(shadowOf(manager).getNotification(0));
	}

	@Test
	public void tappingAServiceOpensItsWebMail() {
		for (int position = 0; position < URLS.length; position++) {
			// Each tap consumes its own started intent, so later positions never see an earlier
			// one.
			Intent intent = tap(position);
			assertEquals(MainView.class.getName(), intent.getComponent().getClassName());
			assertEquals(URLS[position], intent.getStringExtra("url"));
		}
	}

	@Test
	public void thePageLoadsFollowsLinksShowsProgressAndGoesBack() {
		// MainView is built with the intent from tapping position 3, so it receives that entry's
		// url extra.
		MainView page = Robolectric.buildActivity(MainView.class, tap(3)).setup().get();
		WebView webView = (WebView) page.findViewById(R.id.webview);
		assertEquals("http://mail.163.com", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().supportZoom());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
		assertFalse(webView.getSettings().getSavePassword());

		// Returning true means the client handled the link itself by loading it into the same
		// WebView, which the next line confirms.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://mail.163.com/inbox"));
		assertEquals("http://mail.163.com/inbox", shadowOf(webView).getLastLoadedUrl());

		// This finds the window's horizontal progress bar by its platform id. getIdentifier gives
		// 0 if the id does not exist.
		int id = Resources.getSystem().getIdentifier("progress_horizontal", "id", "android");
		ProgressBar progress = (ProgressBar) page.getWindow().findViewById(id);
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		// Window progress runs from 0 to 10000, so 40 percent is scaled by 100 to give 4000.
		assertEquals(4000, progress.getProgress());
		assertNotEquals(page.getString(R.string.title_name), page.getTitle().toString());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		// Only at 100 does the title return to title_name.
		assertEquals(page.getString(R.string.title_name), page.getTitle().toString());

		// the web engine's history: the page, then the link followed
		shadowOf(webView).pushEntryToHistory("http://mail.163.com");
		shadowOf(webView).pushEntryToHistory("http://mail.163.com/inbox");
		// With two history entries, the first back press goes back inside the WebView and leaves
		// the activity open.
		pressBack(page);
		assertEquals("http://mail.163.com", webView.getUrl());
		assertFalse(page.isFinishing());
		// Back at the first entry there is nothing left to go back to, so this press finishes the
		// activity.
		pressBack(page);
		assertTrue(page.isFinishing());
	}

	@Test
	public void backAsksBeforeExitingAndCancelStays() {
		// Back on the grid does not finish it straight away. It shows a confirmation dialog.
		pressBack(grid);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(grid.getString(R.string.escape), shadowOf(dialog).getTitle().toString());
		assertEquals(grid.getString(R.string.ifescape), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the posted work that the button click triggered before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(grid.isFinishing());

		// Menu item 4 leads to a dialog whose positive button finishes the activity.
		shadowOf(grid).clickMenuItem(4);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(grid.isFinishing());
	}

	@Test
	public void menuListsItsItemsAndMarketItemsToastWithoutAMarket() {
		// Idling lets the menu be created before the shadow hands it back.
		grid.openOptionsMenu();
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu = shadowOf(grid).getOptionsMenu();
		int[] labels = {R.string.menu1, R.string.menu2, R.string.menu3, R.string.menu4};
		// Item ids run from 1 to 4 and match labels[id - 1].
		for (int id = 1; id <= labels.length; id++) {
			assertEquals(grid.getString(labels[id - 1]), menu.findItem(id).getTitle().toString());
		}
		// Item 1 opens the market details page for the app's own package, and item 2 opens a
		// market search.
		menu.performIdentifierAction(1, 0);
		assertEquals("market://details?id=com.ixlaren.emailguide",
				shadowOf(grid).getNextStartedActivity().getDataString());
		shadowOf(grid).clickMenuItem(2);
		assertEquals("market://search?q=pub:ExamplePublisher",
				shadowOf(grid).getNextStartedActivity().getDataString());

		// From here, starting an intent that no activity resolves throws. The app must catch that
		// and show the nomarket toast instead.
		shadowOf(grid.getApplication()).checkActivities(true);
		shadowOf(grid).clickMenuItem(1);
		assertEquals(grid.getString(R.string.nomarket), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutMenuShowsTheAboutText() {
		// Item 3 shows the about dialog. Its negative button only closes it.
		shadowOf(grid).clickMenuItem(3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(grid.getString(R.string.menu3), shadowOf(dialog).getTitle().toString());
		assertEquals(grid.getString(R.string.about), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(grid.isFinishing());
	}
}
