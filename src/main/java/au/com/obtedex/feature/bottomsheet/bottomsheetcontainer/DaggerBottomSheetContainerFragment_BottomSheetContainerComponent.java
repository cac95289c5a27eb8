/*
 * Builds the bottom sheet container's component, which produces BottomSheetContainerPresenter
 * objects. Callers get a Builder from builder(), set all five inputs (view, dialog, weak fragment,
 * weak fragment manager and models component), then call build, which fails if any input was never
 * set. The resulting component keeps the inputs. On each getPresenter call it creates a new
 * BottomSheetContainerMediatorImpl from the view, dialog and weak fragment and pairs it with the
 * bottom sheet display model read from the models component.
 */
package au.com.obtedex.feature.bottomsheet.bottomsheetcontainer;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.view.BottomSheetContainerMediatorImpl;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

@DaggerGenerated
public final class DaggerBottomSheetContainerFragment_BottomSheetContainerComponent {
  /**
   * Never instantiated; the class serves only as the static entry point builder().
   */
  private DaggerBottomSheetContainerFragment_BottomSheetContainerComponent() {
  }

  public static BottomSheetContainerFragment.BottomSheetContainerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with checkNotNull and returns the same builder, so calls can
   * be chained in any order.
   */
  private static final class Builder implements BottomSheetContainerFragment.BottomSheetContainerComponent.Builder {
    private View view;

    private BottomSheetDialog bottomSheetDialog;

    private WeakReference<Fragment> weakFragment;

    private WeakReference<FragmentManager> weakFragmentManager;

    private ModelsComponentV2 modelsComponentV2;

    @Override
    public Builder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
      this.bottomSheetDialog = Preconditions.checkNotNull(bottomSheetDialog);
      return this;
    }

    @Override
    public Builder weakFragment(WeakReference<Fragment> weakFragment) {
      this.weakFragment = Preconditions.checkNotNull(weakFragment);
      return this;
    }

    @Override
    public Builder weakFragmentManager(WeakReference<FragmentManager> weakFragmentManager) {
      this.weakFragmentManager = Preconditions.checkNotNull(weakFragmentManager);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponentV2);
      return this;
    }

    @Override
    public BottomSheetContainerFragment.BottomSheetContainerComponent build() {
      // The checks run in this order, so when several inputs are missing the error names the first
      // one unset; for example, a missing view is reported before a missing dialog. Both weak
      // references are checked under WeakReference.class, so the error message does not say which
      // of the two is missing.
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(bottomSheetDialog, BottomSheetDialog.class);
      Preconditions.checkBuilderRequirement(weakFragment, WeakReference.class);
      Preconditions.checkBuilderRequirement(weakFragmentManager, WeakReference.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      return new BottomSheetContainerComponentImpl(modelsComponentV2, view, bottomSheetDialog, weakFragment, weakFragmentManager);
    }
  }

  /**
   * Holds the builder's inputs for the lifetime of the component; the fragment is kept only
   * through its WeakReference.
   */
  private static final class BottomSheetContainerComponentImpl implements BottomSheetContainerFragment.BottomSheetContainerComponent {
    private final View view;

    private final BottomSheetDialog bottomSheetDialog;

    private final WeakReference<Fragment> weakFragment;

    private final ModelsComponentV2 modelsComponentV2;

    private final BottomSheetContainerComponentImpl bottomSheetContainerComponentImpl = this;

    private BottomSheetContainerComponentImpl(ModelsComponentV2 modelsComponentV2, View view,
        BottomSheetDialog bottomSheetDialog, WeakReference<Fragment> weakFragment,
        WeakReference<FragmentManager> weakFragmentManager) {
      this.view = view;
      this.bottomSheetDialog = bottomSheetDialog;
      this.weakFragment = weakFragment;
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public BottomSheetContainerPresenter getPresenter() {
      // A fresh mediator and presenter are created on every call; checkNotNullFromComponent fails
      // if the models component returns null for the display model.
      return new BottomSheetContainerPresenter(bottomSheetContainerMediatorImpl(), Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel()));
    }

    /**
     * The mediator receives only the view, the dialog and the weak fragment reference; the models
     * component does not reach it.
     */
    private BottomSheetContainerMediatorImpl bottomSheetContainerMediatorImpl() {
      return new BottomSheetContainerMediatorImpl(view, bottomSheetDialog, weakFragment);
    }
  }
}
