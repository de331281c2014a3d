package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a worked solution, the "Huongdan" extra. "OK" returns RESULT_OK to the screen that opened
 * it. When the "ListKienthuc" extra comes too, "Kiến thức cần có" opens KienthucCanco with that
 * list and the "Loai" extra.
 */
public class Huongdan_Giai extends Activity
{
	Typeface cFont;
	TextView txtHuongdan;
	String sLoai;
	ArrayList<ListKienthuc> lstKienthuc;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huongdan_giai);

		sLoai = getIntent().getStringExtra("Loai");
		lstKienthuc = getIntent().getParcelableArrayListExtra("ListKienthuc");

		cFont = Typeface.createFromAsset(getAssets(), "DejaVuSans.ttf");
		txtHuongdan = (TextView) findViewById(R.id.Huongdan);
		txtHuongdan.setTypeface(cFont);
		txtHuongdan.setText(getIntent().getStringExtra("Huongdan"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Item 1 shows only when a knowledge list was given
		if (lstKienthuc != null && lstKienthuc.size() > 0)
			menu.add(0, 1, 1, "Kiến thức cần có").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		menu.add(0, 2, 2, "OK").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == 1)
		{
			Intent i = new Intent(this, KienthucCanco.class);
			i.putParcelableArrayListExtra("ListKienthuc", lstKienthuc);
			i.putExtra("Loai", sLoai);
			startActivity(i);
		}
		if (item.getItemId() == 2)
		{
			setResult(RESULT_OK);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
