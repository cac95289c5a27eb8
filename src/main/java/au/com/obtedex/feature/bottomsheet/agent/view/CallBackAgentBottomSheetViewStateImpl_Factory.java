/*
 * Supplies CallBackAgentBottomSheetViewStateImpl objects to Dagger. The factory itself is one
 * shared instance, while get() builds a new view state on every call, so any caching is left to a
 * wrapper such as DoubleCheck.
 */
package au.com.obtedex.feature.bottomsheet.agent.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallBackAgentBottomSheetViewStateImpl_Factory implements Factory<CallBackAgentBottomSheetViewState> {
  @Override
  public CallBackAgentBottomSheetViewStateImpl get() {
    return newInstance();
  }

  public static CallBackAgentBottomSheetViewStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallBackAgentBottomSheetViewStateImpl newInstance() {
    return new CallBackAgentBottomSheetViewStateImpl();
  }

  // Holder class idiom: INSTANCE is created when create() first touches this class, and JVM class
  // initialisation makes that thread-safe.
  private static final class InstanceHolder {
    private static final CallBackAgentBottomSheetViewStateImpl_Factory INSTANCE = new CallBackAgentBottomSheetViewStateImpl_Factory();
  }
}
