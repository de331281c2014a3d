/*
 * Models one chemical substance built around a single CNguyento. It holds amounts (mass, moles,
 * volume, pressure, temperature) and a list of possible valences picked from the element symbol.
 * The Tacdung overloads route reactions by comparing Get_Class() strings of this object and its
 * partner, casting both to concrete types (CKimloai, CPhikim, oxide, acid, base, salt, water) and
 * delegating to their own Tacdung. Each returns a list of CPhan_ung, or null when no branch
 * matched. The mixture and solution-group overloads loop over components, collect the reactions
 * into a CThiNghiem and record each partner that gave nothing as a non-reaction.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

/**
 * Lớp Chất hóa học bao gồm hợp chất và đơn chất
 * Chất hóa học có cấu tạo gồm 1 hoặc nhiều nguyên tử trong bảng tuần hoàn sắp xếp theo liên kết phù hợp
 *
 */
public class CChat_Hoa_Hoc {
    /**
     * Mole ratio, 0 until Set_Tylemol is called.
     */
    int iTylemol;
    /**
     * Null in every constructor except the copy constructor, which shares the source's list object
     * rather than copying it.
     */
    ArrayList< ArrayList<String> > lstDieuche;

    /**
     * Possible valences. Set_Hoatri(int) and Set_Hoatri(String) replace it with a one-entry list,
     * and Fe, Cr, Pb and Sn get two entries. It stays null in the name and CNguyento constructors
     * when the symbol matches none of the groups in Set_Hoatri().
     */
    ArrayList<IntGiatri> iHoatri;
    /**
     * Kept in step with iHoatri by the int and String setters and by the two-valence branches; the
     * list setter leaves it unchanged.
     */
    int numHoatri;

    /**
     * Chooses which entry Get_Hoatri returns when there are several: 1 means highest, 0 means
     * lowest, and the initial -1 means neither.
     */
    int HoatriCaonhat;

    float iTyle;

    TRANGTHAI Trangthai;
    
    float fPTKhoiluong;
    FloatGiatri fKhoiluongPT;  //Khoi luong nguyen tu hoac phan tu
    FloatKhoiluong fKhoiluong;  // Kem theo don vi , mac dinh la gr
    /**
     * Also written by Tinh_Somol_DieukienThuong from pressure, volume and temperature.
     */
    FloatGiatri fSomol;  // = fKhoiluong/fKhoiluongNT
    FloatThetich fThetich;  // The tich
    float iTyleKhoiluong; // % khoi luong  
    
    //cac chi so dieu kien thi nghiem
    float fNhietdo;
    /**
     * No constructor sets this, so it is null until assigned; Tinh_Somol_DieukienThuong checks for
     * that before using it.
     */
    FloatKhoiluong fApsuat;
    /**
     * Each constructor makes its own CNguyento; only Tim_Cong_Thuc replaces it with a shared
     * periodic-table object.
     */
    CNguyento Nguyento;

    CChat_Hoa_Hoc (String Ten,String Kyhieu,int Chuky, int Nhom, float KLNguyentu)
    {
        // Must come before Set_Hoatri() below, which reads the symbol from this object.
        Nguyento=new CNguyento(Ten,Kyhieu,Chuky,Nhom,KLNguyentu);
        fKhoiluong=new FloatKhoiluong();
        fSomol=new FloatGiatri();
        fThetich=new FloatThetich();

        // Starts the molecular mass at the atomic mass, since the substance is a single element
        // here.
        fKhoiluongPT=new FloatGiatri(KLNguyentu);

        Trangthai=TRANGTHAI.Chuabiet;

        HoatriCaonhat=-1;

        Set_Hoatri();

        lstDieuche=null;

        iTylemol=0;

        iTyle=0;
        iTyleKhoiluong=0;
        fPTKhoiluong=0;
    }

    CChat_Hoa_Hoc(CNguyento Nguyento)
    {
        this.Nguyento=new CNguyento(Nguyento);

        // Reads the atomic mass from the argument, which equals the freshly made copy's value.
        fKhoiluongPT=new FloatGiatri(Nguyento.fKhoiluongNT);
        
        fKhoiluong=new FloatKhoiluong();
        fSomol=new FloatGiatri();
        fThetich=new FloatThetich();

        HoatriCaonhat=-1;

        Trangthai=TRANGTHAI.Chuabiet;

        lstDieuche=null;

        iTylemol=0;

        iTyle=0;
        iTyleKhoiluong=0;
        fPTKhoiluong=0;

        Set_Hoatri();
    }

