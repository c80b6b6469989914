package com.daltelix.computerawareness;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
