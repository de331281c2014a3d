/*
 * Shows a list of topics picked by the "Loai" extra and, on a tap, opens the next screen with a
 * numeric "Maso" code. onCreate reads "Loai" once into sLoai, and the click listener reads it
 * later, so sLoai must be set before any tap. For "Voco", rows 0 to 9 open Bangtuanhoan and rows
 * 10 and up open Lythuyet_Chitiet. Any other Loai opens Bangtuanhoan with "Huuco".
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class Lythuyet extends Activity {
	UnicodeArrayAdapter arrayAdapter = null;

	ArrayList<String> ListMuoi;

	String sLoai;

	private AdapterView.OnItemClickListener onSelect = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// Stays -1 for any row the chain below does not list, and is still sent.
			int Maso = -1;
			Intent i;
			if (sLoai.equals("Voco")) {
				if (position == 0)
					Maso = 0;
				if (position == 1)
					Maso = 14;
				if (position == 2)
					Maso = 15;
				if (position == 3)
					Maso = 10;
				if (position == 4)
					Maso = 11;
				if (position == 5)
					Maso = 13;
				if (position == 6)
					Maso = 12;
				if (position == 7)
					Maso = 37;
				if (position == 8)
					Maso = 25;
				if (position == 9)
					Maso = 26;
				if (position == 10)
					Maso = 10;
				if (position == 11)
					Maso = 11;

				// Rows 10 and 11 carry Maso 10 and 11, the two codes Lythuyet_Chitiet turns into a
				// list; for example, row 10 opens Lythuyet_Chitiet with Maso 10.
				if (position < 10) {
					i = new Intent(Lythuyet.this, Bangtuanhoan.class);
					i.putExtra("Loai", "Voco");
				} else {
					i = new Intent(Lythuyet.this, Lythuyet_Chitiet.class);
				}
			} else {
				if (position == 0)
					Maso = 0;
				if (position == 1)
					Maso = 1;
				if (position == 2)
					Maso = 2;
				if (position == 3)
					Maso = 3;
				if (position == 4)
					Maso = 4;
				if (position == 5)
					Maso = 5;
				if (position == 6)
					Maso = 6;
				if (position == 7)
					Maso = 7;
				if (position == 8)
					Maso = 8;
				if (position == 9)
					Maso = 9;
				if (position == 10)
					Maso = 10;
				if (position == 11)
					Maso = 11;
				if (position == 12)
					Maso = 12;
				// Row 13 returns before any Intent is built, so tapping it starts nothing.
				if (position == 13)
					return;

				i = new Intent(Lythuyet.this, Bangtuanhoan.class);
				i.putExtra("Loai", "Huuco");
			}
			i.putExtra("Maso", Maso);
			startActivityForResult(i, 1);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_lythuyet);
		// Any value other than "Voco" loads CacdangHuuco below and takes the "Huuco" branch on
		// click.
		sLoai = getIntent().getStringExtra("Loai");

		ListView list = (ListView) findViewById(R.id.list);
		String[] tmpList;
		if (sLoai.equals("Voco"))
			tmpList = getResources().getStringArray(R.array.LythuyetVoco);
		else
			tmpList = getResources().getStringArray(R.array.CacdangHuuco);

		ListMuoi = new ArrayList<String>();
		for (int i = 0; i < tmpList.length; i++) {

			String tmp = tmpList[i];

			ListMuoi.add(tmp);
		}
		arrayAdapter = new UnicodeArrayAdapter(this, R.layout.unicode_listview,
				ListMuoi);
		list.setAdapter(arrayAdapter);
		list.setOnItemClickListener(onSelect);
	}
}
