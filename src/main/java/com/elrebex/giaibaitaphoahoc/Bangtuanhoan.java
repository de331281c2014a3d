package com.elrebex.giaibaitaphoahoc;

import android.app.Activity;

// SKELETON (to be replaced)
public class Bangtuanhoan extends Activity
{
}
