/*
 * List adapter that shows each string of its list in one row, using a bundled font at a chosen
 * size. Rows are built from the unicode_listview layout. A ViewContainer is kept in each row's tag
 * so recycled rows skip inflation and lookup.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class UnicodeArrayAdapter extends ArrayAdapter<String> 
{
	Activity context;
	ArrayList<String> array;
	int resource;	
	int FontSize = 25;

	static class ViewContainer
	{
		public TextView txtText;
	}

	public UnicodeArrayAdapter(Activity context, int textViewResourceId, ArrayList<String> objects) 
	{
		// The row layout is fixed here; textViewResourceId is only kept in resource.
		super(context, R.layout.unicode_listview, objects);
		this.context = context;
		this.array = objects;
		this.resource = textViewResourceId;
	}
	
	public UnicodeArrayAdapter(Activity context, int textViewResourceId, ArrayList<String> objects, int fSize) 
	{
		super(context, R.layout.unicode_listview, objects);
		this.context = context;
		this.array = objects;
		this.resource = textViewResourceId;
		this.FontSize = fSize;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View rowView = convertView;
		ViewContainer viewContainer;

		// A new row is built only when there is no recycled view to reuse.
		if (rowView == null)
		{
			LayoutInflater layoutInflater = context.getLayoutInflater();
			rowView = layoutInflater.inflate(R.layout.unicode_listview, null, true);

			viewContainer = new ViewContainer();

			viewContainer.txtText = (TextView) rowView.findViewById(R.id.Congthuc);

		   	// The font asset is loaded again for each newly inflated row, but not for recycled
		   	// ones.
		   	Typeface cFont = Typeface.createFromAsset(getContext().getAssets(), "DejaVuSans.ttf");
			viewContainer.txtText.setTypeface(cFont);
			// setTextSize(float) treats the value as scaled pixels, so the default 25 means 25sp.
			viewContainer.txtText.setTextSize(FontSize);
			rowView.setTag(viewContainer);
		}//end_if
		else
		{
			// Recycled rows already have their font and size set, so only the text changes below.
			viewContainer = (ViewContainer) convertView.getTag();
		}//end_if

		// array is the same list given to super, so position indexes it directly.
		String s = array.get(position);

		viewContainer.txtText.setText(s);
		return rowView;
	}//end_getView

}//end_class
