/*
 * Shows the reactant and product formulas sent by the caller in one list. A tap builds
 * oxidation-number text for that substance through CData and opens Huongdan_Giai with it. When
 * that screen returns RESULT_OK, this screen closes too, so the result passes back up the chain.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ListOxihoa extends ListActivity
{
	ArrayList<CDulieuNhap> lstChat;
	ArrayList<String> lstBandau,lstSanpham;
	UnicodeArrayAdapter adapter;
	ListView lstView;
	int Hesonuoc,Loaichat;//--------------------Loại chất

	private AdapterView.OnItemClickListener onSelect=new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
    	   String Congthuc = lstBandau.get(position),sSoOxi = "";	   
		   // Tao_Chat is tried first. If it returns null, the formula is treated as an element and
		   // TaoChat is tried instead. If both return null, sSoOxi stays "" and the guide screen
		   // opens with empty text.
		   CListHonhop tmpChat = CData.Tao_Chat(Congthuc);//--Lấy ra chất gốc
		   if (tmpChat == null)//-----------Đây là đơn chất
		   {
			   tmpChat = CData.TaoChat(Congthuc);
		   }
		   //-------Có chất,tiếp hành tính số oxi hóa số chất trong hỗn hợp
		   if (tmpChat != null)
		   {
			   // An element always gets oxidation number 0. For example, a Donchat whose
			   // Get_CongthucPT returns "Fe" gives "Số oxi hóa Fe=0".
			   if (tmpChat.Donchat != null)
			   {
				   sSoOxi = "Số oxi hóa " + tmpChat.Donchat.Get_CongthucPT() + "=" + "0";
			   }
			   // This check runs after the Donchat one. If both parts are set, the compound's text
			   // replaces the element's.
			   if (tmpChat.Hopchat != null)
			   {
				   sSoOxi = tmpChat.Hopchat.In_So_OxiHoa();
			   }
		   }
    	   Intent in = new Intent(ListOxihoa.this,Huongdan_Giai.class);
    	   in.putExtra("Loai","Voco");
    	   in.putExtra("Huongdan",sSoOxi);
    	   // Request code 1 is the code onActivityResult checks before deciding whether to finish.
    	   startActivityForResult(in,1);
    	   
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_oxihoa);
		
		Loaichat = getIntent().getExtras().getInt("Listchat");
		// The reactant list is copied, so addAll below grows only this copy and not the list held
		// in the Intent extras.
		lstBandau = new ArrayList<String>(getIntent().getStringArrayListExtra("Bandau"));
		lstSanpham = getIntent().getStringArrayListExtra("Sanpham");
		
		// After this call, rows 0 to n-1 are reactants and later rows are products. That lets both
		// click handlers use position as an index into lstBandau.
		lstBandau.addAll(lstSanpham);
		
		lstView = (ListView)getListView();

		ArrayList<String> tmpList = new ArrayList<String>();

		for (int i = 0; i < lstBandau.size(); i++)
		{
			tmpList.add(lstBandau.get(i));
		}
		
    	adapter = new UnicodeArrayAdapter(this,R.layout.unicode_listview,tmpList);
    	lstView.setAdapter(adapter);
		lstView.setOnItemClickListener(onSelect);
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id)
	{
		String Congthuc = lstBandau.get(position);
		
		Bundle sendBundle = new Bundle();
		sendBundle.putString("Congthuc",Congthuc);
		Intent i = new Intent(ListOxihoa.this,SoOxiHoa_Tungchat.class);
		i.putExtras(sendBundle);
		startActivityForResult(i,1);
	} 
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Only a RESULT_OK answer to request code 1 closes this list. A cancelled or backed-out
		// child leaves it showing so another substance can be picked.
		if (requestCode == 1)
		{
			if(resultCode == RESULT_OK)
			{
		    	finish();
			}
		}
	}
}
