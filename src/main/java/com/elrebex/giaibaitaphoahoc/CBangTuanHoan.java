/*
 * Holds a table of chemical elements that the constructor builds in a fixed order, and answers
 * lookups against it. Each entry is built from a name, symbol, period, group number and atomic
 * mass. Xacdinh_Nguyento and Get_Nguyento scan the table linearly and stop at the first match, by
 * mass or by symbol. Xacdinh_Kimloai scans the list of a freshly built CDaydienhoa instead, and
 * Xacdinh_Halogen uses only fixed constants. A miss returns an empty string from the mass lookups
 * and null from Get_Nguyento.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CBangTuanHoan
{
    /**
     * Filled once by the constructor. Entries keep their insertion order, and the lookups below
     * depend on that order whenever two entries share a mass.
     */
    public ArrayList<CNguyento> BangTuanHoan = new ArrayList<>();
    /**
     * Each new instance builds its own separate copy of the whole table.
     */
    CBangTuanHoan()
    {
        CNguyento tmpNguyento;
        //Khởi tạo nguyên tố thứ 1
        tmpNguyento = new CNguyento("Hidro", "H", 1,1, 1);
        // Arguments are name, symbol, period (matching the Kỳ headings), group number without the
        // A/B split, and atomic mass; Heli is given group 8 like the other noble gases in this
        // table.
        this.BangTuanHoan.add(tmpNguyento);
        //2
        tmpNguyento = new CNguyento("Heli", "He", 1,8, 4);
        this.BangTuanHoan.add(tmpNguyento);
        //Kỳ 2
        tmpNguyento = new CNguyento("Liti", "Li", 2,1, 7);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Beri", "Be", 2,2, 9);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Bo", "B", 2,3, 11);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Cacbon", "C", 2,4, 12);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Nito", "N", 2,5, 14);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Oxi", "O", 2,6, 16);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Flo", "F", 2,7, 19);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Neon", "Ne", 2,8, 20);
        this.BangTuanHoan.add(tmpNguyento);
        //Kỳ 3
        tmpNguyento = new CNguyento("Natri", "Na", 3,1, 23);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Magie", "Mg", 3,2, 24);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Nhom", "Al", 3,3, 27);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Silic", "Si", 3,4, 28);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Photpho", "P", 3, 5, 31);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Luu huynh", "S", 3, 6, 32);
        this.BangTuanHoan.add(tmpNguyento);
        // Clo and Agon are the only entries with non-integer masses, written as float casts. An
        // int argument can never equal 35.5 or 39.95, so Xacdinh_Nguyento never returns them,
        // while Xacdinh_Halogen takes a float and can find Cl.
        tmpNguyento = new CNguyento("Clo", "Cl", 3,7, (float) 35.5);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Agon", "Ar", 3,8, (float) 39.95);
        this.BangTuanHoan.add(tmpNguyento);
        //Kỳ 4
        tmpNguyento = new CNguyento("Kali", "K", 4, 1, 39);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Canxi", "Ca", 4, 2, 40);
        this.BangTuanHoan.add(tmpNguyento);
        //Dãy chuyển tiếp
        tmpNguyento = new CNguyento("Scandi", "Sc", 4, 3, 45);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Titan", "Ti", 4, 4, 48);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Vanadi", "V", 4, 5, 51);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Crom", "Cr", 4, 6, 52);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Mangan", "Mn", 4, 7, 55);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Sat", "Fe", 4, 8, 56);
        this.BangTuanHoan.add(tmpNguyento);
        // Coban and Niken share mass 59, so Xacdinh_Nguyento(59) returns "Co": the scan stops at
        // the first match in list order.
        tmpNguyento = new CNguyento("Coban", "Co", 4, 8, 59);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Niken", "Ni", 4, 8, 59);
        this.BangTuanHoan.add(tmpNguyento);
        // Dong has group 1 in period 4, and Bac and Vang do the same later, so the group column
        // alone does not separate these from the alkali metals.
        tmpNguyento = new CNguyento("Dong", "Cu", 4, 1, 64);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Kem", "Zn", 4, 2, 65);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Gali", "Ga", 4, 3, 70);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Gemani", "Ge", 4, 4, 73);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Asen", "As", 4, 5, 75);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Selen", "Se", 4, 6, 79);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Brom", "Br", 4, 7, 80);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Kripton", "Kr", 4, 8, 84);
        this.BangTuanHoan.add(tmpNguyento);
        //Kỳ 5
        tmpNguyento = new CNguyento("Rubidi", "Rb", 5, 1, 85);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Stronti", "Sr", 5, 2, 87);
        this.BangTuanHoan.add(tmpNguyento);
        //Dãy chuyển tiếp
        tmpNguyento = new CNguyento("Ytri", "Y", 5, 3, 89);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Ziniconi", "Zr", 5, 4, 91);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Niobi", "Nb", 5, 5, 93);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Molipden", "Mo", 5, 6, 96);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Tecnexi", "Tc", 5, 7, 99);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Ruteni", "Ru", 5, 8, 101);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Rodi", "Rh", 5, 8, 103);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Paladi", "Pd", 5, 8, 106);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Bac", "Ag", 5, 1, 108);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Cadimi", "Cd", 5, 2, 112);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Indi", "In", 5, 3, 115);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Thiec", "Sn", 5, 4, 119);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Antimon Sb", "Sb", 5, 5, 122);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Telu", "Te", 5, 6, 128);
        this.BangTuanHoan.add(tmpNguyento);
        // Telu (128) comes before Iot (127) in the list; lookups are not affected because the
        // masses differ.
        tmpNguyento = new CNguyento("Iot", "I", 5, 7, 127);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Xenon", "Xe", 5, 8, 131);
        this.BangTuanHoan.add(tmpNguyento);
        //Kỳ 6
        tmpNguyento = new CNguyento("Xesi", "Cs", 6, 1, 133);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Bari", "Ba", 6, 2, 137);
        this.BangTuanHoan.add(tmpNguyento);
        //La với actini
        tmpNguyento = new CNguyento("Lantan", "La", 6, 3, 139);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Xeri", "Ce", 6, 3, 140);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Prazeodim", "Pr", 6, 3, 141);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Neodim", "Nd", 6, 3, 144);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Prometi", "Pm", 6, 3, 147);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Samari", "Sm", 6, 3, 150);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Europi", "Eu", 6, 3, 152);
        this.BangTuanHoan.add(tmpNguyento);
        //4f
        tmpNguyento = new CNguyento("Gadolini", "Gd", 6, 3, 157);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Tebi", "Tb", 6, 3, 159);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Diprozi", "Dy", 6, 3, 163);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Honmi", "Ho", 6, 3, 165);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Eribi", "Er", 6, 3, 167);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Tuli", "Tm", 6, 3, 169);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Ytecbi", "Yb", 6, 3, 173);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Lutexi", "Lu", 6, 3, 175);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Hafini", "Hf", 6, 4, 178);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Tantan", "Ta", 6, 5, 181);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Vonfam", "W", 6, 6, 184);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Reni", "Re", 6, 7, 186);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Osimi", "Os", 6, 8, 190);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Iridi", "Ir", 6, 8, 192);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Platin", "Pt", 6, 8, 195);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Vang", "Au", 6, 1, 197);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Thuyngan", "Hg", 6, 2, 201);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Tali", "Tl", 6, 3, 204);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Chi", "Pb", 6, 4, 207);
        this.BangTuanHoan.add(tmpNguyento);
        // Bitmut and Poloni both have 209, so a lookup of 209 gives "Bi"; the same first-match
        // rule gives "Cm" for 247 and "Ku" for 261.
        tmpNguyento = new CNguyento("Bitmut", "Bi", 6, 5, 209);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Poloni", "Po", 6, 6, 209);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Atatin", "At", 6, 7, 210);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Radon", "Rn", 6, 8, 222);
        this.BangTuanHoan.add(tmpNguyento);
        //Kỳ 7
        tmpNguyento = new CNguyento("Franxi", "Fr", 7, 1, 223);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Radi", "Ra", 7, 2, 226);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Actini", "Ac", 7, 3, 227);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Thori", "Th", 7, 3, 232);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Protactini", "Pa", 7, 3, 234);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Urani", "U", 7, 3, 238);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Neptuni", "Np", 7, 3, 237);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Plutoni", "Pu", 7, 3, 244);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Amerixi", "Am", 7, 3, 243);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Curi", "Cm", 7, 3, 247);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Beckeli", "Bk", 7, 3, 247);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Califoni", "Cf", 7, 3, 251);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Ensteni", "Es", 7, 3, 254);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Fecmi", "Fm", 7, 3, 253);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Mendelevi", "Md", 7, 3, 252);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Nobeli", "No", 7, 3, 255);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Lorenxi", "Lr", 7, 3, 256);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Kusatovi", "Ku", 7, 4, 261);
        this.BangTuanHoan.add(tmpNguyento);
        tmpNguyento = new CNguyento("Ninsbori", "Ns", 7, 5, 261);
        this.BangTuanHoan.add(tmpNguyento);
    }

    /**
     * Scans from the start of the table and returns the symbol of the first element whose mass
     * equals the given integer. The int is widened to float for the comparison, so 12 finds "C".
     */
    String Xacdinh_Nguyento(int KhoiluongPT)
    {
        CNguyento tmpNguyento;
        for (int i = 0; i < this.BangTuanHoan.size(); i++)
        {
            tmpNguyento = this.BangTuanHoan.get(i);
            if (tmpNguyento.fKhoiluongNT == KhoiluongPT)
                return tmpNguyento.sKyhieu;
        }
        // A miss is signalled only by this empty string, not by null or an exception, so callers
        // must test for it.
        return "";
    }

    /**
     * Uses the same first-match scan as Xacdinh_Nguyento, but over the Data list of a CDaydienhoa
     * built anew on every call. It therefore finds only entries in that list, ignores this table,
     * and returns an empty string on a miss.
     */
    String Xacdinh_Kimloai (int KhoiluongPT)
    {
        CDaydienhoa DaydienHoa = new CDaydienhoa();
        CNguyento tmpNguyento;
        for (int i = 0; i < DaydienHoa.Data.size(); i++)
        {
            tmpNguyento = DaydienHoa.Data.get(i);
            if (tmpNguyento.fKhoiluongNT == KhoiluongPT)
                return tmpNguyento.sKyhieu;
        }
        return "";
    }

    /**
     * Maps a mass to one of four halogen symbols by exact equality, tested in the order 35.5, 80,
     * 127, 19; for example 80 gives "Br" and 79.9 gives an empty string. 35.5 is exactly
     * representable as a float, so the Cl test can succeed.
     */
    String Xacdinh_Halogen (float KhoiluongPT)
    {
        return KhoiluongPT == 35.5 ? "Cl" : KhoiluongPT == 80 ? "Br" : KhoiluongPT == 127 ? "I" : KhoiluongPT == 19 ? "F" : "";
    }

    /**
     * Returns the table entry whose symbol matches, or null when none does, so callers must check
     * for null before use.
     */
    CNguyento Get_Nguyento (String Congthuc)
    {
        CNguyento tmpNguyento = null;
        // The first pass requires an exact, case-sensitive match, so "Co" finds Coban.
        for (int i = 0; i < this.BangTuanHoan.size(); i++)
        {
            if (this.BangTuanHoan.get(i).sKyhieu.equals(Congthuc))
            {
                tmpNguyento = this.BangTuanHoan.get(i);
                break;
            }
        }
        // Runs only when the exact pass found nothing, so an exact match always takes priority
        // over a lowercase one.
        if (tmpNguyento == null)
        {
            for (int i = 0; i < this.BangTuanHoan.size(); i++)
            {
                // Only the stored symbol is lowercased, not the input, so this pass helps only
                // all-lowercase input: "cl" finds Clo, while "CL" still ends in null.
                if (this.BangTuanHoan.get(i).sKyhieu.toLowerCase().equals(Congthuc))
                {
                    tmpNguyento = this.BangTuanHoan.get(i);
                    break;
                }
            }
        }
        return tmpNguyento;
    }
}
