/*
 * Wraps one substance of one of four kinds (single substance, compound, anion or cation) so they
 * can share one list. Each constructor keeps its argument in one field and sets the other three to
 * null. Get_Class and Get_Congthuc ask the compound first, then the single substance, and
 * otherwise return an empty string, so anion and cation wrappers also get an empty string.
 */
package com.elrebex.giaibaitaphoahoc;

public class CListHonhop
{
    CHopchat Hopchat;
    CChat_Hoa_Hoc Donchat;
    Anion tmpAnion;
    Cation tmpCation;

    /**
     * Copies only the Donchat or Hopchat reference. If the source holds both, the second block
     * wins and only Hopchat is kept. An anion or cation wrapper copies to one with all four fields
     * null.
     */
    public CListHonhop(CListHonhop Honhop)
    {
        if(Honhop.Donchat!=null)
        {
            Donchat = Honhop.Donchat;
            Hopchat = null;
            tmpAnion = null;
            tmpCation = null;
        }
        if(Honhop.Hopchat!=null)
        {
            Hopchat = Honhop.Hopchat;
            Donchat = null;
            tmpAnion = null;
            tmpCation = null;
        }
    }

//---------------------------------------------------------------------------
    public CListHonhop (CChat_Hoa_Hoc Chat)
    {
         Donchat = Chat;
         Hopchat = null;
         tmpAnion = null;
         tmpCation = null;
    }


    public CListHonhop (CHopchat Chat)
    {
         Hopchat = Chat;
         Donchat = null;
         tmpAnion = null;
         tmpCation = null;
    }


    public CListHonhop (Anion Chat)
    {
         Hopchat = null;
         Donchat = null;
         tmpAnion = Chat;
         tmpCation = null;
    }


    public CListHonhop (Cation Chat)
    {
         Hopchat = null;
         Donchat = null;
         tmpAnion = null;
         tmpCation = Chat;
    }


    public String Get_Class ()
    {
         if(Hopchat!=null)
             return Hopchat.Get_Class();
         else if(Donchat!=null)
             return Donchat.Get_Class();
         return "";
    }


    public String Get_Congthuc()
    {
            if(Hopchat!=null)
            {
                   return Hopchat.Get_Congthuc();
            }
            else if(Donchat!=null)
            {
                    // Single substances give Get_CongthucPT here, while compounds give
                    // Get_Congthuc.
                    return Donchat.Get_CongthucPT();
            }
            return "";
    }
}
