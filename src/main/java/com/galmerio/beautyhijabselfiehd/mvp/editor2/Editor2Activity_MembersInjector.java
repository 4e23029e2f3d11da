/*
 * Injects an Editor2Activity by filling the event bus field declared in BaseActivity from the
 * provider given at construction; it is the only member set, and create is a static shortcut for
 * the constructor.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor2;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Editor2Activity_MembersInjector
    implements MembersInjector<Editor2Activity> {
  private final Provider<RxBus> eventBusProvider;

  public Editor2Activity_MembersInjector(Provider<RxBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<Editor2Activity> create(Provider<RxBus> eventBusProvider) {
    return new Editor2Activity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(Editor2Activity instance) {
    // A null activity fails fast with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
