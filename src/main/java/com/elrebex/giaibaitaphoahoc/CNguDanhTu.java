/*
 * Holds an index span from istart to iend, two tag strings and one data object; the first
 * constructor sets the CDulieuHuuco in Data, the second sets the CDulieu in Voco, and the other
 * field stays null.
 */
package com.elrebex.giaibaitaphoahoc;

public class CNguDanhTu {
	int istart,iend;
	String TruocOrSau,GiathuyetOrKetluan;
	CDulieu Voco;
	CDulieuHuuco Data;
	public CNguDanhTu(int start,int end,String sTruocorSau,String sGiathuyetorKetluan,CDulieuHuuco tmpData)
	{
		istart=start;
		iend=end;
		TruocOrSau=sTruocorSau;
		GiathuyetOrKetluan=sGiathuyetorKetluan;
		Data=tmpData;
	}
	public CNguDanhTu(int start,int end,String sTruocorSau,String sGiathuyetorKetluan,CDulieu tmpData)
	{
		istart=start;
		iend=end;
		TruocOrSau=sTruocorSau;
		GiathuyetOrKetluan=sGiathuyetorKetluan;
		Voco=tmpData;
	}

}
