/*
 * Assembles the objects behind the NBN disclaimer bottom sheet. A builder collects the sheet's
 * view, a weak reference to the parent fragment, a weak reference to a fragment manager and the
 * models component, and rejects a null value or a missing setter. It then creates the component,
 * whose getPresenter wires a presenter to a view mediator, a view interaction, a view state and
 * the bottom sheet display model from the models component. The view state is created once per
 * component and shared by every presenter and interaction it builds, while the presenter, mediator
 * and interaction are new on each call.
 */
package au.com.obtedex.feature.bottomsheet.nbnbottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerBottomSheetViewState;
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerBottomSheetViewStateImpl_Factory;
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerViewInteractionImpl;
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerViewMediatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNBNDisclaimerBottomSheetFragment_NBNDisclaimerBottomSheetFragmentComponent {
  private DaggerNBNDisclaimerBottomSheetFragment_NBNDisclaimerBottomSheetFragmentComponent() {
  }

  // Each call returns a new, empty builder, so one builder's values never leak into another
  // component.
  public static NBNDisclaimerBottomSheetFragment.NBNDisclaimerBottomSheetFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Setters return the same builder so calls can be chained in any order. Calling a setter twice
  // keeps only the later value.
  private static final class Builder implements NBNDisclaimerBottomSheetFragment.NBNDisclaimerBottomSheetFragmentComponent.Builder {
    private View view;

    private WeakReference<Fragment> parentFragment;

    private WeakReference<FragmentManager> weakFragmentManager;

    private ModelsComponentV2 modelsComponentV2;

    @Override
    public Builder view(View view) {
      // checkNotNull throws NullPointerException at once on a null argument, so the failure shows
      // at the setter rather than later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentFragment(WeakReference<Fragment> weakParentFragment) {
      this.parentFragment = Preconditions.checkNotNull(weakParentFragment);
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

    @Override
    public NBNDisclaimerBottomSheetFragment.NBNDisclaimerBottomSheetFragmentComponent build() {
      // Each check throws IllegalStateException naming the type when its setter was never called.
      // The checks run in this order, so a builder with nothing set reports View first.
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(parentFragment, WeakReference.class);
      Preconditions.checkBuilderRequirement(weakFragmentManager, WeakReference.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      // The constructor takes the models component first, which differs from the setter order, so
      // keep the argument order in step with the constructor if either changes.
      return new NBNDisclaimerBottomSheetFragmentComponentImpl(modelsComponentV2, view, parentFragment, weakFragmentManager);
    }
  }

  private static final class NBNDisclaimerBottomSheetFragmentComponentImpl implements NBNDisclaimerBottomSheetFragment.NBNDisclaimerBottomSheetFragmentComponent {
    private final NBNDisclaimerBottomSheetFragmentComponentImpl nBNDisclaimerBottomSheetFragmentComponentImpl = this;

    /**
     * Set by initialize during construction, so it is non-null before any getter can run.
     */
    private Provider<NBNDisclaimerBottomSheetViewState> bindsViewStateProvider;

    private final View view;

    private final WeakReference<Fragment> parentFragment;

    private final ModelsComponentV2 modelsComponentV2;

    private NBNDisclaimerBottomSheetFragmentComponentImpl(ModelsComponentV2 modelsComponentV2Param,
        View viewParam, WeakReference<Fragment> parentFragmentParam,
        WeakReference<FragmentManager> weakFragmentManagerParam) {

      this.view = viewParam;
      this.parentFragment = parentFragmentParam;
      this.modelsComponentV2 = modelsComponentV2Param;
      // Runs after the fields are assigned, so the view state provider exists before getPresenter
      // or the helper methods use it.
      initialize(modelsComponentV2Param, viewParam, parentFragmentParam, weakFragmentManagerParam);

    }

    /**
     * Builds a new interaction on each call from the weak parent fragment, the display model and
     * the shared view state.
     */
    private NBNDisclaimerViewInteractionImpl nBNDisclaimerViewInteractionImpl() {
      // checkNotNullFromComponent throws NullPointerException if the models component returns null
      // for bottomSheetDisplayModel.
      return new NBNDisclaimerViewInteractionImpl(parentFragment, Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel()), bindsViewStateProvider.get());
    }

    /**
     * The mediator gets its own new interaction, so two mediators never share an interaction
     * object.
     */
    private NBNDisclaimerViewMediatorImpl nBNDisclaimerViewMediatorImpl() {
      return new NBNDisclaimerViewMediatorImpl(view, parentFragment, nBNDisclaimerViewInteractionImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModelsComponentV2 modelsComponentV2Param, final View viewParam,
        final WeakReference<Fragment> parentFragmentParam,
        final WeakReference<FragmentManager> weakFragmentManagerParam) {
      // DoubleCheck caches the first instance the factory creates. For example, calling
      // getPresenter twice on one component yields two presenters that both hold the same view
      // state, while a second component gets a fresh one.
      this.bindsViewStateProvider = DoubleCheck.provider(NBNDisclaimerBottomSheetViewStateImpl_Factory.create());
    }

    /**
     * The view state given to the presenter is the same instance the mediator's interaction holds,
     * so changes one side makes are seen by the other.
     */
    @Override
    public NBNDisclaimerBottomSheetFragmentPresenter getPresenter() {
      return new NBNDisclaimerBottomSheetFragmentPresenter(nBNDisclaimerViewMediatorImpl(), bindsViewStateProvider.get(), Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel()));
    }
  }
}
