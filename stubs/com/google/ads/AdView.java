package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the old AdMob SDK's banner view, which no registry here serves: an empty view
 * that a layout can hold. It loads and shows no ads and opens no connection.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing in this stub, unlike the SDK's AdView, which requests and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
