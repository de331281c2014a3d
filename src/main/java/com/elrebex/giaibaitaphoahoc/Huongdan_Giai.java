package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;

// SKELETON (to be replaced)
public class Huongdan_Giai extends Activity
{
}