    /**
     * copy ctor
     * @param Chat
     */
    CChat_Hoa_Hoc(CChat_Hoa_Hoc Chat)
    {
        // Only the element is rebuilt. Mass, moles, volume, molar mass, the valence list and
        // lstDieuche are shared references, so Set_Somol(FloatGiatri), which writes into the
        // existing fSomol object, changes both instances. fNhietdo and fApsuat are not copied and
        // keep 0 and null.
        Nguyento=new CNguyento(Chat.Nguyento);

        fKhoiluong=Chat.fKhoiluong;

        fSomol=Chat.fSomol;

        iHoatri=Chat.iHoatri;
        numHoatri=Chat.numHoatri;

        fThetich=Chat.fThetich;

        fKhoiluongPT=Chat.fKhoiluongPT;

        Trangthai=Chat.Trangthai;

        lstDieuche=Chat.lstDieuche;

        iTylemol=Chat.iTylemol;
        iTyle=Chat.iTyle;
        HoatriCaonhat=Chat.HoatriCaonhat;

        iTyleKhoiluong=Chat.iTyleKhoiluong;
        fPTKhoiluong=Chat.fPTKhoiluong;
    }

    CChat_Hoa_Hoc(int Nhom)
    {
        // Builds the substance from a group number alone, and uses that number as its only
        // valence: group 2 gives the list [2].
        Nguyento=new CNguyento(Nhom);

        fKhoiluongPT=new FloatGiatri();

        fKhoiluong=new FloatKhoiluong();

        fSomol=new FloatGiatri();

        fThetich=new FloatThetich();

        IntGiatri tmpHoatri=new IntGiatri(Nhom);
        iHoatri=new ArrayList<IntGiatri>();
        iHoatri.add(tmpHoatri);

        numHoatri=1;

        Trangthai=TRANGTHAI.Chuabiet;

        HoatriCaonhat=-1;

        lstDieuche=null;

        iTylemol=0;

        iTyle=0;
        iTyleKhoiluong=0;
        fPTKhoiluong=0;
    }

    /**
     * ctor mac dinh cho viec tao bien , cap phat truoc, khong cho khoi tao mac dinh
     */
    CChat_Hoa_Hoc()
    {
        fKhoiluongPT=new FloatGiatri();

        Nguyento=new CNguyento();

        fKhoiluong=new FloatKhoiluong();

        fSomol=new FloatGiatri();

        fThetich=new FloatThetich();

        // Placeholder valence given as text through the String constructor of IntGiatri, so a
        // default object never has a null list.
        IntGiatri tmpHoatri=new IntGiatri("x");
        iHoatri=new ArrayList<IntGiatri>();
        iHoatri.add(tmpHoatri);

        numHoatri=1;

        Trangthai=TRANGTHAI.Chuabiet;

        HoatriCaonhat=-1;

        lstDieuche=null;

        iTylemol=0;

        iTyle=0;
        iTyleKhoiluong=0;
        fPTKhoiluong=0;
    }

    

    
    

    /**
     * Gan cong thuc hoa hoc
     * Truyen gia tri cho Nguyento
     * @param Congthuc
     */
    void Set_Congthuc(String Congthuc)
    {
        // Changes only the symbol; the valence list is not recomputed for the new formula.
        Nguyento.Set_Kyhieu(Congthuc);
    }

    /**
     * Gan khoi luong phan tu
     * @param KhoiluongPT
     */
    public void Set_KhoiluongPT(float KhoiluongPT)
    {
        fKhoiluongPT= new FloatGiatri(KhoiluongPT);
    }
        
    /**
     * Gan ti le mol
     * 
     * @param Tyle
     */
    void Set_Tylemol(int Tyle)
    {
        iTylemol=Tyle;
    }

