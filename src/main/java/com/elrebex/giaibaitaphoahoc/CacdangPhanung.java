/*
 * Shows the entries of the CacdangPhanung string array as a list. Tapping a row opens Bangtuanhoan
 * for a result with request code 1, passing "Loai" as "Canbang" and "Maso" as a number derived
 * from the row.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class CacdangPhanung extends ListActivity {
	ListView lstView;
	String [] lstDangPhanung;
	ArrayList<CDulieuNhap> lstChat;
	ArrayAdapter<String> adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_oxihoa); 
		lstView = getListView();
		lstDangPhanung = (getResources().getStringArray(R.array.CacdangPhanung));
		adapter = new ArrayAdapter<String> (this, android.R.layout.simple_list_item_1,lstDangPhanung);
		lstView.setAdapter(adapter);
		lstView.setOnItemClickListener(onSelect);
	}
	private AdapterView.OnItemClickListener onSelect = new AdapterView.OnItemClickListener(){
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent i = new Intent(CacdangPhanung.this, Bangtuanhoan.class);
			i.putExtra("Loai", "Canbang");
			// The code is the row position plus 102, so the first row sends 102 and the third
			// sends 104. The row's text itself is not passed.
			i.putExtra("Maso", position + 102);
			startActivityForResult(i,1);
		}
	};
}
