/*
 * A Dagger Factory for StatusLabelHelperImpl, the type that ViewHelpersModule binds to
 * StatusLabelHelper. create returns one shared factory, and get builds a new helper on each call.
 */
package au.com.obtedex.common.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusLabelHelperImpl_Factory implements Factory<StatusLabelHelperImpl> {
  @Override
  public StatusLabelHelperImpl get() {
    return newInstance();
  }

  public static StatusLabelHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusLabelHelperImpl newInstance() {
    return new StatusLabelHelperImpl();
  }

  // A lazy holder: the shared factory is made on the first create call and reused after that.
  private static final class InstanceHolder {
    static final StatusLabelHelperImpl_Factory INSTANCE = new StatusLabelHelperImpl_Factory();
  }
}
