package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One reaction: the reactants VTrai, the products VPhai and the conditions, with the balancing and
 * printing methods. Species are numbered left side first, then right side.
 */
public class CPhan_ung
{
	ArrayList<CChatThamgia_PT> VTrai;
	ArrayList<CChatTaoThanh_PT> VPhai;
	ArrayList<String> Dieukien;
	
	int Cbang;//1: hệ số đã cân bằng, không cân bằng lại
	int Phanungchay;//1: phản ứng cháy, hệ số nơi gọi đặt chỉ là tạm
	
	CPhuongtrinh_Phanung Phuongtrinh;
	CPhan_ung(ArrayList<CChatThamgia_PT> Vetrai, ArrayList<CChatTaoThanh_PT> Vephai, ArrayList<String> tmpDieukien)
	{
		// Lists are stored as passed: callers change them after construction.
		VTrai=Vetrai;
		VPhai=Vephai;
		Dieukien=tmpDieukien;
		
		Cbang=0;
		Phanungchay=0;
		Phuongtrinh=new CPhuongtrinh_Phanung();
	}
	
	/*
	 Cân bằng
	 */
	
	/**
	 * Returns 1 when every coefficient is a positive integer and every element (and the charge)
	 * balances. Changes nothing.
	 */
	int Kiem_Tra()
	{
		long[][] A=Lap_Matran();
		if(A==null) return 0;
		for(int k=0;k<Sochat();k++)
			if(Heso(k).iGiatri<=0) return 0;
		for(int i=0;i<A.length;i++)
		{
			long Tong=0;
			for(int k=0;k<Sochat();k++) Tong+=A[i][k]*Heso(k).iGiatri;
			if(Tong!=0) return 0;
		}
		return 1;
	}
	
	/**
	 * Balances from the element counts. Coefficients that already balance stay; where the answer
	 * is not unique, the products' ratio (Tyle) decides. Returns 0 and changes nothing when a
	 * coefficient or a formula is symbolic, or no single positive answer exists.
	 */
	int Can_bang()
	{
		if(Co_Heso_Chu()) return 0;
		if(Kiem_Tra()!=1)
		{
			long[] x=Giai(true);
			if(x==null) return 0;
			Ghi_Heso(x);
		}
		Cbang=1;
		return 1;
	}
	
	/**
	 * Algebraic method: only a unique answer from the element counts, no product ratio.
	 */
	int Canbang_Phanung_Bang_Phuongphap_Daiso()
	{
		if(Co_Heso_Chu()) return 0;
		long[] x=Giai(false);
		if(x==null) return 0;
		Ghi_Heso(x);
		Cbang=1;
		return 1;
	}
	
	/**
	 * Cation + anion: the cation takes the anion's charge and the anion the cation's, both divided
	 * by their gcd; every product takes 1. Without the ion pair it falls back to Can_bang.
	 */
	int Can_bang_Phuongtrinh_Ion()
	{
		Cation tmpCation=null;
		Anion tmpAnion=null;
		for(CChatThamgia_PT t:VTrai)
		{
			if(t.tmpCation!=null) tmpCation=t.tmpCation;
			if(t.tmpAnion!=null) tmpAnion=t.tmpAnion;
		}
		if(tmpCation==null || tmpAnion==null) return Can_bang();
		int g=(int)Ucln(tmpCation.iDientich,tmpAnion.iDientich);
		for(CChatThamgia_PT t:VTrai)
		{
			if(t.tmpCation!=null) t.iHeso.iGiatri=tmpAnion.iDientich/g;
			else if(t.tmpAnion!=null) t.iHeso.iGiatri=tmpCation.iDientich/g;
			else t.iHeso.iGiatri=1;
		}
		for(CChatTaoThanh_PT t:VPhai) t.iHeso.iGiatri=1;
		Cbang=1;
		return 1;
	}
	
