/*
 * Activity that shows the oxidation-number text for one formula passed in the launching Intent.
 * onCreate reads the formula, parses it through CData, and writes the result into one TextView
 * drawn with a bundled font; when no formula arrives, the view keeps its layout text.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

public class SoOxiHoa_Tungchat extends Activity
{
	ArrayList<String> lstBandau;
	String Congthuc = "";
	Typeface cFont;
	TextView currChat;
	int Pos;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.so_oxihoa);
		
    	Congthuc = getIntent().getStringExtra("Congthuc");
    	Pos = getIntent().getIntExtra("DangPhanung", 0);

    	cFont = Typeface.createFromAsset(getAssets(), "DejaVuSans.ttf");

    	currChat = (TextView) findViewById(R.id.Chatbandau);	
    	currChat.setTypeface(cFont);
    	
    	String sSoOxi="";
    	if (Congthuc!=null && !Congthuc.isEmpty())
    	{
    		CListHonhop chat = CData.Tao_Chat(Congthuc);
    		// Fall back to the other parser when the first one yields nothing
    		if (chat==null || (chat.Donchat==null && chat.Hopchat==null))
    		{
    			chat = CData.TaoChat(Congthuc);
    		}
    		if (chat!=null)
    		{
	    		if (chat.Donchat!=null)
	    		{
	    			// A single element gets a line of the form "Số oxi hóa <formula>=0".
	    			sSoOxi = "Số oxi hóa " + chat.Donchat.Get_CongthucPT() + "=0";
	    		}
	    		// This check runs after the element branch, so when both parts are set the
	    		// compound text replaces the element line.
	    		if (chat.Hopchat!=null)
	    		{
	    			sSoOxi = chat.Hopchat.In_So_OxiHoa();
	    		}
    		}//end_if
    		
    		// If both parsers give null, sSoOxi is still "", so the view is cleared.
    		currChat.setText(sSoOxi);
    	}//end_if

	}//end_onCreate
	
}//end_class
