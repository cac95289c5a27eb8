/*
 * Binds the inline gallery card to an InlineGalleryViewModel. executeBindings reads the model's
 * pager adapter and add-pin listener, and it observes two ObservableFields, title edit-mode
 * visibility and card title, applying them to the add-pin view, the pager and the title text. When
 * one of those fields changes, onFieldChange sets that field's dirty bit, so the next pass touches
 * only the affected view. Page-selected events from the pager go through mCallback3 to the current
 * model's inlineGalleryPageSelected.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdavio.domain.R;
import com.valdavio.domain.generated.callback.OnPageSelected;
import com.valdavio.domain.ui.interactivefloorplan.InlineGalleryInnerAdapter;
import com.valdavio.domain.ui.interactivefloorplan.InlineGalleryViewModel;
import com.valdavio.domain.util.DataBindingUtils;
import com.valdavio.domain.util.ViewPagerBindingAdapter;

public class CardInlineGalleryBindingImpl extends CardInlineGalleryBinding implements OnPageSelected.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the inner ConstraintLayout is found by id, at slot 4, and executeBindings never touches
    // it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_gallery, 4);
  }
  // variables
  @Nullable
  private final ViewPagerBindingAdapter.OnPageSelected mCallback3;

  public CardInlineGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 card view, 1 pager, 2 title, 3 add-pin, 4 inner layout, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CardInlineGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: 0 for titleEditModeVisible and 1 for cardTitle, shared by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (ConstraintLayout) bindings[4]
      , (CardView) bindings[0]
      , (ViewPager) bindings[1]
      );
    this.addPin.setTag(null);
    this.cardTitle.setTag(null);
    this.categoryGalleryCardview.setTag(null);
    this.categoryGalleryPager.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnPageSelected(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough: the outer mask 0xf and each inner mask 0xc, 0xd and 0xe all contain
        // it, so every value is reread and the page listener is attached.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49 is the BR id of viewModel
    if (49 == variableId) {
      setViewModel((InlineGalleryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InlineGalleryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model causes adapter, listener and both
        // fields to be reread, with the observers moved onto the new model's fields.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId names which observed field fired, and fieldId is the property inside it.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleEditModeVisible((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCardTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleEditModeVisible(ObservableField<Boolean> ViewModelTitleEditModeVisible, int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true asks the base class to schedule a rebind; any other property id is ignored.
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardTitle(ObservableField<String> ViewModelCardTitle, int fieldId) {
    // Same rule as above with bit 0x2, so only the title text is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so bits set by a concurrent change after this point
    // survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InlineGalleryViewModel viewModel = mViewModel;
    ObservableField<Boolean> viewModelTitleEditModeVisible = null;
    String viewModelCardTitleGet = null;
    InlineGalleryInnerAdapter viewModelAdapter = null;
    ObservableField<String> viewModelCardTitle = null;
    boolean viewModelTitleEditModeVisibleGet = false;
    android.view.View.OnClickListener viewModelOnAddPinListener = null;
    Boolean viewModelTitleEditModeVisibleJavaLangObjectNull = null;

    // Nothing is read when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {


        // Adapter and listener are plain getters, not observed, so replacing them inside the same
        // model shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onAddPinListener
                    viewModelOnAddPinListener = viewModel.getOnAddPinListener();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleEditModeVisible
                    viewModelTitleEditModeVisible = viewModel.getTitleEditModeVisible();
                }
                // Points slot 0 at the current field, so later set calls on it reach onFieldChange
                // with local id 0.
                updateRegistration(0, viewModelTitleEditModeVisible);


                // A missing model, a missing field or a null value all end up as false through
                // safeUnbox.
                if (viewModelTitleEditModeVisible != null) {
                    // read viewModel.titleEditModeVisible.get()
                    viewModelTitleEditModeVisibleJavaLangObjectNull = viewModelTitleEditModeVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleEditModeVisible.get())
                viewModelTitleEditModeVisibleGet = ViewDataBinding.safeUnbox(viewModelTitleEditModeVisibleJavaLangObjectNull);
        }
        // 0xe covers a card-title change (0x2), a new model (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardTitle
                    viewModelCardTitle = viewModel.getCardTitle();
                }
                // Points slot 1 at the current cardTitle field so its later changes arrive as
                // local id 1.
                updateRegistration(1, viewModelCardTitle);


                if (viewModelCardTitle != null) {
                    // read viewModel.cardTitle.get()
                    viewModelCardTitleGet = viewModelCardTitle.get();
                }
        }
    }
    // Example: a cardTitle change alone gives flags 0x2; 0x2 & 0xc and 0x2 & 0xd are 0 and only
    // 0x2 & 0xe is nonzero, so only the title text is set.
    if ((dirtyFlags & 0xcL) != 0) {
      this.addPin.setOnClickListener(viewModelOnAddPinListener);
      // With no model both stay null, which clears the click listener and the pager's adapter.
      this.categoryGalleryPager.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      DataBindingUtils.setVisibility(this.addPin, viewModelTitleEditModeVisibleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.cardTitle, viewModelCardTitleGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on bit 0x8, which comes from construction or invalidateAll; setViewModel never
      // reaches this step.
      ViewPagerBindingAdapter.onSetAdapter(this.categoryGalleryPager, null, mCallback3, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    InlineGalleryViewModel viewModel = mViewModel;

    // The selected page index goes to whichever model is current, and with no model the event is
    // dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.inlineGalleryPageSelected(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleEditModeVisible
      flag 1 (0x2L): viewModel.cardTitle
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