	/**
	 * Electron balance. fGiatri: the electrons exchanged (> 0, coefficients written), 0 when no
	 * element changes its oxidation number, -1 when the rows were found but did not balance.
	 * lstKhu (electrons lost) and lstOxi (electrons gained) hold rows of four strings:
	 * multiplier, atoms before, electrons, atoms after. The lists are never null.
	 */
	GiatriTrave Can_bang_OxiHoaKhu()
	{
		GiatriTrave Trave=new GiatriTrave();
		Trave.lstKhu=new ArrayList<ArrayList<String>>();
		Trave.lstOxi=new ArrayList<ArrayList<String>>();
		Trave.fGiatri=0;
		if(Co_Heso_Chu() || Lap_Matran()==null) return Trave;
		ArrayList<CSoOxiHoaOfChat> lstOxiHoa=Lay_SoOxiHoa();
		ArrayList<Integer> lstVe=new ArrayList<Integer>();
		ArrayList<Chat_Thaydoi_SoOxiHoa> lstThaydoi=Tim_Thaydoi(lstOxiHoa,lstVe);
		if(lstThaydoi==null)
		{
			Trave.fGiatri=-1;
			return Trave;
		}
		if(lstThaydoi.size()==0) return Trave;
		boolean bCanbang=(Can_bang()==1);
		
		// Số nguyên tử đổi số oxi hóa của mỗi cặp, đếm ở vế không lẫn nguyên tử giữ nguyên
		long[] a=new long[lstThaydoi.size()];
		for(int i=0;i<a.length;i++)
		{
			Chat_Thaydoi_SoOxiHoa r=lstThaydoi.get(i);
			if(lstVe.get(i)==1) a[i]=So_Nguyentu(lstOxiHoa,r.Sau.sCongthuc,r.Sau.SoOxiHoa.iGiatri,false);
			if(lstVe.get(i)==0) a[i]=So_Nguyentu(lstOxiHoa,r.Truoc.sCongthuc,r.Truoc.SoOxiHoa.iGiatri,true);
			if(a[i]<=0) bCanbang=false;
		}
		long Nhuong=0,Nhan=0;//e nhường, e nhận
		long L=0,G=0;//e nhường, e nhận của một lần mỗi cặp
		for(int i=0;i<a.length;i++)
		{
			Chat_Thaydoi_SoOxiHoa r=lstThaydoi.get(i);
			int Delta=r.Sau.SoOxiHoa.iGiatri-r.Truoc.SoOxiHoa.iGiatri;
			// Một lần đổi: theo phân tử đơn chất (Cl₂ → 2Cl⁻¹), không có thì bội chung số nguyên tử
			// hai bên; luôn là ước của số nguyên tử đổi
			int Truoc=r.Truoc.Index.get(0).SoNguyentu,Sau=r.Sau.Index.get(0).SoNguyentu;
			long k=Bcnn(Truoc,Sau);
			if(Chat(r.Sau.Index.get(0).Index) instanceof CChat_Hoa_Hoc) k=Sau;
			if(Chat(r.Truoc.Index.get(0).Index) instanceof CChat_Hoa_Hoc) k=Truoc;
			if(bCanbang) k=Ucln(a[i],k);
			r.numTruoc=r.numSau=(int)k;
			r.numE=new IntGiatri((int)(k*Math.abs(Delta)));
			r.Heso=bCanbang?(int)(a[i]/k):0;
			if(Delta>0) { L+=r.numE.iGiatri; Nhuong+=(long)r.Heso*r.numE.iGiatri; }
			else { G+=r.numE.iGiatri; Nhan+=(long)r.Heso*r.numE.iGiatri; }
		}
		if(bCanbang && Nhuong==Nhan && Nhuong>0)
			Trave.fGiatri=Nhuong;
		else
		{
			// Không hoàn tất: mỗi vế nhân theo bội chung của tổng e
			Trave.fGiatri=-1;
			long B=(L>0 && G>0)?Bcnn(L,G):0;
			for(Chat_Thaydoi_SoOxiHoa r:lstThaydoi)
				r.Heso=(B==0)?1:(int)(B/(r.Sau.SoOxiHoa.iGiatri>r.Truoc.SoOxiHoa.iGiatri?L:G));
		}
		for(Chat_Thaydoi_SoOxiHoa r:lstThaydoi)
		{
			boolean bKhu=r.Sau.SoOxiHoa.iGiatri>r.Truoc.SoOxiHoa.iGiatri;
			String sSo=(r.numTruoc>1)?String.valueOf(r.numTruoc):"";
			ArrayList<String> Hang=new ArrayList<String>();
			Hang.add(String.valueOf(r.Heso));
			Hang.add(sSo+r.Truoc.sCongthuc+In_SoOxiHoa(r.Truoc.SoOxiHoa.iGiatri));
			Hang.add((bKhu?"-":"+")+r.numE.iGiatri+"e");
			Hang.add(sSo+r.Sau.sCongthuc+In_SoOxiHoa(r.Sau.SoOxiHoa.iGiatri));
			if(bKhu) Trave.lstKhu.add(Hang);
			else Trave.lstOxi.add(Hang);
		}
		return Trave;
	}
	
