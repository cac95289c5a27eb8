/*
 * Supplies ProjectDetailsViewStateImpl to Dagger. The state needs no dependencies, so one shared
 * factory serves every request, while get() builds a new state on each call.
 */
package au.com.obtedex.feature.projectdetails.view;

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
public final class ProjectDetailsViewStateImpl_Factory implements Factory<ProjectDetailsViewStateImpl> {
  @Override
  public ProjectDetailsViewStateImpl get() {
    return newInstance();
  }

  public static ProjectDetailsViewStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectDetailsViewStateImpl newInstance() {
    return new ProjectDetailsViewStateImpl();
  }

  // The JVM initialises the holder class once, on the first call to create(), even when calls come
  // from several threads.
  private static final class InstanceHolder {
    private static final ProjectDetailsViewStateImpl_Factory INSTANCE = new ProjectDetailsViewStateImpl_Factory();
  }
}
