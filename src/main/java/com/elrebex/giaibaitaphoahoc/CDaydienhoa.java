/*
 * Holds a fixed table of 21 element entries, built in the constructor and kept in the public list
 * Data. Each entry gets a name, a symbol, two integers and a float, and is appended in order, so
 * list position follows the order of the calls below. Nothing is looked up or computed here;
 * callers read Data directly.
 */
package com.elrebex.giaibaitaphoahoc;

import java.util.ArrayList;

public class CDaydienhoa {
    /**
     * Filled only by the constructor; its order is the order of the add calls below, so code that
     * reaches entries by index depends on that sequence.
     */
    public ArrayList<CNguyento> Data;

    /**
     * Each instance builds its own new list, so two instances never share entries or see each
     * other's changes.
     */
    CDaydienhoa()
    {
        Data = new ArrayList<CNguyento>();

        CNguyento tmpNguyento = new CNguyento("Kali","K",4,1,39.0f);
        Data.add(tmpNguyento);

        CNguyento tmpNguyento1 = new CNguyento("Natri","Na",3,1,23.0f);
        Data.add(tmpNguyento1);

        CNguyento tmpNguyento2 = new CNguyento("Bari","Ba",6,2,137.0f);
        Data.add(tmpNguyento2);

        CNguyento tmpNguyento3 = new CNguyento("Canxi","Ca",4,2,40.0f);
        Data.add(tmpNguyento3);

        CNguyento tmpNguyento4 = new CNguyento("Magie","Mg",3,2,24.0f);
        Data.add(tmpNguyento4);

        CNguyento tmpNguyento5 = new CNguyento("Nhom","Al",3,3,27.0f);
        Data.add(tmpNguyento5);

        CNguyento tmpNguyento6 = new CNguyento("Mangan","Mn",4,7,55.0f);
        Data.add(tmpNguyento6);

        CNguyento tmpNguyento7 = new CNguyento("Kem","Zn",4,2,65.0f);
        Data.add(tmpNguyento7);

        CNguyento tmpNguyento8 = new CNguyento("Crom","Cr",4,6,52.0f);
        Data.add(tmpNguyento8);

        CNguyento tmpNguyento9 = new CNguyento("Sat","Fe",4,8,56.0f);
        Data.add(tmpNguyento9);

        CNguyento tmpNguyento10 = new CNguyento("Niken","Ni",4,8,59.0f);
        Data.add(tmpNguyento10);

        CNguyento tmpNguyento11 = new CNguyento("Cadimi","Cd",5,2,112.0f);
        Data.add(tmpNguyento11);

        CNguyento tmpNguyento12 = new CNguyento("Indi","In",5,3,115.0f);
        Data.add(tmpNguyento12);

        CNguyento tmpNguyento13 = new CNguyento("Thiec","Sn",5,4,119.0f);
        Data.add(tmpNguyento13);

        CNguyento tmpNguyento14 = new CNguyento("Chi","Pb",6,4,207.0f);
        Data.add(tmpNguyento14);

        // Hidro sits between Chi and Dong in this list, so a walk over Data meets it in that
        // position.
        CNguyento tmpNguyento15 = new CNguyento("Hidro","H",1,1,1.0f);
        Data.add(tmpNguyento15);

        CNguyento tmpNguyento16 = new CNguyento("Dong","Cu",4,1,64.0f);
        Data.add(tmpNguyento16);

        CNguyento tmpNguyento17 = new CNguyento("Bac","Ag",5,1,108.0f);
        Data.add(tmpNguyento17);

        CNguyento tmpNguyento18 = new CNguyento("Thuyngan","Hg",6,2,201.0f);
        Data.add(tmpNguyento18);

        CNguyento tmpNguyento19 = new CNguyento("Platin","Pt",6,8,195.0f);
        Data.add(tmpNguyento19);

        CNguyento tmpNguyento20 = new CNguyento("Vang","Au",6,1,197.0f);
        Data.add(tmpNguyento20);

    }


}