	/*
	 In phương trình
	 */
	
	/**
	 * The equation with "↓" after each precipitate, e.g. "AgNO₃ + HCl → AgCl↓ + HNO₃".
	 */
	String In_Phuongtrinh_Nhanbiet()
	{
		return Viet(true);
	}
	
	String In_Phuongtrinh_Viet_Phanung()
	{
		return In_Phuongtrinh().sPhuongtrinh;
	}
	
	/**
	 * Fills Phuongtrinh.sPhuongtrinh with the equation, e.g. "Fe + 2HCl → FeCl₂ + H₂".
	 */
	CPhuongtrinh_Phanung In_Phuongtrinh()
	{
		Phuongtrinh.sPhuongtrinh=Viet(false);
		return Phuongtrinh;
	}
	
	CPhuongtrinh_Phanung In_Phuongtrinh_Huuco()
	{
		return In_Phuongtrinh();
	}
	
	/**
	 * Signs seen: "kết tủa" per precipitate and "khí thoát ra" per gas among the products. Never
	 * null.
	 */
	ArrayList<String> Get_Dauhieu()
	{
		ArrayList<String> lstDauhieu=new ArrayList<String>();
		for(CChatTaoThanh_PT t:VPhai)
		{
			if(t.HChat!=null && t.HChat.Get_Tinh_Tan()==1) lstDauhieu.add("kết tủa");
			if((t.HChat!=null && t.HChat.Get_Trangthai()==TRANGTHAI.Khi) || (t.DChat!=null && t.DChat.Get_Trangthai()==TRANGTHAI.Khi))
				lstDauhieu.add("khí thoát ra");
		}
		return lstDauhieu;
	}
	
	// Viết phương trình; chưa cân bằng (hoặc phản ứng cháy) thì cân bằng trước
	private String Viet(boolean bKettua)
	{
		if(Cbang==0 || Phanungchay==1) Can_bang();
		int n=Sochat();
		String[] sHeso=new String[n];
		long[] Tu=new long[n];
		long[] Mau=new long[n];
		boolean bChu=false;
		long M=1;//mẫu số chung
		for(int k=0;k<n;k++)
		{
			IntGiatri h=Heso(k);
			Tu[k]=1;
			Mau[k]=1;
			if(h.iGiatri>0) Tu[k]=h.iGiatri;
			else if(!h.sCongthuc.isEmpty() && h.fGiatri==0)// "0.5", "9/2" kèm fGiatri là số, không phải chữ
			{
				sHeso[k]=Ngoac(h.sCongthuc);
				bChu=true;
			}
			else if(h.fGiatri!=0)
			{
				// Hệ số phân số: tìm mẫu nhỏ nhất
				while(Mau[k]<100 && Math.abs(h.fGiatri*Mau[k]-Math.round(h.fGiatri*Mau[k]))>0.001) Mau[k]++;
				Tu[k]=Math.round(h.fGiatri*Mau[k]);
			}
			M=Bcnn(M,Mau[k]);
		}
		for(int k=0;k<n;k++)
		{
			if(sHeso[k]!=null) continue;
			// Có hệ số chữ thì giữ phân số, không thì quy đồng mẫu
			if(!bChu)
			{
				Tu[k]=Tu[k]*(M/Mau[k]);
				Mau[k]=1;
			}
			if(Mau[k]>1) sHeso[k]=Tu[k]+"/"+Mau[k];
			else sHeso[k]=(Tu[k]>1)?String.valueOf(Tu[k]):"";
		}
		String s="";
		for(int k=0;k<n;k++)
		{
			if(k==VTrai.size()) s+=Mui_ten();
			else if(k>0) s+=" + ";
			Object Chat=Chat(k);
			s+=sHeso[k]+Ten(Chat);
			if(bKettua && k>=VTrai.size() && Chat instanceof CHopchat && ((CHopchat)Chat).Get_Tinh_Tan()==1) s+="↓";
		}
		return s;
	}
	
