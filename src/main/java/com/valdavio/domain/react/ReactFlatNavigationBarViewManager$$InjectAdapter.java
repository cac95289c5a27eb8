/*
 * Dagger binding that builds ReactFlatNavigationBarViewManager and fills its injected fields. The
 * linker calls attach first to resolve bindings for the two managers and for the SimpleViewManager
 * superclass. getDependencies then reports those bindings for graph checks, and get or
 * injectMembers read from them. Calling get or injectMembers before attach would dereference null
 * binding fields.
 */
package com.valdavio.domain.react;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.facebook.react.uimanager.SimpleViewManager;
import com.valdavio.domain.managers.FeedPreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding with inject capabilities.
 *
 */
public final class ReactFlatNavigationBarViewManager$$InjectAdapter extends Binding<ReactFlatNavigationBarViewManager> implements MembersInjector<ReactFlatNavigationBarViewManager>, Provider<ReactFlatNavigationBarViewManager> {
  private Binding<AbTestManager> mAbTestManager;
  private Binding<FeedPreferenceManager> mFeedPreferenceManager;
  private Binding<SimpleViewManager> supertype;

  public ReactFlatNavigationBarViewManager$$InjectAdapter() {
    // Registers both a provide key and a members key, so the type can be constructed as well as
    // member-injected; false leaves it unscoped rather than singleton.
    super("com.valdavio.domain.react.ReactFlatNavigationBarViewManager", "members/com.valdavio.domain.react.ReactFlatNavigationBarViewManager", false, ReactFlatNavigationBarViewManager.class);
  }

  /**
   * Used internally to link bindings/provider together.
   */
  @Override
  public void attach(Linker linker) {
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", ReactFlatNavigationBarViewManager.class, getClass().getClassLoader());
    mFeedPreferenceManager = (Binding<FeedPreferenceManager>) linker.requestBinding("com.valdavio.domain.managers.FeedPreferenceManager", ReactFlatNavigationBarViewManager.class, getClass().getClassLoader());
    // The superclass is requested under its members key so fields that SimpleViewManager declares
    // for injection are filled too.
    supertype = (Binding<SimpleViewManager>) linker.requestBinding("members/com.facebook.react.uimanager.SimpleViewManager", ReactFlatNavigationBarViewManager.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into getBindings, because the no-argument
    // constructor takes no injected parameters.
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(mFeedPreferenceManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally obtain instances for this binding.
   */
  @Override
  public ReactFlatNavigationBarViewManager get() {
    // Construction needs no dependencies, so every injected value arrives through injectMembers
    // right after it.
    ReactFlatNavigationBarViewManager result = new ReactFlatNavigationBarViewManager();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injectable types.
   */
  @Override
  public void injectMembers(ReactFlatNavigationBarViewManager object) {
    object.mAbTestManager = mAbTestManager.get();
    object.mFeedPreferenceManager = mFeedPreferenceManager.get();
    supertype.injectMembers(object);
  }

}
