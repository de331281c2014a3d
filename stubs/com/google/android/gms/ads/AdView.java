// Stand-in for Google's ad SDK (an ad service, not rebuilt here): a plain banner view that layouts
// can hold. loadAd shows a grey strip where the real banner would be; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setMinHeight(Math.round(50 * getResources().getDisplayMetrics().density));
		setText("Quảng cáo");
	}
}
