/*
 * Supplies a new EventBus on each get(). The factory holds no state, so create() returns one
 * shared factory from a holder class that the JVM loads on first use.
 */
package com.norravex.common.data.eventbus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventBus_Factory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return newInstance();
  }

  public static EventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus newInstance() {
    return new EventBus();
  }

  private static final class InstanceHolder {
    static final EventBus_Factory INSTANCE = new EventBus_Factory();
  }
}
