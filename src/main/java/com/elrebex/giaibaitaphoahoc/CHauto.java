/*
 * Turns algebra written as text into token lists and works on them in two separate ways.
 * Rut_Gon_Bieuthuc parses an expression into a CDathuc: a list of CDonthuc terms, each a product
 * of CToantu tokens with an optional denominator, plus a parallel list holding one +/- sign per
 * term. The Nhan_*, Chia, Quydong_Mauso and Thuaso_Chung methods multiply, divide, bring to a
 * common denominator and collect like terms on that shape, and Bang and Chuyen_Ve then rearrange
 * an equation so one name stands on the left. Separately, ConvertToRPN fills HeadListToantu with a
 * postfix form of a formula, which Gan_Giatri, TinhGiatriBieuthuc and TinhGiatriToanhang read; the
 * two evaluators shrink that list as they go, so it must be rebuilt before another evaluation.
 * Giai_He_Phuongtrinh combines both halves to solve a small linear system.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Holds one formula's postfix tokens and the value it equals. The polynomial methods below read no
 * fields and work only on their arguments, and many of them change those arguments in place.
 */
class CHauto  {
		/**
		 * Value the formula equals: TinhGiatriToanhang returns it when the unknown stands alone
		 * and starts its inverse steps from it, and In_Phuongtrinh prints it only when positive.
		 */
		public float fGiatri;
		public int iIndex;
		/**
		 * Postfix tokens built by ConvertToRPN; the evaluators remove entries from this very list,
		 * not from a copy.
		 */
		public ArrayList<CToantu> HeadListToantu;
		/**
		 * Formula text last given to ConvertToRPN, kept for In_Phuongtrinh.
		 */
		String sPhuongtrinh;
		
		public CHauto(){
			fGiatri = 0;
			iIndex = 0;
			this.HeadListToantu = new ArrayList<CToantu>();
			this.sPhuongtrinh = "";
		}
		
		void SetGiatri(float Giatri){
			this.fGiatri = Giatri;
		}
		double GetGiatri(){
			return this.fGiatri;
		}
		public ArrayList<CToantu> Get_ListToantu(){return this.HeadListToantu;}
		
		/**
		 * Prints a Dathuc by writing each term's tokens side by side with no '*' and putting
		 * lstToantu.get(i) between term i and term i+1, so that list is read as holding one entry
		 * fewer than lstBieuthuc; terms [2, x] and [3] with operators [-] print as 2x-3.
		 */
		public String In_Bieuthuc(Dathuc lstBieuthuc){
			String sBieuthuc = "";
			int size = lstBieuthuc.lstBieuthuc.size();
			for (int i = 0; i < size; i++) {
				ArrayList<CToantu> tmpToanhang = lstBieuthuc.lstBieuthuc.get(i);
				for (int j = 0; j < tmpToanhang.size(); j++) {
					CToantu tmpToantu = tmpToanhang.get(j);
					if (tmpToantu.GetClass().equals("CONSTANT") ) {
						String stemp = String.valueOf(tmpToantu.fGiatri);
						int index = stemp.indexOf(".");
						// Drops the fraction when every digit after the point is 0: 3.0 prints
						// as "3", while 2.5 stays "2.5".
						if (index > 0)
							if (stemp.substring(index + 1).matches("0+")) stemp = stemp.substring(0, index);
						sBieuthuc += stemp;
					}else sBieuthuc += tmpToantu.sName;
				}
				if (i < size - 1) sBieuthuc += lstBieuthuc.lstToantu.get(i).sName;
			}
			return sBieuthuc;
		}
		/**
		 * Multiplies the factor list ThuasoChung into every numerator term of Trongngoac. Both
		 * arguments are changed: factors that cancel against a one-term denominator are removed
		 * from ThuasoChung and from that denominator, and the products are written back into
		 * Trongngoac's own CDonthuc objects, which the result then holds together with
		 * Trongngoac's sign list.
		 */
		public CDathuc Nhan_Bieuthuc(ArrayList<CToantu> ThuasoChung, CDathuc Trongngoac){
			ArrayList<CDonthuc> lstBieuthuc = new ArrayList<CDonthuc>();
			CDathuc tmpBieuthuc = new CDathuc();
			// Cancellation runs only when the denominator is a single term: a factor whose name
			// equals a denominator token's name is dropped from both lists, one match per factor.
			// Tokens with an empty name are never matched.
			if (Trongngoac.Mauso != null && Trongngoac.Mauso.size() == 1) {
				for (int i = 0; i < ThuasoChung.size(); i++) {
					CToantu tmpToantu1 = ThuasoChung.get(i);
					for (int j = 0; j < Trongngoac.Mauso.get(0).Tuso.size(); j++) {
						CToantu tmpToantu2 = Trongngoac.Mauso.get(0).Tuso.get(j);
						if (tmpToantu1.sName.equals(tmpToantu2.sName)) 
							if (!tmpToantu1.sName.isEmpty()){
								Trongngoac.Mauso.get(0).Tuso.remove(j);
								// Removing from both lists while iterating needs both decrements;
								// after the break the outer loop's i++ brings i back to the slot
								// the next factor has shifted into.
								j --;
								ThuasoChung.remove(i);
								i--;
								break;
							}
					}
				}
			}
			
			// With factors left, each numerator term is replaced by its Nhan_Toanhang product with
			// them, and Trongngoac's signs are reused unchanged.
			if (ThuasoChung.size() > 0) {
				for (int i = 0; i < Trongngoac.Tuso.size(); i++) {
					CDonthuc tmpDonthuc = Trongngoac.Tuso.get(i);
					ArrayList<CToantu> tmpToanhang = tmpDonthuc.Tuso;
					ArrayList<CToantu> tmpKetqua = Nhan_Toanhang(tmpToanhang, ThuasoChung);
					tmpDonthuc.Tuso = tmpKetqua;
					lstBieuthuc.add(tmpDonthuc);
				}
				tmpBieuthuc.Tuso = lstBieuthuc;
				tmpBieuthuc.lstToantu = Trongngoac.lstToantu;
			}
			else {
				if (Trongngoac.Mauso != null && Trongngoac.Mauso.size() == 1) {
					if (Trongngoac.Mauso.get(0).Tuso.size() == 0) Trongngoac.Mauso = null;
				}
				tmpBieuthuc = Trongngoac;
			}
			
			return tmpBieuthuc;
		}
		/**
		 * Distributes one monomial over a list of terms: each result term is a new CDonthuc built
		 * from Nhan_Toanhang(Donthuc, term), in the same order, so [2] times [[x], [3]] gives [[2,
		 * x], [6]]. Neither denominators nor signs are carried; callers supply the signs.
		 */
		public ArrayList<CDonthuc> Nhan_Bieuthuc(ArrayList<CToantu> Donthuc, ArrayList<CDonthuc> Dathuc){
			ArrayList<CDonthuc> lstBieuthuc = new ArrayList<CDonthuc>();
			for (int i = 0; i < Dathuc.size(); i++) {
				ArrayList<CToantu> tmpToanhang = Dathuc.get(i).Tuso;
				ArrayList<CToantu> tmpKetqua = Nhan_Toanhang(Donthuc, tmpToanhang);
				CDonthuc tmpDonthuc = new CDonthuc(tmpKetqua);
				lstBieuthuc.add(tmpDonthuc);
			}
			return lstBieuthuc;
		}
		
		/**
		 * Full product of two term lists, distributing each term of Dathuc1 over all of Dathuc2;
		 * the result has size1 × size2 terms with Dathuc1 as the outer order, which is the order
		 * Nhan_Dau builds signs in.
		 */
		public ArrayList<CDonthuc> Nhan_Dathuc(ArrayList<CDonthuc> Dathuc1, ArrayList<CDonthuc> Dathuc2){
			ArrayList<CDonthuc> lstBieuthuc = new ArrayList<CDonthuc>();
			for (int i = 0; i < Dathuc1.size(); i++) {
				ArrayList<CToantu> tmpToanhang = Dathuc1.get(i).Tuso;
				ArrayList<CDonthuc> tmpKetqua = Nhan_Bieuthuc(tmpToanhang, Dathuc2);
				lstBieuthuc.addAll(tmpKetqua);
			}
			return lstBieuthuc;
		}
		/*
		 * Nhan 2 da thuc	
		 */
		public CDathuc Nhan_Dathuc(CDathuc Dathuc1, CDathuc Dathuc2){
			// Multiplies two polynomials term by term. The sign list is Dathuc2's signs repeated
			// once per Dathuc1 term, each block after the first preceded by Dathuc1's sign entry
			// at i - 1.
			ArrayList<CDonthuc> lstBieuthuc = new ArrayList<CDonthuc>();
			ArrayList<CToantu> lstToantu = new ArrayList<CToantu>();
			CDathuc Ketqua = new CDathuc();
			CToantu tmpToantu = null;
			
			for (int i = 0; i < Dathuc1.Tuso.size(); i++) {
				CDonthuc tmpDonthuc = Dathuc1.Tuso.get(i);
				if (i > 0) tmpToantu = Dathuc1.lstToantu.get(i - 1);
				ArrayList<CToantu> tmpToanhang = tmpDonthuc.Tuso;
				CDathuc tmpBieuthuc = Nhan_Bieuthuc(tmpToanhang, Dathuc2);
				for (int j = 0; j < tmpBieuthuc.Tuso.size(); j++) {
					lstBieuthuc.add(tmpBieuthuc.Tuso.get(j));
				}
				if (tmpToantu != null) lstToantu.add(tmpToantu);
				 lstToantu.addAll(tmpBieuthuc.lstToantu);
			}
			Ketqua.Tuso = lstBieuthuc;
			Ketqua.lstToantu = lstToantu;
			return Ketqua;
		}
		/**
		 * Monomial times polynomial with fractions: numerators multiply out and the signs are
		 * Dathuc's. The denominator is the product of both when both exist, the monomial's own
		 * denominator wrapped as one term when only it has one, or Dathuc's list reused as is, so
		 * (2/x)·(y + 1) gives (2y + 2) over x.
		 */
		public CDathuc Nhan_Dathuc(CDonthuc Donthuc, CDathuc Dathuc){
			ArrayList<CDonthuc> lstBieuthuc = new ArrayList<CDonthuc>();
			ArrayList<CToantu> lstToantu = new ArrayList<CToantu>();
			CDathuc Ketqua = new CDathuc();
			ArrayList<CDonthuc> tmpKetqua;
			tmpKetqua = Nhan_Bieuthuc(Donthuc.Tuso, Dathuc.Tuso);
			lstBieuthuc.addAll(tmpKetqua);
			Ketqua.Tuso = lstBieuthuc;
			lstToantu.addAll(Dathuc.lstToantu);
			if (Donthuc.Mauso != null) {
				if (Dathuc.Mauso != null) {
					tmpKetqua = Nhan_Bieuthuc(Donthuc.Mauso, Dathuc.Mauso);
					ArrayList<CDonthuc> lstBieuthuc1 = new ArrayList<CDonthuc>();
					lstBieuthuc1.addAll(tmpKetqua);
					Ketqua.Mauso = lstBieuthuc1;
				}
				else{
					CDonthuc tmpDonthuc = new CDonthuc(Donthuc.Mauso);
					ArrayList<CDonthuc> lstBieuthuc1 = new ArrayList<CDonthuc>();
					lstBieuthuc1.add(tmpDonthuc);
					Ketqua.Mauso = lstBieuthuc1;
				}
			}
			else if (Dathuc.Mauso != null) Ketqua.Mauso = Dathuc.Mauso;
			
			return Ketqua;
		}
		
