/*
 * Supplies InAppReviewViewStateImpl objects to Dagger; the class has no dependencies, so one
 * shared factory serves all callers.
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
public final class InAppReviewViewStateImpl_Factory implements Factory<InAppReviewViewStateImpl> {
  // Each get() builds a new view state, so each injection starts with reviewRequested set to
  // false.
  @Override
  public InAppReviewViewStateImpl get() {
    return newInstance();
  }

  public static InAppReviewViewStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppReviewViewStateImpl newInstance() {
    return new InAppReviewViewStateImpl();
  }

  // Holder class: the shared factory is created once, when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final InAppReviewViewStateImpl_Factory INSTANCE = new InAppReviewViewStateImpl_Factory();
  }
}
