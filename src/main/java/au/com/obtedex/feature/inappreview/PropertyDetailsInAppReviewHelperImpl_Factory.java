/*
 * Supplies PropertyDetailsInAppReviewHelperImpl objects to Dagger, through one shared,
 * dependency-free factory.
 */
package au.com.obtedex.feature.inappreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsInAppReviewHelperImpl_Factory implements Factory<PropertyDetailsInAppReviewHelperImpl> {
  // Each get() makes a new helper with its own flags. Callers that report price views and scrolls
  // must share one instance with whoever observes requirementsMet, or the observer never sees
  // true.
  @Override
  public PropertyDetailsInAppReviewHelperImpl get() {
    return newInstance();
  }

  public static PropertyDetailsInAppReviewHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyDetailsInAppReviewHelperImpl newInstance() {
    return new PropertyDetailsInAppReviewHelperImpl();
  }

  // Holder class: the shared factory is created once, when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final PropertyDetailsInAppReviewHelperImpl_Factory INSTANCE = new PropertyDetailsInAppReviewHelperImpl_Factory();
  }
}