		/**
		 * Rearranges Vetrai = Vephai and returns a relation with one name in sVetrai and its value
		 * in Vephai. It first divides out a variable common to every term on both sides, then
		 * moves variable terms right-to-left and constants left-to-right with flipped signs,
		 * writes the lists back into both arguments and collects like terms. The result is filled
		 * only when each side ends with one term: a variable and a constant give x = c, two
		 * different variables give a ratio such as y = 3x.
		 */
		public CBieuthucQuanhe Chuyen_Ve(CDathuc Vetrai, CDathuc Vephai){
			CBieuthucQuanhe Ketqua = new CBieuthucQuanhe();
			ArrayList<CDonthuc> tmpVetrai = Vetrai.Tuso, tmpVephai = Vephai.Tuso;
			CToantu tmpToantu = null;
			ArrayList<CToantu> lstDauVetrai = Vetrai.lstToantu, lstDauVephai = Vephai.lstToantu;
			// Set once a second variable name appears, switching the final step from solving for a
			// number to building a ratio between two names.
			boolean bLaptyle = false;
			// Neu 2 ve co 1 toan hang giong nhau
			String sName = "";
			int count = 0;
			// Candidates for a shared factor come only from the first left term, so Vetrai must
			// not be empty. A name counts when every left term and every right term contains it,
			// as a in a·x + a·y = a·z.
			CDonthuc tmpDonthuc = tmpVetrai.get(0);
			for(int i = 0; i < tmpDonthuc.Tuso.size(); i++){
				tmpToantu = tmpDonthuc.Tuso.get(i);
				if (tmpToantu.GetClass().equals("OPERAND") ) {
					sName = tmpToantu.sName;
					count = 1;
					int flag = 0;
					for (int j = 1; j < tmpVetrai.size(); j++) {
						CDonthuc tmpDonthuc1 = tmpVetrai.get(j);
						for (int k = 0; k < tmpDonthuc1.Tuso.size(); k++) {
							if (tmpDonthuc1.Tuso.get(k).sName.equals(sName)){
								count++;
								break;
							}
						}
						
					}
					if (count == tmpVetrai.size()) {
						int count1 = 0;
						for (int j = 0; j < tmpVephai.size(); j++) {
							CDonthuc tmpDonthuc1 = tmpVephai.get(j);
							for (int k = 0; k < tmpDonthuc1.Tuso.size(); k++) {
								if (tmpDonthuc1.Tuso.get(k).sName.equals(sName)){
									count1++;
									break;
								}
							}
						}
						if (count1 == tmpVephai.size()) {
							flag = 1;
							// Each term loses one occurrence of the shared name; a term made of
							// that name alone becomes the constant 1 (inserted at 0, then the
							// name, now at index 1, is removed), so x = 2x becomes 1 = 2 rather
							// than leaving an empty term.
							for (int j = 0; j < tmpVetrai.size(); j++) {
								CDonthuc tmpDonthuc1 = tmpVetrai.get(j);
								if (tmpDonthuc1.Tuso.size() == 1) {
									tmpDonthuc1.Tuso.add(0, new CHangso(1));
									tmpDonthuc1.Tuso.remove(1);
									continue;
								}
								for (int k = 0; k < tmpDonthuc1.Tuso.size(); k++) {
									if (tmpDonthuc1.Tuso.get(k).sName.equals(sName)){
										tmpDonthuc1.Tuso.remove(k);
										break;
									}
								}
								
							}
							for (int j = 0; j < tmpVephai.size(); j++) {
								CDonthuc tmpDonthuc1 = tmpVephai.get(j);
								if (tmpDonthuc1.Tuso.size() == 1) {
									tmpDonthuc1.Tuso.add(0, new CHangso(1));
									tmpDonthuc1.Tuso.remove(1);
									continue;
								}
								for (int k = 0; k < tmpDonthuc1.Tuso.size(); k++) {
									if (tmpDonthuc1.Tuso.get(k).sName.equals(sName)){
										tmpDonthuc1.Tuso.remove(k);
										break;
									}
								}
								
							}
						}
						// The shared name was also removed from the first left term, so the same
						// index is examined again, now holding the next token.
						if (flag == 1 ) i--;
					}
				}
			}
			// Chuyen cac bieu thuc chua bien tu ve phai sang ve trai
			sName = "";
			// The first variable met on the right fixes sName and its term moves left. Each later
			// term moves when any of its variables equals sName; any other variable seen sets
			// bLaptyle and the term stays. The moved term's sign is flipped on the way.
			for (int i = 0; i < tmpVephai.size(); i++) {
				CDonthuc tmpDonthuc1 = tmpVephai.get(i);
				ArrayList<CToantu> tmpToanhang = tmpDonthuc1.Tuso;
				for (int j = 0; j < tmpToanhang.size(); j++) {
					tmpToantu = tmpToanhang.get(j);
					if (tmpToantu.GetClass().equals("OPERAND") ) {
						if (sName.isEmpty()){
							sName = tmpToantu.sName;
							tmpVetrai.add(tmpDonthuc1);
							tmpToantu = lstDauVephai.get(i);
							if (tmpToantu.sName.equals("+")) lstDauVetrai.add(new CToantu("-"));
							if (tmpToantu.sName.equals("-")) lstDauVetrai.add(new CToantu("+"));
							// lstDauVephai.get(i) is the sign of term i, so the term and its sign
							// are removed together and i steps back to keep the parallel lists
							// aligned.
							lstDauVephai.remove(i);
							tmpVephai.remove(i);
							i--;
							break;
						}
						else{
							if (tmpToantu.sName.equals(sName)) {
								tmpVetrai.add(tmpDonthuc1);
								tmpToantu = lstDauVephai.get(i);
								if (tmpToantu.sName.equals("+")) lstDauVetrai.add(new CToantu("-"));
								if (tmpToantu.sName.equals("-")) lstDauVetrai.add(new CToantu("+"));
								lstDauVephai.remove(i);
								tmpVephai.remove(i);
								i--;
								break;
							}
							else bLaptyle = true;
						}
					}
				}
			}
			//Chuyen toan bo so sang ve phai
			for(int i = 0; i < tmpVetrai.size(); i++){
				tmpDonthuc = tmpVetrai.get(i);
				ArrayList<CToantu> tmpToanhang = tmpDonthuc.Tuso;
				// flag marks a term holding any variable; pure constants move right with a flipped
				// sign, so 2x + 4 = 10 becomes 2x = 10 - 4. After the inner loop tmpToantu still
				// holds the term's first variable: a term whose first variable is not sName also
				// moves right and turns on ratio mode. When the right side had no variables sName
				// is empty and every variable term stays.
				int flag = 0;
				for (int j = 0; j < tmpToanhang.size(); j++){
					tmpToantu = tmpToanhang.get(j);
					if (tmpToantu.GetClass().equals("OPERAND") ) {
						flag = 1;
						break;
					}
				}
				if (flag == 0){
					tmpVephai.add(tmpDonthuc);
					tmpToantu = lstDauVetrai.get(i);
					if (tmpToantu.sName.equals("+")) lstDauVephai.add(new CToantu("-"));
					if (tmpToantu.sName.equals("-")) lstDauVephai.add(new CToantu("+"));
					lstDauVetrai.remove(i);
					tmpVetrai.remove(i);
					i--;
				}
				if (flag == 1){
					if(!tmpToantu.sName.equals(sName) && !sName.isEmpty()){
						tmpVephai.add(tmpDonthuc);
						tmpToantu = lstDauVetrai.get(i);
						if (tmpToantu.sName.equals("+")) lstDauVephai.add(new CToantu("-"));
						if (tmpToantu.sName.equals("-")) lstDauVephai.add(new CToantu("+"));
						lstDauVetrai.remove(i);
						tmpVetrai.remove(i);
						i--;
						bLaptyle = true;
					}
				}
			}
			

			
			// Both arguments end up holding the rearranged sides, so callers see the change.
			Vetrai.Tuso = tmpVetrai;
			Vetrai.lstToantu = lstDauVetrai;
			Vephai.Tuso = tmpVephai;
			Vephai.lstToantu = lstDauVephai;
			
			// Rut gon phuong trinh
			CDathuc dathuc = Thuaso_Chung(Vetrai);
			CDathuc dathuc1 = Thuaso_Chung(Vephai);
			
			tmpVetrai = dathuc.Tuso;
			tmpVephai = dathuc1.Tuso;
			float ftemp1 = 0, ftemp2 = 0;
			// With one term per side and no ratio, the left must be c·x, x·c or x alone
			// (coefficient 1) and the right a lone constant; the answer is right / left rounded by
			// CData.Lam_Tron, so 2x = 6 gives sVetrai x and Vephai [3]. A left side of any other
			// shape leaves ftemp1 at 0, and the float division by zero gives an infinite or NaN
			// value.
			if (tmpVetrai.size() == 1 && tmpVephai.size() == 1){
				if (bLaptyle == false) {
					tmpDonthuc = tmpVetrai.get(0);
					if (tmpDonthuc.Tuso.size() == 2){
						if (tmpDonthuc.Tuso.get(0).GetClass().equals("CONSTANT")) {
							if (tmpDonthuc.Tuso.get(1).GetClass().equals("OPERAND")) {
								ftemp1 = tmpDonthuc.Tuso.get(0).fGiatri;
								Ketqua.sVetrai = tmpDonthuc.Tuso.get(1).sName;
							}
						}
						if (tmpDonthuc.Tuso.get(1).GetClass().equals("CONSTANT")) {
							if (tmpDonthuc.Tuso.get(0).GetClass().equals("OPERAND")) {
								ftemp1 = tmpDonthuc.Tuso.get(1).fGiatri;
								Ketqua.sVetrai = tmpDonthuc.Tuso.get(0).sName;
							}
						}
					}else {
						if (tmpDonthuc.Tuso.get(0).GetClass().equals("OPERAND")) {
							Ketqua.sVetrai = tmpDonthuc.Tuso.get(0).sName;
							ftemp1 = 1;
						}
					}
				
					tmpDonthuc = tmpVephai.get(0);
					if (tmpDonthuc.Tuso.size() == 1){
						if (tmpDonthuc.Tuso.get(0).GetClass().equals("CONSTANT")) ftemp2 = tmpDonthuc.Tuso.get(0).fGiatri;
					}
					float ftemp = ftemp2 / ftemp1;
					ftemp = CData.Lam_Tron(ftemp);
					Ketqua.Vephai = new ArrayList<CToantu>();
					Ketqua.Vephai.add(new CHangso(ftemp));
				}
				else {
					// Ratio mode: each side should be c·name or a bare name, giving coefficients
					// ftemp1 and ftemp2 and names sName1 and sName2. The name with the smaller
					// coefficient is solved for as a multiple of the other, so 6x = 2y gives y =
					// 3x when the scaling multiplier is 1.
					CDonthuc tmpDonthuc1 = tmpVetrai.get(0);
					String sName1 = "", sName2 = "";
					// kiem tra 2 so neu co tyle
					if (tmpDonthuc1.Tuso.size() == 2){
						if (tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT")) ftemp1 = tmpDonthuc1.Tuso.get(0).fGiatri;
						sName1 = tmpDonthuc1.Tuso.get(1).sName;
					}
					if (tmpDonthuc1.Tuso.size() == 1) {
						if (tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND")) {
							ftemp1 = 1;
							sName1 = tmpDonthuc1.Tuso.get(0).sName;
						}
					}
				
					tmpDonthuc1 = tmpVephai.get(0);
					if (tmpDonthuc1.Tuso.size() == 2){
						if (tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT")) ftemp2 = tmpDonthuc1.Tuso.get(0).fGiatri;
						sName2 = tmpDonthuc1.Tuso.get(1).sName;
					}
					if (tmpDonthuc1.Tuso.size() == 1) {
						if (tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND")) ftemp2 = 1;
						sName2 = tmpDonthuc1.Tuso.get(0).sName;
					}
					
					// Both coefficients are scaled by the value CData.Convert_Sang_SoNguyen
					// returns for the smaller one, then rounded and cast to int for the
					// divisibility test.
					int Boiso; // Chuyen cac so ve so nguyen
					int temp1;
					int temp2;
					if (ftemp1 > ftemp2) {// Ve trai > ve phai
						Boiso = CData.Convert_Sang_SoNguyen(ftemp2);
						temp1 = (int) CData.Lam_Tron(Boiso * ftemp1);
						temp2 = (int) CData.Lam_Tron(Boiso * ftemp2);
						// temp1 / temp2 is integer division, exact because the remainder is 0; a
						// temp2 that rounds to 0 makes the % throw ArithmeticException.
						if (temp1 % temp2 == 0) {
							Ketqua.sVetrai = sName2;
							Ketqua.Vephai = new ArrayList<CToantu>();
							Ketqua.Vephai.add(new CHangso(CData.Lam_Tron(temp1 / temp2)));
							Ketqua.Vephai.add(new CToanhang(sName1));
						}
						else {// 2 so khong chia het cho nhau
							int Uocso = CData.Uoc_So_Chung_Lonnhat(temp1, temp2);
							tmpDonthuc1 = tmpVetrai.get(0);
							tmpDonthuc1.Tuso.get(0).fGiatri = temp1 / Uocso;
							Ketqua.sVetrai = String.valueOf(tmpDonthuc1.Tuso.get(0).fGiatri) + tmpDonthuc1.Tuso.get(1).sName;
							tmpDonthuc1 = tmpVephai.get(0);
							tmpDonthuc1.Tuso.get(0).fGiatri = temp2 / Uocso;
							Ketqua.Vephai = new ArrayList<CToantu>();
							Ketqua.Vephai.add(new CHangso(tmpDonthuc1.Tuso.get(0).fGiatri));
							Ketqua.Vephai.add(new CToanhang(tmpDonthuc1.Tuso.get(1).sName));
						}
					}
					else if (ftemp1 < ftemp2){// Ve phai > ve trai
						Boiso = CData.Convert_Sang_SoNguyen(ftemp1);
						temp1 = (int) CData.Lam_Tron(Boiso * ftemp1);
						temp2 = (int) CData.Lam_Tron(Boiso * ftemp2);
						if (temp2 % temp1 == 0) {
							Ketqua.sVetrai = sName1;
							Ketqua.Vephai = new ArrayList<CToantu>();
							Ketqua.Vephai.add(new CHangso(CData.Lam_Tron(ftemp2 / ftemp1)));
							Ketqua.Vephai.add(new CToanhang(sName2));
						}
						else {// 2 so khong chia het cho nhau
							int Uocso = CData.Uoc_So_Chung_Lonnhat(temp1, temp2);
							tmpDonthuc1 = tmpVetrai.get(0);
							tmpDonthuc1.Tuso.get(0).fGiatri = temp1 / Uocso;
							Ketqua.sVetrai = String.valueOf(tmpDonthuc1.Tuso.get(0).fGiatri) + tmpDonthuc1.Tuso.get(1).sName;
							tmpDonthuc1 = tmpVephai.get(0);
							tmpDonthuc1.Tuso.get(0).fGiatri = temp2 / Uocso;
							Ketqua.Vephai = new ArrayList<CToantu>();
							Ketqua.Vephai.add(new CHangso(tmpDonthuc1.Tuso.get(0).fGiatri));
							Ketqua.Vephai.add(new CToanhang(tmpDonthuc1.Tuso.get(1).sName));
						}
					}
					else{// ftemp1 = ftemp2 => laptyle = 1
						Ketqua.sVetrai = sName1;
						Ketqua.Vephai = new ArrayList<CToantu>();
						Ketqua.Vephai.add(new CToanhang(sName2));
					}
				}
			}
			// neu co so luong bieu thuc o tu so lon hon 1
			else {
				// Chuyen hang so sang ve phai, bieu thuc chua bien sang ve trai
				for (int i = 0; i < tmpVetrai.size(); i++) {
					// With more than one term left on a side, constants still on the left move
					// right and variable terms on the right move left, each with a flipped sign
					// and a new CDonthuc wrapping the same token list. tmpVetrai is dathuc.Tuso,
					// so removing at i and stepping back keeps it paired with dathuc's sign list.
					tmpDonthuc = tmpVetrai.get(i);
					if (tmpDonthuc.Tuso != null && tmpDonthuc.Tuso.size() == 1) {
						if (tmpDonthuc.Tuso.get(0).GetClass().equals("CONSTANT")) {
							if (dathuc.lstToantu.get(i).sName.equals("+")) tmpToantu = new CToantu("-");
							if (dathuc.lstToantu.get(i).sName.equals("-")) tmpToantu = new CToantu("+");
							dathuc1.lstToantu.add(tmpToantu); 
							dathuc.lstToantu.remove(i);
							CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
							dathuc1.Tuso.add(tmpDonthuc1); dathuc.Tuso.remove(i);
							i--;
							continue;
						}
					}
				}
				
				// A right term moves on its first variable; the break keeps it from being moved
				// twice.
				for (int i = 0; i < tmpVephai.size(); i++) {
					tmpDonthuc = tmpVephai.get(i);
					if (tmpDonthuc.Tuso != null) {
						for (int j = 0; j < tmpDonthuc.Tuso.size(); j++)
							if (tmpDonthuc.Tuso.get(j).GetClass().equals("OPERAND")) {
								if (dathuc1.lstToantu.get(i).sName.equals("+")) tmpToantu = new CToantu("-");
								if (dathuc1.lstToantu.get(i).sName.equals("-")) tmpToantu = new CToantu("+");
								dathuc.lstToantu.add(tmpToantu); 
								dathuc1.lstToantu.remove(i);
								CDonthuc tmpDonthuc1 = new CDonthuc(tmpDonthuc.Tuso);
								dathuc.Tuso.add(tmpDonthuc1); dathuc1.Tuso.remove(i);
								i--;
								break;
							}
						}
				}
			}
			return Ketqua;
		}
		
		/**
		 * Substitutes a solved relation sVetrai = Vephai into every term of Dathuc, changing terms
		 * and tokens in place and returning the same object. When Vephai's leading value is
		 * positive it is folded into the term's first token (inserted in front if that token's
		 * value is 0, otherwise multiplied into it) and the rest of Vephai is inserted at the
		 * variable's position; otherwise all of Vephai is inserted there. Tokens named sVetrai are
		 * then removed, so with y = [3, x] the term [2, y] becomes [6, x]. Inserted tokens are the
		 * relation's own objects.
		 */
		CDathuc Thaythe_Bieuthuc(CDathuc Dathuc, CBieuthucQuanhe Bieuthuc){
			ArrayList<CDonthuc> tmpList = Dathuc.Tuso;
			for (int i = 0; i < tmpList.size(); i++) {
				CDonthuc tmpDonthuc = tmpList.get(i);
				for (int j = 0; j < tmpDonthuc.Tuso.size(); j++) {
					CToantu tmpToantu = tmpDonthuc.Tuso.get(j);
					if (tmpToantu.sName.equals(Bieuthuc.sVetrai)) {
						if (Bieuthuc.Vephai.get(0).fGiatri > 0) {
							if (tmpDonthuc.Tuso.get(0).fGiatri == 0) tmpDonthuc.Tuso.add(0, Bieuthuc.Vephai.get(0));
							else tmpDonthuc.Tuso.get(0).fGiatri = Bieuthuc.Vephai.get(0).fGiatri * tmpDonthuc.Tuso.get(0).fGiatri;
							for (int k = 1; k < Bieuthuc.Vephai.size(); k++) 
								tmpDonthuc.Tuso.add(j + k, Bieuthuc.Vephai.get(k));
						}else
							for (int k = 0; k < Bieuthuc.Vephai.size(); k++) 
								tmpDonthuc.Tuso.add(j + k, Bieuthuc.Vephai.get(k));
						break;
					}
				}
				for (int k = 0; k < tmpDonthuc.Tuso.size(); k++) {
					if (tmpDonthuc.Tuso.get(k).sName.equals(Bieuthuc.sVetrai)) 
						tmpDonthuc.Tuso.remove(k);
				}
			}
			return Dathuc;
		}
		
		/**
		 * Collects like terms in place and returns the same CDathuc. lstToantu.get(i) is read as
		 * the sign of term i, so the two lists must be the same length. The first pass merges
		 * pairs of terms that share a variable and have at most two tokens each; the second adds
		 * up terms that are one positive value.
		 */
		public CDathuc Thuaso_Chung(CDathuc lstBieuthuc){
			ArrayList<CDonthuc> BieuthucTu = lstBieuthuc.Tuso;
			float fGiatri;
			CToantu tmpToantu = null;
			// Every merge shifts indexes, so the scan restarts from the first term by setting i to
			// -1 and continuing this label.
			duyetTu:
			for (int i = 0; i < BieuthucTu.size(); i++) {
				ArrayList<CToantu> tmpTichso1 = BieuthucTu.get(i).Tuso;
				for (int k = 0; k < tmpTichso1.size(); k++) {
					CToantu tmpToanhang1 = tmpTichso1.get(k);
					if (tmpToanhang1.GetClass().equals("OPERAND")) {
						String sBien = tmpToanhang1.sName;
						int flag = 0;
						fGiatri = 0;
						// fGiatri starts as term i's coefficient: its first constant with the
						// term's sign applied, 1 for a term that is a bare variable, or 0
						// otherwise, which later stops any merge for this term.
						for (int m = 0; m < tmpTichso1.size(); m++) {
							if (tmpTichso1.get(m).GetClass().equals("CONSTANT")) {
								if (lstBieuthuc.lstToantu.get(i).sName.equals("+"))
									fGiatri = tmpTichso1.get(m).fGiatri;
								if (lstBieuthuc.lstToantu.get(i).sName.equals("-"))
									fGiatri = -tmpTichso1.get(m).fGiatri;
								flag = 1;
								break;
							}
						}
						if (flag == 0 && tmpTichso1.size() == 1) fGiatri = 1;
						
						for (int j = i + 1; j < BieuthucTu.size(); j++) {
							ArrayList<CToantu> tmpTichso2 = BieuthucTu.get(j).Tuso;
							for (int t = 0; t < tmpTichso2.size(); t++) {
								CToantu tmpToanhang2 = tmpTichso2.get(t);
								if (tmpToanhang2.GetClass().equals("OPERAND")) {
									if (tmpToanhang2.sName.equals(sBien)){
										// Terms longer than two tokens are never merged, so 2xy
										// stays apart from 3xy.
										if (tmpTichso2.size() > 2 || tmpTichso1.size() > 2) continue;
										if (fGiatri == 0) continue;
										flag = 0;
										for (int m = 0; m < tmpTichso2.size(); m++) {
											if (tmpTichso2.get(m).GetClass().equals("CONSTANT")) {
												if (lstBieuthuc.lstToantu.get(j).sName.equals("+"))
													fGiatri = CData.Lam_Tron(tmpTichso2.get(m).fGiatri + fGiatri);
												// The difference is rounded as a non-negative number
												// and then negated when needed: 2x - 5x gives -(5 -
												// 2) = -3.
												if (lstBieuthuc.lstToantu.get(j).sName.equals("-")) {
													if (fGiatri > tmpTichso2.get(m).fGiatri)  fGiatri = CData.Lam_Tron(fGiatri - tmpTichso2.get(m).fGiatri);
													else fGiatri = - CData.Lam_Tron(tmpTichso2.get(m).fGiatri - fGiatri);
												}
												flag = 1;
												break;
											}
										}
										if (flag == 0 && tmpTichso2.size() == 1) {
											if (lstBieuthuc.lstToantu.get(j).sName.equals("+"))
												fGiatri = CData.Lam_Tron(fGiatri + 1);
											if (lstBieuthuc.lstToantu.get(j).sName.equals("-"))
												fGiatri = CData.Lam_Tron(fGiatri - 1);
											flag = 1;
										}
										// The sum's sign becomes term i's new sign and the
										// coefficient stored is its magnitude; -3 above becomes
										// sign - with constant 3.
										if (flag == 1) {
											if (fGiatri > 0) tmpToantu = new CToantu("+");
											if (fGiatri < 0) {
												tmpToantu = new CToantu("-");
												fGiatri = -fGiatri;
											}
											CHangso tmpHangso = new CHangso(fGiatri);
											// A zero sum drops both terms and both signs, removing
											// j before i because j > i and removing i first would
											// shift j; 2x - 2x leaves nothing.
											if (fGiatri == 0) {
												if (tmpTichso1.size() <= 2 && tmpTichso2.size() <= 2) {
													lstBieuthuc.Tuso.remove(j);
													lstBieuthuc.Tuso.remove(i);
													lstBieuthuc.lstToantu.remove(j);
													lstBieuthuc.lstToantu.remove(i);
													i = -1;
													continue duyetTu;
												}
												continue;
											}
											// Otherwise term i is replaced by the magnitude
											// followed by its variables and term j's other
											// variables, term j and its sign are removed, and the
											// scan restarts; 2x + 3x - x ends as 4x with sign +.
											if (tmpTichso1.size() <= 2 && tmpTichso2.size() <= 2) {
												ArrayList<CToantu> tmpKetqua = new ArrayList<CToantu>();
												tmpKetqua.add(tmpHangso);
												for (int m = 0; m < tmpTichso1.size(); m++) {
													if (tmpTichso1.get(m).GetClass().equals("OPERAND")){
														CToanhang tmpToanhang = new CToanhang(tmpTichso1.get(m));
														tmpKetqua.add(tmpToanhang);
													}
												}
												for (int m = 0; m < tmpTichso2.size(); m++) {
													if (tmpTichso2.get(m).GetClass().equals("OPERAND")){
														if (!tmpTichso2.get(m).sName.equals(sBien)) {
															CToanhang tmpToanhang = new CToanhang(tmpTichso1.get(m));
															tmpKetqua.add(tmpToanhang);
														}
													}
												}
												CDonthuc Ketqua = new CDonthuc(tmpKetqua);
												lstBieuthuc.Tuso.set(i, Ketqua);
												lstBieuthuc.Tuso.remove(j);
												lstBieuthuc.lstToantu.set(i, tmpToantu);
												lstBieuthuc.lstToantu.remove(j);
												i = -1;
												continue duyetTu;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			// cong tru cac so voi nhau
			for (int i = 0; i < BieuthucTu.size(); i++) {
				ArrayList<CToantu> tmpTichso1 = BieuthucTu.get(i).Tuso;
				// Only terms of exactly one token with a positive value are summed; fGiatri
				// carries term i's running signed value.
				if (tmpTichso1.size() == 1){
					if (tmpTichso1.get(0).fGiatri > 0){
						fGiatri = tmpTichso1.get(0).fGiatri;
						if (lstBieuthuc.lstToantu.get(i).sName.equals("-")) fGiatri = -fGiatri;
						for (int j = i + 1; j < BieuthucTu.size(); j++) {
							ArrayList<CToantu> tmpTichso2 = BieuthucTu.get(j).Tuso;
							if (tmpTichso2.size() == 1){
								if (tmpTichso2.get(0).fGiatri > 0){
									// Subtracting keeps the stored value non-negative by choosing
									// which sign survives: for 3 - 5 (signs [+, -]) the value
									// becomes 2 and sign i is removed so term i takes the -,
									// giving -2; for 8 - 5 it becomes 3 and sign j is removed,
									// keeping +. A negative start works too: -3 - 5 stores 8 under
									// sign -.
									if (lstBieuthuc.lstToantu.get(j).sName.equals("-")) {
										if (fGiatri < tmpTichso2.get(0).fGiatri) {
											tmpTichso1.get(0).fGiatri = CData.Lam_Tron(tmpTichso2.get(0).fGiatri - fGiatri);
											lstBieuthuc.lstToantu.remove(i);
										}else {
											tmpTichso1.get(0).fGiatri = CData.Lam_Tron(fGiatri - tmpTichso2.get(0).fGiatri);
											lstBieuthuc.lstToantu.remove(j);
										}
									}
									else {
										// Adding stores the signed sum's magnitude and replaces
										// term i's sign with the sum's sign; -3 + 5 gives 2 with
										// +.
										fGiatri = CData.Lam_Tron(tmpTichso2.get(0).fGiatri + fGiatri);
										tmpTichso1.get(0).fGiatri = Math.abs(fGiatri);
										lstBieuthuc.lstToantu.set(i, new CToantu(fGiatri < 0 ? "-" : "+"));
										lstBieuthuc.lstToantu.remove(j);
									}
									// fGiatri is recomputed from the surviving sign so later terms
									// keep accumulating into term i; removing j and stepping back
									// lets that index be read again.
									fGiatri = lstBieuthuc.lstToantu.get(i).sName.equals("-") ? -tmpTichso1.get(0).fGiatri : tmpTichso1.get(0).fGiatri;
									BieuthucTu.remove(j);
									j--;
								}
							}
						}
					}
				}
			}
			return lstBieuthuc;
		}
		
		/**
		 * Multiplies two monomials into a new token list: Toanhang1's constants and operands
		 * become new CHangso/CToanhang objects built from them (other token kinds are dropped),
		 * then Toanhang2 is merged in. If Toanhang1 starts with a constant, Toanhang2's constants
		 * multiply into position 0 and its operands are appended, so [2, x]·[3, y] gives [6, x,
		 * y]; otherwise Toanhang2's constants go to the front unmultiplied, so [x]·[3] gives [3,
		 * x]. Toanhang1 must not be empty.
		 */
		public ArrayList<CToantu> Nhan_Toanhang(ArrayList<CToantu> Toanhang1, ArrayList<CToantu> Toanhang2){
			ArrayList<CToantu> Ketqua = new ArrayList<CToantu>();
			for (int i = 0; i < Toanhang1.size(); i++) {
				CToantu tmpToanhang1 = Toanhang1.get(i);
				if (tmpToanhang1.GetClass().equals("CONSTANT")) {
					CHangso Hangso = new CHangso(tmpToanhang1);
					Ketqua.add(Hangso);
				}
				if (tmpToanhang1.GetClass().equals("OPERAND")) {
					CToanhang tmpToanhang = new CToanhang(tmpToanhang1);
					Ketqua.add(tmpToanhang);
				}
			}
			float fGiatri;
			CToantu tmpToanhang1 = Toanhang1.get(0);
			if (tmpToanhang1.GetClass().equals("CONSTANT")) {
				// fGiatri is the running product, so every constant in Toanhang2 folds into index
				// 0: [2]·[3, 5] gives [30].
				fGiatri = tmpToanhang1.fGiatri;
				for (int i = 0; i < Toanhang2.size(); i++) {
					CToantu tmpToanhang2 = Toanhang2.get(i);
					if (tmpToanhang2.GetClass().equals("CONSTANT")) {
						fGiatri = tmpToanhang2.fGiatri * fGiatri;
						fGiatri = CData.Lam_Tron(fGiatri);
						CHangso Hangso = new CHangso(fGiatri);
						Ketqua.set(0, Hangso);
					}else {
						CToanhang tmpToanhang = new CToanhang(tmpToanhang2);
						Ketqua.add(tmpToanhang);
					}
				}
			}else {
				for (int i = 0; i < Toanhang2.size(); i++) {
					CToantu tmpToanhang2 = Toanhang2.get(i);
					if (tmpToanhang2.GetClass().equals("CONSTANT")) {
						CHangso Hangso = new CHangso(tmpToanhang2);
						Ketqua.add(0, Hangso);
					}else {
						CToanhang tmpToanhang = new CToanhang(tmpToanhang2);
						Ketqua.add(tmpToanhang);
					}
				}
			}
			
			return Ketqua;
		}
		/*
		 * Rut Gon mot toan hang
		 */
		public ArrayList<CToantu> RutGon_Toanhang(ArrayList<CToantu> Toanhang){
			// Folds every later constant into the first constant by multiplication, changing the
			// list and that token in place, so [2, x, 3] becomes [6, x]. The scan stops after the
			// first constant is handled, and a list with no constant comes back unchanged.
			float fGiatri;
			for (int i = 0; i < Toanhang.size();) {
				CToantu tmpToanhang = Toanhang.get(i);
				if (tmpToanhang.GetClass().equals("CONSTANT")) {
					fGiatri = tmpToanhang.fGiatri;
					for (int j = i + 1; j < Toanhang.size(); j++) {
						CToantu tmpToanhang1 = Toanhang.get(j);
						if (tmpToanhang1.GetClass().equals("CONSTANT")) {
							fGiatri = fGiatri * tmpToanhang1.fGiatri;
							tmpToanhang.fGiatri = fGiatri;
							Toanhang.set(i, tmpToanhang);
							Toanhang.remove(j);
							j--;
						}
					}
					break;
				}
				else i++;
			}
			return Toanhang;
		}
		/*
		 * Chuyen mot bieu thuc sang dan da thuc
		 */
		public CDathuc Rut_Gon_Bieuthuc(String sBieuthuc){
			// Parses expression text one character at a time. Digits and '.' build a number, each
			// letter is a one-letter variable, and a number before a letter is an implied product,
			// so 2x is [2, x]. '*' ends a factor, '/' closes the numerator so later factors form
			// the denominator, '+' or '-' closes a term and records the next term's sign, and '('
			// parses its group recursively and distributes the factors around it. The result goes
			// through Quydong_Mauso; empty text returns null.
			if (sBieuthuc.isEmpty()) return null;
			CDathuc tmpDathuc = new CDathuc();
			CDathuc tmpListBieuthuc = null;
			ArrayList<CToantu> lstToanhang = new ArrayList<CToantu>();
			// One sign per term: a leading + is added for the first term, so 2x + 3 gives terms
			// [2, x] and [3] with signs [+, +].
			ArrayList<CToantu> lstToantu = new ArrayList<CToantu>();
			ArrayList<CDonthuc> Tu = new ArrayList<CDonthuc>();
			CDonthuc tmpDonthuc = null;
			String temp = sBieuthuc;
			int length = temp.length(), Mongoac = 0, Dongngoac = 0;
			String toanhang = "";
			// 1 while toanhang holds the digits of a number, 0 while it holds a variable name.
			int hangso = 0; //Co la hang so
			int flag = 0, i = 0;
			char tmp = temp.charAt(i);
			// True after a '/' in the current term: tmpDonthuc then holds the finished numerator
			// and lstToanhang collects the denominator.
			boolean Mauso = false;
			while (true) {
				if (flag == 0) {
					// Letters are pushed and toanhang cleared as soon as they are read, so a
					// non-empty toanhang here holds digits and the digit is appended.
					if (tmp >= '0' && tmp <= '9' || tmp == '.'){ // 1 toan hang co tu hai ky tu tro len
						if (!toanhang.isEmpty()) {
							if (hangso == 0) {
								CToanhang tmpToanhang = new CToanhang(toanhang, 0);
								lstToanhang.add(tmpToanhang);
								if (lstToantu.size() == 0) {
									CToantu tmpToantu = new CToantu("+");
									lstToantu.add(tmpToantu);
								}
							} else toanhang += tmp;
						}
						else {
							toanhang += tmp;
							hangso = 1;
						}
					}
					// The range '<'..'Z' also admits '<', '=', '>', '?' and '@' as names. A
					// pending number is pushed first and every letter becomes its own token, so
					// 12ab gives [12, a, b].
					if (tmp >= '<' && tmp <= 'Z' || tmp >= 'a' && tmp <= 'z'){ // Neu gap toan hang
						if (!toanhang.isEmpty()) {
							if (hangso == 1) {
								float fGiatri = ConvertToNumber(toanhang);
								CHangso Hangso = new CHangso(fGiatri);
								lstToanhang.add(Hangso);
								hangso = 0;
								
								toanhang = ""; toanhang += tmp;
								CToanhang tmpToanhang = new CToanhang(toanhang, 0);
								lstToanhang.add(tmpToanhang);
							}
							else {
								toanhang += tmp;
								CToanhang tmpToanhang = new CToanhang(toanhang, 0);
								lstToanhang.add(tmpToanhang);
							}
						}
						else {
							toanhang = ""; toanhang += tmp;
							CToanhang tmpToanhang = new CToanhang(toanhang, 0);
							lstToanhang.add(tmpToanhang);
						}
						toanhang = "";
					}
					if (tmp == '*' && ! toanhang.isEmpty()){
						if (hangso == 0) {
							CToanhang tmpToanhang = new CToanhang(toanhang, 0);
							lstToanhang.add(tmpToanhang);
						}
						else {
							float fGiatri = ConvertToNumber(toanhang);
							CHangso Hangso = new CHangso(fGiatri);
							lstToanhang.add(Hangso);
							hangso = 0;
							if (lstToantu.size() == 0) {
								CToantu tmpToantu = new CToantu("+");
								lstToantu.add(tmpToantu);
							}
							
						}
						toanhang = "";
					}
					// The factors so far become the numerator monomial, simplified by
					// Rut_Gon_Donthuc; its denominator is attached at the next '+'/'-' or at the
					// end of the text.
					if (tmp == '/') {
						if (!toanhang.isEmpty()) {
							if (hangso == 0) {
								CToanhang tmpToanhang = new CToanhang(toanhang, 0);
								lstToanhang.add(tmpToanhang);
							}
							else {
								float fGiatri = ConvertToNumber(toanhang);
								CHangso Hangso = new CHangso(fGiatri);
								lstToanhang.add(Hangso);
								hangso = 0;
								if (lstToantu.size() == 0) {
									CToantu tmpToantu = new CToantu("+");
									lstToantu.add(tmpToantu);
								}
								
							}
							toanhang = "";
						}
						
						if (lstToanhang != null && lstToanhang.size() > 0){
							tmpDonthuc = new CDonthuc(lstToanhang);
							tmpDonthuc.Rut_Gon_Donthuc();
							lstToanhang = new ArrayList<CToantu>();
							Mauso = true;
						}
					}
					// '+'/'-' finishes the current term and records tmp as the sign of the next
					// one. With a denominator pending the numerator gets it through Set_Mau; with
					// a bracket result pending the factors collected since are multiplied into it;
					// otherwise the factors form the term. A sign with no factors before it, as in
					// -x, only records the sign, giving signs [-] and term [x].
					if (tmp == '+' || tmp == '-'){
						if (!toanhang.isEmpty()) {
							if (hangso == 0) {
								CToanhang tmpToanhang = new CToanhang(toanhang, 0);
								lstToanhang.add(tmpToanhang);
							}
							else {
								float fGiatri = ConvertToNumber(toanhang);
								CHangso Hangso = new CHangso(fGiatri);
								lstToanhang.add(Hangso);
								hangso = 0;
								if (lstToantu.size() == 0) {
									CToantu tmpToantu = new CToantu("+");
									lstToantu.add(tmpToantu);
								}
								
							}
							toanhang = "";
						}
						if (Mauso){
							if (tmpDonthuc != null) {
								tmpDonthuc.Set_Mau(lstToanhang);
								Tu.add(tmpDonthuc);
								CToantu tmpToantu = new CToantu(tmp + "");
								lstToantu.add(tmpToantu);
								lstToanhang = new ArrayList<CToantu>();
								Mauso = false;
								tmpDonthuc = null;
							}
						}
						else {
							if (tmpListBieuthuc == null) {
								if (lstToanhang.size() > 0) {
									tmpDonthuc = new CDonthuc(lstToanhang);
									tmpDonthuc.Rut_Gon_Donthuc();
									Tu.add(tmpDonthuc);
									if (lstToantu.size() == 0) {
										CToantu tmpToantu = new CToantu("+");
										lstToantu.add(tmpToantu);
									}
									String stemp = tmp + "";
									CToantu tmpToantu = new CToantu(stemp);
									lstToantu.add(tmpToantu);
									tmpDonthuc = null;
								}else {
									String stemp = tmp + "";
									CToantu tmpToantu = new CToantu(stemp);
									lstToantu.add(tmpToantu);
								}
							}
							else {
								if (lstToanhang.size() > 0) {
									tmpListBieuthuc = Nhan_Bieuthuc(lstToanhang, tmpListBieuthuc);
									Tu.addAll(tmpListBieuthuc.Tuso);
									lstToantu.addAll(tmpListBieuthuc.lstToantu);
									String stemp = tmp + "";
									CToantu tmpToantu = new CToantu(stemp);
									lstToantu.add(tmpToantu);
									tmpListBieuthuc = null;
								}
							}
							lstToanhang = new ArrayList<CToantu>();
							Mauso = false;
						}
					}
					// '(' pushes any pending token, then copies the text up to the matching ')'
					// for a recursive parse, leaving i on the ')'. Mongoac and Dongngoac are never
					// reset, so after each complete group they are equal again and the same test
					// finds the closing bracket of later groups; nested brackets are copied as
					// text for the recursive call.
					if (tmp == '(') {
						// Add mot bieu thuc toan hang vao bieu thuc da thuc
						if (!toanhang.isEmpty()) {
							if (hangso == 0) {
								CToanhang tmpToanhang = new CToanhang(toanhang, 0);
								lstToanhang.add(tmpToanhang);
							} else {
								float fGiatri = ConvertToNumber(toanhang);
								CHangso Hangso = new CHangso(fGiatri);
								lstToanhang.add(Hangso);
								hangso = 0;
							}
							toanhang = "";
						}
						
						i++; 
						tmp = temp.charAt(i);
						Mongoac++; int CoNgoac = 1;
						// Tinh bieu thuc trong ngoac
						String tmpBieuthuc = "";
						while (true) {
							if (tmp == '(') Mongoac++;
							if (tmp == ')') Dongngoac++;
							if (CoNgoac == 1 && Mongoac == Dongngoac) break;
							
							tmpBieuthuc += tmp;
							i++;
							if (i == length) break;
							tmp = temp.charAt(i);
						}

						tmpListBieuthuc = Rut_Gon_Bieuthuc(tmpBieuthuc);
						
						// The group is spliced in now when factors precede it, as in 2(x+1), or,
						// with no denominator pending, when it ends the text or is followed by +
						// or -; with no factors Nhan_Bieuthuc returns the group unchanged.
						// Otherwise it waits in tmpListBieuthuc to be multiplied by the factors
						// after it, as in (x+1)2.
						if (tmpListBieuthuc != null && (lstToanhang.size() > 0 || !Mauso && (i + 1 >= length || temp.charAt(i + 1) == '+' || temp.charAt(i + 1) == '-'))) {
							tmpListBieuthuc = Nhan_Bieuthuc(lstToanhang, tmpListBieuthuc);
							Tu.addAll(tmpListBieuthuc.Tuso);
							// The group's signs replace the sign recorded just before it: after +
							// they are copied, after - each is flipped, so 5-(x-2) gives terms 5,
							// x, 2 with signs [+, -, +]. With no sign recorded yet they are copied
							// as is.
							int size = lstToantu.size();
							if (size > 0){
								CToantu tmpToantu = lstToantu.get(size - 1);
								if (tmpToantu.sName.equals("+")) {
									lstToantu.remove(size - 1);
									lstToantu.addAll(tmpListBieuthuc.lstToantu);
								}
								if (tmpToantu.sName.equals("-")) {
									lstToantu.remove(size - 1);
									for (int j = 0; j < tmpListBieuthuc.lstToantu.size(); j++) {
										CToantu tmpDau = tmpListBieuthuc.lstToantu.get(j);
										if (tmpDau.sName.equals("+")) lstToantu.add(new CToantu("-"));
										if (tmpDau.sName.equals("-")) lstToantu.add(new CToantu("+"));
									}
								}
							} else lstToantu.addAll(tmpListBieuthuc.lstToantu);
							
							lstToanhang.clear();
							tmpListBieuthuc = null;
						}
					}
					
					i++;
				}
				if (length <= i) break;
				tmp = temp.charAt(i);
				flag = 0;
			}

			// The last token has no terminator, so it is pushed here, and text made of one number
			// or name still gets its leading +.
			if (!toanhang.isEmpty()){ //  Toan hang cuoi cung
				if (hangso == 1) {// Neu so cuoi cung la hang so
					float fGiatri = ConvertToNumber(toanhang);
					CHangso Hangso = new CHangso(fGiatri);
					lstToanhang.add(Hangso);
				}
				else{
					CToanhang tmpToanhang = new CToanhang(toanhang, 0);
					lstToanhang.add(tmpToanhang);
				}
				if (lstToantu.size() == 0) {
					CToantu tmpToantu = new CToantu("+");
					lstToantu.add(tmpToantu);
				}
			}
			// The last term is finished as at a '+': a pending bracket group is multiplied by the
			// trailing factors, a pending numerator gets its denominator, or the factors become a
			// new simplified term.
			if (lstToanhang.size() > 0){
				if (tmpListBieuthuc != null) {
					tmpListBieuthuc = Nhan_Bieuthuc(lstToanhang, tmpListBieuthuc);
					Tu.addAll(tmpListBieuthuc.Tuso);
					int size = lstToantu.size();
					if (size > 0){
						CToantu tmpToantu = lstToantu.get(size - 1);
						if (tmpToantu.sName.equals("+")) {
							lstToantu.remove(size - 1);
							lstToantu.addAll(tmpListBieuthuc.lstToantu);
						}
						if (tmpToantu.sName.equals("-")) {
							lstToantu.remove(size - 1);
							for (int j = 0; j < tmpListBieuthuc.lstToantu.size(); j++) {
								CToantu tmpDau = tmpListBieuthuc.lstToantu.get(j);
								if (tmpDau.sName.equals("+")) lstToantu.add(new CToantu("-"));
								if (tmpDau.sName.equals("-")) lstToantu.add(new CToantu("+"));
							}
						}
					} else lstToantu.addAll(tmpListBieuthuc.lstToantu);
				}else{
					if (tmpDonthuc != null) {
						if (Mauso) tmpDonthuc.Set_Mau(lstToanhang);
					} else {
						tmpDonthuc = new CDonthuc(lstToanhang);
						tmpDonthuc.Rut_Gon_Donthuc();
					}
					Tu.add(tmpDonthuc);
					
					if (lstToantu.size() == 0) {
						CToantu tmpToantu = new CToantu("+");
						lstToantu.add(tmpToantu);
					}
				}
			}

			tmpDathuc.Tuso = Tu;
			tmpDathuc.lstToantu = lstToantu;
			return Quydong_Mauso(tmpDathuc);
		}
		/**
		 * Divides Dathuc1 by Dathuc2. With no denominators on either side it makes Dathuc2's terms
		 * the denominator of Dathuc1 and returns Dathuc1 itself, changed. Otherwise one side must
		 * be a single term: it becomes a CDonthuc carrying its one-term denominator, a monomial
		 * overload does the division, and the result's signs are flipped when that term's sign was
		 * -. When both sides have several terms and one has a denominator, the result is null.
		 */
		CDathuc Chia(CDathuc Dathuc1, CDathuc Dathuc2){
			CDathuc Ketqua = null;
			if (Dathuc1.Mauso == null && Dathuc2.Mauso == null) {
				Dathuc1.Mauso = Dathuc2.Tuso;
			}
			else {
				if (Dathuc1.Tuso.size() == 1) {
					CDonthuc tmpDonthuc = Dathuc1.Tuso.get(0);
					CDonthuc Donthuc = new CDonthuc(tmpDonthuc.Tuso);
					if(Dathuc1.Mauso != null && Dathuc1.Mauso.size() == 1)
						Donthuc.Set_Mau(Dathuc1.Mauso.get(0).Tuso);
					Ketqua = Chia(Donthuc, Dathuc2);
					if (Dathuc1.lstToantu.size() == 1) {
						// The flip rewrites the sign objects in Ketqua.lstToantu, which the
						// monomial overloads take from the other argument, so that argument's sign
						// list changes too.
						if (Dathuc1.lstToantu.get(0).sName.equals("-")) {
							for (int i = 0; i < Ketqua.lstToantu.size(); i++) {
								CToantu tmpToantu = Ketqua.lstToantu.get(i);
								if (tmpToantu.sName.equals("+")) tmpToantu.sName = "-";
								else if (tmpToantu.sName.equals("-")) tmpToantu.sName = "+";
							}
						}
					}
				}
				else {
					if (Dathuc2.Tuso.size() == 1) {
						CDonthuc tmpDonthuc = Dathuc2.Tuso.get(0);
						CDonthuc Donthuc = new CDonthuc(tmpDonthuc.Tuso);
						if(Dathuc2.Mauso != null && Dathuc2.Mauso.size() == 1)
							Donthuc.Set_Mau(Dathuc2.Mauso.get(0).Tuso);
						Ketqua = Chia(Dathuc1, Donthuc);
						if (Dathuc2.lstToantu.size() == 1) {
							if (Dathuc2.lstToantu.get(0).sName.equals("-")) {
								for (int i = 0; i < Ketqua.lstToantu.size(); i++) {
									CToantu tmpToantu = Ketqua.lstToantu.get(i);
									if (tmpToantu.sName.equals("+")) tmpToantu.sName = "-";
									else if (tmpToantu.sName.equals("-")) tmpToantu.sName = "+";
								}
							}
						}
					}
				}
				Dathuc1 = Ketqua;
			}
			return Dathuc1;
		}
		/**
		 * Multiplies two sign lists as in expanding a product: for each sign of lstDau1, lstDau2
		 * is appended unchanged after + or flipped after -, so [+, -] × [+, -] gives [+, -, -, +].
		 * Unflipped entries are lstDau2's own objects.
		 */
		public ArrayList<CToantu> Nhan_Dau(ArrayList<CToantu> lstDau1, ArrayList<CToantu> lstDau2){
			ArrayList<CToantu> Ketqua = new ArrayList<CToantu>();
			for (int i = 0; i < lstDau1.size(); i++) {
				CToantu tmpToantu = lstDau1.get(i);
				if (tmpToantu.sName.equals("+")) Ketqua.addAll(lstDau2);
				if ( tmpToantu.sName.equals("-")) {
					for (int j = 0; j < lstDau2.size(); j++) {
						CToantu tmpToantu1 = lstDau2.get(j);
						if (tmpToantu1.sName.equals("+")) Ketqua.add(new CToantu("-"));
						if (tmpToantu1.sName.equals("-")) Ketqua.add(new CToantu("+"));
					}
				}
			}
			return Ketqua;
		}
		
		/**
		 * Builds Dathuc1 = Dathuc2 without fractions by cross-multiplying each numerator by the
		 * other side's denominator, then lets Chuyen_Ve rearrange it. Each side's sign list is
		 * chosen by how many terms its two factors have: the multi-term factor's list when the
		 * other is a single term, Nhan_Dau of both when both have several. When both are single
		 * terms, the later test overrides the earlier one.
		 */
		CBieuthucQuanhe Bang(CDathuc Dathuc1, CDathuc Dathuc2){
			CDathuc Vetrai, Vephai;
			if (Dathuc2.Mauso != null) {
				ArrayList<CDonthuc> tmpKetqua = Nhan_Dathuc(Dathuc1.Tuso, Dathuc2.Mauso);
				Vetrai = new CDathuc();
				Vetrai.Tuso = tmpKetqua;
				if (Dathuc2.Mauso.size() == 1 && Dathuc1.Tuso.size() > 1) Vetrai.lstToantu = Dathuc1.lstToantu;
				if (Dathuc2.Mauso.size() > 1 && Dathuc1.Tuso.size() == 1) Vetrai.lstToantu = Dathuc2.lstToantu;
				if (Dathuc2.Mauso.size() > 1 && Dathuc1.Tuso.size() > 1) 
					Vetrai.lstToantu = Nhan_Dau(Dathuc1.lstToantu, Dathuc2.lstToantu);
				if (Dathuc2.Mauso.size() == 1 && Dathuc1.Tuso.size() == 1) {
					if (Dathuc2.Tuso.size() == 1) Vetrai.lstToantu = Dathuc2.lstToantu;
					if (Dathuc1.Mauso == null || Dathuc1.Mauso.size() == 1) Vetrai.lstToantu = Dathuc1.lstToantu;
				}
			}
			else {
				Vetrai = new CDathuc();
				Vetrai.Tuso = Dathuc1.Tuso;
				// Reached only when Dathuc2 has no denominator: Dathuc1 with a denominator of
				// other than one term gets a lone + sign, otherwise its own signs are kept.
				if (Dathuc1.Mauso != null && (Dathuc1.Mauso == null || Dathuc1.Mauso.size() != 1)) {
					Vetrai.lstToantu = new ArrayList<CToantu>();
					Vetrai.lstToantu.add(new CToantu("+"));
				}
				else Vetrai.lstToantu = Dathuc1.lstToantu;
			}
			if (Dathuc1.Mauso != null) {
				ArrayList<CDonthuc> tmpKetqua = Nhan_Dathuc(Dathuc2.Tuso, Dathuc1.Mauso);
				Vephai = new CDathuc();
				Vephai.Tuso = tmpKetqua;
				if (Dathuc1.Mauso.size() == 1 && Dathuc2.Tuso.size() > 1) Vephai.lstToantu = Dathuc2.lstToantu;
				if (Dathuc1.Mauso.size() > 1 && Dathuc2.Tuso.size() == 1) Vephai.lstToantu = Dathuc1.lstToantu;
				if (Dathuc1.Mauso.size() > 1 && Dathuc2.Tuso.size() > 1) 
					Vephai.lstToantu = Nhan_Dau(Dathuc2.lstToantu, Dathuc1.lstToantu);
				if (Dathuc1.Mauso.size() == 1 && Dathuc2.Tuso.size() == 1) {
					if (Dathuc1.Tuso.size() == 1) Vephai.lstToantu = Dathuc1.lstToantu;
					if (Dathuc2.Mauso == null || 
							(Dathuc2.Mauso != null && Dathuc2.Mauso.size() == 1)) Vephai.lstToantu = Dathuc2.lstToantu;
				}
			}
			else{
				Vephai = new CDathuc();
				Vephai.Tuso = Dathuc2.Tuso;
				if (Dathuc2.Mauso != null && (Dathuc2.Mauso == null || Dathuc2.Mauso.size() != 1)) {
					Vephai.lstToantu = new ArrayList<CToantu>();
					Vephai.lstToantu.add(new CToantu("+"));
				}
				else Vephai.lstToantu = Dathuc2.lstToantu;
			}
			return Chuyen_Ve(Vetrai, Vephai);
		}
		
		/**
		 * Monomial divided by a polynomial as fraction arithmetic: numerator = Donthuc times
		 * Dathuc's denominator (or Donthuc alone), denominator = Donthuc's denominator times
		 * Dathuc's numerator (or Dathuc's numerator itself), so x / (y + 1) is x over y + 1. In
		 * that plain case the denominator is Dathuc's own term list, and the sign list is always
		 * Dathuc's.
		 */
		CDathuc Chia(CDonthuc Donthuc, CDathuc Dathuc){
			ArrayList<CDonthuc> lstBieuthuc = new ArrayList<CDonthuc>();
			CDathuc Ketqua = new CDathuc();
			ArrayList<CDonthuc> tmpKetqua;
			if (Dathuc.Mauso != null) {
				tmpKetqua = Nhan_Bieuthuc(Donthuc.Tuso, Dathuc.Mauso);
				lstBieuthuc.addAll(tmpKetqua);
				Ketqua.Tuso = lstBieuthuc;
			}
			else {
				CDonthuc tmpDonthuc = new CDonthuc(Donthuc.Tuso);
				lstBieuthuc.add(tmpDonthuc);
				Ketqua.Tuso = lstBieuthuc;
			}
			
			if (Donthuc.Mauso != null) {
				tmpKetqua = Nhan_Bieuthuc(Donthuc.Mauso, Dathuc.Tuso);
				lstBieuthuc = new ArrayList<CDonthuc>();
				lstBieuthuc.addAll(tmpKetqua);
				Ketqua.Mauso = lstBieuthuc;
			}
			else Ketqua.Mauso = Dathuc.Tuso;
			Ketqua.lstToantu = Dathuc.lstToantu;
			return Ketqua;
		}
		
		/**
		 * Polynomial divided by a monomial: denominator = Donthuc times Dathuc's denominator (or
		 * Donthuc alone as one term), numerator = Donthuc's denominator times Dathuc's numerator
		 * (or Dathuc's terms reused), so (x + 1) / 2 gives x + 1 over [[2]]. The signs are
		 * Dathuc's list.
		 */
		CDathuc Chia(CDathuc Dathuc, CDonthuc Donthuc){
			ArrayList<CDonthuc> lstBieuthuc = new ArrayList<CDonthuc>();
			CDathuc Ketqua = new CDathuc();
			ArrayList<CDonthuc> tmpKetqua;
			if (Dathuc.Mauso != null) {
				tmpKetqua = Nhan_Bieuthuc(Donthuc.Tuso, Dathuc.Mauso);
				lstBieuthuc.addAll(tmpKetqua);
				Ketqua.Mauso = lstBieuthuc;
			}
			else {
				CDonthuc tmpDonthuc = new CDonthuc(Donthuc.Tuso);
				lstBieuthuc.add(tmpDonthuc);
				Ketqua.Mauso = lstBieuthuc;
			}
			
			if (Donthuc.Mauso != null) {
				tmpKetqua = Nhan_Bieuthuc(Donthuc.Mauso, Dathuc.Tuso);
				lstBieuthuc = new ArrayList<CDonthuc>();
				lstBieuthuc.addAll(tmpKetqua);
				Ketqua.Tuso = lstBieuthuc;
			}
			else Ketqua.Tuso = Dathuc.Tuso;
			Ketqua.lstToantu = Dathuc.lstToantu;
			return Ketqua;
		}
		
		/**
		 * Rewrites every term over one common denominator, collects like terms with Thuaso_Chung,
		 * and stores that denominator as the single term of the result's Mauso. Only one or two
		 * terms with denominators are combined; with none, or three or more, terms are left as
		 * they are and Mauso becomes null. The CDathuc returned is the argument itself, changed.
		 */
		CDathuc Quydong_Mauso(CDathuc Dathuc){
			ArrayList<CDonthuc> tmpTu = Dathuc.Tuso, Tu = null;
			CDonthuc tmpDonthuc;
			ArrayList<CToantu> Mausochung = null;
			
			// Tim cac dinh vi tri trong danh sach co mau
			ArrayList<Integer> count = new ArrayList<Integer>();
			for (int i = 0; i < tmpTu.size(); i++) {
				tmpDonthuc = tmpTu.get(i);
				if (tmpDonthuc.Mauso != null) {
					count.add(i);
				}
			}
			
			// Duyet qua cac bieu thuc co mau va tim boi so chung
			if (count.size() == 1) {
				int index = count.get(0); /*  Vi tri bieu thuc co mau */
				CDonthuc tmpDonthuc1 = tmpTu.get(index);
				Mausochung = tmpDonthuc1.Mauso;
				for (int i = 0; i < tmpTu.size(); i++) {
					if (i != index) {
						ArrayList<CToantu> tmpKetqua = Nhan_Toanhang(tmpTu.get(i).Tuso, Mausochung);
						tmpTu.get(i).Tuso = tmpKetqua;
					}else tmpTu.get(i).Mauso = null;
				}
			}
			// Two denominators of equal length are merged token by token: matching names are kept
			// once, unmatched tokens are added (constants at the front), and constants are
			// combined through CData.Boi_So_Chung_Nhonhat or kept when equal. Denominators of
			// different lengths leave Mausochung empty, and no term is rescaled.
			if (count.size() == 2) {
				tmpDonthuc = tmpTu.get(count.get(0));
				CDonthuc tmpDonthuc1 = tmpTu.get(count.get(1));
				int Boisochung = 1;
				Mausochung = new ArrayList<CToantu>();
				if (tmpDonthuc.Mauso.size() == tmpDonthuc1.Mauso.size()) {
					// Duyet qua bieu thuc 1
					for (int i = 0; i < tmpDonthuc.Mauso.size(); i++) {
						int flag = 0;
						String sClass = tmpDonthuc.Mauso.get(i).GetClass();
						// Duyet qua bieu thuc 2
						for (int j = 0; j < tmpDonthuc1.Mauso.size(); j++) {
							String sClass1 = tmpDonthuc1.Mauso.get(j).GetClass();
							if (sClass.equals(sClass1)) {
								if (sClass.equals("CONSTANT")) {
									if (tmpDonthuc.Mauso.get(i).fGiatri != tmpDonthuc1.Mauso.get(j).fGiatri) {
										Boisochung = CData.Boi_So_Chung_Nhonhat((int)tmpDonthuc.Mauso.get(i).fGiatri, (int)tmpDonthuc1.Mauso.get(j).fGiatri);
									} else Boisochung = (int)tmpDonthuc.Mauso.get(i).fGiatri;
									flag = 1;
									break;
								}
								if (tmpDonthuc.Mauso.get(i).sName.equals(tmpDonthuc1.Mauso.get(j).sName)){
									flag = 1;
									break;
								}
							}
						}
						if (flag == 0) {
							if (tmpDonthuc.Mauso.get(i).GetClass().equals("CONSTANT")) {
								CToantu tmpToantu = new CHangso(tmpDonthuc.Mauso.get(i));
								Mausochung.add(0, tmpToantu);
							}else {
								CToantu tmpToantu = new CToantu(tmpDonthuc.Mauso.get(i));
								Mausochung.add(tmpToantu);
							}
						}
						if ( Boisochung > 0) {
							CToantu tmpToantu = new CHangso(Boisochung);
							Mausochung.add(0, tmpToantu);
						}
					}
					for (int i = 0; i < tmpDonthuc1.Mauso.size(); i++) {
						int flag = 0;
						String sClass = tmpDonthuc1.Mauso.get(i).GetClass();
						for (int j = 0; j < tmpDonthuc.Mauso.size(); j++) {
							String sClass1 = tmpDonthuc.Mauso.get(i).GetClass();
							if (sClass.equals(sClass1)) {
								if (sClass.equals("CONSTANT")) {
									if (tmpDonthuc.Mauso.get(i).fGiatri != tmpDonthuc1.Mauso.get(j).fGiatri) {
										Boisochung = CData.Boi_So_Chung_Nhonhat((int)tmpDonthuc.Mauso.get(i).fGiatri, (int)tmpDonthuc1.Mauso.get(j).fGiatri);
									}else Boisochung = (int)tmpDonthuc1.Mauso.get(i).fGiatri;
									flag = 1;
									break;
								}
								if (tmpDonthuc.Mauso.get(i).sName.equals(tmpDonthuc1.Mauso.get(j).sName)){
									flag = 1;
									break;
								}
							}
						}
						if (flag == 0) {
							if (tmpDonthuc1.Mauso.get(i).GetClass().equals("CONSTANT")) {
								CToantu tmpToantu = new CHangso(tmpDonthuc1.Mauso.get(i));
								Mausochung.add(0, tmpToantu);
							}else {
								CToantu tmpToantu = new CToantu(tmpDonthuc1.Mauso.get(i));
								Mausochung.add(tmpToantu);
							}
						}
					}
					
					// The second denominator's tokens are then appended, leaving out a leading
					// constant.
					if (!tmpDonthuc1.Mauso.get(0).GetClass().equals("CONSTANT")) Mausochung.addAll(tmpDonthuc1.Mauso);
					else{
						for (int i = 1; i < tmpDonthuc1.Mauso.size(); i++) 
							Mausochung.add(tmpDonthuc1.Mauso.get(i));
					}

				}

				// Each term is multiplied by what its denominator lacks from the common one, found
				// by Tim_Thuaso_Chuaco; a term with no denominator takes the whole common
				// denominator. All term denominators are then cleared.
				if (Mausochung.size() > 0) {
					//Duyet lai de tim toan hang vua du
					ArrayList<CToantu> lstNhanvao = new ArrayList<CToantu>();
					for (int k = 0; k < tmpTu.size(); k++) {
						if (tmpTu.get(k).Mauso != null) {
							lstNhanvao = Tim_Thuaso_Chuaco(tmpTu.get(k).Mauso, Mausochung);
						}
						else {
							lstNhanvao = Mausochung;
						}
						if (lstNhanvao.size() > 0) {
							ArrayList<CToantu> tmpKetqua = Nhan_Toanhang(tmpTu.get(k).Tuso, lstNhanvao);
							tmpTu.get(k).Tuso = tmpKetqua;
						}
						tmpTu.get(k).Mauso = null;
					}
				}
			}
			Dathuc.Tuso = tmpTu;
			// Thuaso_Chung returns Dathuc itself, so dathuc and Dathuc are the same object.
			CDathuc dathuc = Thuaso_Chung(Dathuc);
			if (Mausochung != null) {
				Tu = new ArrayList<CDonthuc>();
				CDonthuc tmpDonthuc1 = new CDonthuc(Mausochung);
				Tu.add(tmpDonthuc1);
			}
			dathuc.Mauso = Tu;
			return dathuc;
			
		}
		
		/**
		 * Returns the factors of Mausochung missing from Mauso, that is, what a term over Mauso
		 * must be multiplied by to sit over Mausochung. With leading constants on both, their
		 * quotient is included when above 1 and Mausochung's remaining names not in Mauso follow,
		 * so Mauso [2] and Mausochung [6, x] give [3, x]. Mausochung must not be empty, nor Mauso
		 * when Mausochung starts with a constant.
		 */
		ArrayList<CToantu> Tim_Thuaso_Chuaco(ArrayList<CToantu> Mauso, ArrayList<CToantu> Mausochung){
			ArrayList<CToantu> lstThuaso = new ArrayList<CToantu>();
			CToantu tmpToantu;
			if (Mausochung.get(0).GetClass().equals("CONSTANT")) {
				if (Mauso.get(0).GetClass().equals("CONSTANT")) {
					if (Mausochung.get(0).fGiatri / Mauso.get(0).fGiatri > 1) {
						tmpToantu = new CHangso(Mausochung.get(0).fGiatri / Mauso.get(0).fGiatri);
						lstThuaso.add(tmpToantu);
					}
					for (int i = 1; i < Mausochung.size(); i++) {
						CToantu tmpToantu1; int flag = 0;
						tmpToantu = Mausochung.get(i);
						for (int j = 1; j < Mauso.size(); j++) {
							tmpToantu1 = Mauso.get(j);
							if (tmpToantu.sName.equals(tmpToantu1.sName)) {
								flag = 1; 
								break;
							}
						} 
						if (flag == 0){
							tmpToantu1 = new CToantu(tmpToantu);
							lstThuaso.add(tmpToantu1);
						}
					}
					return lstThuaso;
				}
				else {
					// When only Mausochung has a leading constant, the result is that constant
					// alone.
					tmpToantu = new CHangso(Mausochung.get(0).fGiatri);
					lstThuaso.add(0, tmpToantu);
				}
			}
			else {
				// Without a leading constant the two whole lists are compared by name and no
				// quotient is formed.
				for (int i = 0; i < Mausochung.size(); i++) {
					CToantu tmpToantu1; int flag = 0;
					tmpToantu = Mausochung.get(i);
					for (int j = 0; j < Mauso.size(); j++) {
						tmpToantu1 = Mauso.get(j);
						if (tmpToantu.sName.equals(tmpToantu1.sName)) {
							flag = 1; 
							break;
						}
					}
					if (flag == 0){
						tmpToantu1 = new CToantu(tmpToantu);
						lstThuaso.add(tmpToantu1);
					}
				}
			}
			return lstThuaso;
		}
			
		/**
		 * Rebuilds HeadListToantu as a postfix list for Congthuc, using StackToantu as an operator
		 * stack whose top is index 0. Numbers and one-letter names go straight to output; a number
		 * followed by a letter, or two letters in a row, get an implied '*'. '*' and '/' first pop
		 * earlier '*' and '/', and '+' and '-' pop every operator down to a '('. Other characters
		 * are skipped, so 2x+3 gives 2 x * 3 +.
		 */
		public void ConvertToRPN(String Congthuc){
			// An empty Congthuc leaves the list empty and sPhuongtrinh unchanged.
			if (HeadListToantu.size() > 0) HeadListToantu.clear();
			if (Congthuc.isEmpty()) return;
			sPhuongtrinh = Congthuc;
			String temp = Congthuc;
			int length = temp.length();
			String toanhang = "";
			int hangso = 0; //Co la hang so
			int i = 0, flag = 0, insertToantu = 0;
			char tmp = temp.charAt(i);
			ArrayList<CToantu> StackToantu = new ArrayList<CToantu>();
			CHangso Hangso;
			CToanhang tmpToanhang;
			CToantu tmpToantu = null;
			int CoToanhang = 0;
			while (true) {
				if (flag == 0) {
					if (tmp != '+' && tmp != '-' && tmp != '*' && tmp != '/') {
						// Digits and '.' accumulate into toanhang; hangso marks it as a number
						// from its first character.
						if (tmp >= '0' && tmp <= '9' || tmp == '.'){ // 1 toan hang co tu hai ky tu tro len
							if (toanhang.length() > 0) {
								toanhang += tmp;
							}
							if (toanhang.length() == 0) {
								toanhang += tmp;
								hangso = 1;
							}
						}
						// A letter ends a pending number and sets insertToantu to 1, so 3y outputs
						// 3 y *; a letter right after another letter sets it to 2, so xy outputs x
						// y *. CoToanhang records that a letter was just output and is cleared by
						// the second letter or by any operator.
						if (tmp >= '<' && tmp <= 'Z' || tmp >= 'a' && tmp <= 'z'){ // Neu gap toan hang
							if (hangso == 1) {// Neu truoc do la hang so
								float fGiatri = ConvertToNumber(toanhang);
								Hangso = new CHangso(fGiatri);
								HeadListToantu.add(Hangso);
								hangso = 0;
								
								toanhang = ""; insertToantu = 1;
								toanhang += tmp;
								tmpToanhang = new CToanhang(toanhang, 0);
								HeadListToantu.add(tmpToanhang);
								CoToanhang = 1;
							}
							else {
								toanhang += tmp;
								tmpToanhang = new CToanhang(toanhang, 0);
								HeadListToantu.add(tmpToanhang);
								if (CoToanhang == 1) insertToantu = 2;
								else CoToanhang = 1;
							}
							toanhang = "";
							
						}	
						i++;
						// Before the implied '*' is pushed, '*' and '/' on top of the stack are
						// output, as for a written '*'.
						if (insertToantu > 0) {
							int j = 0;
							while(StackToantu.size() > 0){
								if (StackToantu.get(j).GetToantu().charAt(0) != '+' &&
										StackToantu.get(j).GetToantu().charAt(0) != '-' &&
										StackToantu.get(j).GetToantu().charAt(0) != '(') {
									if(StackToantu.get(j).GetToantu().charAt(0) == '*' ||
											StackToantu.get(j).GetToantu().charAt(0) == '/') {
										HeadListToantu.add(StackToantu.get(j));
										StackToantu.remove(j);
										j = 0;
									}
								}
								else break;
							}
							tmpToantu = new CToantu(Character.toString('*'));
							StackToantu.add(0, tmpToantu);
							if (insertToantu == 2) CoToanhang = 0;
							insertToantu = 0;
						}
					}
				}
				
				// An operator first sends the pending number or name to output.
				if (tmp == '+' || tmp == '-'|| tmp == '*' || tmp == '/'){
					// toanhang is compared by reference; every reset assigns the literal "", so
					// this still detects an empty token.
					if ( toanhang != "") {
						if (hangso == 0) {
							tmpToanhang = new CToanhang(toanhang, 0);
							HeadListToantu.add(tmpToanhang);
						}
						else {
							float fGiatri = ConvertToNumber(toanhang);
							Hangso = new CHangso(fGiatri);
							HeadListToantu.add(Hangso);
							hangso = 0;
							
						}
						toanhang = "";
					}
					//Bieu thuc trung to, tim noi chen vao
					int j = 0;
					// Insert Toan tu nhan, chia
					if (tmp == '*' || tmp == '/'){
							j = 0;
						while(StackToantu.size() > 0){
							if (StackToantu.get(j).GetToantu().charAt(0) != '+' &&
								StackToantu.get(j).GetToantu().charAt(0) != '-' &&
								StackToantu.get(j).GetToantu().charAt(0) != '(') {
								if(StackToantu.get(j).GetToantu().charAt(0) == '*' ||
										StackToantu.get(j).GetToantu().charAt(0) == '/') {
									HeadListToantu.add(StackToantu.get(j));
									StackToantu.remove(j);
									j = 0;
								}
							}
							else break;
						}
						tmpToantu = new CToantu(Character.toString(tmp));
						StackToantu.add(0, tmpToantu);
					}
					//Insert Toan tu cong tru
					if (tmp == '+' || tmp == '-'){
						// '+' and '-' pop every operator above the nearest '(', equal precedence
						// included, so a-b+c outputs a b - c +.
						j = 0;
						while(j < StackToantu.size()){
								if(StackToantu.get(j).GetToantu().charAt(0) == '(') break;
							if(StackToantu.get(j).GetToantu().charAt(0) == '*' ||
									StackToantu.get(j).GetToantu().charAt(0) == '/' ||
									StackToantu.get(j).GetToantu().charAt(0) == '+' ||
									StackToantu.get(j).GetToantu().charAt(0) == '-') {
									HeadListToantu.add(StackToantu.get(j));
									StackToantu.remove(j);
							}
							else j++;
						}
						tmpToantu = new CToantu(Character.toString(tmp));
						StackToantu.add(0, tmpToantu);
					}
					
					// An operator breaks a run of letters, so the next letter starts a new run
					// without an implied '*'.
					if (CoToanhang > 0) CoToanhang = 0;
					
					i++;
				}
				if (length <= i) break;
				tmp = temp.charAt(i);
				flag = 0;
			}
		
			
			if (toanhang != ""){ //  Toan hang cuoi cung
				if (hangso == 0) {
					tmpToanhang = new CToanhang(toanhang, 0);
					HeadListToantu.add(tmpToanhang);
				}else {
					float fGiatri = ConvertToNumber(toanhang);
					Hangso = new CHangso(fGiatri);
					HeadListToantu.add(Hangso);
				}
			}
			
			// Leftover operators are output from the top down; the bottom entry is skipped only if
			// it is '('.
			int size = StackToantu.size();
			for (i = 0; i < size - 1; i++) {

				HeadListToantu.add(StackToantu.get(i));
			}
			if (size > 0 && StackToantu.get(size - 1).sName.charAt(0) != '(')
				HeadListToantu.add(StackToantu.get(size - 1));
			StackToantu.clear();
		}
		
		/**
		 * Gives each operand in HeadListToantu the value of the first entry in arrayToanhang with
		 * the same name and a non-zero value; operands with no such entry keep their value. A
		 * value of 0 is never assigned, in line with the evaluators below, which stop on a 0
		 * operand.
		 */
		public void Gan_Giatri(ArrayList<Toanhang> arrayToanhang){
			ArrayList<CToantu> temp = HeadListToantu;
			for (int i = 0; i < temp.size(); i++) {
				if (temp.get(i).GetClass().equals("OPERAND")) {
					String Name = temp.get(i).GetToantu();
					Toanhang tmpToanhang;
					int numObject = arrayToanhang.size();
					int j = 0;
					while(j < numObject){
						tmpToanhang = (Toanhang) arrayToanhang.get(j);
						if(tmpToanhang.getName().equals(Name) && tmpToanhang.getGiatri() != 0){
							temp.get(i).SetGiatri(tmpToanhang.getGiatri());
							break;
						}
						j++;
					}
				}
			}
		}		
		/**
		 * Float.valueOf parses the accumulated text; malformed text such as 1.2.3 throws
		 * NumberFormatException.
		 */
		float ConvertToNumber(String sSo){
			float fKetqua;
			fKetqua = Float.valueOf(sSo);
			return fKetqua;
		}			
		/**
		 * Evaluates HeadListToantu in place: each pass finds the first operator, applies it to the
		 * two tokens before it, stores the result in the left one and removes the operator and the
		 * right one, until one token is left and its value is returned. [2, 3, +, 4, *] becomes
		 * [5, 4, *] and then [20]. An empty list gives 0, and the list is consumed, so
		 * ConvertToRPN must run again before another evaluation.
		 */
		public float TinhGiatriBieuthuc(){
			float fKetqua = 0;
			ArrayList<CToantu> tmpHauto = HeadListToantu;
			while(true){
				int size = tmpHauto.size();
				if (size > 1)
				for (int i = 0; i < size; i++) {
					CToantu temp1 = null;
					if (tmpHauto.get(i).GetClass().equals("OPERATOR")) {
						CToantu temp2 = tmpHauto.get(i - 1);
						// An operator at index 1 has only one operand before it; a '-' there
						// negates that operand and is removed, so the postfix 5 - of text -5
						// becomes the single value -5.
						if (i > 1) temp1 = tmpHauto.get(i - 2);
						else if(i == 1 && tmpHauto.get(i).sName.equals("-") && temp2.fGiatri != 0 &&
								(temp2.GetClass().equals("OPERAND") || temp2.GetClass().equals("CONSTANT") )){ // So am
							tmpHauto.get(i - 1).fGiatri = 0 - tmpHauto.get(i - 1).fGiatri;
							tmpHauto.remove(i);
						}
						if (temp1 != null && temp2 != null) {
							String class1 = temp1.GetClass();
							String class2 = temp2.GetClass();
							// Function tokens (SIN, COS, SQRT, POWER, TAN, LOGARIT) run their own
							// TinhGiatri only while their value is still 0.
							if (class1.equals("SIN") || class1.equals("COS")
									|| class1.equals("SQRT")
									|| class1.equals("POWER") || class1.equals("TAN")
									|| class1.equals("LOGARIT"))
								if (temp1.GetGiatri() == 0) temp1.TinhGiatri(); 
							if (class2.equals("SIN") || class2.equals("COS") 
									|| class2.equals("SQRT")
									|| class2.equals("POWER") || class2.equals("TAN")
									|| class2.equals("LOGARIT"))
								if (temp2.GetGiatri() == 0) temp2.TinhGiatri();
							float fGiatri2 = temp2.GetGiatri();
							float fGiatri1 = temp1.GetGiatri();
							// A 0 on either side is taken as an error and ends evaluation with 0,
							// so an expression such as 0 + 5 also evaluates to 0.
							if ( fGiatri1 == 0 || fGiatri2 == 0 ) return 0;// Bao LOI
							char cTemp = tmpHauto.get(i).GetToantu().charAt(0);
							if (cTemp == '+') fKetqua = CData.Lam_Tron(fGiatri1 + fGiatri2);
							if (cTemp == '-') fKetqua = CData.Lam_Tron(fGiatri1 - fGiatri2);
							if (cTemp == '*') fKetqua = CData.Lam_Tron(fGiatri1 * fGiatri2);
							if (cTemp == '/') fKetqua = CData.Lam_Tron( fGiatri1 / fGiatri2 );
							temp1.SetGiatri(fKetqua); 
							tmpHauto.remove(i);
							tmpHauto.remove(i - 1);
							break;
						}
						break;
					}
				}
				if (size == 1){
					String sType = tmpHauto.get(0).GetClass();
					if (sType.equals("SIN") || sType.equals("COS") ||
							sType.equals("SQRT")
							|| sType.equals("POWER") || sType.equals("TAN")
							|| sType.equals("LOGARIT"))
					tmpHauto.get(0).TinhGiatri();
				}
				if (size == 0) return 0;// Bieu thuc rong
				// The loop ends only when a single token remains, whose value is returned.
				tmpHauto = HeadListToantu;
				if (tmpHauto.size() == 1) return tmpHauto.get(0).GetGiatri();
			}
		}
		
		/**
		 * Lists the postfix tokens: constants are appended as their double value with no
		 * separator, everything else as its text with a leading space.
		 */
		public String InBieuthuc(){
			String Hauto = "";
			ArrayList<CToantu> tmpHauto = HeadListToantu;
			for (int i = 0; i < tmpHauto.size(); i++) {
				if (tmpHauto.get(i).GetClass() == "CONSTANT"){
					double giatri = tmpHauto.get(i).GetGiatri();
					String tmpGiatri = String.valueOf(giatri);
					Hauto += tmpGiatri;
				} else Hauto += " " + tmpHauto.get(i).GetToantu();
			}
			return Hauto;
		}
		
		/**
		 * Concatenates token texts from last to first, with no separators.
		 */
		public String InNguoc(){
			String Hauto = "";
			ArrayList<CToantu> tmpHauto = HeadListToantu;
			for (int i = tmpHauto.size() - 1; i >= 0; i--) {	
				Hauto += tmpHauto.get(i).GetToantu();
				String type = tmpHauto.get(i).GetClass();
			}
			return Hauto;
		}
		
		/**
		 * Solves HeadListToantu = fGiatri for the operand named Toanhang. First it folds every
		 * operator whose two operands are known values (not the unknown, not an operator, not 0),
		 * stopping at three tokens, one token, or a pass with no fold. Then it undoes the outer
		 * operators from the end, applying each inverse to fGiatri, and returns the result only if
		 * the unknown is what remains, otherwise 0. The list is consumed.
		 */
		public float TinhGiatriToanhang(String Toanhang){
			int flag;
			float fKetqua = 0;
			ArrayList<CToantu> tmpHauto = HeadListToantu;
			int size;
			while (true) {
				size = tmpHauto.size();
				// Three tokens are one operator and two operands, left to the inverse step.
				if (size == 3) break;
				if (size == 1) {
					// A lone token is the answer only if it is the unknown itself, whose value is
					// then fGiatri.
					if (tmpHauto.get(0).sName.equals(Toanhang)) return fGiatri;
					else return 0;
				}
				flag = 0;
				for (int i = 0; i < size; i++) {
					CToantu temp1 = null, temp2 = null;
					if (tmpHauto.get(i).GetClass().equals("OPERATOR")) {
						temp2 = tmpHauto.get(i - 1);
						temp1 = tmpHauto.get(i - 2);
						String class1 = temp1.GetClass();
						String class2 = temp2.GetClass();
						if (temp1 == null || temp2 == null) break;
						if (class1.equals("OPERATOR") || class2.equals("OPERATOR")
								|| temp1.sName.equals(Toanhang) || temp2.sName.equals(Toanhang)) 
							continue;
						float fGiatri2 = temp2.GetGiatri();
						float fGiatri1 = temp1.GetGiatri();
						// Zero operands are skipped rather than folded, the same zero-as-missing
						// rule as TinhGiatriBieuthuc.
						if ( fGiatri1 == 0 || fGiatri2 == 0 ) continue;// Bao LOI
						char cTemp = tmpHauto.get(i).sName.charAt(0);
						if (cTemp == '+') fKetqua = fGiatri1 + fGiatri2;
						if (cTemp == '-') fKetqua = fGiatri1 - fGiatri2;
						if (cTemp == '*') fKetqua = fGiatri1 * fGiatri2;
						if (cTemp == '/') fKetqua = fGiatri1 / fGiatri2;	
						temp1.SetGiatri(fKetqua); 
						tmpHauto.remove(i);
						tmpHauto.remove(i - 1);
						flag = 1;
						break;
					}
				}
				if (flag == 0) break;
			}
			tmpHauto = HeadListToantu;
			fKetqua = fGiatri;
			while(true){
				// The last token is the outermost operator. If the token before it is a known
				// value, it is the right operand and its inverse is applied: + subtracts, - adds,
				// * divides, / multiplies, so [x, 2, *] = 6 gives 3 and leaves [x].
				CToantu temp = tmpHauto.get(size - 1), temp2 = null;
				String sType = temp.GetClass();
				if (sType.equals("OPERATOR")){
					temp2 = tmpHauto.get(size - 2);
					if (temp2 == null) return 0; // Bao LOI
					if (!temp2.GetClass().equals("OPERATOR")){
						char cTemp = temp.sName.charAt(0);
						if (!temp2.sName.equals(Toanhang)) {
							String class2 = temp2.GetClass();
							float fGiatri1 = temp2.GetGiatri();
							if ( fGiatri1 == 0 ) return 0;// Bao LOI
							if (cTemp == '+') fKetqua = fKetqua - fGiatri1;
							if (cTemp == '-') fKetqua = fKetqua + fGiatri1;
							if (cTemp == '*') fKetqua = fKetqua/fGiatri1;
							if (cTemp == '/') fKetqua = fKetqua*fGiatri1;
							tmpHauto.remove(size - 1);
							tmpHauto.remove(size - 2);
						}
					}
					// If the token before the operator is another operator, the known operand is
					// taken from index 0 as the left operand instead.
					if (temp2.GetClass() == "OPERATOR") {
						temp2 = tmpHauto.get(0);
						char cTemp = temp.sName.charAt(0);
						if (!temp2.sName.equals(Toanhang)) {
							String class2 = temp2.GetClass();
							float fGiatri1 = temp2.GetGiatri();
							if ( fGiatri1 == 0 ) return 0;// Bao LOI
							if (cTemp == '+') fKetqua = fKetqua - fGiatri1;
							// With a known left value a, a - x = R gives x = a - R, computed as
							// -(R - a), and a / x = R gives x = a / R.
							if (cTemp == '-') { fKetqua = fKetqua - fGiatri1; fKetqua = 0 - fKetqua;}
							if (cTemp == '*') fKetqua = fKetqua/fGiatri1;
							if (cTemp == '/') fKetqua = fGiatri1/fKetqua;
							tmpHauto.remove(size - 1);
							tmpHauto.remove(0);
						}
					}
				}
				if (sType == "OPERATOR"){
					size = tmpHauto.size();
					if (size != 3 && size != 1) continue;
					// Three tokens left here means the inverse above did not apply, as when the
					// right operand is the unknown: [5, x, -] = 2 gives 5 - 2 = 3.
					if (size == 3) {
						char cTemp = tmpHauto.get(2).sName.charAt(0);
						if (!tmpHauto.get(0).sName.equals(Toanhang)) {
							String class2 = tmpHauto.get(0).GetClass();
							float fGiatri1 = tmpHauto.get(0).GetGiatri();
							if ( fGiatri1 == 0 ) return 0;// Bao LOI
							if (cTemp == '+') fKetqua = fKetqua - fGiatri1;
							if (cTemp == '-') { fKetqua = fKetqua - fGiatri1; fKetqua = 0 - fKetqua;}
							if (cTemp == '*') fKetqua = fKetqua/fGiatri1;
							if (cTemp == '/') fKetqua = fGiatri1/fKetqua;
							tmpHauto.remove(2);
							tmpHauto.remove(0);
						}
						else {
							String class2 = tmpHauto.get(1).GetClass();
							float fGiatri1 = tmpHauto.get(1).GetGiatri();
							if ( fGiatri1 == 0 ) return 0;// Bao LOI
							if (cTemp == '+') fKetqua = fKetqua - fGiatri1;
							if (cTemp == '-') fKetqua = fKetqua + fGiatri1;
							if (cTemp == '*') fKetqua = fKetqua/fGiatri1;
							if (cTemp == '/') fKetqua = fKetqua*fGiatri1;
							
							tmpHauto.remove(2);
							tmpHauto.remove(1);
						}
					}
					if (tmpHauto.get(0).GetClass().equals("OPERAND")) {
						if (tmpHauto.get(0).sName.equals(Toanhang)) return fKetqua;
					}
					return 0;
				}
				else return 0;
			}
		}
		/**
		 * Appends =value only for a positive fGiatri, so 0 or a negative target prints as the bare
		 * formula.
		 */
		String In_Phuongtrinh(){
			String sTemp = sPhuongtrinh;
			if (fGiatri > 0) sTemp += "=" + String.valueOf(fGiatri);
			return sTemp;
		}
		
		/**
		 * Checks that Congthuc is a well-formed infix formula. It tokenizes much as ConvertToRPN
		 * does, but keeps brackets, skips spaces and adds '*' for a number before a letter or a
		 * value right after ')', so (x+1)2 tokenizes as ( x + 1 ) * 2; any other character fails
		 * at once. The token list is then scanned position by position and the counts of '(' and
		 * ')' must match. Congthuc must not be empty, or charAt(0) throws.
		 */
		public boolean Kiemtra_Cuphap(String Congthuc){
			String temp = Congthuc;
			int length = temp.length(), Coham = 0, Mongoac = 0, Dongngoac = 0;
			String toanhang = "";
			int hangso = 0; //Co la hang so
			int i = 0, flag = 0;
			char tmp = temp.charAt(i);
			ArrayList<CToantu> StackToantu = new ArrayList<CToantu>();
			CHangso Hangso;
			CToantu tmpToantu = null;
			while (true) {
				if (flag == 0) {
					// A space only ends the pending token.
					if (tmp == ' ') {
						if (toanhang != ""){
							if (hangso == 0) {
								CToanhang tmpToanhang = new CToanhang(toanhang, 0);
								StackToantu.add(tmpToanhang);
							}
							else {
								float fGiatri = ConvertToNumber(toanhang);
								Hangso = new CHangso(fGiatri);
								StackToantu.add(Hangso);
								hangso = 0;
							}
							toanhang = "";
						}
						i++;
					}
					if (tmp != '+' && tmp != '-' && tmp != '*' && tmp != '/' && tmp != '(' && tmp != ')' && tmp != ' ') {
						if (tmp >= '0' && tmp <= '9' || tmp == '.'){ // 1 toan hang co tu hai ky tu tro len
							if (toanhang.length() > 0) {
								toanhang += tmp;
							}
							if (toanhang.length() == 0) {
								toanhang += tmp;
								hangso = 1;
							}
						}
						else
						if (tmp >= '<' && tmp <= 'Z' || tmp >= 'a' && tmp <= 'z'){ // Neu gap toan hang
							if (hangso == 1) {
								float fGiatri = ConvertToNumber(toanhang);
								Hangso = new CHangso(fGiatri);
								StackToantu.add(Hangso);
								hangso = 0;
								toanhang = ""; 
								tmpToantu = new CToantu(Character.toString('*'));
								StackToantu.add(tmpToantu);
							}
							toanhang += tmp;
						}	
						else return false;
						// A value right after ')' gets an implied '*', which lands before the
						// value because the value is pushed only when its token ends.
						if (i > 0 && temp.charAt(i - 1) == ')' || Coham > 0) 
							{
							tmpToantu = new CToantu(Character.toString('*'));
							StackToantu.add(tmpToantu);
						}
						i++;
					}
				}
				
				if (tmp == '+' || tmp == '-'|| tmp == '*' || tmp == '/' || tmp == '(' || tmp == ')'){
					if ( toanhang != "") {
						if (hangso == 0) {
							CToanhang tmpToanhang = new CToanhang(toanhang, 0);
							StackToantu.add(tmpToanhang);
						}
						else {
							float fGiatri = ConvertToNumber(toanhang);
							Hangso = new CHangso(fGiatri);
							StackToantu.add(Hangso);
							hangso = 0;
							
						}
					}
					if (tmp == '(')
					{
						CDaungoac tmpDaungoac = new CDaungoac("(");
						StackToantu.add(tmpDaungoac);
					}
					if (tmp == ')')
					{
						CDaungoac tmpDaungoac = new CDaungoac(")");
						StackToantu.add(tmpDaungoac);
					}
					if (tmp == '*' || tmp == '/' || tmp == '+'|| tmp == '-'){
						tmpToantu = new CToantu(Character.toString(tmp));
						StackToantu.add(tmpToantu);
					}
					toanhang = "";
					
					i++;
				}
				if (length <= i) break;
				tmp = temp.charAt(i);
				flag = 0;
				Coham = 0;
			}
		
			
			if (toanhang != ""){ //  Toan hang cuoi cung
				if (hangso == 0) {
					CToanhang tmpToanhang = new CToanhang(toanhang, 0);
					StackToantu.add(tmpToanhang);
				}else {
					float fGiatri = ConvertToNumber(toanhang);
					Hangso = new CHangso(fGiatri);
					StackToantu.add(Hangso);
				}
			}
			
			int size = StackToantu.size();
			Mongoac = 0; Dongngoac = 0;
			String sType;
			// A single token passes at once when it is a value: an operand, a constant or one of
			// the function kinds. Two tokens never pass.
			if (size == 1){
				sType = StackToantu.get(0).GetClass();
				if (sType.equals("OPERAND") || sType.equals("SIN") ||
						sType.equals("COS") || sType.equals("TAN") ||
						sType.equals("SQRT") || sType.equals("POWER") ||
						sType.equals("LOGARIT") || sType.equals("CONSTANT"))
					return true;
			}
			if (size == 2) return false;
			else {
				for (i = 0; i < size; i++) {
					sType = StackToantu.get(i).GetClass();
					if (sType.equals("OPERAND") || sType.equals("SIN") ||
							sType.equals("COS") || sType.equals("TAN") ||
							sType.equals("SQRT") || sType.equals("POWER") ||
							sType.equals("LOGARIT") || sType.equals("CONSTANT")) {
						// A value inside the list needs an operator or '(' before it and an
						// operator or ')' after it, so x y z is rejected.
						if (i > 0 && i < size - 1) {
							if (StackToantu.get(i - 1).GetClass().equals("OPERATOR")
									|| StackToantu.get(i - 1).sName.equals("(")) {
								
							} 
							else return false;
							if (StackToantu.get(i + 1).GetClass().equals("OPERATOR")
									|| StackToantu.get(i + 1).sName.equals(")")) {
							} 
							else return false;
						}if (i > 0 && i == size - 1
								&&!StackToantu.get( i -1).GetClass().equals("OPERATOR")
								&&!StackToantu.get( i + 1).sName.equals(")"))
							return false;
						// A leading value must be followed by an operator.
						if (i == 0 && size > 1) {
							if (StackToantu.get(i + 1).GetClass().equals("OPERATOR")) continue;
							else return false;
						}
						
					}
					// An operator may not start or end the list, sit next to another operator,
					// follow '(' or precede ')'.
					if (sType.equals("OPERATOR")) {
						if (i == 0) return false;
						else if (i == size - 1) return false;	
						else if (i > 0 && i < size - 1) {
							if (StackToantu.get(i - 1).GetClass().equals("OPERATOR")) return false;
							else if (!StackToantu.get(i - 1).GetClass().equals("OPERATOR")
									&& StackToantu.get(i - 1).sName.equals("(")) return false;
							else if (StackToantu.get(i + 1).GetClass().equals("OPERATOR")) return false;
							else if (!StackToantu.get(i + 1).GetClass().equals("OPERATOR")
									&& StackToantu.get(i + 1).sName.equals(")")) return false;
						}
					}
					// '(' may not be last or second to last, nor be followed by an operator, and
					// inside the list it must follow an operator or another '('. ')' may not be
					// first or follow an operator. Each bracket is counted, and the final test
					// compares only the two counts.
					if (sType.equals("BRACKET")) {
						if (StackToantu.get(i).GetToantu().equals("(")) {
							if (i == size - 1) return false;
							else if(i == 0){
								if (StackToantu.get(i + 1).GetClass().equals("OPERATOR")) return false;
							}
							else if (i > 0 && i < size - 2){
								if (StackToantu.get(i + 1).GetClass().equals("OPERATOR"))
									return false;
								if (StackToantu.get(i - 1).GetClass().equals("OPERATOR") == false
										&& StackToantu.get(i - 1).sName.equals("(") == false) 
									return false;
							}
							if (i == size - 2){
								return false;
							}
							Mongoac++;
						}
						if (StackToantu.get(i).GetToantu().equals(")")) {
							if (i == 0) return false;
							else if (i == size - 1){
								if (StackToantu.get(i - 1).GetClass().equals("OPERATOR")) return false;
							}
							else if (i > 0 && i < size - 1){
								if (StackToantu.get(i - 1).GetClass().equals("OPERATOR")) return false;
								if (StackToantu.get(i + 1).sName == "(") return false;
							}
							if (i == size - 2){
								if (!StackToantu.get(i + 1).sName.equals(")")) return false;
							}
							Dongngoac++;
						}
					}
				}
			}
			if (Mongoac == Dongngoac) return true;
			return false;
		}
		/*
		 * Tim ty le giua cac bien
		 */
		ArrayList<CTyle> Tim_Tyle(ArrayList<CBieuthucQuanhe> lstQuanhe){
			// Builds ratio entries named x, y, z (and t when three relations are given) from
			// relations such as Chuyen_Ve returns. x = k·z sets z to 1 and x to k, x = z sets both
			// to 1, and afterwards y = k·x sets y to k times x's ratio, so x = 2z and y = 3x give
			// x 2, y 6, z 1. Coefficients are cast to int, and entries exist only for two or three
			// relations, which the get calls rely on.
			ArrayList<CTyle> lstTyle = new ArrayList<CTyle>();
			if (lstQuanhe.size() == 2 || lstQuanhe.size() == 3) {
				CTyle tmpTyle = new CTyle(); tmpTyle.sName = "x";
				lstTyle.add(tmpTyle);
				tmpTyle = new CTyle(); tmpTyle.sName = "y";
				lstTyle.add(tmpTyle);
				tmpTyle = new CTyle(); tmpTyle.sName = "z";
				lstTyle.add(tmpTyle);
				if (lstQuanhe.size() == 3) {
					tmpTyle = new CTyle(); tmpTyle.sName = "t";
					lstTyle.add(tmpTyle);
				}
			}
			for (int i = 0; i < lstQuanhe.size(); i++) {
				CBieuthucQuanhe tmpQuanhe = lstQuanhe.get(i);
				if (tmpQuanhe.sVetrai.equals("x")){
					if (tmpQuanhe.Vephai.size() == 2 && tmpQuanhe.Vephai.get(0).fGiatri > 0 && 
							tmpQuanhe.Vephai.get(1).sName.equals("z")){
						lstTyle.get(2).Tyle = 1;
						lstTyle.get(0).Tyle = (int)tmpQuanhe.Vephai.get(0).fGiatri;
					}
					if (tmpQuanhe.Vephai.size() == 1 && tmpQuanhe.Vephai.get(0).sName.equals("z")){
						lstTyle.get(2).Tyle = 1;
						lstTyle.get(0).Tyle = 1;
					}
				}
				
			}
			for (int i = 0; i < lstQuanhe.size(); i++) {
				CBieuthucQuanhe tmpQuanhe = lstQuanhe.get(i);
				if (tmpQuanhe.sVetrai.equals("y")){
					if (tmpQuanhe.Vephai.size() == 2 && tmpQuanhe.Vephai.get(0).fGiatri > 0 && 
							tmpQuanhe.Vephai.get(1).sName.equals("x")){
						lstTyle.get(1).Tyle = (int)tmpQuanhe.Vephai.get(0).fGiatri * lstTyle.get(0).Tyle;
					}
				}
				
			}	
			return lstTyle;
		}
		
		/**
		 * Distinct operand names of HeadListToantu in first-seen order, each as a new CToanhang
		 * built from the token; empty before ConvertToRPN runs.
		 */
		ArrayList<CToanhang> Get_List_Bienso(){
			ArrayList<CToanhang> lstToanhang = new ArrayList<CToanhang>();
			if (HeadListToantu.size() > 0){
				for (int i = 0; i < HeadListToantu.size(); i++) {
					CToantu tmpToantu = HeadListToantu.get(i);
					if (tmpToantu.GetClass().equals("OPERAND")) {
						int flag = 0;
						for (int j = 0; j < lstToanhang.size(); j++) {
							if (tmpToantu.sName.equals(lstToanhang.get(j).sName)){
								flag = 1;
								break;
							}
						}
						if (flag == 0) {
							CToanhang tmpToanhang = new CToanhang(tmpToantu);
							lstToanhang.add(tmpToanhang);
						}
					}
				}
				return lstToanhang;
			}
			return lstToanhang;
		}
		
		
		/**
		 * Union by name of this formula's variables and lstToanhang. When this formula has fewer
		 * names, lstToanhang's missing entries are appended to a fresh list; otherwise this
		 * formula's missing names are appended to lstToanhang itself, which is changed and
		 * returned, so equal lists [x, y] and [x, z] give [x, z, y]. A null lstToanhang returns
		 * just this formula's names.
		 */
		ArrayList<CToanhang> Get_List_Bienso(ArrayList<CToanhang> lstToanhang){
			ArrayList<CToanhang> tmplstToanhang = Get_List_Bienso();
			int size1 = tmplstToanhang.size(), size2;
			if (lstToanhang != null) {
				size2 = lstToanhang.size();
				if (size1 < size2){
					for (int i = 0; i < size2; i++) {
						CToanhang tmpToanhang = lstToanhang.get(i);
						int flag = 0;
						for (int j = 0; j < size1; j++) {
							if (tmpToanhang.sName.equals(tmplstToanhang.get(j).sName)) {
								flag = 1;
								break;
							}
						}
						if (flag == 0) {
							tmplstToanhang.add(tmpToanhang);
							size1++;
						}
					}
					return tmplstToanhang;
				} else{
					if (size1 > size2){
						for (int i = 0; i < size1; i++) {
							CToanhang tmpToanhang = tmplstToanhang.get(i);
							int flag = 0;
							for (int j = 0; j < size2; j++) {
								if (tmpToanhang.sName.equals(lstToanhang.get(j).sName)) {
									flag = 1;
									break;
								}
							}
							if (flag == 0) {
								lstToanhang.add(tmpToanhang);
								size2++;
							}
						}
						tmplstToanhang = lstToanhang;
						return tmplstToanhang;
					}
					for (int i = 0; i < size1; i++) {
						CToanhang tmpToanhang = tmplstToanhang.get(i);
						int flag = 0;
						for (int j = 0; j < size2; j++) {
							if (tmpToanhang.sName.equals(lstToanhang.get(j).sName)) {
								flag = 1;
								break;
							}
						}
						if (flag == 0) {
							lstToanhang.add(tmpToanhang);
							size2++;
						}
					}
					tmplstToanhang = lstToanhang;
					return tmplstToanhang;
				}
			}
			
			return tmplstToanhang;
		}
		
		/**
		 * Returns 1 as soon as some term holds two or more operand tokens, as [2, x, y] does, and
		 * 0 otherwise, including when there are no terms.
		 */
		int Tich_Bienso(CDathuc Dathuc){
			int kq = 0;
			for (int i = 0; i < Dathuc.Tuso.size(); i++) {
				CDonthuc tmpDonthuc = Dathuc.Tuso.get(i);
				int flag = 0;
				for (int j = 0; j < tmpDonthuc.Tuso.size(); j++) {
					if (tmpDonthuc.Tuso.get(j).GetClass().equals("OPERAND")){
						if (flag == 1) {
							kq = 1;
							break;
						} else if (flag == 0) flag = 1;
					}
				}
				if (kq == 1) return kq;
			}
			return kq;
		}
		
		/**
		 * Counts the distinct operand names in HeadListToantu, the same names Get_List_Bienso
		 * collects.
		 */
		int Get_SoBien()
		{
			ArrayList<CToanhang> lstToanhang = new ArrayList<CToanhang>();
			if (HeadListToantu.size() > 0) {
				for (int i = 0; i < HeadListToantu.size(); i++) {
					CToantu tmpToantu = HeadListToantu.get(i);
					if (tmpToantu.GetClass().equals("OPERAND")) {
						int flag = 0;
						for (int j = 0; j < lstToanhang.size(); j++) {
							if (tmpToantu.sName.equals(lstToanhang.get(j).sName)) {
								flag = 1;
								break;
							}
						}
						if (flag == 0) {
							CToanhang tmpToanhang = new CToanhang(tmpToantu);
							lstToanhang.add(tmpToanhang);
						}
					}
				}
			}
			return lstToanhang.size();
		}	
		
		/**
		 * First operand name, in postfix order, that no entry of lstToanhang carries; an empty
		 * string when every name is known.
		 */
		String Tim_Bien_Chua_Co(ArrayList<Toanhang> lstToanhang){
			for (int i = 0; i < HeadListToantu.size(); i++) {
				if (HeadListToantu.get(i).GetClass().equals("OPERAND")){
					int flag = 0;
					for (int j = 0; j < lstToanhang.size(); j++) {
						if (HeadListToantu.get(i).sName.equals(lstToanhang.get(j).sName)) {
							flag = 1;
							break;
						}
					}
					if (flag == 0) return HeadListToantu.get(i).sName;
				}
			}
			return "";
		}
		
		/**
		 * Solves a system given as CPhuongtrinh items, each a left expression and a numeric right
		 * side. Each left side is parsed and simplified, a lone positive constant denominator is
		 * moved right by multiplication, and names are gathered through a scratch CHauto, so this
		 * object's fields are untouched. With as many names as equations, two-letter products
		 * become single unknowns, equations sharing names form a square linear system that
		 * CHePhuongtrinh solves for two or three equations, product unknowns are split using the
		 * single-letter values, and each equation left out is solved for its one unknown.
		 */
		ArrayList<Toanhang> Giai_He_Phuongtrinh(ArrayList<CPhuongtrinh> lstPhuongtrinh){
			ArrayList<Toanhang> lstKetqua = new ArrayList<Toanhang>();
			CHauto Hauto = new CHauto();
			// Pairs one equation's simplified left-side terms with its right-hand value.
			class ListPhuongtrinh{
				float Vephai;
				ArrayList<CDonthuc> Vetrai;
			}
			ArrayList<ListPhuongtrinh> lstDathuc = new ArrayList<ListPhuongtrinh>();
			CPhuongtrinh tmpPhuongtrinh = lstPhuongtrinh.get(0);
			CDathuc Vetrai = Hauto.Rut_Gon_Bieuthuc(tmpPhuongtrinh.sPhuongtrinh);
			Hauto.ConvertToRPN(Vetrai.In_Bieuthuc());
			ListPhuongtrinh tmpListPhuongtrinh = new ListPhuongtrinh();
			// x/2 = 5 becomes x = 10, and sPhuongtrinh is replaced by the printed simplified left
			// side so later parsing sees no denominator.
			if (Vetrai.Mauso != null && Vetrai.Mauso.size() == 1 && Vetrai.Mauso.get(0).Tuso.size() == 1
					&& Vetrai.Mauso.get(0).Tuso.get(0).fGiatri > 0) {
				float f = tmpPhuongtrinh.Vephai;
				tmpPhuongtrinh.Vephai = CData.Lam_Tron(Vetrai.Mauso.get(0).Tuso.get(0).fGiatri * f );
				Vetrai.Mauso = null;
				tmpPhuongtrinh.sPhuongtrinh = Vetrai.In_Bieuthuc();
			}
			tmpListPhuongtrinh.Vetrai = Vetrai.Tuso; tmpListPhuongtrinh.Vephai = tmpPhuongtrinh.Vephai;
			lstDathuc.add(tmpListPhuongtrinh);
			ArrayList<CToanhang> lstToanhang = Hauto.Get_List_Bienso();
			// Same steps for the other equations, growing the name list by union.
			for (int i = 1; i < lstPhuongtrinh.size(); i++) {
				tmpPhuongtrinh = (CPhuongtrinh) lstPhuongtrinh.get(i);
				Vetrai = Hauto.Rut_Gon_Bieuthuc(tmpPhuongtrinh.sPhuongtrinh);
				Hauto.ConvertToRPN(Vetrai.In_Bieuthuc());
				tmpListPhuongtrinh = new ListPhuongtrinh();
				if (Vetrai.Mauso != null && Vetrai.Mauso.size() == 1 && Vetrai.Mauso.get(0).Tuso.size() == 1
						&& Vetrai.Mauso.get(0).Tuso.get(0).fGiatri > 0) {
					float f = tmpPhuongtrinh.Vephai;
					tmpPhuongtrinh.Vephai = CData.Lam_Tron(Vetrai.Mauso.get(0).Tuso.get(0).fGiatri * f );
					Vetrai.Mauso = null;
					tmpPhuongtrinh.sPhuongtrinh = Vetrai.In_Bieuthuc();
				}
				tmpListPhuongtrinh.Vetrai = Vetrai.Tuso; tmpListPhuongtrinh.Vephai = tmpPhuongtrinh.Vephai;
				lstDathuc.add(tmpListPhuongtrinh);
				lstToanhang = Hauto.Get_List_Bienso(lstToanhang);
			}
			// Only a system with exactly as many distinct names as equations is attempted;
			// otherwise the result is empty. Names are counted letter by letter, so xy counts both
			// x and y.
			if (lstToanhang.size() == lstPhuongtrinh.size()){
				// Rut gon ten bien
				for (int i = 0; i < lstDathuc.size(); i++) {
					ArrayList<CDonthuc> lstDonthuc1 = lstDathuc.get(i).Vetrai;
					for (int j = 0; j < lstDonthuc1.size(); j++) {
						CDonthuc tmpDonthuc1 = lstDonthuc1.get(j);
						if (tmpDonthuc1.Tuso.size() == 2) {
							if (tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND") && 
									tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND")) {
								tmpDonthuc1.Tuso.get(0).sName += tmpDonthuc1.Tuso.get(1).sName;
								tmpDonthuc1.Tuso.remove(1);
							}
						}
						if (tmpDonthuc1.Tuso.size() == 3) {
							if (tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
									tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND") &&
									tmpDonthuc1.Tuso.get(2).GetClass().equals("OPERAND")) {
								tmpDonthuc1.Tuso.get(1).sName += tmpDonthuc1.Tuso.get(2).sName;
								tmpDonthuc1.Tuso.remove(2);
							}
						}
					}
				}
				int[] lstFlag = new int[lstDathuc.size()];
				// Flags in lstFlag both equations of any pair whose terms' variable names match:
				// equal-length pairs need every term matched, unequal pairs as many matches as the
				// shorter one has terms. Only terms that are a bare name or c·name carry a name
				// for this test.
				for (int i = 0; i < lstDathuc.size(); i++) {
					ArrayList<CDonthuc> lstDonthuc1 = lstDathuc.get(i).Vetrai;
					for (int j = i + 1; j < lstDathuc.size(); j++) {
						ArrayList<CDonthuc> lstDonthuc2 = lstDathuc.get(j).Vetrai;
						if (lstDonthuc1.size() == lstDonthuc2.size()) {
							int count = 0;
							for (int m = 0; m < lstDonthuc1.size(); m++) {
								CDonthuc tmpDonthuc1 = lstDonthuc1.get(m), tmpDonthuc2;
								String tmpBien1 = "", tmpBien2 = "";
								if (tmpDonthuc1.Tuso != null && tmpDonthuc1.Tuso.size() > 0) {
									if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND"))
										tmpBien1 = tmpDonthuc1.Tuso.get(0).sName;
									if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
											tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND"))
										tmpBien1 = tmpDonthuc1.Tuso.get(1).sName;
								}else continue;
								for (int n = 0; n < lstDonthuc1.size(); n++) {
									tmpDonthuc2= lstDonthuc2.get(n);
									if (tmpDonthuc2.Tuso != null && tmpDonthuc2.Tuso.size() > 0) {
										if (tmpDonthuc2.Tuso.size() == 1 && tmpDonthuc2.Tuso.get(0).GetClass().equals("OPERAND"))
											tmpBien2 = tmpDonthuc2.Tuso.get(0).sName;
										if (tmpDonthuc2.Tuso.size() == 2 && tmpDonthuc2.Tuso.get(0).GetClass().equals("CONSTANT") && 
												tmpDonthuc2.Tuso.get(1).GetClass().equals("OPERAND"))
											tmpBien2 = tmpDonthuc2.Tuso.get(1).sName;
									}else continue;
									if (tmpBien1.equals(tmpBien2)) {
										count++;
										break;
									} else if (tmpBien1.length() == 2 && tmpBien2.length() == 2) {
										String stemp = tmpBien1.substring(0, 1);
										tmpBien1 = tmpBien1.replace(stemp, "");
										tmpBien1 = tmpBien1 + stemp;
										if (tmpBien1.equals(tmpBien2)) {
											if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND"))
												tmpDonthuc1.Tuso.get(0).sName = tmpBien1;
											if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
													tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND"))
												tmpDonthuc1.Tuso.get(1).sName = tmpBien1;
											count++;
											break;
										}
									}
								}
							}
							if (count == lstDonthuc1.size()) {
								lstFlag[i] = 1; lstFlag[j] = 1;
							}
						}
						if (lstDonthuc1.size() < lstDonthuc2.size()) {
							int count = 0;
							for (int m = 0; m < lstDonthuc1.size(); m++) {
								CDonthuc tmpDonthuc1 = lstDonthuc1.get(m);
								String tmpBien1 = "", tmpBien2 = "";
								if (tmpDonthuc1.Tuso != null && tmpDonthuc1.Tuso.size() > 0) {
									if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND"))
										tmpBien1 = tmpDonthuc1.Tuso.get(0).sName;
									if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
											tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND"))
										tmpBien1 = tmpDonthuc1.Tuso.get(1).sName;
								}else continue;
								for (int n = 0; n < lstDonthuc2.size(); n++) {
									CDonthuc tmpDonthuc2= lstDonthuc2.get(n);
									if (tmpDonthuc2.Tuso != null && tmpDonthuc2.Tuso.size() > 0) {
										if (tmpDonthuc2.Tuso.size() == 1 && tmpDonthuc2.Tuso.get(0).GetClass().equals("OPERAND"))
											tmpBien2 = tmpDonthuc2.Tuso.get(0).sName;
										if (tmpDonthuc2.Tuso.size() == 2 && tmpDonthuc2.Tuso.get(0).GetClass().equals("CONSTANT") && 
												tmpDonthuc2.Tuso.get(1).GetClass().equals("OPERAND"))
											tmpBien2 = tmpDonthuc2.Tuso.get(1).sName;
									}else continue;
									if (tmpBien1.equals(tmpBien2)) {
										count++;
										break;
									} else if (tmpBien1.length() == 2 && tmpBien2.length() == 2) {
										String stemp = tmpBien1.substring(0, 1);
										tmpBien1 = tmpBien1.replace(stemp, "");
										tmpBien1 = tmpBien1 + stemp;
										if (tmpBien1.equals(tmpBien2)) {
											if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND"))
												tmpDonthuc1.Tuso.get(0).sName = tmpBien1;
											if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
													tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND"))
												tmpDonthuc1.Tuso.get(1).sName = tmpBien1;
											count++;
											break;
										}
									}
								}
							}
							if (count == lstDonthuc1.size()) {
								lstFlag[i] = 1; lstFlag[j] = 1;
							}
						}
						if (lstDonthuc1.size() > lstDonthuc2.size()) {
							int count = 0;
							for (int m = 0; m < lstDonthuc1.size(); m++) {
								CDonthuc tmpDonthuc1= lstDonthuc1.get(m), tmpDonthuc2;
								String tmpBien1 = "", tmpBien2 = "";
								if (tmpDonthuc1.Tuso != null && tmpDonthuc1.Tuso.size() > 0) {
									if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND"))
										tmpBien1 = tmpDonthuc1.Tuso.get(0).sName;
									if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
											tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND"))
										tmpBien1 = tmpDonthuc1.Tuso.get(1).sName;
								}else continue;
								for (int n = 0; n < lstDonthuc2.size(); n++) {
									tmpDonthuc2 = lstDonthuc2.get(n);
									if (tmpDonthuc2.Tuso != null && tmpDonthuc2.Tuso.size() > 0) {
										if (tmpDonthuc2.Tuso.size() == 1 && tmpDonthuc2.Tuso.get(0).GetClass().equals("OPERAND"))
											tmpBien2 = tmpDonthuc2.Tuso.get(0).sName;
										if (tmpDonthuc2.Tuso.size() == 2 && tmpDonthuc2.Tuso.get(0).GetClass().equals("CONSTANT") && 
												tmpDonthuc2.Tuso.get(1).GetClass().equals("OPERAND"))
											tmpBien2 = tmpDonthuc2.Tuso.get(1).sName;
									}else continue;
									if (tmpBien1.equals(tmpBien2)) {
										count++;
										break;
									} else if (tmpBien1.length() == 2 && tmpBien2.length() == 2) {
										String stemp = tmpBien1.substring(0, 1);
										tmpBien1 = tmpBien1.replace(stemp, "");
										tmpBien1 = tmpBien1 + stemp;
										if (tmpBien1.equals(tmpBien2)) {
											if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND"))
												tmpDonthuc1.Tuso.get(0).sName = tmpBien1;
											if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
													tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND"))
												tmpDonthuc1.Tuso.get(1).sName = tmpBien1;
											count++;
											break;
										}
									}
								}
							}
							if (count == lstDonthuc2.size()) {
								lstFlag[i] = 1; lstFlag[j] = 1;
							}
						}
					}
				}
				// Flagged equations form the candidate system, and the one with most terms is
				// found.
				ArrayList<ListPhuongtrinh> tmplstDathuc = new ArrayList<ListPhuongtrinh>();
				for (int i = 0; i < lstDathuc.size(); i++) {
					if (lstFlag[i] == 1) tmplstDathuc.add(lstDathuc.get(i));
				}
				int index = -1, max = 0;
				for (int i = 0; i < tmplstDathuc.size(); i++) {
					if (tmplstDathuc.get(i).Vetrai.size() > max) {
						max = tmplstDathuc.get(i).Vetrai.size();
						index = i;
					}
				}
				
				// The system is square only when the number of flagged equations equals that
				// largest term count, such as two equations each in x and y. The longest equation
				// fixes the variable order in lstBien.
				if (index >= 0 && tmplstDathuc.size() == max) {
					CBien[] lstBien = new CBien[max];
					int count = 0;
					ArrayList<CDonthuc> lstDonthuc1 = tmplstDathuc.get(index).Vetrai;
					for (int i = 0; i < lstDonthuc1.size(); i++) {
						CDonthuc tmpDonthuc1 = lstDonthuc1.get(i);
						if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND")) {
							CBien tmpBien = new CBien(); tmpBien.sName = tmpDonthuc1.Tuso.get(0).sName; tmpBien.Heso = 0;
							lstBien[count] = tmpBien;
							count++;
						}
						if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND")) {
							CBien tmpBien = new CBien(); tmpBien.sName = tmpDonthuc1.Tuso.get(1).sName; tmpBien.Heso = 0;
							lstBien[count] = tmpBien;
							count++;
						}
					}
					ArrayList<CPhuongtrinh> tmplstPhuongtrinh = new ArrayList<CPhuongtrinh>();
					// Each equation becomes a coefficient row aligned to lstBien: c·name puts c in
					// that name's slot, a bare name puts 1, and names absent from the equation get
					// 0, so 2x + y = 5 gives row [2, 1] for order x, y.
					for (int i = 0; i < tmplstDathuc.size(); i++) {
						CPhuongtrinh tmpPhuongtrinh1 = new CPhuongtrinh(max);
						lstDonthuc1 = tmplstDathuc.get(i).Vetrai;
						for (int j = 0; j < lstDonthuc1.size(); j++) {
							CDonthuc tmpDonthuc1 = lstDonthuc1.get(j);
							CBien tmpBien = new CBien();
							if (tmpDonthuc1.Tuso.size() == 1 && tmpDonthuc1.Tuso.get(0).GetClass().equals("OPERAND")) {
								tmpBien.Heso = 1;
								tmpBien.sName = tmpDonthuc1.Tuso.get(0).sName;
							}
							if (tmpDonthuc1.Tuso.size() == 2 && tmpDonthuc1.Tuso.get(0).GetClass().equals("CONSTANT") && 
									tmpDonthuc1.Tuso.get(1).GetClass().equals("OPERAND")) {
								tmpBien.Heso = tmpDonthuc1.Tuso.get(0).fGiatri;
								tmpBien.sName = tmpDonthuc1.Tuso.get(1).sName;
							}

							for (int k = 0; k < lstBien.length; k++) {
								if (tmpBien.sName.equals(lstBien[k].sName)) {
									tmpPhuongtrinh1.Vetrai[k] = tmpBien;
									break;
								}
							}
						}
						for (int j = 0; j < lstBien.length; j++) {
							if (tmpPhuongtrinh1.Vetrai[j] == null) {
								CBien tmpBien = new CBien();
								tmpBien.sName = lstBien[j].sName; tmpBien.Heso = 0;
								tmpPhuongtrinh1.Vetrai[j] = tmpBien;
							}
						}
						tmpPhuongtrinh1.Vephai = tmplstDathuc.get(i).Vephai;
						tmplstPhuongtrinh.add(tmpPhuongtrinh1);
					}
					// Two equations go to GiaiPhuongtrinh, three to GiaiPhuongtrinh_Baan with the
					// variable order; any other count leaves Nghiem at 0 and the result empty.
					CHePhuongtrinh hePhuongtrinh = null;
					int Nghiem = 0;
					if (tmplstPhuongtrinh.size() == 2) {
						hePhuongtrinh = new CHePhuongtrinh(tmplstPhuongtrinh);
						Nghiem = hePhuongtrinh.GiaiPhuongtrinh();
					}
					if (tmplstPhuongtrinh.size() == 3) {
						hePhuongtrinh = new CHePhuongtrinh(tmplstPhuongtrinh, lstBien);
						Nghiem = hePhuongtrinh.GiaiPhuongtrinh_Baan();
					}
					// Nghiem 1 is taken as a solved system. One-letter unknowns go straight into
					// the result; a two-letter product is divided by a solved letter it contains
					// to give the other letter, so xy = 6 with x = 2 adds y = 3.
					if (Nghiem == 1) {
						ArrayList<Toanhang> tmpList1 = new ArrayList<Toanhang>();
						ArrayList<Toanhang> tmpList2 = new ArrayList<Toanhang>();
						for (int i = 0; i < hePhuongtrinh.lstBien.length; i++) {
							if (hePhuongtrinh.lstBien[i].sName.length() > 1) tmpList2.add(hePhuongtrinh.lstBien[i]);
							if (hePhuongtrinh.lstBien[i].sName.length() == 1) {
								lstKetqua.add(hePhuongtrinh.lstBien[i]);
								tmpList1.add(hePhuongtrinh.lstBien[i]);
							}
						}
						if (tmpList2.size() > 0) {
							for (int i = 0; i < tmpList1.size(); i++) {
								String tmpBien1 = tmpList1.get(i).sName;
								for (int j = 0; j < tmpList2.size(); j++) {
									String tmpBien2 = tmpList2.get(j).sName;
									if (tmpBien2.indexOf(tmpBien1) >= 0 && tmpBien2.length() == 2) {
										tmpBien2 = tmpBien2.replace(tmpBien1, "");
										float ketqua = tmpList2.get(j).fGiatri / tmpList1.get(i).fGiatri;
										ketqua = CData.Lam_Tron(ketqua);
										Toanhang tmpToanhang = new Toanhang(tmpBien2, ketqua, null, "");
										lstKetqua.add(tmpToanhang);
									}
								}
							}
						}
						// Equations left out of the system are solved one at a time: their text
						// becomes postfix, the known values are assigned, and TinhGiatriToanhang
						// solves for the first name with no value. Text and right side are the
						// ones possibly rewritten after a denominator was removed.
						if (tmplstPhuongtrinh.size() < lstDathuc.size()) {
							for (int i = 0; i < lstDathuc.size(); i++) {
								if (lstFlag[i] == 0) {
									Hauto.ConvertToRPN(lstPhuongtrinh.get(i).sPhuongtrinh);
									Hauto.fGiatri = lstPhuongtrinh.get(i).Vephai;
									String sName = Hauto.Tim_Bien_Chua_Co(lstKetqua);
									Hauto.Gan_Giatri(lstKetqua);
									float ketqua = Hauto.TinhGiatriToanhang(sName);
									ketqua = CData.Lam_Tron(ketqua);
									Toanhang tmpToanhang = new Toanhang (sName, ketqua, null, "");
									lstKetqua.add(tmpToanhang);
								}
							}
						}
					}
				}
			}
			lstKetqua.size();
			return lstKetqua;
		}
		
	}
