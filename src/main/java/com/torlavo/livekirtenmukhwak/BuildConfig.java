package com.torlavo.livekirtenmukhwak;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