	// Mũi tên kèm điều kiện; "Dung dịch" là trạng thái nên không ghi
	private String Mui_ten()
	{
		String s="";
		if(Dieukien!=null)
			for(String d:Dieukien)
				if(d!=null && !d.equals("Dung dịch") && !d.equals("Dung dich")) s+=(s.isEmpty()?"":", ")+d;
		return s.isEmpty()?" → ":" →("+s+") ";
	}
	
	// Hệ số chữ có dấu + hoặc - ngoài ngoặc thì đặt trong ngoặc, vd (n+1)H₂O
	private static String Ngoac(String s)
	{
		int Sau=0;
		for(char c:s.toCharArray())
		{
			if(c=='(') Sau++;
			if(c==')') Sau--;
			if(Sau==0 && (c=='+' || c=='-')) return "("+s+")";
		}
		return s;
	}
	
	// Số oxi hóa dạng chỉ số trên, vd ⁺⁵, ⁻¹, ⁰
	private static String In_SoOxiHoa(int v)
	{
		return (v>0?"⁺":v<0?"⁻":"")+CData.sOxiHoa[Math.abs(v)];
	}
	
	/*
	 Đọc các chất
	 */
	
	private int Sochat()
	{
		return VTrai.size()+VPhai.size();
	}
	
	private IntGiatri Heso(int k)
	{
		return (k<VTrai.size())?VTrai.get(k).iHeso:VPhai.get(k-VTrai.size()).iHeso;
	}
	
	// Chất được gán của chất thứ k
	private Object Chat(int k)
	{
		Object[] lstChat;
		if(k<VTrai.size())
		{
			CChatThamgia_PT t=VTrai.get(k);
			lstChat=new Object[]{t.HChat,t.DChat,t.TThe,t.HChatHuuco,t.HidroCacbon,t.HuucoNhomchuc,t.tmpCation,t.tmpAnion};
		}
		else
		{
			CChatTaoThanh_PT t=VPhai.get(k-VTrai.size());
			lstChat=new Object[]{t.HChat,t.DChat,t.TThe,t.HChatHuuco,t.HidroCacbon,t.HopchatCoNhomchuc,t.tmpAnion};
		}
		for(Object o:lstChat)
			if(o!=null) return o;
		return null;
	}
	
	private static String Ten(Object o)
	{
		if(o instanceof CHopchat) return ((CHopchat)o).Get_Congthuc();
		if(o instanceof CChat_Hoa_Hoc) return ((CChat_Hoa_Hoc)o).Get_CongthucPT();
		if(o instanceof CTinhthe) return ((CTinhthe)o).Get_Congthuc();
		if(o instanceof CHopchatHuuco) return ((CHopchatHuuco)o).Get_Congthuc();
		if(o instanceof CHidroCacbon) return ((CHidroCacbon)o).Get_Congthuc();
		if(o instanceof CIon) return ((CIon)o).sCongthuc;
		return "";
	}
	
	// Có hệ số dạng chữ (x, 2y, n/2...)
	private boolean Co_Heso_Chu()
	{
		for(int k=0;k<Sochat();k++)
			if(Heso(k).iGiatri<=0 && !Heso(k).sCongthuc.isEmpty()) return true;
		return false;
	}
	
	private void Ghi_Heso(long[] x)
	{
		for(int k=0;k<Sochat();k++) Heso(k).iGiatri=(int)x[k];
	}
	
