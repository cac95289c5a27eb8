/*
 * Assembles the dependency graph for the call-back-agent bottom sheet. A Builder collects a View,
 * a weak parent Fragment reference, a weak FragmentManager reference and a ModelsComponentV2, and
 * build() turns them into a component whose getPresenter() wires up the presenter. Each
 * getPresenter() call builds a fresh presenter, view mediator and view interaction. One view state
 * object is created lazily and shared by all of them within the same component. Shared models are
 * read from ModelsComponentV2 on each call rather than stored.
 */
package au.com.obtedex.feature.bottomsheet.agent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentBottomSheetViewState;
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentBottomSheetViewStateImpl_Factory;
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentViewInteractionImpl;
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentViewMediatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

@DaggerGenerated
public final class DaggerCallBackAgentBottomSheetFragment_CallBackAgentBottomSheetFragmentComponent {
  private DaggerCallBackAgentBottomSheetFragment_CallBackAgentBottomSheetFragmentComponent() {
  }

  /**
   * Returns a new, empty Builder on every call, so each call starts with nothing set.
   */
  public static CallBackAgentBottomSheetFragment.CallBackAgentBottomSheetFragmentComponent.Builder builder(
      ) {
    return new Builder();
  }

  /**
   * Holds the four inputs until build(). Every setter throws a NullPointerException at once on
   * null and returns this for chaining. Calling the same setter again overwrites the earlier
   * value.
   */
  private static final class Builder implements CallBackAgentBottomSheetFragment.CallBackAgentBottomSheetFragmentComponent.Builder {
    private View view;

    private WeakReference<Fragment> parentFragment;

    private WeakReference<FragmentManager> weakFragmentManager;

    private ModelsComponentV2 modelsComponentV2;

    private Builder() {
    }

    @Override
    public Builder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentFragment(WeakReference<Fragment> parentFragment) {
      this.parentFragment = Preconditions.checkNotNull(parentFragment);
      return this;
    }

    @Override
    public Builder weakFragmentManager(WeakReference<FragmentManager> weakFragmentManager) {
      this.weakFragmentManager = Preconditions.checkNotNull(weakFragmentManager);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponent) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if any of the four setters was never
     * called. The checks do not look inside the weak references, which may already be cleared.
     */
    @Override
    public CallBackAgentBottomSheetFragment.CallBackAgentBottomSheetFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(parentFragment, WeakReference.class);
      Preconditions.checkBuilderRequirement(weakFragmentManager, WeakReference.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      return new CallBackAgentBottomSheetFragmentComponentImpl(view, parentFragment, weakFragmentManager, modelsComponentV2);
    }
  }

  private static final class CallBackAgentBottomSheetFragmentComponentImpl implements CallBackAgentBottomSheetFragment.CallBackAgentBottomSheetFragmentComponent {
    private final CallBackAgentBottomSheetFragmentComponentImpl callBackAgentBottomSheetFragmentComponentImpl = this;

    private final ModelsComponentV2 modelsComponentV2;

    private final View view;

    private final WeakReference<Fragment> parentFragment;

    /**
     * Wrapped in DoubleCheck in initialize. The first get() creates the view state, and every
     * later get() on this component returns that same instance, so the presenter and the
     * interaction share one state.
     */
    private Provider<CallBackAgentBottomSheetViewState> bindsViewStateProvider;

    private CallBackAgentBottomSheetFragmentComponentImpl(View viewParam,
        WeakReference<Fragment> parentFragmentParam,
        WeakReference<FragmentManager> weakFragmentManagerParam,
        ModelsComponentV2 modelsComponentV2Param) {
      this.view = viewParam;
      this.parentFragment = parentFragmentParam;
      this.modelsComponentV2 = modelsComponentV2Param;
      initialize(viewParam, parentFragmentParam, weakFragmentManagerParam, modelsComponentV2Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final View viewParam,
        final WeakReference<Fragment> parentFragmentParam,
        final WeakReference<FragmentManager> weakFragmentManagerParam,
        final ModelsComponentV2 modelsComponentV2Param) {
      this.bindsViewStateProvider = DoubleCheck.provider(CallBackAgentBottomSheetViewStateImpl_Factory.create());
    }

    /**
     * Builds the graph bottom-up: an interaction first, then a mediator around it, then a
     * presenter given that mediator, the shared view state and the display model. Two calls give
     * two presenters with separate mediators and interactions but the same view state.
     * checkNotNullFromComponent throws a NullPointerException if ModelsComponentV2 returns null.
     */
    @Override
    public CallBackAgentBottomSheetFragmentPresenter getPresenter() {
      return new CallBackAgentBottomSheetFragmentPresenter(callBackAgentViewMediatorImpl(), bindsViewStateProvider.get(), Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel()));
    }

    /**
     * Fetches five models from ModelsComponentV2 on each call, each checked for null. Whether two
     * interactions share a model therefore depends on ModelsComponentV2.
     */
    CallBackAgentViewInteractionImpl callBackAgentViewInteractionImpl() {
      return new CallBackAgentViewInteractionImpl(parentFragment, Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel()), bindsViewStateProvider.get(), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()), Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.enquiryModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedPropertyModel()));
    }

    /**
     * Each call creates a new interaction, so no two mediators from this method share one.
     */
    CallBackAgentViewMediatorImpl callBackAgentViewMediatorImpl() {
      return new CallBackAgentViewMediatorImpl(view, parentFragment, callBackAgentViewInteractionImpl());
    }
  }
}
