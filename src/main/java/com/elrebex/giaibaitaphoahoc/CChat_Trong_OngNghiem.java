/*
 * Holds a reference to one substance object, chosen from sixteen typed fields, and answers numeric
 * and class-name queries by delegating to whichever field is set. Each single-argument constructor
 * stores its argument in the matching field and leaves the rest null. The copy constructor shares
 * every reference of its source. Each query method tests its fields for null in a fixed order and
 * reads the value from the one that is set. When none of the fields a method looks at is set, it
 * falls back to a default: 0, 1 or an empty list.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CChat_Trong_OngNghiem {
    /**
     * Every field starts null. After any single-argument constructor at most one field is
     * non-null, and the query methods below rely on that when they let a later match overwrite an
     * earlier one.
     */
    CDungdich Dungdich;
    CHHopDungdich hhDungdich;
    CHonhop Honhop;
    CHopchat Hopchat;
    CChat_Hoa_Hoc Donchat;
    CTinhthe Tinhthe;
    CNuoc Nuoc;

    CHonhopHuuco HonhopHuuco;
    CHidroCacbon HidroCacbon;
    CHopchatHuuco HopchatHuuco;
    CDungdichRuou ddRuou;
    CDungdichHuuco ddHuuco;
    CHopchatHuucoCoNhomChuc HuucoNhomChuc;
    COngNghiem OngNghiem;
    CDungdichBrom DungdichBrom;
    COleum Oleum;

    /**
     * With every field null, Get_Khoiluong, Get_Thetich and Get_Somol return 0, Get_Sochat returns
     * 1 and Get_Class_Bandau returns an empty list.
     */
    CChat_Trong_OngNghiem(){
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    /**
     * The same pattern holds for every single-argument constructor below: only the field named
     * after the parameter type gets the argument, and every other field is null.
     */
    CChat_Trong_OngNghiem(CDungdich _Dungdich){
        Dungdich=_Dungdich;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    /**
     * Only the references are copied, so the new object and Chat point at the same substance
     * objects. Changes made through either are seen by both. Chat must not be null, or the first
     * read throws NullPointerException.
     */
    CChat_Trong_OngNghiem(CChat_Trong_OngNghiem Chat){
        Dungdich=Chat.Dungdich;
        hhDungdich=Chat.hhDungdich;
        Honhop=Chat.Honhop;
        Hopchat=Chat.Hopchat;
        Donchat=Chat.Donchat;
        Tinhthe=Chat.Tinhthe;
        Nuoc=Chat.Nuoc;
        HonhopHuuco=Chat.HonhopHuuco;
        HidroCacbon=Chat.HidroCacbon;
        HopchatHuuco=Chat.HopchatHuuco;
        ddRuou=Chat.ddRuou;
        ddHuuco=Chat.ddHuuco;
        HuucoNhomChuc=Chat.HuucoNhomChuc;
        OngNghiem=Chat.OngNghiem;
        DungdichBrom=Chat.DungdichBrom;
        Oleum=Chat.Oleum;
    }
    CChat_Trong_OngNghiem(CHHopDungdich _hhDungdich){
        Dungdich=null;
        hhDungdich=_hhDungdich;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CHonhop _Honhop){
        Dungdich=null;
        hhDungdich=null;
        Honhop=_Honhop;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CHopchat _Hopchat){
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=_Hopchat;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CChat_Hoa_Hoc _Donchat){
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=_Donchat;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CTinhthe _Tinhthe){
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;

        Tinhthe=_Tinhthe;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    /**
     * The parameter is named _Tinhthe but is stored in Oleum. Get_Class_Bandau reports an Oleum
     * holder with fixed strings and never reads this object.
     */
    CChat_Trong_OngNghiem(COleum _Tinhthe){
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;

        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=_Tinhthe;
    }
    CChat_Trong_OngNghiem(CNuoc tmpNuoc){
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=tmpNuoc;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CHonhopHuuco HonHop)
    {
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=HonHop;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CHidroCacbon Hidro)
    {
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=Hidro;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CHopchatHuuco Huuco)
    {
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=Huuco;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CDungdichRuou Ruou)
    {
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=Ruou;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CDungdichHuuco Huuco)
    {
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=Huuco;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }
    CChat_Trong_OngNghiem(CHopchatHuucoCoNhomChuc Huuco)
    {
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=Huuco;
        OngNghiem=null;
        DungdichBrom=null;
        Oleum=null;
    }

    CChat_Trong_OngNghiem(CDungdichBrom Brom)
    {
        Dungdich=null;
        hhDungdich=null;
        Honhop=null;
        Hopchat=null;
        Donchat=null;
        Tinhthe=null;
        Nuoc=null;
        HonhopHuuco=null;
        HidroCacbon=null;
        HopchatHuuco=null;
        ddRuou=null;
        ddHuuco=null;
        HuucoNhomChuc=null;
        OngNghiem=null;
        DungdichBrom=Brom;
        Oleum=null;
    }

    /**
     * Each accessor returns its field as is, so it gives null whenever the object was built around
     * a different type.
     */
    CDungdich Get_Dungdich(){
        return Dungdich;
    }
    CHHopDungdich Get_HHDungdich(){
        return hhDungdich;
    }
    CHonhop Get_Honhop(){
        return Honhop;
    }
    CHopchat Get_Hopchat(){
        return Hopchat;
    }
    CChat_Hoa_Hoc Get_Donchat(){
        return Donchat;
    }
    CTinhthe Get_Tinhthe(){
        return Tinhthe;
    }


    /**
     * The checks run in the order Donchat, Hopchat, Dungdich, hhDungdich, Honhop, Tinhthe. Each
     * plain assignment overwrites the previous value, so the last non-null field in that order
     * decides the result. Any other kind of content, for example HidroCacbon or Oleum, leaves the
     * result at 0.
     */
    float Get_Khoiluong(){
        float Khoiluong=(float) 0.0;
        if(Donchat!=null){
            Khoiluong=Donchat.Get_Khoiluong().fGiatri;
        }
        if(Hopchat!=null){
            Khoiluong=Hopchat.Get_Khoiluong().fGiatri;
        }
        if(Dungdich!=null){
            Khoiluong=Dungdich.Get_Khoiluong_Chattan().fGiatri;
        }
        // Unlike the other branches, this one adds each solution's Get_Khoiluong_Chattan value
        // onto the running total. For example, entries of 2.5 and 4.0 starting from 0 give 6.5.
        // List and each of its entries must be non-null here, and an empty List leaves the total
        // unchanged.
        if(hhDungdich!=null){
            ArrayList<CDungdich> lstDungdich=hhDungdich.List;
            for(int i=0;i<lstDungdich.size();i++){
                // This local shadows the field Dungdich only inside the loop body.
                CDungdich Dungdich=lstDungdich.get(i);
                Khoiluong+=Dungdich.Get_Khoiluong_Chattan().fGiatri;
            }
        }
        if(Honhop!=null){
            Khoiluong=Honhop.Get_Khoi_Luong();
        }
        if(Tinhthe!=null){
            // Tinhthe is read through Get_KhoiluongDungdich, not a Chattan-based getter like the
            // solution branches.
            Khoiluong=Tinhthe.Get_KhoiluongDungdich().fGiatri;
        }
        return Khoiluong;
    }
    /**
     * Only Donchat and Hopchat are consulted, through their fThetich field rather than a getter.
     * Hopchat wins if both are set, and every other kind of content yields 0.
     */
    float Get_Thetich(){
        float Thetich=(float) 0.0;
        if(Donchat!=null){
            Thetich=Donchat.fThetich.fGiatri;
        }
        if(Hopchat!=null){
            Thetich=Hopchat.fThetich.fGiatri;
        }
        return Thetich;
    }
    /**
     * The local Khoiluong receives the Get_Somol or Get_Somol_Chattan value of the last non-null
     * field among Donchat, Hopchat, Dungdich and Tinhthe. hhDungdich, Honhop and the remaining
     * fields are not consulted and give 0.
     */
    float Get_Somol(){
        float Khoiluong=(float) 0.0;
        if(Donchat!=null){
            Khoiluong=Donchat.Get_Somol().fGiatri;
        }
        if(Hopchat!=null){
            Khoiluong=Hopchat.Get_Somol().fGiatri;
        }
        if(Dungdich!=null){
            Khoiluong=Dungdich.Get_Somol_Chattan().fGiatri;
        }
        if(Tinhthe!=null){
            Khoiluong=Tinhthe.Get_Somol_Chattan().fGiatri;
        }
        return Khoiluong;
    }
    /**
     * Any single substance counts as 1. Only the three collection-like kinds are counted, and the
     * else-if chain means the first non-null of Honhop, hhDungdich and HonhopHuuco decides the
     * result.
     */
    int Get_Sochat(){
        int Sochat=1;
        if(Honhop!=null){
            // The count starts again from 0, so a Honhop with 2 entries in lstDonchat and 3 in
            // lstHopchat gives 5.
            Sochat=0;
            if(Honhop.lstDonchat!=null)
                Sochat=Honhop.lstDonchat.size();
            if(Honhop.lstHopchat!=null)
                Sochat+=Honhop.lstHopchat.size();
        }
        else if(hhDungdich!=null){
            // Every entry of List is counted, including entries whose solutes share a class, so
            // the count can exceed the number of classes Get_Class_Bandau adds for the same
            // object. List must be non-null here.
            Sochat=hhDungdich.List.size();
        }
        else if(HonhopHuuco!=null)
        {
            // The total is the sum of five list sizes, and a null list adds nothing. For example,
            // one entry in lstDonchat, two in lstHidroCacbon and null elsewhere give 3. If all
            // five are null or empty the result is 0, not the default 1.
            Sochat=0;
            if(HonhopHuuco.lstDonchat!=null)
                Sochat+=HonhopHuuco.lstDonchat.size();
            if(HonhopHuuco.lstHopchat!=null)
                Sochat+=HonhopHuuco.lstHopchat.size();
            if(HonhopHuuco.lstHidroCacbon!=null)
                Sochat+=HonhopHuuco.lstHidroCacbon.size();
            if(HonhopHuuco.lstHopchatCoNhomchuc!=null)
                Sochat+=HonhopHuuco.lstHopchatCoNhomchuc.size();
            if(HonhopHuuco.lstHopchatHuuco!=null)
                Sochat+=HonhopHuuco.lstHopchatHuuco.size();
        }
        return Sochat;
    }

    /**
     * The result is lstClassBandau, which holds class-name strings in the order the checks below
     * run. Entries that come from a list are added only if no equal string is already present.
     * Single fields are appended without that check.
     */
    ArrayList<String> Get_Class_Bandau(){
        ArrayList<String> lstBandau=new ArrayList<>();
        ArrayList<String> lstClassBandau=new ArrayList<>();
        if(Donchat!=null)
        {
            lstClassBandau.add(Donchat.Get_Class());
            // Donchat contributes Get_CongthucPT, while the Hopchat, Dungdich and Tinhthe branches
            // use Get_Congthuc.
            lstBandau.add(Donchat.Get_CongthucPT());
        }
        if(Hopchat!=null)
        {
            lstClassBandau.add(Hopchat.Get_Class());
            lstBandau.add(Hopchat.Get_Congthuc());
        }
        if(Dungdich!=null)
        {
            lstClassBandau.add(Dungdich.Chattan.Get_Class());
            lstBandau.add(Dungdich.Chattan.Get_Congthuc());
        }
        // Each solution's solute class is added once. For example, three solutions whose solutes
        // have classes X, X and Y add X, then Y. The inner scan compares against everything
        // already in the list, including strings added by earlier branches.
        if(hhDungdich!=null){
            ArrayList<CDungdich> lstDungdich=hhDungdich.List;
            if(lstDungdich!=null){
                for(int i=0;i<lstDungdich.size();i++)
                {
                    CDungdich Dungdich=lstDungdich.get(i);
                    String stemp=Dungdich.Chattan.Get_Class();
                    boolean flag=true;
                    // This linear scan with equals is the duplicate check repeated in every list
                    // branch below. Its cost grows with the square of the number of entries, which
                    // stays small for one holder.
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                        lstBandau.add(Dungdich.Chattan.Get_Congthuc());
                    }
                }
            }

            // Only the first cation's class and the first anion's class are added, and they skip
            // the duplicate check, so they may repeat a class already present. An empty or null
            // list adds nothing.
            if(hhDungdich.lstCation!=null&&hhDungdich.lstCation.size()>0)
            {
                String stemp=hhDungdich.lstCation.get(0).Get_Class();
                lstClassBandau.add(stemp);
            }
            if(hhDungdich.lstAnion!=null&&hhDungdich.lstAnion.size()>0)
            {
                String stemp=hhDungdich.lstAnion.get(0).Get_Class();
                lstClassBandau.add(stemp);
            }
        }
        // Honhop entries are checked with the same duplicate scan, all lstDonchat entries first
        // and then all lstHopchat entries. A null list is skipped.
        if(Honhop!=null){
            if(Honhop.lstDonchat!=null)
            {
                for(int i=0;i<Honhop.lstDonchat.size();i++)
                {
                    CChat_Hoa_Hoc tmpDonchat=Honhop.lstDonchat.get(i);
                    String stemp=tmpDonchat.Get_Class();
                    boolean flag=true;
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                        lstBandau.add(tmpDonchat.Get_CongthucPT() );
                    }
                }
            }

            if(Honhop.lstHopchat!=null)
            {
                for(int i=0;i<Honhop.lstHopchat.size();i++)
                {
                    CHopchat tmpHopchat=Honhop.lstHopchat.get(i);
                    String stemp=tmpHopchat.Get_Class();
                    boolean flag=true;
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                        lstBandau.add(tmpHopchat.Get_Congthuc());
                    }
                }

            }
        }
        if(Tinhthe!=null)
        {
            lstClassBandau.add(Tinhthe.Chattan.Get_Class());
            lstBandau.add(Tinhthe.Chattan.Get_Congthuc());
        }
        // Oleum adds the fixed class "AXIT" without reading the Oleum object.
        if(Oleum!=null)
        {
            lstClassBandau.add("AXIT");
            lstBandau.add("H₂SO₄");
        }
        // Nuoc and HuucoNhomChuc are appended directly, with no duplicate check.
        if(Nuoc!=null)
            lstClassBandau.add(Nuoc.Get_Class());
        if(HuucoNhomChuc!=null)
            lstClassBandau.add(HuucoNhomChuc.Get_Class());

        // The five HonhopHuuco lists are scanned in the order lstDonchat, lstHopchat,
        // lstHidroCacbon, lstHopchatHuuco, lstHopchatCoNhomchuc. Each is skipped when null, and
        // each entry is added only if its class string is not already present. Only class names
        // are gathered in this branch.
        if(HonhopHuuco!=null){
            if(HonhopHuuco.lstDonchat!=null)
            {
                for(int i=0;i<HonhopHuuco.lstDonchat.size();i++)
                {
                    CChat_Hoa_Hoc tmpDonchat=HonhopHuuco.lstDonchat.get(i);
                    String stemp=tmpDonchat.Get_Class();
                    boolean flag=true;
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                    }
                }
            }
            if(HonhopHuuco.lstHopchat!=null)
            {
                for(int i=0;i<HonhopHuuco.lstHopchat.size();i++)
                {
                    String stemp=HonhopHuuco.lstHopchat.get(i).Get_Class();
                    boolean flag=true;
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                    }
                }
            }
            if(HonhopHuuco.lstHidroCacbon!=null)
            {
                for(int i=0;i<HonhopHuuco.lstHidroCacbon.size();i++)
                {
                    String stemp=HonhopHuuco.lstHidroCacbon.get(i).Get_Class();
                    boolean flag=true;
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                    }
                }
            }
            if(HonhopHuuco.lstHopchatHuuco!=null)
            {
                for(int i=0;i<HonhopHuuco.lstHopchatHuuco.size();i++)
                {
                    String stemp=HonhopHuuco.lstHopchatHuuco.get(i).Get_Class();
                    boolean flag=true;
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                    }
                }
            }
            if(HonhopHuuco.lstHopchatCoNhomchuc!=null)
            {
                for(int i=0;i<HonhopHuuco.lstHopchatCoNhomchuc.size();i++)
                {
                    String stemp=HonhopHuuco.lstHopchatCoNhomchuc.get(i).Get_Class();
                    boolean flag=true;
                    for(int j=0;j<lstClassBandau.size();j++)
                    {
                        if(lstClassBandau.get(j).equals(stemp)) {
                            flag = false;
                            break;
                        }
                    }
                    if(flag) {
                        lstClassBandau.add(stemp);
                    }
                }
            }
        }

        // HidroCacbon, HopchatHuuco and ddRuou each add one class string directly, without the
        // duplicate scan.
        if(HidroCacbon!=null)
            lstClassBandau.add(HidroCacbon.Get_Class());
        if(HopchatHuuco!=null)
            lstClassBandau.add(HopchatHuuco.Get_Class());
        if(ddRuou!=null)
            lstClassBandau.add(ddRuou.Get_Class());
        // ddHuuco can add up to two classes, first its HCHuuco class and then its Hopchat class,
        // each only when that inner field is non-null. If both are null, ddHuuco adds nothing.
        if(ddHuuco!=null){
            if(ddHuuco.HCHuuco!=null)
                lstClassBandau.add(ddHuuco.HCHuuco.Get_Class());
            if(ddHuuco.Hopchat!=null)
                lstClassBandau.add(ddHuuco.Hopchat.Get_Class());
        }

        // With all fields null the list is empty. A single set field gives at least one string,
        // except ddHuuco with both inner fields null, or Honhop or HonhopHuuco with all lists null
        // or empty.
        return lstClassBandau;
    }

}
