/*
 * Binds the refinance result card: it looks up the flipper and the five included state cards,
 * fills fixed titles, descriptions and button labels into those cards from string resources, and
 * runs each card's own bindings. Dirty bits 0 to 4 track change notices from the five cards, and
 * bit 5 (0x20) means the whole card must be rebound. Only bit 5 triggers the text setting, while
 * the cards' own bindings run on every pass. Lifecycle owner, invalidation and pending checks are
 * all passed down to the five cards.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public class ViewRefinanceCalculatorResultCardBindingImpl extends ViewRefinanceCalculatorResultCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the flipper; it hosts the five state layouts in slots 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1,
        new String[] {"view_dhl_result_card_default_state", "view_dhl_result_card_available_state",
            "view_dhl_result_card_info_state", "view_dhl_result_card_info_state", "view_dhl_result_card_error"},
        new int[] {2, 3, 4, 5, 6},
        new int[] {R.layout.view_dhl_result_card_default_state, R.layout.view_dhl_result_card_available_state,
            R.layout.view_dhl_result_card_info_state, R.layout.view_dhl_result_card_info_state,
            R.layout.view_dhl_result_card_error});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ViewRefinanceCalculatorResultCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 is the slot count laid out in sIncludes, with slot 0 the root layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * The casts follow the include order: slot 2 default, 3 savings, 4 good rates, 5 no suitable
   * rates, 6 error. Slots 4 and 5 hold the same layout, so swapping them would swap the good-rates
   * and no-suitable-rates texts without any error.
   */
  private ViewRefinanceCalculatorResultCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observed fields: the included bindings, local field ids 0 to 4.
    super(bindingComponent, root, 5
        , (ViewDhlResultCardDefaultStateBinding) bindings[2]
        , (ViewDhlResultCardErrorBinding) bindings[6]
        , (ViewDhlResultCardInfoStateBinding) bindings[4]
        , (ViewDhlResultCardInfoStateBinding) bindings[5]
        , (ViewDhlResultCardAvailableStateBinding) bindings[3]
        , (android.widget.ViewFlipper) bindings[1]
    );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.viewFlipper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with the full-rebind bit. The cards are invalidated too, because
      // their dirty state is kept apart from this one.
      mDirtyFlags = 0x20L;
    }
    defaultStateView.invalidateAll();
    savingsAvailableStateView.invalidateAll();
    goodRatesStateView.invalidateAll();
    noSuitableRatesStateView.invalidateAll();
    errorStateView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any one card counts, because executeBindings has to run to reach it.
    return defaultStateView.hasPendingBindings() || savingsAvailableStateView.hasPendingBindings()
        || goodRatesStateView.hasPendingBindings() || noSuitableRatesStateView.hasPendingBindings()
        || errorStateView.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding takes no variables, so every id is rejected with false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    defaultStateView.setLifecycleOwner(lifecycleOwner);
    savingsAvailableStateView.setLifecycleOwner(lifecycleOwner);
    goodRatesStateView.setLifecycleOwner(lifecycleOwner);
    noSuitableRatesStateView.setLifecycleOwner(lifecycleOwner);
    errorStateView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) { // BR._all
      synchronized (this) {
        // Example: a change notice from local field 3 sets 1 << 3, that is 0x8. Other local ids,
        // or a specific field id, are ignored and return false.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit sets the texts, since they come from fixed resources and need
    // setting once per invalidation; bits 0 to 4 alone skip this block.
    if ((dirtyFlags & 0x20L) != 0) {
      // The texts the layout gives each state's card; the savings card's description is its saving's rates.
      android.content.res.Resources res = getRoot().getResources();
      defaultStateView.setTitle(res.getString(R.string.dhl_refinance_result_default_title));
      defaultStateView.setDescription(res.getString(R.string.dhl_refinance_result_default_description));
      defaultStateView.setCta(res.getString(R.string.dhl_cta_check_my_loan_options));
      defaultStateView.setShowCta(true);
      // The savings card gets a title and a button label here but no description; the error card
      // below gets no button label and no showCta.
      savingsAvailableStateView.setTitle(res.getString(R.string.dhl_refinance_result_savings_available_title));
      savingsAvailableStateView.setCta(res.getString(R.string.dhl_cta_refinance_now));
      savingsAvailableStateView.setShowCta(true);
      goodRatesStateView.setTitle(res.getString(R.string.dhl_refinance_result_good_rate_title));
      goodRatesStateView.setDescription(res.getString(R.string.dhl_refinance_result_good_rate_description));
      goodRatesStateView.setCta(res.getString(R.string.dhl_cta_check_my_loan_options));
      goodRatesStateView.setShowCta(true);
      noSuitableRatesStateView.setTitle(res.getString(R.string.dhl_refinance_result_no_suitable_rates_title));
      noSuitableRatesStateView.setDescription(res.getString(R.string.dhl_refinance_result_no_suitable_rates_description));
      noSuitableRatesStateView.setCta(res.getString(R.string.dhl_cta_check_my_loan_options));
      noSuitableRatesStateView.setShowCta(true);
      errorStateView.setTitle(res.getString(R.string.something_went_wrong));
      errorStateView.setDescription(res.getString(R.string.dhl_refinance_result_error_description));
    }
    // Runs each card's pending bindings after the texts above are set, so the new texts reach its
    // views in the same pass.
    executeBindingsOn(defaultStateView);
    executeBindingsOn(savingsAvailableStateView);
    executeBindingsOn(goodRatesStateView);
    executeBindingsOn(noSuitableRatesStateView);
    executeBindingsOn(errorStateView);
  }
}
