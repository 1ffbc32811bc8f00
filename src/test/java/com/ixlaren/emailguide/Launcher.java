/*
 * Runs the app inside Robolectric by hand instead of asserting anything, printing its output to
 * standard out.
 */
package com.ixlaren.emailguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host: prints MyEmail's title and grid, and, given
 * -Dposition=N, taps that grid item and prints the URL that the started MainView loaded.
 * Not a test: run it with mvn test -Dtest=Launcher [-Dposition=N].
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		MyEmail grid = Robolectric.buildActivity(MyEmail.class).setup().get();
		System.out.println(grid.getTitle());
		GridView items = (GridView) grid.findViewById(R.id.gridview);
		ListAdapter adapter = items.getAdapter();
		// The list comes from the live adapter, so it follows whatever the grid actually holds.
		for (int position = 0; position < adapter.getCount(); position++) {
			View item = adapter.getView(position, null, items);
			System.out.println(position + ": " + ((TextView) item.findViewById(R.id.ItemText)).getText());
		}
		// Without the property, only the title and list are printed. A value that is not an
		// integer makes parseInt throw NumberFormatException.
		String position = System.getProperty("position");
		if (position != null) {
			int index = Integer.parseInt(position);
			// Unlike the test's tap, this passes the item's real view along with the position as
			// the id.
			items.performItemClick(adapter.getView(index, null, items), index, index);
			Intent started = shadowOf(grid).getNextStartedActivity();
			// The started intent carries the url extra, so MainView loads that page during setup.
			MainView page = Robolectric.buildActivity(MainView.class, started).setup().get();
			WebView webView = (WebView) page.findViewById(R.id.webview);
			System.out.println("MainView opened " + shadowOf(webView).getLastLoadedUrl());
		}
	}
}
