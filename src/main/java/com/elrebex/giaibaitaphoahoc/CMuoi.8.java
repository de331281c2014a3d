package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * A salt made of one metal and one acid radical. Tacdung lists the reaction it undergoes under a
 * given condition.
 */
public class CMuoi extends CHopchat {

	CKimloai Kimloai; // kim loai trong muoi
	CGocAxit GocAxit; // goc axit trong muoi

	@Override
	ArrayList<CPhan_ung> Tacdung(DIEUKIEN Dieukien, ArrayList<String> lstDieukien) {
		ArrayList<CChatThamgia_PT> Vetrai = new ArrayList<CChatThamgia_PT>();
		ArrayList<CChatTaoThanh_PT> Vephai = new ArrayList<CChatTaoThanh_PT>();
		ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
		CPhan_ung pung;
		int flag = 0;
		CChatThamgia_PT tmpThamgia;
		CChatTaoThanh_PT tmpTaothanh;
		CChatTaoThanh_PT tmpTaothanh1;
		CChatTaoThanh_PT tmpTaothanh2;

		String sTemp = this.Get_Congthuc();

		// The branches are tested in order and only the first match runs, so a salt that fits two
		// branches gets only the earlier one.
		if (Dieukien == DIEUKIEN.Dot && sTemp.equals("FeS₂")) {

			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			Vetrai.add(tmpThamgia);
			CPhikim Oxi = new CPhikim("Oxit", "O", 2, 6, 16.0F);
			// Set_SoNguyentu(2) makes the oxygen reactant a two-atom molecule.
			Oxi.Set_SoNguyentu(2);
			tmpThamgia = new CChatThamgia_PT(Oxi);
			Vetrai.add(tmpThamgia);

			// Valence 3 for iron and 4 for sulfur fix the products as Fe₂O₃ and SO₂. The
			// coefficients are left to Can_bang().
			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			kimloai.Set_Hoatri(3);
			COxitKimloai OxitKimloai = new COxitKimloai(kimloai);
			tmpTaothanh = new CChatTaoThanh_PT(OxitKimloai);
			Vephai.add(tmpTaothanh);
			CPhikim Phikim = new CPhikim("Luu huynh", "S", 3, 6, 32.0F);
			Phikim.Set_Hoatri(4);
			COxitAxit OxitAxit = new COxitAxit(Phikim);
			tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();

			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_GocAxit().Get_Congthuc().equals("CO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			// This branch needs Get_Tinh_Tan() == 1 and a nonzero mass. The next two branches
			// handle a zero mass and call Can_bang() only when the metal has a numeric valence
			// above 0.
			if (Get_Tinh_Tan() == 1 && fKhoiluongPT.fGiatri > 0) {

				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				COxitKimloai OxitBazo = new COxitKimloai(kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
				Vephai.add(tmpTaothanh);
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitAxit = new COxitPhikim(Cacbon);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (fKhoiluongPT.fGiatri == 0
					&& Kimloai.Get_Hoatri() != null
					&& Kimloai.Get_Hoatri().iGiatri > 0) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				COxitKimloai OxitBazo = new COxitKimloai(kimloai);
				OxitBazo.Set_Congthuc();
				tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitAxit = new COxitPhikim(Cacbon);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);
				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;

				lstPhanung.add(pung);
				flag = 1;
			} else if (fKhoiluongPT.fGiatri == 0) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				tmpThamgia.iHeso.iGiatri = 1;
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				COxitKimloai OxitBazo = new COxitKimloai(kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(OxitBazo);
				tmpTaothanh.iHeso.iGiatri = 1;
				Vephai.add(tmpTaothanh);
				CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
				Cacbon.Set_Hoatri(4);
				COxitPhikim OxitAxit = new COxitPhikim(Cacbon);
				OxitAxit.Set_Trangthai(TRANGTHAI.Khi);

				tmpTaothanh = new CChatTaoThanh_PT(OxitAxit);
				// The CO₂ coefficient takes the letter used for the metal's valence. With both
				// other coefficients at 1 this gives 1 salt → 1 oxide + n CO₂, so Cbang is set
				// below instead of calling Can_bang().
				if (kimloai.Get_Hoatri().sCongthuc.equals("n")) {
					tmpTaothanh.iHeso.sCongthuc = "n";
				}

				if (kimloai.Get_Hoatri().sCongthuc.equals("x")) {
					tmpTaothanh.iHeso.sCongthuc = "x";
				}

				Vephai.add(tmpTaothanh);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Cbang = 1;

				String sPhuongtrinh = pung.In_Phuongtrinh().sPhuongtrinh;

				lstPhanung.add(pung);
				flag = 1;
			}
		} else if (this.Get_GocAxit().sCongthuc.equals("HCO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {

			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			Vetrai.add(tmpThamgia);
			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			// The first entry with a matching formula is used. If none matches, gAxit stays null
			// and the product salt is built with it.
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"CO₃")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			Vephai.add(tmpTaothanh);
			CPhikim Cacbon = new CPhikim("Cacbon", "C", 2, 4, 12.0F);
			Cacbon.Set_Hoatri(4);
			COxitAxit OxitAxit = new COxitAxit(Cacbon);
			tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh1);
			CNuoc nuoc = new CNuoc();
			tmpTaothanh2 = new CChatTaoThanh_PT(nuoc);
			Vephai.add(tmpTaothanh2);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			// Coefficients are set by index, so they rely on the add order above: salt, CO₂,
			// water. For valence 1 this writes 2 NaHCO₃ → Na₂CO₃ + CO₂ + H₂O and sets Cbang
			// instead of calling Can_bang().
			if (kimloai.Get_Hoatri().iGiatri == 1) {
				Vetrai.get(0).iHeso.iGiatri = 2;
				Vephai.get(0).iHeso.iGiatri = 1;
				Vephai.get(1).iHeso.iGiatri = 1;
				Vephai.get(2).iHeso.iGiatri = 1;
				pung.Cbang = 1;
			} else {
				pung.Can_bang();
			}

			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_Congthuc().equals("KMnO₄")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {

			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			Vetrai.add(tmpThamgia);
			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"MnO₄")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			// Set_Hoatri(2) on the MnO₄ radical makes the product salt K₂MnO₄ rather than KMnO₄.
			// CData.ListGocAxit must hold an "MnO₄" entry, because gAxit is used right away.
			gAxit.Set_Hoatri(2);
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			Vephai.add(tmpTaothanh);
			CKimloai Mangan = new CKimloai("Mangan", "Mn", 4, 7, 552.0F);
			Mangan.Set_Hoatri(4);
			COxitKimloai OxitAxit = new COxitKimloai(Mangan);
			tmpTaothanh1 = new CChatTaoThanh_PT(OxitAxit);
			Vephai.add(tmpTaothanh1);
			CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0F);
			tmpTaothanh2 = new CChatTaoThanh_PT(Phikim);
			Vephai.add(tmpTaothanh2);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Can_bang();
			pung.In_Phuongtrinh_Viet_Phanung();

			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_GocAxit().Get_Congthuc().equals("NO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			String sKimloai = Get_Kimloai().Get_Congthuc();

			// The metal lists decide the products. Na, K, Ba and Ca give nitrite + O₂. Mg through
			// Cu give oxide + NO₂ + O₂. Ag, Pt and Au give metal + NO₂ + O₂, e.g. 2 AgNO₃ → 2 Ag +
			// 2 NO₂ + O₂. Any other metal with a nonzero mass gets no reaction.
			if (sKimloai.equals("Na") || sKimloai.equals("K")
					|| sKimloai.equals("Ba") || sKimloai.equals("Ca")) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				CGocAxit gAxit = null;
				for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
					if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc()
							.equals("NO₂")) {
						gAxit = new CGocAxit(
								CData.ListGocAxit.GocAxit.get(i));
						break;
					}
				}
				CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
				Muoi1.Set_Trangthai(TRANGTHAI.Ran);
				tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
				Vephai.add(tmpTaothanh);
				CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
				Vephai.add(tmpTaothanh1);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (sKimloai.equals("Mg") || sKimloai.equals("Al")
					|| sKimloai.equals("Zn") || sKimloai.equals("Fe")
					|| sKimloai.equals("Pb") || sKimloai.equals("Cu")) {

				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				// Only Fe(NO₃)₂ calls Set_Hoatri_Thapnhat(). Other salts in this group keep the
				// valence that kimloai already has.
				if (this.sCongthuc.equals("Fe(NO₃)₂")) {
					kimloai.Set_Hoatri_Thapnhat();
				}
				COxitKimloai OKimloai = new COxitKimloai(kimloai);
				tmpTaothanh = new CChatTaoThanh_PT(OKimloai);
				Vephai.add(tmpTaothanh);
				CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14.0F);
				Nito.Set_Hoatri(4);
				COxitPhikim OPhikim = new COxitPhikim(Nito);
				tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh1);

				CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
				Vephai.add(tmpTaothanh2);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (sKimloai.equals("Ag") || sKimloai.equals("Pt")
					|| sKimloai.equals("Au")) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
				tmpTaothanh = new CChatTaoThanh_PT(kimloai);
				Vephai.add(tmpTaothanh);
				CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14.0F);
				Nito.Set_Hoatri(4);
				COxitPhikim OPhikim = new COxitPhikim(Nito);
				tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh1);

				CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
				Vephai.add(tmpTaothanh2);

				pung = new CPhan_ung(Vetrai, Vephai, null);
				pung.Can_bang();

				lstPhanung.add(pung);
				flag = 1;
			} else if (Get_Kimloai().fKhoiluongPT.fGiatri == 0) {
				CMuoi Muoi = new CMuoi(this);
				tmpThamgia = new CChatThamgia_PT(Muoi);
				Vetrai.add(tmpThamgia);
				CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());

				COxitKimloai OKimloai = new COxitKimloai(kimloai);

				tmpTaothanh = new CChatTaoThanh_PT(OKimloai);
				Vephai.add(tmpTaothanh);
				CPhikim Nito = new CPhikim("Nito", "N", 2, 5, 14.0F);
				Nito.Set_Hoatri(4);
				COxitPhikim OPhikim = new COxitPhikim(Nito);
				tmpTaothanh1 = new CChatTaoThanh_PT(OPhikim);
				Vephai.add(tmpTaothanh1);
				CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
				tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
				Vephai.add(tmpTaothanh2);

				pung = new CPhan_ung(Vetrai, Vephai, null);

				// A metal outside the lists with zero mass and valence 0 skips Can_bang() and sets
				// Cbang instead.
				if (Muoi.Get_Kimloai().Get_Hoatri().iGiatri == 0) {
					pung.Cbang = 1;
				} else {
					pung.Can_bang();
				}

				lstPhanung.add(pung);
				flag = 1;
			}
		} else if (this.Get_Congthuc().equals("KClO₃")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			// The coefficients 2 KClO₃ → 2 KCl + 3 O₂ are set by hand, so Can_bang() is not
			// called.
			tmpThamgia.iHeso.iGiatri = 2;
			Vetrai.add(tmpThamgia);
			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"Cl")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			tmpTaothanh.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh);
			CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
			tmpTaothanh1 = new CChatTaoThanh_PT(Oxi);
			tmpTaothanh1.iHeso.iGiatri = 3;
			Vephai.add(tmpTaothanh1);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = 1;
		} else if (this.Get_Congthuc().equals("K₂Cr₂O₇")
				&& Dieukien.equals(DIEUKIEN.Nhietdo)) {
			CMuoi Muoi = new CMuoi(this);
			tmpThamgia = new CChatThamgia_PT(Muoi);
			// The coefficients 4, 4, 2 and 3 are fixed by hand for this salt, so Cbang is set and
			// Can_bang() is not called.
			tmpThamgia.iHeso.iGiatri = 4;
			Vetrai.add(tmpThamgia);

			CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
			CGocAxit gAxit = null;
			for (int i = 0; i < CData.ListGocAxit.GocAxit.size(); i++) {
				if (CData.ListGocAxit.GocAxit.get(i).Get_Congthuc().equals(
						"CrO₄")) {
					gAxit = new CGocAxit(CData.ListGocAxit.GocAxit.get(i));
					break;
				}
			}
			CMuoi Muoi1 = new CMuoi(kimloai, gAxit);
			tmpTaothanh = new CChatTaoThanh_PT(Muoi1);
			tmpTaothanh.iHeso.iGiatri = 4;
			Vephai.add(tmpTaothanh);

			COxitKimloai Oxit = new COxitKimloai(kimloai);
			tmpTaothanh1 = new CChatTaoThanh_PT(Oxit);
			tmpTaothanh1.iHeso.iGiatri = 2;
			Vephai.add(tmpTaothanh1);

			CPhikim Oxi = new CPhikim("Oxi", "O", 2, 6, 16.0F);
			tmpTaothanh2 = new CChatTaoThanh_PT(Oxi);
			tmpTaothanh2.iHeso.iGiatri = 3;
			Vephai.add(tmpTaothanh2);

			pung = new CPhan_ung(Vetrai, Vephai, null);
			pung.Cbang = 1;
			lstPhanung.add(pung);
			flag = 1;
		} else if (Dieukien.equals(DIEUKIEN.Dienphan)) {
			// From here on sTemp holds the radical's formula, not the salt's formula, and the
			// tests below depend on that.
			sTemp = this.Get_GocAxit().sCongthuc;
			// This path runs only when no extra condition list is given. It handles the halide and
			// sulfide radicals. The two inner tests exclude each other on the metal's valence (> 0
			// or == 0).
			if (lstDieukien == null
					&& (sTemp.equals("Cl") || sTemp.equals("Br")
							|| sTemp.equals("I") || sTemp.equals("F") || sTemp
								.equals("S"))) {
				// truong hop dien phan muoi khi cho kim loai tác dung voi
				// phikim dung de tach kim loai ra khoi muoi
				if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0) {
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);
					CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);
					CPhikim Phikim;
					// Sulfur is produced as a single atom, and the halogens as two-atom molecules.
					if (sTemp.equals("S"))
						Phikim = new CPhikim(
								this.Get_GocAxit().List.get(0).Chat.Nguyento, 1);
					else
						Phikim = new CPhikim(
								this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Can_bang();

					lstPhanung.add(pung);
					flag = 1;
				}
				// With valence 0, the metal's valence letter becomes the halogen coefficient, e.g.
				// 2 MXn → 2 M + n X₂, so balancing is skipped. S is excluded here.
				if (this.Get_Kimloai().Get_Hoatri().iGiatri == 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& !sTemp.equals("S")) {
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					tmpThamgia.iHeso.iGiatri = 2;
					Vetrai.add(tmpThamgia);
					CKimloai kimloai = new CKimloai(Muoi.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					tmpTaothanh.iHeso.iGiatri = 2;
					Vephai.add(tmpTaothanh);
					CPhikim Phikim = new CPhikim(
							this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
					tmpTaothanh1.iHeso.sCongthuc = Muoi.Get_Kimloai()
							.Get_Hoatri().sCongthuc;
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);
					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = 1;
				}
			}
			// A non-null lstDieukien must hold at least one entry, since its first entry is read.
			// Any first entry other than "Dung dịch" yields no reaction.
			if (lstDieukien != null && lstDieukien.get(0).equals("Dung dịch")) {

				// gốc axit có chứa oxi, ví dụ CrO₄, NO₃
				if (sTemp.indexOf("O") >= 0) {
					// iVitri above 5, or a metal with zero mass, gives metal + O₂ + acid, with
					// water as a reactant. In the else path only a zero-mass metal gets a
					// reaction, and it sets Cbang instead of being balanced.
					if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
							&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
							&& (this.Get_Kimloai().iVitri > 5 || this
									.Get_Kimloai().fKhoiluongPT.fGiatri == 0)) {

						CMuoi Muoi = new CMuoi(this);
						tmpThamgia = new CChatThamgia_PT(Muoi);
						Vetrai.add(tmpThamgia);
						CNuoc Nuoc = new CNuoc();
						tmpThamgia = new CChatThamgia_PT(Nuoc);
						Vetrai.add(tmpThamgia);

						CKimloai kimloai = new CKimloai(Muoi
								.Get_Kimloai());
						tmpTaothanh = new CChatTaoThanh_PT(kimloai);
						Vephai.add(tmpTaothanh);
						CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6, 16.0F);
						tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
						Vephai.add(tmpTaothanh1);
						CGocAxit gAxit = new CGocAxit(
								this.Get_GocAxit());
						CAxit Axit = new CAxit(gAxit);
						tmpTaothanh2 = new CChatTaoThanh_PT(Axit);
						Vephai.add(tmpTaothanh2);

						pung = new CPhan_ung(Vetrai, Vephai, null);

						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					} else {
						if (Kimloai.fKhoiluongPT.fGiatri == 0) {
							CMuoi Muoi = new CMuoi(this);
							tmpThamgia = new CChatThamgia_PT(Muoi);
							Vetrai.add(tmpThamgia);
							CNuoc Nuoc = new CNuoc();
							tmpThamgia = new CChatThamgia_PT(Nuoc);
							Vetrai.add(tmpThamgia);

							CKimloai kimloai = new CKimloai(Muoi
									.Get_Kimloai());
							tmpTaothanh = new CChatTaoThanh_PT(kimloai);
							Vephai.add(tmpTaothanh);
							CPhikim Phikim = new CPhikim("Oxi", "O", 2, 6,
									16.0F);
							tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
							Vephai.add(tmpTaothanh1);
							CGocAxit gAxit = new CGocAxit(
									this.Get_GocAxit());
							CAxit Axit = new CAxit(gAxit);
							tmpTaothanh2 = new CChatTaoThanh_PT(Axit);
							Vephai.add(tmpTaothanh2);

							pung = new CPhan_ung(Vetrai, Vephai, null);

							pung.Cbang = 1;
							lstPhanung.add(pung);
							flag = 1;
						}
					}
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& this.Get_Kimloai().iVitri < 6
						&& this.Get_Kimloai().iVitri > -1) {
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);
					CNuoc Nuoc = new CNuoc();
					tmpThamgia = new CChatThamgia_PT(Nuoc);
					Vetrai.add(tmpThamgia);

					CKimloai kimloai = new CKimloai(Muoi
							.Get_Kimloai());
					CBazo Bazo = new CBazo(kimloai);
					tmpTaothanh = new CChatTaoThanh_PT(Bazo);
					Vephai.add(tmpTaothanh);
					CPhikim Phikim = new CPhikim("Hidro", "H", 1, 1, 1.0F);
					tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
					Vephai.add(tmpTaothanh1);
					CPhikim phikim = new CPhikim(this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
					tmpTaothanh2 = new CChatTaoThanh_PT(phikim);
					Vephai.add(tmpTaothanh2);

					pung = new CPhan_ung(Vetrai, Vephai, null);

					pung.Can_bang();
					lstPhanung.add(pung);
					flag = 1;
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& this.Get_Kimloai().iVitri == -1) {
					// With iVitri -1, valence 1 follows the base-forming case and valence 2
					// follows the metal-forming case. Any other valence adds no reaction.
					if (this.Get_Kimloai().Get_Hoatri().iGiatri == 1) {
						CMuoi Muoi = new CMuoi(this);
						tmpThamgia = new CChatThamgia_PT(Muoi);
						Vetrai.add(tmpThamgia);
						CNuoc Nuoc = new CNuoc();
						tmpThamgia = new CChatThamgia_PT(Nuoc);
						Vetrai.add(tmpThamgia);

						CKimloai kimloai = new CKimloai(Muoi
								.Get_Kimloai());
						CBazo Bazo = new CBazo(kimloai);
						tmpTaothanh = new CChatTaoThanh_PT(Bazo);
						Vephai.add(tmpTaothanh);
						CPhikim Phikim = new CPhikim("Hidro", "H", 1, 1, 1.0F);
						tmpTaothanh1 = new CChatTaoThanh_PT(Phikim);
						Vephai.add(tmpTaothanh1);
						CPhikim phikim = new CPhikim(this.Get_GocAxit().List.get(0).Chat.Nguyento, 2);
						tmpTaothanh2 = new CChatTaoThanh_PT(phikim);
						Vephai.add(tmpTaothanh2);

						pung = new CPhan_ung(Vetrai, Vephai, null);

						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					} else if (this.Get_Kimloai().Get_Hoatri().iGiatri == 2) {
						CMuoi Muoi = new CMuoi(this);
						tmpThamgia = new CChatThamgia_PT(Muoi);
						Vetrai.add(tmpThamgia);

						CKimloai kimloai = new CKimloai(Muoi
								.Get_Kimloai());
						tmpTaothanh = new CChatTaoThanh_PT(kimloai);
						Vephai.add(tmpTaothanh);
						CPhikim phikim = new CPhikim(this
								.Get_GocAxit().List.get(0).Chat.Nguyento,
								2);
						tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
						Vephai.add(tmpTaothanh1);

						pung = new CPhan_ung(Vetrai, Vephai, null);

						pung.Can_bang();
						lstPhanung.add(pung);
						flag = 1;
					}
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri > 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0
						&& this.Get_Kimloai().iVitri > 5) {
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);

					CKimloai kimloai = new CKimloai(Muoi
							.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);
					CPhikim phikim = new CPhikim(this.Get_GocAxit().List
							.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);

					pung.Can_bang();
					lstPhanung.add(pung);
					flag = 1;
				} else if (this.Get_Kimloai().Get_Hoatri().iGiatri == 0
						&& this.Get_GocAxit().fKhoiluongPT.fGiatri > 0) {
					CMuoi Muoi = new CMuoi(this);
					tmpThamgia = new CChatThamgia_PT(Muoi);
					Vetrai.add(tmpThamgia);

					CKimloai kimloai = new CKimloai(Muoi
							.Get_Kimloai());
					tmpTaothanh = new CChatTaoThanh_PT(kimloai);
					Vephai.add(tmpTaothanh);
					CPhikim phikim = new CPhikim(this.Get_GocAxit().List
							.get(0).Chat.Nguyento, 2);
					tmpTaothanh1 = new CChatTaoThanh_PT(phikim);
					Vephai.add(tmpTaothanh1);

					pung = new CPhan_ung(Vetrai, Vephai, null);

					pung.Cbang = 1;
					lstPhanung.add(pung);
					flag = 1;
				}
			}
		}

		// Every branch that adds a reaction sets flag. Without this step a caller would get an
		// empty list where it now gets null.
		if (flag == 0) {
			lstPhanung = null;
		}

		return lstPhanung;
	}



}
