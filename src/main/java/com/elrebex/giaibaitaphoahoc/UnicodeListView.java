/*
 * Custom RelativeLayout that inflates unicode_listview into itself and draws its Congthuc
 * TextView, exposed as a public field, in the bundled DejaVuSans font.
 */
package com.elrebex.giaibaitaphoahoc;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class UnicodeListView extends RelativeLayout
{
	public TextView txtCongthuc;
	public UnicodeListView(Context context)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing true attaches the inflated views to this layout, which lets the findViewById
		// call below find Congthuc.
		inflater.inflate(R.layout.unicode_listview, this, true);

		txtCongthuc = (TextView) findViewById(R.id.Congthuc);
	   	Typeface cFont = Typeface.createFromAsset(getContext().getAssets(), "DejaVuSans.ttf");	
		txtCongthuc.setTypeface(cFont);

	}//end_constructer

}//end_class