	// Thành phần chất thứ k: kí hiệu → số nguyên tử, "±" → điện tích; null khi có chỉ số chữ
	private LinkedHashMap<String,Integer> Thanhphan(int k)
	{
		Object o=Chat(k);
		LinkedHashMap<String,Integer> Tp=new LinkedHashMap<String,Integer>();
		boolean bBiet=true;
		if(o instanceof CHopchat) bBiet=Them(Tp,((CHopchat)o).List,1);
		else if(o instanceof CChat_Hoa_Hoc) Them(Tp,((CChat_Hoa_Hoc)o).Get_Congthuc(),((CChat_Hoa_Hoc)o).Get_SoNguyentu());
		else if(o instanceof CTinhthe)
		{
			// Tinh thể: chất tan và nước kết tinh
			CTinhthe t=(CTinhthe)o;
			bBiet=t.iHesoChattan.iGiatri>0 && t.iHesoNuoc.iGiatri>0 && Them(Tp,t.Chattan.List,t.iHesoChattan.iGiatri);
			Them(Tp,"H",2*t.iHesoNuoc.iGiatri);
			Them(Tp,"O",t.iHesoNuoc.iGiatri);
		}
		else if(o instanceof CHopchatHuuco || o instanceof CHidroCacbon)
		{
			// Hữu cơ: theo List, không có thì theo công thức (C₂H₅NH₂)
			bBiet=Them(Tp,(o instanceof CHopchatHuuco)?((CHopchatHuuco)o).List:((CHidroCacbon)o).List,1);
			if(!bBiet)
			{
				Tp.clear();
				bBiet=Them(Tp,Ten(o));
			}
		}
		else if(o instanceof Cation)
		{
			bBiet=Them(Tp,((Cation)o).sKimloai);
			Them(Tp,"±",((Cation)o).iDientich);
		}
		else if(o instanceof Anion)
		{
			bBiet=Them(Tp,((Anion)o).sAxit);
			Them(Tp,"±",-((Anion)o).iDientich);
		}
		else bBiet=false;
		return bBiet?Tp:null;
	}
	
	private static void Them(LinkedHashMap<String,Integer> Tp, String sNguyento, int n)
	{
		Integer c=Tp.get(sNguyento);
		Tp.put(sNguyento,(c==null?0:c)+n);
	}
	
	private static boolean Them(LinkedHashMap<String,Integer> Tp, ArrayList<CThanhphanHopchat> List, int m)
	{
		if(List==null) return false;
		for(CThanhphanHopchat t:List)
		{
			if(t.iHeso==null || t.iHeso.iGiatri<=0) return false;
			Them(Tp,t.Chat.Get_Congthuc(),m*t.iHeso.iGiatri);
		}
		return true;
	}
	
	// Công thức không ngoặc, vd "NH₄", "SO₄", "C₂H₅OH"
	private static boolean Them(LinkedHashMap<String,Integer> Tp, String sCongthuc)
	{
		if(sCongthuc==null || sCongthuc.isEmpty()) return false;
		int i=0;
		while(i<sCongthuc.length())
		{
			char c=sCongthuc.charAt(i);
			if(c<'A' || c>'Z') return false;
			int j=i+1;
			while(j<sCongthuc.length() && sCongthuc.charAt(j)>='a' && sCongthuc.charAt(j)<='z') j++;
			String sNguyento=sCongthuc.substring(i,j);
			int n=0;
			for(;j<sCongthuc.length();j++)
			{
				c=sCongthuc.charAt(j);
				if(c>='0' && c<='9') n=n*10+(c-'0');
				else if(c>='₀' && c<='₉') n=n*10+(c-'₀');
				else break;
			}
			Them(Tp,sNguyento,(n==0)?1:n);
			i=j;
		}
		return true;
	}
	
	/*
	 Giải hệ
	 */
	
	// Ma trận: mỗi hàng một nguyên tố (và điện tích), mỗi cột một chất, vế phải mang dấu trừ
	private long[][] Lap_Matran()
	{
		int n=Sochat();
		if(VTrai.size()==0 || VPhai.size()==0) return null;
		ArrayList<String> lstNguyento=new ArrayList<String>();
		ArrayList<LinkedHashMap<String,Integer>> lstTp=new ArrayList<LinkedHashMap<String,Integer>>();
		for(int k=0;k<n;k++)
		{
			LinkedHashMap<String,Integer> Tp=Thanhphan(k);
			if(Tp==null) return null;
			lstTp.add(Tp);
			for(String s:Tp.keySet())
				if(!lstNguyento.contains(s)) lstNguyento.add(s);
		}
		long[][] A=new long[lstNguyento.size()][n];
		for(int i=0;i<lstNguyento.size();i++)
			for(int k=0;k<n;k++)
			{
				Integer c=lstTp.get(k).get(lstNguyento.get(i));
				if(c!=null) A[i][k]=(k<VTrai.size())?c:-c;
			}
		return A;
	}
	