    /**
     * Gan hoa tri cho Nguyento    
     */
    void Set_Hoatri()
    {
        // The symbol groups below do not overlap, so at most one branch runs. A symbol in none of
        // them leaves iHoatri as it was. Matching is exact and case-sensitive, so "fe" gets no
        // valence.
        String Kyhieu=Nguyento.sKyhieu;


        //1 hoa tri

        if(Kyhieu.equals("Li")||Kyhieu.equals("K")||Kyhieu.equals("I")||Kyhieu.equals("H")||Kyhieu.equals("Na")||Kyhieu.equals("Cl")||Kyhieu.equals("Ag")||Kyhieu.equals("Rb") || Kyhieu.equals("Cs")){
            Set_Hoatri(1);
        }

        //2 hoa tri

        if(Kyhieu.equals("Mg")||Kyhieu.equals("Zn")||Kyhieu.equals("Hg")||Kyhieu.equals("O")||Kyhieu.equals("Cu")||Kyhieu.equals("Ba") || Kyhieu.equals("Ca")||Kyhieu.equals("Mn")|| Kyhieu.equals("Ni") || Kyhieu.equals("Cd")){
            Set_Hoatri(2);
        }
        //3 hoa tri
        if(Kyhieu.equals("Al")||Kyhieu.equals("B")){
            Set_Hoatri(3);
        }

        //4 hoa tri

        if(Kyhieu.equals("C")||Kyhieu.equals("Si")){
            Set_Hoatri(4);
        }

        //5 hoa tri

        if(Kyhieu.equals("P")){
            Set_Hoatri(5);

        }

        //2-3 hoa tri

        if(Kyhieu.equals("Fe")||Kyhieu.equals("Cr")){
                // Fe or Cr ends with [2, 3] and numHoatri 2; which one Get_Hoatri returns then
                // depends on HoatriCaonhat.
                IntGiatri tmpHoatri=new IntGiatri(2);
                iHoatri=new ArrayList<IntGiatri>();
                iHoatri.add(tmpHoatri);

                IntGiatri tmpHoatri1 = new IntGiatri(3);
                iHoatri.add(tmpHoatri1);

                numHoatri=2;
        }

        //2-4 hoa tri

        if(Kyhieu.equals("Pb")||Kyhieu.equals("Sn")){

                IntGiatri tmpHoatri=new IntGiatri(2);
                iHoatri=new ArrayList<IntGiatri>();
                iHoatri.add(tmpHoatri);
                IntGiatri tmpHoatri1 = new IntGiatri(4);
                iHoatri.add(tmpHoatri1);

                numHoatri=2;
        }

    }

    /**
     * Gan hoa tri cao nhat
     */
    void  Set_Hoatri_Caonhat()
    {
        // After this, Get_Hoatri on Fe's [2, 3] returns 3.
        HoatriCaonhat=1;
    }

    /**
     * Gan hoa tri thap nhat
     */
    void  Set_Hoatri_Thapnhat()
    {
        // After this, Get_Hoatri on Fe's [2, 3] returns 2.
        HoatriCaonhat=0;
    }

    
    public void Set_Hoatri(ArrayList<IntGiatri> Hoatri)
    {
        // Stores the caller's list object itself, so later changes to that list show here.
        iHoatri = Hoatri;
    }
    
    public void Set_Hoatri(int Hoatri)
    {
        IntGiatri tmpHoatri=new IntGiatri(Hoatri);
        iHoatri=new ArrayList<IntGiatri>();
        iHoatri.add(tmpHoatri);

        numHoatri=1;
    }
    
    public void Set_Hoatri(String Congthuc)
    {
        // Stores a valence given as text rather than a number, with a count of 1.
        IntGiatri tmpHoatri=new IntGiatri(Congthuc);
        iHoatri=new ArrayList<IntGiatri>();
        iHoatri.add(tmpHoatri);

        numHoatri=1;
    }
    
    /**
     * Gan so khoi luong
     * @param Khoiluong
     */
    public void Set_Khoiluong(FloatKhoiluong Khoiluong)
    {
        fKhoiluong=Khoiluong;
    }
    
    public void Set_Khoiluong(float Khoiluong,int Donvi)
    {
        // Unit 2 is multiplied by 1000 and every other unit is kept as given, and the result is
        // always tagged unit 1: (0.5, 2) stores 500, while (0.5, 3) stores 0.5.
        float f = Khoiluong;
        if (Donvi == 2) // kg to grams
            f = f * 1000;
        fKhoiluong = new FloatKhoiluong(f,1);
    }

    /**
     * Gan so so mol
     * @param Somol
     */
    public void Set_Somol(float Somol)
    {
        // Replaces the object, which breaks any sharing set up by the copy constructor.
        fSomol=new FloatGiatri(Somol);
    }
    
    /**
     * Gan so mol
     * @param Somol
     */
    public void Set_Somol(FloatGiatri Somol)
    {
        // Copies fields into the existing object instead of replacing it, so every instance
        // sharing fSomol sees the new value.
        fSomol.fGiatri=Somol.fGiatri;
        fSomol.sCongthuc=Somol.sCongthuc;
    }

    /**
     * Gan the tich
     * @param Thetich
     * @param Giatri
     */
    public void Set_Thetich(float Thetich, int Giatri)
    {
        fThetich=new FloatThetich(Thetich,Giatri);
    }

