/*
 * Supplies SearchStateHelperImpl, which takes no dependencies, so the factory holds no providers
 * and create returns one shared factory every time.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchStateHelperImpl_Factory implements Factory<SearchStateHelperImpl> {
  @Override
  public SearchStateHelperImpl get() {
    return newInstance();
  }

  public static SearchStateHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchStateHelperImpl newInstance() {
    return new SearchStateHelperImpl();
  }

  // The holder class delays creating the shared factory until create first reads INSTANCE, and JVM
  // class initialization makes that happen only once. get still builds a new SearchStateHelperImpl
  // on every call.
  private static final class InstanceHolder {
    private static final SearchStateHelperImpl_Factory INSTANCE = new SearchStateHelperImpl_Factory();
  }
}
