package com.zenvemex.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
