/*
 * Builds the start menu. On each creation it saves the first-seen date once in shared preferences
 * and picks a layout with or without a banner ad by network state. It then fills a seven-row list
 * whose taps start the theory, exercise and help screens, open a web page or close the menu.
 * isNetworkAvailable is read only while choosing the layout.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

public class MainMenu extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (getIntent().getBooleanExtra("EXIT", false)) {
			finish();
		}

		super.onCreate(savedInstanceState);
		String prefName = "MyPref";
		SharedPreferences prefs = getSharedPreferences(prefName,
				Context.MODE_PRIVATE);
		int cDay = 0;
		cDay = prefs.getInt("Day", 0);
		// A stored Day of 0 means no date has been saved yet, so the current date is written once;
		// later launches find a day from 1 to 31 and skip this.
		if (cDay == 0) {
			Calendar calander = Calendar.getInstance();
			cDay = calander.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH is zero-based, so January is stored as 0.
			int cMonth = calander.get(Calendar.MONTH);
			int cYear = calander.get(Calendar.YEAR);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("Day", cDay);
			editor.putInt("Month", cMonth);
			editor.putInt("Year", cYear);
			editor.commit();
		}
		// The ad view is looked up and loaded only on this branch; with no connection, the no-ads
		// layout is used instead.
		if (isNetworkAvailable()) {
			setContentView(R.layout.main_menu);
			MobileAds.initialize(this.getApplicationContext(),
					"YOUR_ADMOB_APP_ID");
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else
			setContentView(R.layout.main_menu_no_ads);
		ListView menuList = (ListView) findViewById(R.id.ListView_Menu);
		String menuItems[] = { "Lý thuyết vô cơ", "Lý thuyết hữu cơ",
				"Giải bài tập vô cơ", "Giải bài tập hữu cơ", "Hướng dẫn sử dụng",
				"Xem video hướng dẫn", "Thoát" };
		ArrayAdapter<String> adapt;
		adapt = new ArrayAdapter<String>(this, R.layout.menu_item, menuItems);
		menuList.setAdapter(adapt);
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View itemClicked,
					int position, long id) {
				// Rows follow menuItems order: 0 and 1 open Lythuyet with "Voco" or "Huuco", 2 and
				// 3 open the two solver screens, 4 opens the usage guide, 5 opens a browser view
				// and 6 closes this activity.
				if (position == 0) {
					Intent i = new Intent(MainMenu.this, Lythuyet.class);
					i.putExtra("Loai", "Voco");
					startActivityForResult(i, 1);
				}
				if (position == 1) {
					Intent i = new Intent(MainMenu.this, Lythuyet.class);
					i.putExtra("Loai", "Huuco");
					startActivity(i);
				}
				if (position == 2) {
					Intent i = new Intent(MainMenu.this, CGiai_Baitap_Voco.class);
					startActivity(i);
				}
				if (position == 3) {
					Intent i = new Intent(MainMenu.this,
							CGiai_Baitap_Huuco.class);
					startActivity(i);
				}
				if (position == 4) {
					Intent i = new Intent(MainMenu.this, Huongdan_Sudung.class);
					startActivity(i);
				}
				if (position == 5) {
					String urlPage = "http://www.facebook.com/example.user";
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(urlPage)));
				}
				if (position == 6) {
					finish();// call this to finish the current activity
				}
			}
		});
	}

	/**
	 * Returns false when there is no active network (getActiveNetworkInfo gives null) or when that
	 * network is not connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnected();
	}
}
