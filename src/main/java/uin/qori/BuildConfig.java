package uin.qori;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
