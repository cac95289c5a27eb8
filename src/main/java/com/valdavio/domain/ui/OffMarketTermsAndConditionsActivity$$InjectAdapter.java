package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OffMarketTermsAndConditionsActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Copying around the generated object graph.
 * </ul>
 *
 * @generated
 */
public final class OffMarketTermsAndConditionsActivity$$InjectAdapter extends Binding<OffMarketTermsAndConditionsActivity> implements MembersInjector<OffMarketTermsAndConditionsActivity>, Provider<OffMarketTermsAndConditionsActivity> {
  private Binding<StringPreference> mOffMarketTermsAndConditionsVersionPreference;
  private Binding<BaseFragmentActivity> supertype;

  public OffMarketTermsAndConditionsActivity$$InjectAdapter() {
    super("com.valdavio.domain.ui.OffMarketTermsAndConditionsActivity", "members/com.valdavio.domain.ui.OffMarketTermsAndConditionsActivity", false, OffMarketTermsAndConditionsActivity.class);
  }
  @Override public void attach(Linker linker) {
    mOffMarketTermsAndConditionsVersionPreference = (Binding<StringPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion()/com.valdavio.domain.data.api.StringPreference", OffMarketTermsAndConditionsActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragmentActivity>) linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseFragmentActivity", OffMarketTermsAndConditionsActivity.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mOffMarketTermsAndConditionsVersionPreference);
    injectMembersBindings.add(supertype);
  }
  @Override public OffMarketTermsAndConditionsActivity get() {
    OffMarketTermsAndConditionsActivity result = new OffMarketTermsAndConditionsActivity();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(OffMarketTermsAndConditionsActivity object) {
    object.mOffMarketTermsAndConditionsVersionPreference = mOffMarketTermsAndConditionsVersionPreference.get();
    supertype.injectMembers(object);
  }
}
