/*
 * Bundles a CEtylic alone, a CDungdichRuou alone, or a CDungdichRuou with a CNuoc. Fields a
 * constructor doesn't set are null, and no constructor sets Dungdich2.
 */
package com.elrebex.giaibaitaphoahoc;

public class CPhacheRuou {

	CEtylic Ruou;
	CNuoc Nuoc;
	CDungdichRuou Dungdich1;
	CDungdichRuou Dungdich2;
	
	public CPhacheRuou(CEtylic Etylic)
	{
		Ruou=Etylic;
		Nuoc=null;
		Dungdich1=null;
		Dungdich2=null;
	}
	
	public CPhacheRuou(CDungdichRuou Dungdich)
	{
		Ruou=null;
		Nuoc=null;
		Dungdich1=Dungdich;
		Dungdich2=null;
	}
	public CPhacheRuou(CDungdichRuou Dungdich, CNuoc tmpNuoc)
	{
		Ruou=null;
		Nuoc=tmpNuoc;
		Dungdich1=Dungdich;
		Dungdich2=null;
	}
}
