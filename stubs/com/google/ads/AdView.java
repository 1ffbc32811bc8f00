/*
 * Stand-in for the ad service's banner view: the ad service is not part of
 * this project. A plain view that the layouts can hold; loadAd shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Ad unit and size attributes go unread here, unlike the ads library's AdView.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
