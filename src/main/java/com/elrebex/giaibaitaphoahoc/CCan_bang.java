/*
 * Balances a chemical reaction and shows the result on screen. The reactant formulas, optional
 * product formulas and optional product ratios arrive as Intent extras. onCreate builds a
 * CPhan_ung through Tao_Phanung and checks it with Kiemtra. It then tries redox balancing, then
 * unit coefficients, then the algebraic method, then Can_bang, in that order. It writes the
 * equation and up to three half-reaction rows into TextViews. Hople and lstSanpham are shared with
 * the rest of the class: Tao_Phanung can replace lstSanpham with derived products, which the
 * options menu later passes to ListOxihoa.
 */
package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class CCan_bang extends Activity {
	CHonhop Honhop1 = null;
	CHonhop Honhop2 = null;
	TextView Chatbandau;
	TextView KhongCB;
	/**
	 * The three display rows each have a Heso, Congthuc, SoE and Congthuc*1 view. A row is filled
	 * from one four-string entry of GiatriTrave: index 0 goes to Heso, 1 to Congthuc, 2 to SoE and
	 * 3 to the Congthuc*1 view.
	 */
	TextView Heso1;
	TextView Heso2;
	TextView Heso3;
	TextView Congthuc1;
	TextView Congthuc2;
	TextView Congthuc3;
	TextView SoE1;
	TextView SoE2;
	TextView SoE3;
	TextView Congthuc11;
	TextView Congthuc21;
	TextView Congthuc31;
	Typeface cFont;
	/**
	 * Reactant formula strings from the "Bandau" extra, read by Tao_Phanung in list order.
	 */
	ArrayList<String> lstBandau;
	/**
	 * Product formulas from the "Themvao" extra. When null or empty, Tao_Phanung derives products
	 * and reassigns this list so that menu item 3 still has products to pass on.
	 */
	ArrayList<String> lstSanpham;
	ArrayList<IndexAndTyle> lstIndex;
	/**
	 * lstName and lstTile are parallel: the ratio at index j belongs to the product whose formula
	 * equals lstName.get(j).
	 */
	ArrayList<String> lstName;
	ArrayList<Integer> lstTile;
	/**
	 * Summary text from the "Tomtat" extra; every failure path shows it with the failure message
	 * appended.
	 */
	String sBandau;
	/**
	 * Set to the Kiemtra result, then forced to 0 on every branch that ends without a balanced
	 * equation.
	 */
	int Hople;
	CListHonhop tmpChat;
	ArrayList<CListHonhop> lstHonhop;
	int Loaichat;
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.can_bang);
        
        lstHonhop = new ArrayList<CListHonhop>();
        
        // Any of these extras may be absent. An absent or empty product list switches Tao_Phanung
        // into its two-reactant reaction mode.
        lstBandau = getIntent().getStringArrayListExtra("Bandau");
        lstSanpham = getIntent().getStringArrayListExtra("Themvao");
        lstIndex = getIntent().getParcelableArrayListExtra("IndexAndTyle");
        lstName = getIntent().getStringArrayListExtra("ListName");
        lstTile = getIntent().getIntegerArrayListExtra("ListTile");
        
        // The asset font is applied only to the formula views and the summary; the Heso and SoE
        // views keep the default typeface.
        cFont = Typeface.createFromAsset(getAssets(), "DejaVuSans.ttf");
        
        Chatbandau = (TextView) findViewById(R.id.Chatbandau);
        KhongCB = (TextView) findViewById(R.id.KhongCBduoc);
        Congthuc1 = (TextView) findViewById(R.id.Congthuc1);
        Congthuc11 = (TextView) findViewById(R.id.Congthuc11);
        Congthuc2 = (TextView) findViewById(R.id.Congthuc2);
        Congthuc21 = (TextView) findViewById(R.id.Congthuc21);
        Congthuc3 = (TextView) findViewById(R.id.Congthuc3);
        Congthuc31 = (TextView) findViewById(R.id.Congthuc31);
        SoE1 = (TextView) findViewById(R.id.SoE1);
        SoE2 = (TextView) findViewById(R.id.SoE2);
        SoE3 = (TextView) findViewById(R.id.SoE3);
        Heso1 = (TextView) findViewById(R.id.Heso1);
        Heso2 = (TextView) findViewById(R.id.Heso2);
        Heso3 = (TextView) findViewById(R.id.Heso3);
        
        Congthuc1.setTypeface(cFont);
        Congthuc11.setTypeface(cFont);
        Congthuc2.setTypeface(cFont);
        Congthuc21.setTypeface(cFont);
        Congthuc3.setTypeface(cFont);
        Congthuc31.setTypeface(cFont);
        
        Chatbandau.setTypeface(cFont);
        sBandau = getIntent().getStringExtra("Tomtat");
        // The summary is shown before balancing starts, so every later branch either replaces it
        // with the balanced equation or appends the failure message to it.
        Chatbandau.setText(sBandau);
        
        // Ads are initialised and requested only when isNetworkAvailable reports a connected
        // active network.
        if (isNetworkAvailable() == true) {
			// Tao Ads
			MobileAds.initialize(getApplicationContext(),
                    "ca-app-pub-0000000000000000~0000000000");

      AdView mAdView = (AdView) findViewById(R.id.adView);
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);
		}
        
        // Null here means a formula could not be turned into a substance, or that two-reactant
        // mode did not produce exactly one reaction.
        CPhan_ung tmpPhanung = Tao_Phanung();
        if (tmpPhanung != null)
        {
        	Hople = Kiemtra(tmpPhanung);
        	
        	if (Hople == 1)
        	{
        		// Redox balancing returns a GiatriTrave with a score fGiatri and two lists of row
        		// entries, lstKhu and lstOxi.
        		GiatriTrave Trave = tmpPhanung.Can_bang_OxiHoaKhu();
        		// Redox balancing counts as successful only with a positive score and at least one
        		// entry in each list. Otherwise control falls to the other methods below.
        		if (Trave.fGiatri > 0 && Trave.lstKhu.size() > 0 && Trave.lstOxi.size() > 0)
        		{
        			// The return value of In_Phuongtrinh is not used; only the text from
        			// In_Phuongtrinh_Viet_Phanung is displayed.
        			tmpPhanung.In_Phuongtrinh();
        			Chatbandau.setText(tmpPhanung.In_Phuongtrinh_Viet_Phanung());
        			// The lstKhu entries take the first rows and the lstOxi entries fill the rest,
        			// up to three rows. For example, 2 Khu and 1 Oxi fill rows 1–2 from Khu and
        			// row 3 from Oxi. 1 Khu and 2 Oxi fill row 1 from Khu and rows 2–3 from Oxi.
        			// With 2 Khu and 2 Oxi, only the two Khu rows are filled.
        			if (Trave.lstKhu.size() > 0)
            		{
    	    			Heso1.setText(Trave.lstKhu.get(0).get(0));
    	    			Congthuc1.setText(Trave.lstKhu.get(0).get(1));
    	    			SoE1.setText(Trave.lstKhu.get(0).get(2));
    	    			Congthuc11.setText(Trave.lstKhu.get(0).get(3));
    	    			if (Trave.lstKhu.size() == 2)
    	    			{
    	    				Heso2.setText(Trave.lstKhu.get(1).get(0));
        	    			Congthuc2.setText(Trave.lstKhu.get(1).get(1));
        	    			SoE2.setText(Trave.lstKhu.get(1).get(2));
        	    			Congthuc21.setText(Trave.lstKhu.get(1).get(3));
        	    			if (Trave.lstOxi.size() == 1)
        	    			{
        	    				Heso3.setText(Trave.lstOxi.get(0).get(0));
            	    			Congthuc3.setText(Trave.lstOxi.get(0).get(1));
            	    			SoE3.setText(Trave.lstOxi.get(0).get(2));
            	    			Congthuc31.setText(Trave.lstOxi.get(0).get(3));
        	    			}
    	    			}
    	    			if (Trave.lstKhu.size() == 1)
    	    			{
    	    				if (Trave.lstOxi.size() == 1)
        	    			{
        	    				Heso2.setText(Trave.lstOxi.get(0).get(0));
            	    			Congthuc2.setText(Trave.lstOxi.get(0).get(1));
            	    			SoE2.setText(Trave.lstOxi.get(0).get(2));
            	    			Congthuc21.setText(Trave.lstOxi.get(0).get(3));
        	    			}
        	    			if (Trave.lstOxi.size() == 2)
        	    			{
        	    				Heso2.setText(Trave.lstOxi.get(0).get(0));
            	    			Congthuc2.setText(Trave.lstOxi.get(0).get(1));
            	    			SoE2.setText(Trave.lstOxi.get(0).get(2));
            	    			Congthuc21.setText(Trave.lstOxi.get(0).get(3));
            	    			
            	    			Heso3.setText(Trave.lstOxi.get(1).get(0));
            	    			Congthuc3.setText(Trave.lstOxi.get(1).get(1));
            	    			SoE3.setText(Trave.lstOxi.get(1).get(2));
            	    			Congthuc31.setText(Trave.lstOxi.get(1).get(3));
        	    			}
    	    			}
                	}
        		}
        		else 
        		{
        			// Every coefficient on both sides is reset to 1. Kiem_Tra then tests whether
        			// those unit coefficients already balance the equation; if they do, that
        			// equation is shown as is.
        			int i;
        			for (i = 0; i < tmpPhanung.VTrai.size(); i++)
        				tmpPhanung.VTrai.get(i).iHeso.iGiatri = 1;
        			for (i = 0; i < tmpPhanung.VPhai.size(); i++)
        				tmpPhanung.VPhai.get(i).iHeso.iGiatri = 1;
        			if (tmpPhanung.Kiem_Tra() == 1)
        			{
        				Chatbandau.setText(tmpPhanung.In_Phuongtrinh_Viet_Phanung());
        			}
        			else
        			{
        				// Both lists must exist to reach the size test below. When either is null,
        				// the else branch runs the same screening and adds Can_bang as a last
        				// fallback.
        				if (Trave.lstKhu != null && Trave.lstOxi != null)
        				{
        					if (Trave.lstKhu.size() > 0 && Trave.lstOxi.size() > 0)
        						{
        							// The screen sets flag to 1 if any compound (HChat) on either
        							// side contains "C" and "H", together with "NH₃Cl" or "O", as
        							// plain substrings. For example, "C₂H₅OH" sets it, while "CH₄"
        							// does not. "HClO" also sets it, because the "C" of "Cl"
        							// matches. Elements (DChat) are never screened.
        							int flag = 0;
        							for (i = 0; i < tmpPhanung.VTrai.size(); i++)
        							{
        								if (tmpPhanung.VTrai.get(i).HChat != null)
        								{
        									if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("C") >= 0)
                							{
                								if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("H") >= 0)
                								{
                									if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("NH₃Cl") >= 0 || tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("O") >= 0)
                									{
                										flag = 1;
                										break;
                									}
                								}
                							}
        								}
                							
        							}
        							// The break above only leaves the reactant loop. The product
        							// loop always runs afterwards, and it can only raise flag to
        							// 1, never clear it.
        							for (i = 0; i < tmpPhanung.VPhai.size(); i++)
        							{
        								if (tmpPhanung.VPhai.get(i).HChat != null)
        								{
        									if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("C") >= 0)
                							{
                								if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("H") >= 0)
                								{
                									if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("NH₃Cl") >= 0 || tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("O") >= 0)
                									{
                										flag = 1;
                										break;
                									}
                								}
                							}
        								}
                							
        							}
        							// The rows are filled from the redox result even though that
        							// result was judged incomplete. The algebraic attempt below
        							// then sets the equation text on its own.
        							if (flag == 0)
        							{
        								Heso1.setText(Trave.lstKhu.get(0).get(0));
                		    			Congthuc1.setText(Trave.lstKhu.get(0).get(1));
                		    			SoE1.setText(Trave.lstKhu.get(0).get(2));
                		    			Congthuc11.setText(Trave.lstKhu.get(0).get(3));
                		    			if (Trave.lstKhu.size() == 2)
                		    			{
                		    				Heso2.setText(Trave.lstKhu.get(1).get(0));
                    		    			Congthuc2.setText(Trave.lstKhu.get(1).get(1));
                    		    			SoE2.setText(Trave.lstKhu.get(1).get(2));
                    		    			Congthuc21.setText(Trave.lstKhu.get(1).get(3));
                    		    			if (Trave.lstOxi.size() == 1)
                    		    			{
                    		    				Heso3.setText(Trave.lstOxi.get(0).get(0));
                        		    			Congthuc3.setText(Trave.lstOxi.get(0).get(1));
                        		    			SoE3.setText(Trave.lstOxi.get(0).get(2));
                        		    			Congthuc31.setText(Trave.lstOxi.get(0).get(3));
                    		    			}
                		    			}
                		    			if (Trave.lstKhu.size() == 1)
                		    			{
                		    				if (Trave.lstOxi.size() == 1)
                    		    			{
                    		    				Heso2.setText(Trave.lstOxi.get(0).get(0));
                        		    			Congthuc2.setText(Trave.lstOxi.get(0).get(1));
                        		    			SoE2.setText(Trave.lstOxi.get(0).get(2));
                        		    			Congthuc21.setText(Trave.lstOxi.get(0).get(3));
                    		    			}
                    		    			if (Trave.lstOxi.size() == 2)
                    		    			{
                    		    				Heso2.setText(Trave.lstOxi.get(0).get(0));
                        		    			Congthuc2.setText(Trave.lstOxi.get(0).get(1));
                        		    			SoE2.setText(Trave.lstOxi.get(0).get(2));
                        		    			Congthuc21.setText(Trave.lstOxi.get(0).get(3));
                        		    			
                        		    			Heso3.setText(Trave.lstOxi.get(1).get(0));
                        		    			Congthuc3.setText(Trave.lstOxi.get(1).get(1));
                        		    			SoE3.setText(Trave.lstOxi.get(1).get(2));
                        		    			Congthuc31.setText(Trave.lstOxi.get(1).get(3));
                    		    			}
                		    			}
        							}
        						}
        					// A separate flag, recomputed over both sides in the same way, decides
        					// whether the algebraic method is tried. Its outcome does not depend
        					// on the row filling above.
        					int flag = 0;
        					for (i = 0; i < tmpPhanung.VTrai.size(); i++)
        					{
        						if (tmpPhanung.VTrai.get(i).HChat != null)
        						{
        							if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("C") >= 0)
        							{
        								if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("H") >= 0)
        								{
        									if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("NH₃Cl") >= 0 || tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("O") >= 0)
        									{
        										flag = 1;
        										break;
        									}
        								}
        							}
        						}
        							
        					}
        					for (i = 0; i < tmpPhanung.VPhai.size(); i++)
        					{
        						if (tmpPhanung.VPhai.get(i).HChat != null)
        						{
        							if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("C") >= 0)
        							{
        								if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("H") >= 0)
        								{
        									if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("NH₃Cl") >= 0 || tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("O") >= 0)
        									{
        										flag = 1;
        										break;
        									}
        								}
        							}
        						}
        							
        					}
        					if (flag == 0)
        					{
        						// The algebraic method returns 1 on success, and on success the
        						// reaction's coefficients are read back through
        						// In_Phuongtrinh_Viet_Phanung.
        						int Ketqua = tmpPhanung.Canbang_Phanung_Bang_Phuongphap_Daiso();
        						if (Ketqua == 1)
        						{
        							Chatbandau.setText(tmpPhanung.In_Phuongtrinh_Viet_Phanung());
        						}
        						else 
        						{
        							String snew = sBandau + "\n" + "Không cân bằng được!";
        							Chatbandau.setText(snew);
        							Hople = 0;
        						}
        					}
        					else
        					{
        						String snew = sBandau + "\n" + "Không cân bằng được!";
        						Chatbandau.setText(snew);
        						Hople = 0;
        					}
        				}
        				else
        				{
        					// This branch is reached when lstKhu or lstOxi is null. It uses the
        					// same screening, then the algebraic method, and then Can_bang if the
        					// algebraic method fails.
        					int flag = 0;
							for (i = 0; i < tmpPhanung.VTrai.size(); i++)
							{
								if (tmpPhanung.VTrai.get(i).HChat != null)
								{
									if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("C") >= 0)
        							{
        								if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("H") >= 0)
        								{
        									if (tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("NH₃Cl") >= 0 || tmpPhanung.VTrai.get(i).HChat.Get_Congthuc().indexOf("O") >= 0)
        									{
        										flag = 1;
        										break;
        									}
        								}
        							}
								}
									
							}
							for (i = 0; i < tmpPhanung.VPhai.size(); i++)
							{
								if (tmpPhanung.VPhai.get(i).HChat != null)
								{
									if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("C") >= 0)
        							{
        								if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("H") >= 0)
        								{
        									if (tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("NH₃Cl") >= 0 || tmpPhanung.VPhai.get(i).HChat.Get_Congthuc().indexOf("O") >= 0)
        									{
        										flag = 1;
        										break;
        									}
        								}
        							}
								}
									
							}
							if (flag == 0)
							{
								int Ketqua = tmpPhanung.Canbang_Phanung_Bang_Phuongphap_Daiso();
	        					if (Ketqua == 1)
	        					{
	        						Chatbandau.setText(tmpPhanung.In_Phuongtrinh_Viet_Phanung());
	        					}
	        					else 
	        					{
	        						// Can_bang is the last method tried; it also signals success
	        						// by returning 1.
	        						if (tmpPhanung.Can_bang() == 1)
									{
										Chatbandau.setText(tmpPhanung.In_Phuongtrinh_Viet_Phanung());
									}
									else
									{
										String snew = sBandau + "\n" + "Không cân bằng được!";
			        					Chatbandau.setText(snew);
			        					Hople = 0;
									}
	        					}
							}
							else
							{
								String snew = sBandau + "\n" + "Không cân bằng được!";
            					Chatbandau.setText(snew);
            					Hople = 0;
							}
        				}
        			}
        		}
        	}
        	else
        	{
        		// Kiemtra rejected the reaction, so no balancing is attempted.
        		String snew = sBandau + "\n" + "Không cân bằng được!";
				Chatbandau.setText(snew);
				Hople = 0;
        	}
        }
        else 
        {
        	// No reaction could be built, so the failure message is shown.
        	String snew = sBandau + "\n" + "Không cân bằng được!";
			Chatbandau.setText(snew);
			Hople = 0;
        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// All four items sit in one submenu whose icon is always shown in the action bar. Item ids
		// 1–4 are the values matched in onOptionsItemSelected.
		SubMenu sub = menu.addSubMenu("");
    	sub.add(0, 1, 1, "Quy tắc tính số oxi hóa");
    	sub.add(0, 2, 2, "Một số dạng phản ứng oxi hóa khử");
    	sub.add(0, 3, 3, "Số ôxi hóa mỗi chất");
    	sub.add(0, 4, 4, "Thoát");
    	sub.getItem().setIcon(R.drawable.ic_action_menu);
    	sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    	
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		int id = item.getItemId();
		if (id == 1)
		{
			// Opens Bangtuanhoan with the fixed extras "Maso" = 101 and "Loai" = "Canbang".
			Intent i = new Intent(this, Bangtuanhoan.class);
    		i.putExtra("Maso", 101);
    		i.putExtra("Loai", "Canbang");
    		startActivity(i);
		}
		if (id == 2)
		{
			Intent i = new Intent(this, CacdangPhanung.class);
    		i.putExtra("Loai", "Canbang");
			startActivity(i);
		}
		if (id == 3)
		{
			// This item only acts when there are both reactants and products. In two-reactant mode
			// the products are the ones Tao_Phanung derived from the computed reaction.
			if (lstBandau.size() > 0 && lstSanpham != null && lstSanpham.size() > 0)
			{
				Intent i = new Intent(this, ListOxihoa.class);
				i.putStringArrayListExtra("Bandau", lstBandau);
				i.putStringArrayListExtra("Sanpham", lstSanpham);
				// Launched for a result with request code 1; the result is not handled in this
				// class.
				startActivityForResult(i, 1);
			}
		}
		if (id == 4)
		{
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainMenu forward and finishes the
			// activities above it, and the EXIT extra is passed along with it.
			Intent i = new Intent(this, MainMenu.class);
			i.putExtra("EXIT", true);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		startActivity(i);
		}
		
		// Every item, handled or not, falls through to the superclass, and its return value is the
		// result.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Builds the reaction in one of two modes. With products given, each reactant and product
	 * formula becomes a participant on its side. Without products, exactly two reactants are
	 * placed in COngNghiem test tubes and reacted, and the single resulting reaction is adopted.
	 * The method returns null when a formula cannot be resolved or when the reaction step yields
	 * anything other than one reaction.
	 */
	CPhan_ung Tao_Phanung() 
    {
    	final ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
    	final ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
    	CChatThamgia_PT tmpThamgia;
    	CChatTaoThanh_PT tmpTaothanh = null;
    	CPhan_ung pung = null;
		String stemp;
    	
    	if (lstSanpham != null && lstSanpham.size() > 0)
    	{
    		int i;
    		for (i = 0; i < lstBandau.size(); i++)
    		{
    			stemp = lstBandau.get(i);
    			// CData.Tao_Chat is tried first. CData.TaoChat is used only when that returns null
    			// or a result with neither Donchat nor Hopchat. A non-null result may still carry
    			// neither part, and then nothing is added for that reactant.
    			CListHonhop tmpChat = CData.Tao_Chat(stemp);
				if (tmpChat == null || (tmpChat.Donchat == null && tmpChat.Hopchat == null))
				{
					tmpChat = CData.TaoChat(stemp);
				}
				if (tmpChat != null)
				{
					if (tmpChat.Donchat != null)
					{
						tmpThamgia = new CChatThamgia_PT(tmpChat.Donchat);
		    			Vetrai.add(tmpThamgia);
					}
					if (tmpChat.Hopchat != null)
					{
						tmpThamgia = new CChatThamgia_PT(tmpChat.Hopchat);
		    			Vetrai.add(tmpThamgia);
					}
					
				}
				else
				{
					// A single unresolvable reactant abandons the whole reaction.
					return null;
				}
    		}
    		for (i = 0; i < lstSanpham.size(); i++)
    		{
    			stemp = lstSanpham.get(i);
    			CListHonhop tmpChat = CData.Tao_Chat(stemp);
				if (tmpChat == null || (tmpChat.Donchat == null && tmpChat.Hopchat == null))
				{
					tmpChat = CData.TaoChat(stemp);
				}
				if (tmpChat != null)
				{
					if (tmpChat.Donchat != null)
						tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Donchat);
					if (tmpChat.Hopchat != null)
						tmpTaothanh = new CChatTaoThanh_PT(tmpChat.Hopchat);
					// The first product name equal to this formula supplies its ratio from lstTile
					// at the same index. Products without a matching name keep the ratio that
					// CChatTaoThanh_PT gives them by default.
					if (lstName != null)
					{
						for (int j = 0; j < lstName.size(); j++)
						{
							if (lstName.get(j).equals(stemp))
							{
								tmpTaothanh.Tyle = lstTile.get(j);
								break;
							}
						}
					}
	    			Vephai.add(tmpTaothanh);
				}
				else
				{
					return null;
				}
    		}
    		
    		// The left and right participant lists go to CPhan_ung in input order, with null as
    		// the third argument.
    		pung = new CPhan_ung(Vetrai, Vephai, null);
    		
    	}
    	else
    	{
	    	COngNghiem tmpOngNghiem1 = null;
			COngNghiem tmpOngNghiem2 = null;
			ArrayList<String> lstDieukien = new ArrayList<String>();
	    	// Two-reactant mode needs exactly two reactants; with any other count pung stays null.
	    	if (lstBandau.size() == 2)
	    	{
	    		stemp = lstBandau.get(0);
	    		CListHonhop tmpChat = CData.Tao_Chat(stemp);
				if (tmpChat == null || (tmpChat.Donchat == null && tmpChat.Hopchat == null))
				{
					tmpChat = CData.TaoChat(stemp);
				}
				if (tmpChat != null)
				{
					if (tmpChat.Donchat != null)
						tmpOngNghiem1 = new COngNghiem(tmpChat.Donchat);
					if (tmpChat.Hopchat != null)
					{
						// Acids and bases are wrapped in a CDungdich solution, and the solution
						// condition string is added to lstDieukien, which is passed on to Tacdung.
						if (tmpChat.Hopchat.Get_Class().equals("AXIT") || tmpChat.Hopchat.Get_Class().equals("BAZO"))
						{
							 CDungdich tmpDungdich = new CDungdich(tmpChat.Hopchat);
							 tmpOngNghiem1 = new COngNghiem(tmpDungdich);
							 lstDieukien.add("Dung dịch");
						}
						else
						{
							tmpOngNghiem1 = new COngNghiem(tmpChat.Hopchat);
						}
						
					}
						
		    		stemp = lstBandau.get(1);
		    		tmpChat = CData.Tao_Chat(stemp);
		    		if (tmpChat == null || (tmpChat.Donchat == null && tmpChat.Hopchat == null))
					{
						tmpChat = CData.TaoChat(stemp);
					}
					if (tmpChat != null)
					{
						if (tmpChat.Donchat != null)
							tmpOngNghiem2 = new COngNghiem(tmpChat.Donchat);
						if (tmpChat.Hopchat != null)
						{
							if (tmpChat.Hopchat.Get_Class().equals("AXIT") || tmpChat.Hopchat.Get_Class().equals("BAZO"))
							{
								 CDungdich tmpDungdich = new CDungdich(tmpChat.Hopchat);
								 tmpOngNghiem2 = new COngNghiem(tmpDungdich);
								 lstDieukien.add("Dung dịch");
							}
							else if (tmpChat.Hopchat.Get_Class().equals("MUOI"))
							{
								if (lstDieukien.size() == 0)
								{
									 CDungdich tmpDungdich = new CDungdich(tmpChat.Hopchat);
									 tmpOngNghiem2 = new COngNghiem(tmpDungdich);
									 lstDieukien.add("Dung dịch");
								}
								else
								{
									tmpOngNghiem2 = new COngNghiem(tmpChat.Hopchat);
								}
							}
							else
							{
								tmpOngNghiem2 = new COngNghiem(tmpChat.Hopchat);
							}
						}
							
					}
					else
					{
						pung = null;
					}
				}
				else
				{
					pung = null;
				}
	    		
	    		if (tmpOngNghiem1 != null && tmpOngNghiem2 != null)
	    		{
	    			// Tacdung reacts the second tube with the first and records the outcome in
	    			// tmpOngNghiem1.ThiNghiem. Only an outcome of exactly one reaction is used.
	    			tmpOngNghiem1.Tacdung(tmpOngNghiem2, lstDieukien);
	    			if (tmpOngNghiem1.ThiNghiem != null && tmpOngNghiem1.ThiNghiem.lstPUng != null && tmpOngNghiem1.ThiNghiem.lstPUng.size() == 1)
	    			{
	    				pung = tmpOngNghiem1.ThiNghiem.lstPUng.get(0);
	    				
	    				// lstSanpham is rebuilt from the adopted reaction's products, using
	    				// Get_CongthucPT for elements and Get_Congthuc for compounds, so that menu
	    				// item 3 has products to pass on.
	    				lstSanpham = new ArrayList<String>();
	    				for (int t = 0; t < pung.VPhai.size(); t++)
	    				{
	    					if (pung.VPhai.get(t).DChat != null)
	    					{
	    						lstSanpham.add(pung.VPhai.get(t).DChat.Get_CongthucPT());
	    					}	
	    					if (pung.VPhai.get(t).HChat != null)
	    					{
	    						lstSanpham.add(pung.VPhai.get(t).HChat.Get_Congthuc());
	    					}
	    				}
	    			}
	    		}
	    	}
    	}
		return pung;
    }
	
	/**
	 * Returns 1 when both sides contain the same set of component formulas and no species appears
	 * unchanged on both sides; otherwise it returns 0. An element contributes its own formula, and
	 * a compound contributes each member of its List. The names are de-duplicated by linear
	 * search, so collection is quadratic in the number of components.
	 */
	int Kiemtra(CPhan_ung tmpPhanung)
	{
		int Ketqua = 0;
		final ArrayList<String> lstVetrai = new ArrayList<String>();
		final ArrayList<String> lstVephai = new ArrayList<String>();
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		String sName = "";
		int i, j, k, flag;
		for (i = 0; i < tmpPhanung.VTrai.size(); i++)
		{
			tmpThamgia = tmpPhanung.VTrai.get(i);
			if (tmpThamgia.DChat != null)
			{
				sName = tmpThamgia.DChat.Get_Congthuc();
				flag = 1;
				for (j = 0; j < lstVetrai.size(); j++)
				{
					if (lstVetrai.get(j).equals(sName))
					{
						flag = 0;
						break;
					}
				}
				if (flag == 1)
				{
					lstVetrai.add(sName);
				}
			}
			else
			{
				if (tmpThamgia.HChat != null)
				{
					for (j = 0; j < tmpThamgia.HChat.List.size(); j++)
					{
						sName = tmpThamgia.HChat.List.get(j).Chat.Get_Congthuc();
						flag = 1;
						for (k = 0; k < lstVetrai.size(); k++)
						{
							if (lstVetrai.get(k).equals(sName))
							{
								flag = 0;
								break;
							}
						}
						if (flag == 1)
						{
							lstVetrai.add(sName);
						}
					}
				}
			}
		}
		for (i = 0; i < tmpPhanung.VPhai.size(); i++)
		{
			tmpTaothanh = tmpPhanung.VPhai.get(i);
			if (tmpTaothanh.DChat != null)
			{
				sName = tmpTaothanh.DChat.Get_Congthuc();
				flag = 1;
				for (j = 0; j < lstVephai.size(); j++)
				{
					if (lstVephai.get(j).equals(sName))
					{
						flag = 0;
						break;
					}
				}
				if (flag == 1)
				{
					lstVephai.add(sName);
				}
			}
			else
			{
				if (tmpTaothanh.HChat != null)
				{
					for (j = 0; j < tmpTaothanh.HChat.List.size(); j++)
					{
						sName = tmpTaothanh.HChat.List.get(j).Chat.Get_Congthuc();
						flag = 1;
						for (k = 0; k < lstVephai.size(); k++)
						{
							if (lstVephai.get(k).equals(sName))
							{
								flag = 0;
								break;
							}
						}
						if (flag == 1)
						{
							lstVephai.add(sName);
						}
					}
				}
			}
		}
		
		// Both name lists are free of duplicates, so equal sizes plus every left name being found
		// on the right means the two sets are equal. For example, {A, B} against {B, A} gives
		// count 2 and passes, while {A, B} against {A, C} gives count 1 and fails.
		if (lstVetrai.size() == lstVephai.size())
		{
			int count = 0;
			for (i = 0; i < lstVetrai.size(); i++)
			{
				sName = lstVetrai.get(i);
				for (j = 0; j < lstVephai.size(); j++)
				{
					if (lstVephai.get(j).equals(sName))
					{
						count++;
						break;
					}
				}
			}
			if (count == lstVetrai.size())
			{
				Ketqua = 1;
				// This second pass compares whole species rather than components, using
				// Get_CongthucPT for elements. Any reactant that also appears as a product resets
				// the result to 0.
				for (i = 0; i < tmpPhanung.VTrai.size(); i++)
	    		{
					tmpThamgia = tmpPhanung.VTrai.get(i);
					if (tmpThamgia.DChat != null)
						sName = tmpThamgia.DChat.Get_CongthucPT();
					if (tmpThamgia.HChat != null)
						sName = tmpThamgia.HChat.Get_Congthuc();
	    			for (j = 0; j < tmpPhanung.VPhai.size(); j++)
						{
							tmpTaothanh = tmpPhanung.VPhai.get(j);
							if (tmpTaothanh.DChat != null && tmpTaothanh.DChat.Get_CongthucPT().equals(sName))
							{
								Ketqua = 0;
								break;
							}
							if (tmpTaothanh.HChat != null && tmpTaothanh.HChat.Get_Congthuc().equals(sName))
							{
								Ketqua = 0;
								break;
							}
						}
	    		}
			}
		}
		
		
		return Ketqua;
	}
	/**
	 * True only when an active network exists and reports itself connected; with no active network
	 * the result is false.
	 */
	private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
        	= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
