/*
 * Binds one School object to a row layout: its name and year range go into text views, its gender
 * is handed to a view helper, and its id decides whether the row root is enabled. setSchool, or
 * setVariable with id 23, registers the school in observed slot 0, sets dirty bit 0x1 and requests
 * a rebind. Field changes the school later reports come through onFieldChange, which sets one bit
 * per field, so only the views that read that field are refreshed. executeBindings takes and
 * clears the bits under the lock and updates only the views whose mask matches. The static inflate
 * and bind methods build the binding from item_school_row_snazzy_lite, and bind checks the root
 * tag first.
 */
package com.valdavio.domain.lite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.School;

public class ItemSchoolRowSnazzyLiteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no bound expressions, mapped to their slots in the bindings
     * array: crest to 4 and divider to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.crest, 4);
        // The divider id comes from the com.valdavio.domain R class, while crest uses this
        // module's R.
        sViewsWithIds.put(com.valdavio.domain.R.id.divider, 5);
    }

    // views
    public final android.widget.ImageView crest;
    public final android.view.View divider;
    public final android.widget.TextView schoolGender;
    public final android.widget.TextView schoolGrades;
    public final android.widget.TextView schoolName;
    public final android.widget.RelativeLayout schoolRowRoot;
    // variables
    private School mSchool;

    public ItemSchoolRowSnazzyLiteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. Slot 0 holds the School registration that
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1);
        // Returns 6 slots: 0 is the root RelativeLayout, 1 to 3 are the bound text views, and 4
        // and 5 are the id-only views from sViewsWithIds. Each bound view has its tag reset to
        // null after it is cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.crest = (android.widget.ImageView) bindings[4];
        this.divider = (android.view.View) bindings[5];
        this.schoolGender = (android.widget.TextView) bindings[3];
        this.schoolGender.setTag(null);
        this.schoolGrades = (android.widget.TextView) bindings[2];
        this.schoolGrades.setTag(null);
        this.schoolName = (android.widget.TextView) bindings[1];
        this.schoolName.setTag(null);
        this.schoolRowRoot = (android.widget.RelativeLayout) bindings[0];
        this.schoolRowRoot.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any school is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits. 0x20 is included in every mask that
                // executeBindings tests (0x3f, 0x25, 0x29, 0x31, 0x23), so every block runs.
                mDirtyFlags = 0x20L;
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
            // Only variable id 23 is accepted. Any other id returns false and changes nothing. A
            // value that is not a School fails the cast.
            case 23 :
                setSchool((School) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSchool(School School) {
        // Moves the change listener in slot 0 from the previous school to this one, so field
        // changes on the new object reach onFieldChange.
        updateRegistration(0, School);
        this.mSchool = School;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so a new school refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it here, so several setter calls can end
        // in a single pass.
        super.requestRebind();
    }
    public School getSchool() {
        return mSchool;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchool((School) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a field id to its own dirty bit, and each bit is read by only one block. For example,
     * id 9 sets 0x10, which only the gender mask 0x31 contains. Id 13 sets 0x2 (row enabled,
     * 0x23), id 18 sets 0x4 (name, 0x25), id 28 sets 0x8 (year range, 0x29), and id 0 sets 0x1
     * (all views). Unknown ids return false and leave the flags alone.
     */
    private boolean onChangeSchool(School School, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock the setters use. A change that
            // arrives during the pass sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int schoolGenderAndroidViewVisibleGoneSchoolGenderNullViewGONEViewVISIBLE = 0;
        java.lang.String schoolName = null;
        int schoolYearRangeAndroidViewVisibleGoneSchoolYearRangeIsEmptyViewGONEViewVISIBLE = 0;
        com.valdavio.domain.lite.pojo.adapter.School school = mSchool;
        boolean schoolId0 = false;
        boolean schoolYearRangeIsEmpty = false;
        java.lang.String schoolYearRange = null;
        com.valdavio.domain.lite.pojo.schools.Gender schoolGender = null;
        boolean schoolGenderNull = false;
        long schoolId = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

                if((dirtyFlags & 0x25L) != 0) {
                    // A null school leaves the name null, so the text view is cleared.
                    if (school != null) {
                        // read school.name
                        schoolName = school.getName();
                    }
                }
                // A null or empty year range hides the grades view. For example, "" or a null
                // school gives GONE, and any non-empty text gives VISIBLE.
                if((dirtyFlags & 0x29L) != 0) {
                    if (school != null) {
                        // read school.yearRange
                        schoolYearRange = school.getYearRange();
                    }
                        // read TextUtils.isEmpty(school.yearRange)
                        schoolYearRangeIsEmpty = android.text.TextUtils.isEmpty(schoolYearRange);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(schoolYearRangeIsEmpty) {
                                dirtyFlags |= 0x200L;
                            }
                        else {
                                dirtyFlags |= 0x100L;
                            }
                    }


                        // read android.view.View.VISIBLE : android.view.View.GONE (TextUtils.isEmpty(school.yearRange))
                        schoolYearRangeAndroidViewVisibleGoneSchoolYearRangeIsEmptyViewGONEViewVISIBLE = schoolYearRangeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // A null gender, which includes the case of a null school, hides the gender view.
                // Otherwise the view is VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(school != null) {
                        // read school.gender
                        schoolGender = school.getGender();
                    }

                        // read (school.gender) == (null)
                        schoolGenderNull = (schoolGender) == (null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(schoolGenderNull) {
                                dirtyFlags |= 0x80L;
                            }
                        else {
                                dirtyFlags |= 0x40L;
                            }
                    }


                        // read (school.gender) == (null) ? android.view.View.GONE : android.view.View.VISIBLE
                        schoolGenderAndroidViewVisibleGoneSchoolGenderNullViewGONEViewVISIBLE = schoolGenderNull ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // The row is enabled only for an id above 0. A null school leaves the id at 0,
                // which disables the row, as does any negative id.
                if((dirtyFlags & 0x23L) != 0) {
                    if (school != null) {
                        // read school.id
                        schoolId = school.getId();
                    }

                        // read school.id > 0
                        schoolId0 = (schoolId) > (0);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the Gender value, which may be null, to the static
            // SchoolsRowLite.ViewBinder.schoolGender helper. Visibility is set afterwards.
            com.valdavio.domain.lite.schools.SchoolsRowLite.ViewBinder.schoolGender(this.schoolGender, schoolGender);
            this.schoolGender.setVisibility(schoolGenderAndroidViewVisibleGoneSchoolGenderNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolGrades, schoolYearRange);
            this.schoolGrades.setVisibility(schoolYearRangeAndroidViewVisibleGoneSchoolYearRangeIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, schoolName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Uses the id > 0 result computed under the same 0x23 mask.
            this.schoolRowRoot.setEnabled(schoolId0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSchoolRowSnazzyLiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSchoolRowSnazzyLiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSchoolRowSnazzyLiteBinding)DataBindingUtil.<ItemSchoolRowSnazzyLiteBinding>inflate(inflater, com.valdavio.domain.R.layout.item_school_row_snazzy_lite, root, attachToRoot, bindingComponent);
    }
    public static ItemSchoolRowSnazzyLiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSchoolRowSnazzyLiteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(com.valdavio.domain.R.layout.item_school_row_snazzy_lite, null, false), bindingComponent);
    }
    public static ItemSchoolRowSnazzyLiteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSchoolRowSnazzyLiteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the layout's own root tag is accepted. Any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/item_school_row_snazzy_lite_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemSchoolRowSnazzyLiteBinding(bindingComponent, view);
    }
}
