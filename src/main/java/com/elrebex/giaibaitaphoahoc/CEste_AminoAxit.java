/*
 * Builds a functional-group ester on top of an amino acid: the group is one carbon and two
 * oxygens, and the amino acid's group counts are read from the oxygen and nitrogen coefficients of
 * the given organic compound.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CEste_AminoAxit extends CHopchatHuucoCoNhomChuc
{
	CEtylic Ancol;
	CAminoAxit Axit;
	public CEste_AminoAxit(CHopchatHuuco Hidro)
	{
		ArrayList<CThanhphanHopchat> head;
		CNguyento pointer;
		CThanhphanHopchat temp;
		
		CNguyento pointer1;
		CThanhphanHopchat temp1;
		
		CNguyento pointer2;
		CThanhphanHopchat temp2;
		
		head = new ArrayList<CThanhphanHopchat>();
		
		pointer = new CNguyento("Cacbon","C",2,4,12.0f);
		temp = new CThanhphanHopchat(pointer,1);
		head.add(temp);
		
		pointer1 = new CNguyento("Oxi","O",2,6,16.0f);
		temp1 = new CThanhphanHopchat(pointer1,1);
		head.add(temp1);
		
		pointer2 = new CNguyento("Oxi","O",2,6,16.0f);
		temp2 = new CThanhphanHopchat(pointer2,1);
		head.add(temp2);
		
		// The carbon and the two oxygen entries, each with count 1, form the ester group.
		Nhomchuc = new CHopchat(head);
		Axit = new CAminoAxit();
		// An oxygen coefficient of exactly 2 marks one carboxyl group, and a nitrogen coefficient
		// of exactly 1 marks one amino group; other values leave the CAminoAxit defaults.
		if(Hidro.hsOxi!= null && Hidro.hsOxi.iGiatri == 2)
		{
			Axit.SoNhomchuc = 1;
		}
		
		if(Hidro.hsNito!= null && Hidro.hsNito.iGiatri == 1)
		{
			Axit.SochucAmino = 1;
		}
		
	}
	
	
}
