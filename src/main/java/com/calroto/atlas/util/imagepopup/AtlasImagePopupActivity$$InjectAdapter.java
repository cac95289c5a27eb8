/*
 * Builds AtlasImagePopupActivity instances and fills their mMediaManager field from the
 * MediaStorage binding. The linker must call attach before get or injectMembers, since
 * mMediaManager is null until then.
 */
package com.calroto.atlas.util.imagepopup;

import com.calroto.atlas.media.MediaStorage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a constructor or members injection.
 */
public final class AtlasImagePopupActivity$$InjectAdapter extends Binding<AtlasImagePopupActivity> implements MembersInjector<AtlasImagePopupActivity>, Provider<AtlasImagePopupActivity> {
  private Binding<MediaStorage> mMediaManager;

  /**
   * Creates a new binding to {@code com.calroto.atlas.util.imagepopup.AtlasImagePopupActivity}.
   */
  public AtlasImagePopupActivity$$InjectAdapter() {
    // The keys are the class name for provision and "members/" plus that name for members
    // injection; false marks the binding as not a singleton, so each get builds a new activity.
    super("com.calroto.atlas.util.imagepopup.AtlasImagePopupActivity", "members/com.calroto.atlas.util.imagepopup.AtlasImagePopupActivity", false, AtlasImagePopupActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mMediaManager = (Binding<MediaStorage>) linker.requestBinding("com.calroto.atlas.media.MediaStorage", AtlasImagePopupActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // MediaStorage is listed only as a members-injection dependency because the activity is built
    // with its no-argument constructor.
    injectMembersBindings.add(mMediaManager);
  }

  @Override
  public AtlasImagePopupActivity get() {
    AtlasImagePopupActivity result = new AtlasImagePopupActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AtlasImagePopupActivity object) {
    // Each call asks the binding for a MediaStorage, so whether activities share one instance
    // depends on that binding.
    object.mMediaManager = mMediaManager.get();
  }

}
