/*
 * Gives Dagger a SavedSearchDao on each get() by passing a freshly provided Context to
 * DaoModuleV2's savedSearchDao function. Nothing is cached between calls. The scope and qualifier
 * annotations carry no values, so the binding is neither scoped nor qualified.
 */
package au.com.obtedex.common.model;

import android.content.Context;

import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModuleV2_SavedSearchDao$DomainNew_prodReleaseFactory implements Factory<SavedSearchDao> {
  private final Provider<Context> contextProvider;

  public DaoModuleV2_SavedSearchDao$DomainNew_prodReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedSearchDao get() {
    return savedSearchDao$DomainNew_prodRelease(contextProvider.get());
  }

  public static DaoModuleV2_SavedSearchDao$DomainNew_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new DaoModuleV2_SavedSearchDao$DomainNew_prodReleaseFactory(contextProvider);
  }

  public static SavedSearchDao savedSearchDao$DomainNew_prodRelease(Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(DaoModuleV2.savedSearchDao$DomainNew_prodRelease(context));
  }
}