	// Nghiệm dương nhỏ nhất; bTyle: nghiệm chưa duy nhất thì thêm tỉ lệ sản phẩm
	private long[] Giai(boolean bTyle)
	{
		long[][] A=Lap_Matran();
		if(A==null) return null;
		ArrayList<long[]> lstNghiem=Khonggian_Nghiem(A,Sochat());
		if(lstNghiem.size()>1 && bTyle) lstNghiem=Khonggian_Nghiem(Them_Tyle(Lap_Matran()),Sochat());
		if(lstNghiem.size()!=1) return null;
		long[] x=lstNghiem.get(0);
		if(x[0]<0)
			for(int k=0;k<x.length;k++) x[k]=-x[k];
		for(long c:x)
			if(c<=0) return null;
		return x;
	}
	
	/**
	 * Integer basis of A·x=0 by fraction-free Gauss-Jordan over long (A is overwritten), each
	 * vector divided by the gcd of its entries.
	 */
	private static ArrayList<long[]> Khonggian_Nghiem(long[][] A, int n)
	{
		int m=A.length,r=0;
		int[] Cot=new int[m];//cột trụ của từng hàng
		for(int c=0;c<n && r<m;c++)
		{
			int p=r;
			while(p<m && A[p][c]==0) p++;
			if(p==m) continue;
			long[] t=A[p]; A[p]=A[r]; A[r]=t;
			Rut_Gon(A[r]);
			for(int i=0;i<m;i++)
				if(i!=r && A[i][c]!=0)
				{
					long a=A[r][c],b=A[i][c];
					for(int j=0;j<n;j++) A[i][j]=a*A[i][j]-b*A[r][j];
					Rut_Gon(A[i]);
				}
			Cot[r++]=c;
		}
		ArrayList<long[]> lstNghiem=new ArrayList<long[]>();
		for(int f=0;f<n;f++)
		{
			boolean bTru=false;
			for(int i=0;i<r;i++)
				if(Cot[i]==f) bTru=true;
			if(bTru) continue;
			// Biến tự do f lấy bội chung các phần tử trụ, các biến trụ suy ra từ hàng của nó
			long D=1;
			for(int i=0;i<r;i++) D=Bcnn(D,Math.abs(A[i][Cot[i]]));
			long[] x=new long[n];
			x[f]=D;
			for(int i=0;i<r;i++) x[Cot[i]]=-A[i][f]*(D/A[i][Cot[i]]);
			Rut_Gon(x);
			lstNghiem.add(x);
		}
		return lstNghiem;
	}
	
	// Thêm hàng coef_i·Tyle_j = coef_j·Tyle_i giữa các sản phẩm mới của cùng một nguyên tố đổi số oxi hóa
	private long[][] Them_Tyle(long[][] A)
	{
		ArrayList<long[]> lstHang=new ArrayList<long[]>();
		for(long[] h:A) lstHang.add(h);
		ArrayList<CSoOxiHoaOfChat> lstOxiHoa=Lay_SoOxiHoa();
		for(String E:Cac_Nguyento(lstOxiHoa))
		{
			ArrayList<Integer> lstTrai=Cac_SoOxiHoa(lstOxiHoa,E,true);
			if(lstTrai.contains(-10) || Cac_SoOxiHoa(lstOxiHoa,E,false).contains(-10)) continue;
			ArrayList<Integer> lstSanpham=new ArrayList<Integer>();
			for(CSoOxiHoaOfChat c:lstOxiHoa)
			{
				int k=c.Index.get(0).Index;
				if(k>=VTrai.size() && c.sCongthuc.equals(E) && !lstTrai.contains(c.SoOxiHoa.iGiatri) && !lstSanpham.contains(k))
					lstSanpham.add(k);
			}
			for(int t=1;t<lstSanpham.size();t++)
			{
				int i=lstSanpham.get(0),j=lstSanpham.get(t);
				long[] Hang=new long[Sochat()];
				Hang[i]=VPhai.get(j-VTrai.size()).Tyle;
				Hang[j]=-VPhai.get(i-VTrai.size()).Tyle;
				lstHang.add(Hang);
			}
		}
		return lstHang.toArray(new long[0][]);
	}
	