    public void Set_Thetich(FloatThetich Thetich)
    {
        this.fThetich=Thetich;
    }

    /**
     * Gan trang thai chat
     * @param Trangthai
     */
    public void Set_Trangthai(TRANGTHAI Trangthai)
    {
        this.Trangthai=Trangthai;
    }

    /**
     * Tinh khoi luong chat
     */
    void Tinh_Khoiluong()
    {
    }

    /**
     * Tinh so mol chat
     */
    void Tinh_Somol()
    {
    }

   

    /*
     Get funtions
     */

    /**
     * Get cong thuc hoa hoc
     * @return Congthuc
     */
    public String Get_Congthuc()
    {
        return Nguyento.sKyhieu;
    }
    
    /**
     * Get ten chat
     * @return Ten
     */
    public String Get_Ten()
    {
        return Nguyento.sTen;
    }
    

    public String Get_CongthucPT()
    {
        // Same symbol as Get_Congthuc in this class.
        return Nguyento.sKyhieu;
    }
    
    public String Get_CongthucPT_List()
    {
        return Nguyento.sKyhieu;
    }
    
    /**
     * get khoi luong chat
     * @return Khoiluong
     */
    public FloatKhoiluong Get_Khoiluong()
    {
        return fKhoiluong;
    }
    /**
     * Get khoi luong nguyen tu hoac phan tu
     * @return KhoiluongPT
     */
    public FloatGiatri Get_KhoiluongPT()
    {
        return fKhoiluongPT;
    }
    
    /**
     * Get so mol
     * @return Somol
     */
    public FloatGiatri Get_Somol()
    {
        return fSomol;
    }
    
    /**
     * get hoa tri
     * @return Hoatri
     */
    public IntGiatri Get_Hoatri()
    {
        // A single entry is returned as is. With several entries, HoatriCaonhat 1 scans for the
        // largest starting from 0, and 0 scans for the smallest starting from 10; ties keep the
        // first, and index 0 is the fallback. With -1, or a null list, a new empty IntGiatri comes
        // back. Except for that case, the result is the list's own element, not a copy.
        int index = 0;
        int max = 0;

        IntGiatri tmpGiatri = new IntGiatri();
        
        if( iHoatri!=null )
        	if (iHoatri.size() == 1) {
	            tmpGiatri = iHoatri.get(0);
	        } else {
	            if( HoatriCaonhat==1 ){
	                for (int i = 0; i < iHoatri.size(); i++) {
	                    if (iHoatri.get(i).iGiatri > max) {
	                        max = iHoatri.get(i).iGiatri;
	                        index = i;
	                    }
	                }
	                tmpGiatri = iHoatri.get(index);
	                return tmpGiatri;
	            }
	            else if( HoatriCaonhat==0 ){
	                max = 10;
	                for (int i = 0; i < iHoatri.size(); i++) {
	                    if (iHoatri.get(i).iGiatri < max) {
	                        max = iHoatri.get(i).iGiatri;
	                        index = i;
	                    }
	                  }
	                tmpGiatri = iHoatri.get(index);
	                return tmpGiatri;
	            }
	        }

        return tmpGiatri;
    }

    public int Get_Hoatri_Caonhat()
    {
        // Starts at 0, so an empty list or one with no positive value gives 0.
        int max=0;
        for (int i = 0; i < iHoatri.size(); i++)
        {
            if (iHoatri.get(i).iGiatri > max)
                max = iHoatri.get(i).iGiatri;
        }
        return max;
    }

    public int Get_Hoatri_Thapnhat()
    {
        // Starts at 10, so an empty list gives 10, and values of 10 or more are never reported.
        int min = 10;
        for (int i = 0; i < iHoatri.size(); i++)
        {
            if (iHoatri.get(i).iGiatri < min)
                min = iHoatri.get(i).iGiatri;
        }
        return min;
    }
    
    /**
     * Get the tich
     * @return Thetich
     */
    public FloatThetich Get_Thetich()
    {
        return fThetich;
    }
    
    /**
     * get trang thai
     * @return Trangthai
     */
    public TRANGTHAI Get_Trangthai()
    {
        return Trangthai;
    }

    public String Get_Class()
    {
        // The Tacdung overloads compare this string against KIMLOAI, HOPKIM and PHIKIM, so with
        // this value none of their branches runs.
        return "CHAT_HOA_HOC";
    }

    public int Get_SoNguyentu(){
        return 1;
    }

    int Get_SoNguyento(){
        return 1;
    }
    
