package com.elrebex.giaibaitaphoahoc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
