/*
 * Binds a MortgageRowItemViewModel to a row layout. Setting the view model marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later copies the title and body into the two
 * TextViews and attaches one click listener to the root LinearLayout. Clicks come back through the
 * generated OnClickListener to _internalCallbackOnClick, which forwards them to the current view
 * model. Reads and writes of the flags are guarded by synchronized(this).
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.generated.callback.OnClickListener;
import com.valdavio.domain.homeloans.MortgageRow;

public class RowMortgageItemBindingImpl extends RowMortgageItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout boundView0;
    @Nullable
    private final View.OnClickListener mInternalCallback5;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; executeBindings clears
     * the field after copying it.
     */
    private long mDirtyFlags = -1L;
    public RowMortgageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the root LinearLayout, 1 is
        // the title and 2 is the body, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMortgageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.slotBody.setTag(null);
        this.slotTitle.setTag(null);
        // Tags the root with this binding so later bind calls on the same view reuse it.
        setRootTag(root);
        // Source id 1 is the only one created, so _internalCallbackOnClick does not need to check
        // sourceId.
        mInternalCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2, which still covers the text updates because
                // they test the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 49 is the generated binding id of the viewModel variable
        if (49 == variableId) {
            setViewModel((MortgageRow.MortgageRowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MortgageRow.MortgageRowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        MortgageRow.MortgageRowItemViewModel viewModel = mViewModel;
        String viewModelBody = null;
        boolean viewModelNull = false;

        // The 0x3 mask matches either a new view model or a full invalidation. With a null view
        // model both strings stay null and the TextViews get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                viewModelNull = (viewModel) != (null);
            if (viewModelNull) {

                    viewModelTitle = viewModel.getTitle();
                    viewModelBody = viewModel.getBody();
            }
        }
        // Example: after construction the flags are 0x2, so the listener is attached once. A later
        // setViewModel leaves only 0x1, which refreshes just the texts.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundView0.setOnClickListener(mInternalCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.slotBody, viewModelBody);
            TextViewBindingAdapter.setText(this.slotTitle, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        MortgageRow.MortgageRowItemViewModel viewModel = mViewModel;

        // A click that arrives with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked(callbackArg_0);
        }
    }
}
