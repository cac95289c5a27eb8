/*
 * Dagger 1 binding that builds MediaManager by constructor injection. attach asks the linker for
 * the Picasso and BackgroundWorkExecutorManager bindings by their key strings. getDependencies
 * reports both so the graph can link them, and get calls each binding's get and passes the results
 * to the constructor. attach must run before get, since both binding fields stay null until then.
 */
package com.calroto.atlas.media;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MediaManager$$InjectAdapter extends Binding<MediaManager> implements Provider<MediaManager> {
  private Binding<BackgroundWorkExecutorManager> backgroundWorkExecutorManager;
  private Binding<Picasso> picasso;

  public MediaManager$$InjectAdapter() {
    // The true flag marks this binding as a singleton, which matches the @Singleton on
    // MediaManager.
    super("com.calroto.atlas.media.MediaManager", "members/com.calroto.atlas.media.MediaManager", true, MediaManager.class);
  }

  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", MediaManager.class, getClass().getClassLoader());
    backgroundWorkExecutorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", MediaManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the get set is filled, because MediaManager is built through its constructor alone and
    // has no member injection.
    getBindings.add(picasso);
    getBindings.add(backgroundWorkExecutorManager);
  }

  @Override
  public MediaManager get() {
    MediaManager result = new MediaManager(picasso.get(), backgroundWorkExecutorManager.get());
    return result;
  }
}
