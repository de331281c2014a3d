package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;

// SKELETON (to be replaced)
public class CGiai_Baitap_Voco extends Activity
{
}
