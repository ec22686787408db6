package com.brilevan.shirenchong;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
