/*
 * Lists knowledge topics passed in by the calling screen and opens Bangtuanhoan for the one that
 * is tapped. onCreate reads a ListKienthuc list and a "Loai" string from the Intent and shows each
 * item's sLoaikienthuc. The click listener then forwards the tapped item's Maso together with the
 * same Loai.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class KienthucCanco extends ListActivity 
{
	ArrayList<String> sKienthuc;
	ArrayList <ListKienthuc> lstKienthuc;
	UnicodeArrayAdapter arrayAdapter = null;
	String sLoai;//------------Loại từ khóa kiến thức

	private AdapterView.OnItemClickListener onSelect=new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		{
			
			Intent i = new Intent(KienthucCanco.this,Bangtuanhoan.class);
			
    	   // position indexes lstKienthuc directly. This works because sKienthuc was filled in the
    	   // same order, one label per item.
    	   i.putExtra("Maso",lstKienthuc.get(position).Maso);
    	   i.putExtra("Loai",sLoai);
    	   startActivity(i);
    	   
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kienthuccanco);
    	
    	ListView list = getListView();
    	
    	// The caller must put a "ListKienthuc" extra, because the loop below calls size() on the
    	// result without checking it.
    	lstKienthuc = getIntent().getParcelableArrayListExtra("ListKienthuc");
    	sLoai = getIntent().getStringExtra("Loai");
    	
    	sKienthuc = new ArrayList<String>();
    	
    	// Keeping one label per list item, in order, makes adapter row i stand for lstKienthuc
    	// entry i.
    	for (int i = 0;i < lstKienthuc.size();i++)
 	   	{
 		   sKienthuc.add(lstKienthuc.get(i).sLoaikienthuc);
 	   	}
    	
    	arrayAdapter = new UnicodeArrayAdapter(this,R.layout.unicode_listview,sKienthuc);
    	list.setAdapter(arrayAdapter);
    	
	    list.setOnItemClickListener(onSelect);
	    
	}
}
