package com.bralarix.ekh;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