	private static void Rut_Gon(long[] v)
	{
		long g=0;
		for(long c:v) g=Ucln(g,Math.abs(c));
		if(g>1)
			for(int i=0;i<v.length;i++) v[i]/=g;
	}
	
	private static long Ucln(long a, long b)
	{
		return (b==0)?Math.abs(a):Ucln(b,a%b);
	}
	
	private static long Bcnn(long a, long b)
	{
		return a/Ucln(a,b)*b;
	}
	
	/*
	 Số oxi hóa
	 */
	
	/**
	 * One record per (species, element, oxidation number); Index holds one entry, the species
	 * number and its atoms of that element. -10 means unknown: Fe₃O₄, Pb₃O₄, Sn₃O₄ and species
	 * other than simple substances and compounds.
	 */
	private ArrayList<CSoOxiHoaOfChat> Lay_SoOxiHoa()
	{
		ArrayList<CSoOxiHoaOfChat> lstOxiHoa=new ArrayList<CSoOxiHoaOfChat>();
		for(int k=0;k<Sochat();k++)
		{
			Object o=Chat(k);
			if(o instanceof CHopchat)
			{
				CHopchat h=(CHopchat)o;
				boolean bTron=h.sCongthuc.equals("Fe₃O₄") || h.sCongthuc.equals("Pb₃O₄") || h.sCongthuc.equals("Sn₃O₄");
				for(int i=0;i<h.List.size();i++)
				{
					String E=h.List.get(i).Chat.Get_Congthuc();
					// Muối amoni có N hai số oxi hóa: tính theo vị trí
					int v=h.Tinh_So_OxiHoa(E,i);
					if(v==-10) v=h.Tinh_So_OxiHoa(E);
					if(bTron && !E.equals("O")) v=-10;
					Them_SoOxiHoa(lstOxiHoa,k,E,v,h.List.get(i).iHeso.iGiatri);
				}
			}
			else
			{
				LinkedHashMap<String,Integer> Tp=Thanhphan(k);
				for(String E:Tp.keySet())
					if(!E.equals("±")) Them_SoOxiHoa(lstOxiHoa,k,E,(o instanceof CChat_Hoa_Hoc)?0:-10,Tp.get(E));
			}
		}
		return lstOxiHoa;
	}
	
	private void Them_SoOxiHoa(ArrayList<CSoOxiHoaOfChat> lstOxiHoa, int k, String E, int v, int n)
	{
		for(CSoOxiHoaOfChat c:lstOxiHoa)
			if(c.Index.get(0).Index==k && c.sCongthuc.equals(E) && c.SoOxiHoa.iGiatri==v)
			{
				c.Index.get(0).SoNguyentu+=n;
				return;
			}
		CSoOxiHoaOfChat c=new CSoOxiHoaOfChat();
		c.sCongthuc=E;
		c.SoOxiHoa=new IntGiatri(v);
		c.Index=new ArrayList<CIndexAndSoNguyentu>();
		CIndexAndSoNguyentu tmpIndex=new CIndexAndSoNguyentu();
		tmpIndex.Index=k;
		tmpIndex.SoNguyentu=n;
		c.Index.add(tmpIndex);
		lstOxiHoa.add(c);
	}
	
