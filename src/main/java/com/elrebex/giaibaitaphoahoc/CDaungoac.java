/*
 * Bracket token: keeps its text as sName, sets fGiatri to 0, and reports class "BRACKET" so it can
 * be told apart from other tokens.
 */
package com.elrebex.giaibaitaphoahoc;

public class CDaungoac extends CToantu {    
    public CDaungoac(String Name){
        sName=Name;
        fGiatri=0;
    }    
    @Override
    public String GetToantu(){
        return sName;
    }    
    public void SetToanhang(String Name){
        sName=Name;
    }
    @Override
    public String GetClass(){
        return "BRACKET";
    }
}
