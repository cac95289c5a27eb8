package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.DomainService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SharedShortlistEmailDialog$$InjectAdapter extends Binding<SharedShortlistEmailDialog>
        implements MembersInjector<SharedShortlistEmailDialog>, Provider<SharedShortlistEmailDialog> {
  private Binding<PermissionsManager> mPermissionsManager;

  private Binding<DomainService> mDomainService;

  private Binding<CallToActionDialog> supertype;

  public SharedShortlistEmailDialog$$InjectAdapter() {
    // Provide key, members key, not a singleton.
    super("com.valdavio.domain.ui.dialogs.SharedShortlistEmailDialog", "members/com.valdavio.domain.ui.dialogs.SharedShortlistEmailDialog", false, SharedShortlistEmailDialog.class);
  }

  /**
   * Used internally by Dagger to link the bindings/providers together
   */
  @Override
  public void attach(Linker linker) {
    mPermissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", SharedShortlistEmailDialog.class, getClass().getClassLoader());
    mDomainService = (Binding<DomainService>) linker.requestBinding("com.valdavio.domain.rest.DomainService", SharedShortlistEmailDialog.class, getClass().getClassLoader());
    // Requested by members key, so only the superclass fields are injected; the superclass is
    // never constructed here.
    supertype = (Binding<CallToActionDialog>) linker.requestBinding("members/com.valdavio.domain.ui.dialogs.CallToActionDialog", SharedShortlistEmailDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to gather the bindings for this
   * object. They will be linked and the results will be passed back
   * to {@link #attach}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
                              Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPermissionsManager);
    injectMembersBindings.add(mDomainService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of the fully injected object.
   */
  @Override
  public SharedShortlistEmailDialog get() {
    // Built with the no-arg constructor, then field-injected.
    SharedShortlistEmailDialog result = new SharedShortlistEmailDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(SharedShortlistEmailDialog object) {
    // attach must have run first, or these bindings are null and get() throws.
    object.mPermissionsManager = mPermissionsManager.get();
    object.mDomainService = mDomainService.get();
    supertype.injectMembers(object);
  }

}