    void Tim_Cong_Thuc()
    {
        // Looks the element up by exact float equality of atomic mass against indices 0 to 104 of
        // the periodic table. The table must hold at least 105 entries. The first match replaces
        // Nguyento with the table's own object; no match leaves it unchanged.
        float fTemp = Nguyento.fKhoiluongNT;
        for (int i =0;i<105;i++){
            if (CData.Bangtuanhoan.BangTuanHoan.get(i).Get_KhoiluongNT()==fTemp){
                Nguyento = CData.Bangtuanhoan.BangTuanHoan.get(i);
                break;
            }
        }
        
    }
    
    ArrayList<ArrayList<String>> Tao_Danhsach_Dieuche()
    {
        return null;
        
    }
    
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, ArrayList<String> tmpDieukien)
    {
        // Stays null unless this object reports a metal or nonmetal class and the partner's class
        // name matches one of the typed branches below.
        ArrayList<CPhan_ung> Phanung=null;
        
        String sClass1=Get_Class();
        String sClass2=Hopchat.Get_Class();
        
        CHopchat tmpHopchat = Hopchat;
        
        COxitBazo         OBazo = null;
        COxitKimloai      OKimloai = null;
        COxitAxit         OAxit = null;
        COxitPhikim       OPhikim = null;
        CAxit             Axit    = null;
        CBazo             Bazo    = null;
        CMuoi             Muoi    = null;
        CNuoc             Nuoc     = null;

            // The else-if chain sets at most one typed variable, so the null checks below trigger
            // at most one delegated call.
            if (sClass2.equals("OXITBAZO")){
                OBazo         = (COxitBazo)tmpHopchat;
            }else
            if (sClass2.equals("OXITKIMLOAI"))     OKimloai =(COxitKimloai) tmpHopchat;          

            else
            if (sClass2.equals("OXITAXIT"))        OAxit    =(COxitAxit)  tmpHopchat;

            else
            if (sClass2.equals("OXITPHIKIM"))      OPhikim  =(COxitPhikim)    tmpHopchat;         

            else
            if (sClass2.equals("BAZO"))            Bazo     =(CBazo)     tmpHopchat;          

            else
            if (sClass2.equals("MUOI"))           Muoi    =(CMuoi)     tmpHopchat;

            else
            if (sClass2.equals("MUOIAMONI")) {
            	CMuoiAmoni amoni = (CMuoiAmoni)tmpHopchat;
            }

            else
            if (sClass2.equals("AXIT"))        Axit     =(CAxit)      tmpHopchat;       

            else
            if (sClass2.equals("NUOC"))           Nuoc     =(CNuoc)       tmpHopchat;

        
        // HOPKIM objects are cast to CKimloai too, so both classes must be CKimloai instances or
        // the cast throws ClassCastException.
        if (sClass1.equals("KIMLOAI") || sClass1.equals("HOPKIM"))
        {   
        	CKimloai Kimloai;
        	Kimloai = (CKimloai)this;
            if (OBazo!=null)           Phanung = OBazo.Tacdung(Kimloai, tmpDieukien);
            if (OKimloai!=null)        Phanung = OKimloai.Tacdung(Kimloai, tmpDieukien);
            if (OAxit!=null)           Phanung = OAxit.Tacdung(Kimloai, tmpDieukien);
            if (OPhikim!=null)         Phanung = OPhikim.Tacdung(Kimloai, tmpDieukien);
            if (Bazo!=null)            Phanung = Bazo.Tacdung(Kimloai, tmpDieukien);
            if (Axit!=null)            Phanung = Axit.Tacdung(Kimloai, tmpDieukien);
            if (Muoi!=null)            Phanung = Muoi.Tacdung(Kimloai, tmpDieukien);
            // Water is the one partner where the metal's own Tacdung is called instead of the
            // partner's, going through Tacdung(CNuoc, list) below.
            if (Nuoc!=null){
            	// Kimloai co the dung truoc
            	Phanung = Kimloai.Tacdung(Nuoc,tmpDieukien);
            }
        }
        
        if (sClass1.equals("PHIKIM"))
        {
        	CPhikim Phikim;
        	Phikim = (CPhikim)this;
        	
            if (OBazo!=null)           Phanung = OBazo.Tacdung(Phikim, tmpDieukien);
            if (OKimloai!=null)        Phanung = OKimloai.Tacdung(Phikim, tmpDieukien);
            if (OAxit!=null)           Phanung = OAxit.Tacdung(Phikim, tmpDieukien);
            if (OPhikim!=null)         Phanung = OPhikim.Tacdung(Phikim, tmpDieukien);
            if (Bazo!=null)            Phanung = Bazo.Tacdung(Phikim, tmpDieukien);
            if (Axit!=null)            Phanung = Axit.Tacdung(Phikim, tmpDieukien);
            if (Muoi!=null)            Phanung = Muoi.Tacdung(Phikim, tmpDieukien);
            // The nonmetal-water reaction takes no conditions, so tmpDieukien is dropped here.
            if (Nuoc!=null)            Phanung = Phikim.Tacdung(Nuoc);
        }
        
        return Phanung;
    }
    
    /**
     * Gia tri noi voi chat khi truyen vao 
     * @param Hopchat
     * @param sCongthucKhi
     * @return 
     */
    ArrayList<CPhan_ung> Tacdung(CHopchat Hopchat, String sCongthucKhi)
    {
        // Handles only an acid partner with a named gas; any other partner class, and a HOPKIM
        // this, returns null.
        ArrayList<CPhan_ung> Phanung=null;
                
        String sClass1=Get_Class();
        String sClass2=Hopchat.Get_Class();

        CHopchat tmpHopchat=Hopchat;
        CAxit Axit=null;

        if(sClass2.equals("AXIT"))
        {
            Axit=(CAxit) tmpHopchat;
        }

        if(sClass1.equals("KIMLOAI"))
        {
           CKimloai Kimloai;
           Kimloai=(CKimloai)this;
           
           if(Axit!=null)
            Phanung=Kimloai.Tacdung(Axit,sCongthucKhi);
        }
        
        if(sClass1.equals("PHIKIM"))
        {
            CPhikim Phikim;
            Phikim=(CPhikim)this;
            if(Axit!=null)
            Phanung=Phikim.Tacdung(Axit,sCongthucKhi);
        }

        return Phanung;
    }
    
      ArrayList<CPhan_ung>  Tacdung(CNuoc Nuoc,ArrayList<String> tmpDieukien)
    {
        ArrayList<CPhan_ung> Phanung=null;
        
         String sClass1=Get_Class();


          // The conditions are not used; a metal always gets the fixed argument 1 in its water
          // reaction.
          if(sClass1.equals("KIMLOAI"))
          {
              Phanung = ((CKimloai)this).Tacdung(Nuoc, 1);
          }
          
          if(sClass1.equals("PHIKIM"))
          {
             CPhikim Phikim;
             Phikim=(CPhikim)this;
             Phanung=Phikim.Tacdung(Nuoc);
          }

         
        return Phanung;
    }


      
    ArrayList<CPhan_ung>  Tacdung(CChat_Hoa_Hoc Donchat,ArrayList<String> tmpDieukien)
    {
        // At most one of these two is set, from this object's class, and the partner's class picks
        // the call. This gives four metal/nonmetal pairings; any other class on either side
        // returns null.
        CKimloai Kimloai1 = null;
        CPhikim Phikim1   = null;
        
        String sClass2 =Donchat.Get_Class();
        String sClass1 =Get_Class();

        ArrayList<CPhan_ung> Phanung = null;

        
        if(sClass1.equals("KIMLOAI")){
            Kimloai1=(CKimloai)this;
        }

        if(sClass1.equals("PHIKIM")){
            Phikim1=(CPhikim) this;
        }
        
        if(sClass2.equals("KIMLOAI"))
        {
            CKimloai Kimloai2;
            Kimloai2= (CKimloai) Donchat;

            if (Kimloai1!=null)       Phanung = Kimloai1.Tacdung(Kimloai2);
            if (Phikim1!=null)        Phanung = Phikim1.Tacdung(Kimloai2);
          }

        if(sClass2.equals("PHIKIM"))
        {
            CPhikim Phikim2;
            Phikim2=(CPhikim) Donchat;
            
            if (Kimloai1!=null)       Phanung = Kimloai1.Tacdung(Phikim2);
            if (Phikim1!=null)        Phanung = Phikim1.Tacdung(Phikim2);
        }
        return Phanung;
    }
    
    ArrayList<CPhan_ung>  Tacdung(CDungdich Dungdich,ArrayList<String> tmpDieukien)
   {
       // A metal counts as water-first when its symbol is Na, K, Ba or Ca, or when it is a
       // CKimloai with iDungtruoc 4. The symbol check does not require the KIMLOAI class.
       String sKimloai;
       CHopchat tmpHopchat;
       sKimloai=Get_Congthuc();

       tmpHopchat=Dungdich.Get_Chattan();

       CKimloai tmpKimloai;
       tmpKimloai=null;

       if(Get_Class().equals("KIMLOAI"))
       {
           tmpKimloai=(CKimloai)this;
       }

       ArrayList<CPhan_ung>  Phanung;

       
       if( ( sKimloai.equals("Na")||sKimloai.equals("K")||sKimloai.equals("Ba")||sKimloai.equals("Ca")) || (tmpKimloai!=null && tmpKimloai.iDungtruoc==4) ){
           
       	 // Dung dich muoi: kim loai tac dung voi nuoc truoc, bazo tao thanh tac dung voi muoi
       	if( tmpHopchat.Get_Class().indexOf("MUOI")>=0 ){
       		CNuoc Nuoc=new CNuoc();
       		// If water gives null, the salt step is skipped and null is returned.
       		Phanung=Tacdung(Nuoc, tmpDieukien);
       		
       		if(Phanung!=null){
       			CKimloai Kimloai=new CKimloai(this);
                // The base is built from a CKimloai copy of this substance. It is the product of
                // the water step that then meets the salt.
                CBazo Bazo=new CBazo(Kimloai);

                ArrayList<String> lstDieukien = new ArrayList<String>();
                // The salt step uses only this fixed condition; the caller's tmpDieukien is not
                // passed to it.
                lstDieukien.add("Dung dịch");
                
                
                ArrayList<CPhan_ung> tmpPhanung;
                tmpPhanung=tmpHopchat.Tacdung(Bazo,lstDieukien);
                if(tmpPhanung!=null){
                    // Appends to the list returned by the water step, so the result holds the
                    // water reaction followed by the salt reaction.
                    Phanung.addAll(tmpPhanung);
                }
       		}
       	}
       	else{
       		Phanung=Tacdung(tmpHopchat,tmpDieukien);	
       	}
       	
       }
       else
       {
    	   Phanung=Tacdung(tmpHopchat,tmpDieukien);
       }
       
       return Phanung;
   }
    
    
    
   ArrayList<CPhan_ung>  Tacdung(CDungdich Dungdich,ArrayList<String> tmpDieukien, String sKhi)
   {
        ArrayList<CPhan_ung>  Phanung = null;
        
        CHopchat tmpHopchat;
        tmpHopchat=Dungdich.Get_Chattan();

        // Only acid solutes react with a gas named here; any other solute gives null.
        if(tmpHopchat.Get_Class().equals("AXIT"))
        {
             Phanung=Tacdung(tmpHopchat,sKhi);
        }
        
        return Phanung;
    }
    
   ArrayList<CPhan_ung> Tacdung(CTinhthe Tinhthe,ArrayList<String> tmpDieukien)
   {
       CHopchat tmpHopchat;
       // A crystal is treated as its contained compound, so this is the plain compound reaction.
       tmpHopchat=Tinhthe.Get_Chattan();

       ArrayList<CPhan_ung> Phanung=Tacdung(tmpHopchat,tmpDieukien);
       return Phanung;
   }
   
   
   CThiNghiem Tacdung(CHonhop Honhop,ArrayList<String> tmpDieukien)
   {
    // Collects one experiment. This substance is the starting chemical and the whole mixture is
    // the one added; each component adds its reactions or a non-reaction record.
    CThiNghiem tmpAction= new CThiNghiem();

    ArrayList<CPhan_ung> Phanung=null;
 
    ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
    
    
    CChat_Trong_OngNghiem Chat = new CChat_Trong_OngNghiem(this);
    tmpAction.Set_PreChat(Chat);
    
    
    CChat_Trong_OngNghiem Chat1 = new CChat_Trong_OngNghiem(Honhop);
    tmpAction.Set_Themvao(Chat1);
    
    
    if(Honhop.lstDonchat!=null){
    	for(int i=0;i<Honhop.lstDonchat.size();i++){
            CChat_Hoa_Hoc tmpDonchat=Honhop.lstDonchat.get(i);
            
            // Voi tung nguyen to co trong chat, Ngoại trừ chính nó
            if( !tmpDonchat.Get_Congthuc().equals(Get_Congthuc())){
            	Phanung=Tacdung(tmpDonchat,tmpDieukien);	
            }else{
            	continue;
            }
         
            
            if(Phanung==null){
	        	 // tao hien tuong trong tmpAction
	             CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpDonchat);
	             CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(this);
	             
	             CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
	             tmpAction.KhongTacDung.add(Khongtacdung);
	             
	             CListChat lstChat = new CListChat(tmpThamgia1, null);
	             tmpAction.KhongPUng.add(lstChat);
	        }
            
            if(Phanung!=null){
	        	lstPhanung.addAll(Phanung);
	        }
        }
    }
    

    // Compounds are not filtered by formula, unlike the simple substances above.
    if(Honhop.lstHopchat!=null){
    	for(int i=0;i<Honhop.lstHopchat.size();i++){
            CHopchat tmpHopchat=Honhop.lstHopchat.get(i);
            Phanung=Tacdung(tmpHopchat,tmpDieukien);

            if(Phanung==null){
	        	 // tao hien tuong trong tmpAction
	             CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
	             CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(this);
	             
	             CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
	             tmpAction.KhongTacDung.add(Khongtacdung);
	                
	             CListChat lstChat = new CListChat(tmpThamgia1, null);
	             tmpAction.KhongPUng.add(lstChat);
	        }
            
            if(Phanung!=null){
	        	lstPhanung.addAll(Phanung);
	        }
    	}
    }
    
    // When no component reacted at all, this substance itself is also listed under KhongPUng.
    if( lstPhanung.size()==0 ){
        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(this);
        CListChat lstChat = new CListChat(tmpThamgia2, null);
        tmpAction.KhongPUng.add(lstChat);
    }
    
    tmpAction.Set_ListPU(lstPhanung);



    return tmpAction;
   }
   
   
   


   CThiNghiem Tacdung(CHHopDungdich HHDungdich,ArrayList<String> tmpDieukien)
   {
    CThiNghiem tmpAction= new CThiNghiem();


    ArrayList<CPhan_ung> Phanung;

    ArrayList<CPhan_ung> lstPhanung = new ArrayList<CPhan_ung>();
    
    // Reads the list field directly, so it must be non-null before the loop.
    ArrayList<CDungdich> lstDungdich=HHDungdich.List;

    for(int i=0;i<lstDungdich.size();i++)
    {
        CDungdich Dungdich=lstDungdich.get(i);
        CHopchat tmpHopchat=Dungdich.Chattan;

        // A metal facing a salt solute goes through the CDungdich overload, where Na, K, Ba, Ca
        // and iDungtruoc-4 metals react with water first. Other cases react with the solute as a
        // bare compound.
        if( Get_Class().equals("KIMLOAI")&& tmpHopchat.Get_Class().indexOf("MUOI")>=0 ){
        	 // xet dung dich nhu la 1 muoi
            Phanung=Tacdung(Dungdich,tmpDieukien);
        }else{
        	// xet nhu la 1 hop chat
        	Phanung=Tacdung(tmpHopchat,tmpDieukien);	
        }
        
        if(Phanung==null){
        	 // tao hien tuong trong tmpAction
             CChatThamgia_PT tmpThamgia1 = new CChatThamgia_PT(tmpHopchat);
             CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(this);
             
             CKhongTacDung Khongtacdung = new CKhongTacDung(tmpThamgia1,tmpThamgia2);
             tmpAction.KhongTacDung.add(Khongtacdung);
             
             CListChat lstChat = new CListChat(tmpThamgia1, null);
             tmpAction.KhongPUng.add(lstChat);
        }
        
        if(Phanung!=null){
        	lstPhanung.addAll(Phanung);
        }
        
     }
    
    // Same rule as the mixture overload: an empty reaction list adds this substance to KhongPUng.
    if( lstPhanung.size()==0 ){
        CChatThamgia_PT tmpThamgia2 = new CChatThamgia_PT(this);
        CListChat lstChat = new CListChat(tmpThamgia2, null);
        tmpAction.KhongPUng.add(lstChat);
    }
    
    tmpAction.Set_ListPU(lstPhanung);

    return tmpAction;
   }
   
   void Tinh_Somol_DieukienThuong()
   {
       
       // Needs a positive volume and a pressure that is set, positive and in unit 15. Otherwise
       // nothing changes.
       if( fThetich.fGiatri > 0 && fApsuat!=null  && fApsuat.fGiatri > 0 && fApsuat.iDonvi == 15 ){
    	   float tmpThetich = fThetich.fGiatri;
           // Volumes in unit 4 or 6 are divided by 1000 before use; all other units are used as
           // stored.
           if (fThetich.iDonvi == 4 || fThetich.iDonvi == 6)
           {
               // chuyen ml to lit
               tmpThetich = tmpThetich / 1000;
           }
    	   
           // n = PV / RT
           fSomol.fGiatri=CData.Lam_Tron((fApsuat.fGiatri*tmpThetich)/(0.082f*(273+fNhietdo))); 
    	   // Clearing the volume makes a second call do nothing, because the positive-volume test
    	   // then fails.
    	   fThetich.fGiatri=0;
    	   fThetich.iDonvi=0;
       }
       
       
   }
   
}
