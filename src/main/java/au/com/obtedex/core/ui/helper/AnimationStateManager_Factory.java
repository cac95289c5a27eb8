/*
 * Builds AnimationStateManager objects for Dagger from a Provider of AnimationLocalDataSource.
 * create stores the provider, and each get call takes one data source and hands it to the
 * constructor through newInstance.
 */
package au.com.obtedex.core.ui.helper;

import au.com.obtedex.localsharedstorage.data.local.AnimationLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get still builds a new manager on every call, so
 * reuse of a single instance has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnimationStateManager_Factory implements Factory<AnimationStateManager> {
  private final Provider<AnimationLocalDataSource> animationLocalDataSourceProvider;

  private AnimationStateManager_Factory(
      Provider<AnimationLocalDataSource> animationLocalDataSourceProvider) {
    this.animationLocalDataSourceProvider = animationLocalDataSourceProvider;
  }

  @Override
  public AnimationStateManager get() {
    return newInstance(animationLocalDataSourceProvider.get());
  }

  public static AnimationStateManager_Factory create(
      Provider<AnimationLocalDataSource> animationLocalDataSourceProvider) {
    return new AnimationStateManager_Factory(animationLocalDataSourceProvider);
  }

  public static AnimationStateManager newInstance(
      AnimationLocalDataSource animationLocalDataSource) {
    return new AnimationStateManager(animationLocalDataSource);
  }
}
