/*
 * Bundles one combination of inputs: up to two CDungdich, a CNuoc, a solute CHopchat and a
 * CTinhthe. Each constructor sets the fields for its combination and leaves the rest null, so the
 * combination shows in which fields are non-null.
 */
package com.elrebex.giaibaitaphoahoc;

public class CPhacheDungdich 
{
	CNuoc Nuoc; 
	CHopchat Chattan;
	CDungdich Dungdich1;
	CDungdich Dungdich2;
	CTinhthe Tinhthe;
	
	CPhacheDungdich()
	{
		Nuoc=null;
		Chattan=null;
		Dungdich1=null;
		Dungdich2=null;
		Tinhthe=null;
	}
	CPhacheDungdich(CDungdich Dungdich)
	{
		Nuoc=null;
		Chattan=null;
		Dungdich1=Dungdich;
		Dungdich2=null;
		Tinhthe=null;
	}
	CPhacheDungdich(CDungdich Ddich1,CHopchat Hopchat)
	{
		Nuoc=null;
		Chattan=Hopchat;
		Dungdich1=Ddich1;
		Dungdich2=null;
		Tinhthe=null;
	}
	/**
	 * CNuoc is a CHopchat, so an argument declared as CNuoc picks this constructor over the
	 * CHopchat one and fills Nuoc instead of Chattan.
	 */
	CPhacheDungdich(CDungdich Ddich1,CNuoc tmpNuoc)
	{
		Nuoc=tmpNuoc;
		Chattan=null;
		Dungdich1=Ddich1;
		Dungdich2=null;
		Tinhthe=null;
	}
	CPhacheDungdich(CDungdich Ddich1,CDungdich Ddich2)
	{
		Nuoc=null;
		Chattan=null;
		Dungdich1=Ddich1;
		Dungdich2=Ddich2;
		Tinhthe=null;
	}
	CPhacheDungdich(CDungdich Ddich1,CTinhthe TThe)
	{
		Nuoc=null;
		Chattan=null;
		Dungdich1=Ddich1;
		Dungdich2=null;
		Tinhthe=TThe;
	}
	CPhacheDungdich(CTinhthe TThe,CNuoc tmpNuoc)
	{
		Nuoc=tmpNuoc;
		Chattan=null;
		Dungdich1=null;
		Dungdich2=null;
		Tinhthe=TThe;
	}
	CPhacheDungdich(CHopchat CTan,CNuoc nuoc)
	{
		Nuoc=nuoc;
		Chattan=CTan;
		Dungdich1=null;
		Dungdich2=null;
		Tinhthe=null;
	}
	/**
	 * Unlike the other constructors, this one builds new objects: a CNuoc holding the given mass
	 * and a CHopchat made from the solute argument.
	 */
	CPhacheDungdich(CHopchat CTan, FloatKhoiluong KLNuoc)
	{
		Nuoc= new CNuoc();
		Nuoc.Set_Khoiluong(KLNuoc);
		Chattan=new CHopchat(CTan);
		Dungdich1=null;
		Dungdich2=null;
		Tinhthe=null;
	}
}
