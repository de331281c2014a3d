/*
 * Shows a second-level list chosen by the integer "Maso" extra and sends each tapped row to
 * Bangtuanhoan as a "Voco" item. onCreate stores Maso, and the click listener later uses it to
 * pick one of two row-to-code tables. Maso 10 pairs the TinhchatVoco list with six codes, and 11
 * pairs the CacdangVoco list with 27 codes. The chosen code is passed under the "Maso" key.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class Lythuyet_Chitiet extends Activity {
	UnicodeArrayAdapter arrayAdapter = null;

	ArrayList<String> ListMuoi;

	int Maso;

	private AdapterView.OnItemClickListener onSelect = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Sent as is when Maso is neither 10 nor 11 or the row lies past its table; for
			// example, Maso 10 with row 6 sends -1.
			int Loai = -1;
			if (Maso == 10) {
				if (position == 0)
					Loai = 1;
				if (position == 1)
					Loai = 2;
				if (position == 2)
					Loai = 4;
				if (position == 3)
					Loai = 5;
				if (position == 4)
					Loai = 3;
				if (position == 5)
					Loai = 6;
			}

			if (Maso == 11) {
				if (position == 0)
					Loai = 16;
				if (position == 1)
					Loai = 47;
				if (position == 2)
					Loai = 19;
				if (position == 3)
					Loai = 35;
				if (position == 4)
					Loai = 20;
				if (position == 5)
					Loai = 22;
				if (position == 6)
					Loai = 18;
				if (position == 7)
					Loai = 42;
				if (position == 8)
					Loai = 38;
				if (position == 9)
					Loai = 44;
				if (position == 10)
					Loai = 45;
				if (position == 11)
					Loai = 40;
				if (position == 12)
					Loai = 41;
				if (position == 13)
					Loai = 21;
				if (position == 14)
					Loai = 24;
				if (position == 15)
					Loai = 23;
				if (position == 16)
					Loai = 43;
				if (position == 17)
					Loai = 39;
				if (position == 18)
					Loai = 28;
				if (position == 19)
					Loai = 27;
				if (position == 20)
					Loai = 30;
				if (position == 21)
					Loai = 29;
				if (position == 22)
					Loai = 36;
				if (position == 23)
					Loai = 34;
				if (position == 24)
					Loai = 32;
				if (position == 25)
					Loai = 33;
				if (position == 26)
					Loai = 31;
			}

			// Every tap launches the same screen and only the code differs; for example, Maso 11
			// with row 1 sends 47.
			Intent i = new Intent(Lythuyet_Chitiet.this, Bangtuanhoan.class);
			i.putExtra("Loai", "Voco");
			i.putExtra("Maso", Loai);
			startActivityForResult(i, 1);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_lythuyet);
		// Defaults to 0 when the extra is absent, and only 10 and 11 load a list below.
		Maso = getIntent().getIntExtra("Maso", 0);

		ListView list = (ListView) findViewById(R.id.list);
		String[] tmpList = null;

		if (Maso == 10)
			tmpList = getResources().getStringArray(R.array.TinhchatVoco);

		if (Maso == 11)
			tmpList = getResources().getStringArray(R.array.CacdangVoco);

		ListMuoi = new ArrayList<String>();
		// Copies the array in order, so list position i matches the click tables above.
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
