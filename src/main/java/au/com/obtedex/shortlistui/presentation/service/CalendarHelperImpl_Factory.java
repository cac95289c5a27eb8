/*
 * Builds a CalendarHelperImpl around a ContentResolver. create() stores the resolver's provider,
 * and each get() fetches a resolver and passes it through newInstance to the constructor,
 * returning a new helper every time.
 */
package au.com.obtedex.shortlistui.presentation.service;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarHelperImpl_Factory implements Factory<CalendarHelperImpl> {
  private final Provider<ContentResolver> contentResolverProvider;

  private CalendarHelperImpl_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public CalendarHelperImpl get() {
    return newInstance(contentResolverProvider.get());
  }

  public static CalendarHelperImpl_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new CalendarHelperImpl_Factory(contentResolverProvider);
  }

  // Lets callers that already hold a ContentResolver build the helper without a Provider; get()
  // goes through this same path.
  public static CalendarHelperImpl newInstance(ContentResolver contentResolver) {
    return new CalendarHelperImpl(contentResolver);
  }
}
