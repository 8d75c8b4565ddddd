/*
 * Builds LauncherImpl objects that need no dependencies; one factory object is shared through
 * InstanceHolder, but get() constructs a new LauncherImpl on every call.
 */
package com.pritato.icb.launcher;

import dagger.internal.Factory;

public final class LauncherImpl_Factory implements Factory<LauncherImpl> {
  @Override
  public LauncherImpl get() {
    return newInstance();
  }

  public static LauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LauncherImpl newInstance() {
    return new LauncherImpl();
  }

  private static final class InstanceHolder {
    static final LauncherImpl_Factory INSTANCE = new LauncherImpl_Factory();
  }
}
