/*
 * A COxitKimloai subtype built from a CKimloai or from a valence number. It does not override
 * Get_Class, and each Tacdung overload passes its arguments unchanged to the parent's matching
 * overload.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class COxitBazo extends COxitKimloai {

	COxitBazo(CKimloai Kloai)
	{
		super(Kloai);
	}
	COxitBazo(int Hoatri)
	{
		super(Hoatri);
	}
	@Override
	ArrayList<CPhan_ung> Tacdung(CPhikim Phikim,ArrayList<String> tmpDieukien) {
		return super.Tacdung(Phikim, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CHopchat Nuoc,ArrayList<String> tmpDieukien) {
		return super.Tacdung(Nuoc, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(COxitPhikim OxitPhikim,ArrayList<String> tmpDieukien) {	
		return super.Tacdung(OxitPhikim, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(COxitAxit OxitAxit,ArrayList<String> tmpDieukien) {
		return super.Tacdung(OxitAxit, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CAxit axit,ArrayList<String> tmpDieukien) {
		return super.Tacdung(axit, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CBazo Bazo,ArrayList<String> tmpDieukien) {	
		return super.Tacdung(Bazo, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CMuoi Muoi,ArrayList<String> tmpDieukien) {
		return super.Tacdung(Muoi, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(CKimloai Kimloai,ArrayList<String> tmpDieukien) {
		return super.Tacdung(Kimloai, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(COxitKimloai OxitKimloai,ArrayList<String> tmpDieukien) {
		return super.Tacdung(OxitKimloai, tmpDieukien);
	}

	@Override
	ArrayList<CPhan_ung> Tacdung(COxitBazo OxitBazo,ArrayList<String> tmpDieukien) {
		return super.Tacdung(OxitBazo, tmpDieukien);
	}

}
