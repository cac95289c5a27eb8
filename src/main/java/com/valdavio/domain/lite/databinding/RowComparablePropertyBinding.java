/*
 * Shows a comparable property's price, display address and sale date in one row. setProperty, or
 * setVariable with id 22, stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then writes all three strings to their text views together. The object is not
 * registered for field callbacks: super gets 0 observed fields and onFieldChange always returns
 * false. Changes inside the same object therefore show only after setProperty or invalidateAll is
 * called again. The static inflate and bind methods build the binding from row_comparable_property
 * after checking the root tag.
 */
package com.valdavio.domain.lite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation;

public class RowComparablePropertyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider has an id but no expression. It occupies slot 4 in the bindings array.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    public final android.widget.TextView address;
    public final android.view.View divider;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView price;
    public final android.widget.TextView soldDate;
    // variables
    private StatementOfInformation.ComparableProperty mProperty;

    public RowComparablePropertyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 5 slots: 0 is the root RelativeLayout, 1 is price, 2 is address, 3 is soldDate
        // and 4 is divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[2];
        this.address.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price = (android.widget.TextView) bindings[1];
        this.price.setTag(null);
        this.soldDate = (android.widget.TextView) bindings[3];
        this.soldDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 22 is the only variable accepted here. Other ids return false, and a value of
            // another type fails the cast.
            case 22 :
                setProperty((StatementOfInformation.ComparableProperty) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProperty(StatementOfInformation.ComparableProperty Property) {
        // The property is stored with no listener, unlike an observed variable, so only this
        // setter marks it dirty.
        this.mProperty = Property;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public StatementOfInformation.ComparableProperty getProperty() {
        return mProperty;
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

        java.lang.String propertyPrice = null;
        java.lang.String propertyDisplayAddress = null;
        java.lang.String propertyDateOfSale = null;
        // The field is read once into a local, so all three texts come from the same object during
        // this pass.
        com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation.ComparableProperty property = mProperty;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null property leaves all three strings null, which clears the text views.
                if(property != null) {
                    // read property.price
                    propertyPrice = property.getPrice();
                    // read property.displayAddress
                    propertyDisplayAddress = property.getDisplayAddress();
                    // read property.dateOfSale
                    propertyDateOfSale = property.getDateOfSale();
                }
        }
        // One mask covers all three views, so they always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, propertyDisplayAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, propertyPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.soldDate, propertyDateOfSale);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static RowComparablePropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowComparablePropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RowComparablePropertyBinding)DataBindingUtil.<RowComparablePropertyBinding>inflate(inflater, R.layout.row_comparable_property, root, attachToRoot, bindingComponent);
    }
    public static RowComparablePropertyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowComparablePropertyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.row_comparable_property, null, false), bindingComponent);
    }
    public static RowComparablePropertyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowComparablePropertyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including a null tag, by
        // throwing a RuntimeException.
        if (!"layout/row_comparable_property_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new RowComparablePropertyBinding(bindingComponent, view);
    }
}