	/**
	 * The changes, one per (element, number before, number after). The number before comes from
	 * the values that leave the left side (or the left side's only value), the number after from
	 * the values new on the right (or the right side's only value). lstVe tells for each where its
	 * atoms are counted: 1 right side, 0 left side, -1 neither. null when an element has several
	 * values both before and after.
	 */
	private ArrayList<Chat_Thaydoi_SoOxiHoa> Tim_Thaydoi(ArrayList<CSoOxiHoaOfChat> lstOxiHoa, ArrayList<Integer> lstVe)
	{
		ArrayList<Chat_Thaydoi_SoOxiHoa> lstThaydoi=new ArrayList<Chat_Thaydoi_SoOxiHoa>();
		for(String E:Cac_Nguyento(lstOxiHoa))
		{
			ArrayList<Integer> lstTrai=Cac_SoOxiHoa(lstOxiHoa,E,true);
			ArrayList<Integer> lstPhai=Cac_SoOxiHoa(lstOxiHoa,E,false);
			if(lstTrai.contains(-10) || lstPhai.contains(-10)) continue;
			ArrayList<Integer> lstMat=new ArrayList<Integer>(lstTrai);//mất khỏi vế trái
			lstMat.removeAll(lstPhai);
			ArrayList<Integer> lstMoi=new ArrayList<Integer>(lstPhai);//mới ở vế phải
			lstMoi.removeAll(lstTrai);
			if(lstMat.isEmpty() && lstMoi.isEmpty()) continue;
			ArrayList<Integer> lstNguon=lstMat.isEmpty()?lstTrai:lstMat;
			ArrayList<Integer> lstDich=lstMoi.isEmpty()?lstPhai:lstMoi;
			if(lstNguon.size()>1 && lstDich.size()>1) return null;
			for(int s:lstNguon)
				for(int t:lstDich)
				{
					Chat_Thaydoi_SoOxiHoa r=new Chat_Thaydoi_SoOxiHoa();
					r.Truoc=Tim_SoOxiHoa(lstOxiHoa,E,s,true);
					r.Sau=Tim_SoOxiHoa(lstOxiHoa,E,t,false);
					lstThaydoi.add(r);
					if(lstNguon.size()==1 && !lstTrai.contains(t)) lstVe.add(1);
					else if(lstDich.size()==1 && !lstPhai.contains(s)) lstVe.add(0);
					else lstVe.add(-1);
				}
		}
		return lstThaydoi;
	}
	
	private static ArrayList<String> Cac_Nguyento(ArrayList<CSoOxiHoaOfChat> lstOxiHoa)
	{
		ArrayList<String> lst=new ArrayList<String>();
		for(CSoOxiHoaOfChat c:lstOxiHoa)
			if(!lst.contains(c.sCongthuc)) lst.add(c.sCongthuc);
		return lst;
	}
	
	// Các số oxi hóa của nguyên tố E ở một vế
	private ArrayList<Integer> Cac_SoOxiHoa(ArrayList<CSoOxiHoaOfChat> lstOxiHoa, String E, boolean bTrai)
	{
		ArrayList<Integer> lst=new ArrayList<Integer>();
		for(CSoOxiHoaOfChat c:lstOxiHoa)
			if(c.sCongthuc.equals(E) && (c.Index.get(0).Index<VTrai.size())==bTrai && !lst.contains(c.SoOxiHoa.iGiatri))
				lst.add(c.SoOxiHoa.iGiatri);
		return lst;
	}
	
	private CSoOxiHoaOfChat Tim_SoOxiHoa(ArrayList<CSoOxiHoaOfChat> lstOxiHoa, String E, int v, boolean bTrai)
	{
		for(CSoOxiHoaOfChat c:lstOxiHoa)
			if(c.sCongthuc.equals(E) && c.SoOxiHoa.iGiatri==v && (c.Index.get(0).Index<VTrai.size())==bTrai) return c;
		return null;
	}
	
	// Số nguyên tử E mang số oxi hóa v ở một vế, theo hệ số hiện có
	private long So_Nguyentu(ArrayList<CSoOxiHoaOfChat> lstOxiHoa, String E, int v, boolean bTrai)
	{
		long Tong=0;
		for(CSoOxiHoaOfChat c:lstOxiHoa)
			if(c.sCongthuc.equals(E) && c.SoOxiHoa.iGiatri==v && (c.Index.get(0).Index<VTrai.size())==bTrai)
				Tong+=(long)Heso(c.Index.get(0).Index).iGiatri*c.Index.get(0).SoNguyentu;
		return Tong;
	}
}
