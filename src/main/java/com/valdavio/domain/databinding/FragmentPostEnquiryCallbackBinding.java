/*
 * Binds a callback-request form made of a scrolling column with name, email and phone fields,
 * terms text, a submit button and a disclaimer. Three variables (phone, account, name) are stored
 * by setters that each set a dirty bit and request a rebind. executeBindings fills the name field
 * from name, or from the account's full name when name is empty, and fills the phone field from
 * phone. The static inflate and bind methods create the binding, and bind first checks the root
 * view's layout tag.
 */
package com.valdavio.domain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPostEnquiryCallbackBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 3 to 9. Slots 1 and 2 are the
        // name and phone fields, and slot 0 is the root scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdavio.domain.R.id.callback_form, 3);
        sViewsWithIds.put(com.valdavio.domain.R.id.first_name_container, 4);
        sViewsWithIds.put(com.valdavio.domain.R.id.email_address, 5);
        sViewsWithIds.put(com.valdavio.domain.R.id.sender_phone_container, 6);
        sViewsWithIds.put(com.valdavio.domain.R.id.terms_acceptance, 7);
        sViewsWithIds.put(com.valdavio.domain.R.id.submit_request_callback, 8);
        sViewsWithIds.put(com.valdavio.domain.R.id.callback_disclaimer, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView callbackDisclaimer;
    @NonNull
    public final android.widget.LinearLayout callbackForm;
    @NonNull
    public final au.com.obtedex.AccountsAutoCompleteTextView emailAddress;
    @NonNull
    public final android.support.design.widget.TextInputEditText firstName;
    @NonNull
    public final android.support.design.widget.TextInputLayout firstNameContainer;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.support.design.widget.TextInputEditText senderPhone;
    @NonNull
    public final android.support.design.widget.TextInputLayout senderPhoneContainer;
    @NonNull
    public final android.widget.Button submitRequestCallback;
    @NonNull
    public final android.widget.TextView termsAcceptance;
    // variables
    private com.valdavio.domain.pojo.membership.DomainAccount mAccount;
    private String mName;
    private String mPhone;

    public FragmentPostEnquiryCallbackBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are watched.
        super(bindingComponent, root, 0);
        // mapBindings fills a 10-slot array, one slot more than the highest index in use (9).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.callbackDisclaimer = (android.widget.TextView) bindings[9];
        this.callbackForm = (android.widget.LinearLayout) bindings[3];
        this.emailAddress = (au.com.obtedex.AccountsAutoCompleteTextView) bindings[5];
        this.firstName = (android.support.design.widget.TextInputEditText) bindings[1];
        // Tags are cleared only on the views bound by expressions (name, phone and root). The
        // id-only views keep theirs.
        this.firstName.setTag(null);
        this.firstNameContainer = (android.support.design.widget.TextInputLayout) bindings[4];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.senderPhone = (android.support.design.widget.TextInputEditText) bindings[2];
        this.senderPhone.setTag(null);
        this.senderPhoneContainer = (android.support.design.widget.TextInputLayout) bindings[6];
        this.submitRequestCallback = (android.widget.Button) bindings[8];
        this.termsAcceptance = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It falls under both the 0xe and the 0x9 masks,
                // so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including a derived one, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21, 1 and 18 are the ids for phone, account and name. Unknown ids return false.
        if (21 == variableId) {
            setPhone((String) variable);
        }
        else if (1 == variableId) {
            setAccount((com.valdavio.domain.pojo.membership.DomainAccount) variable);
        }
        else if (18 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // Phone bit 0x1 falls under the 0x9 mask only, so a new phone updates the phone field
            // and leaves the name field alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    public void setAccount(@Nullable com.valdavio.domain.pojo.membership.DomainAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            // The account bit 0x2 is part of the 0xe mask, because the name field may show the
            // account's full name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.valdavio.domain.pojo.membership.DomainAccount getAccount() {
        return mAccount;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Name bit 0x4 is also in the 0xe mask, since it decides which value the name field
            // shows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset together under the lock, so a setter running during
            // the pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        com.valdavio.domain.pojo.membership.DomainAccount account = mAccount;
        java.lang.String accountFullName = null;
        java.lang.String name = mName;
        java.lang.String firstNameAndroidTextString = null;
        boolean nameIsEmpty = false;

        // 0xe covers account, name and full refresh. The empty check adds a derived bit: 0x20 when
        // name is null or empty, 0x10 otherwise.
        if ((dirtyFlags & 0xeL) != 0) {
            // read TextUtils.isEmpty(name)
            nameIsEmpty = android.text.TextUtils.isEmpty(name);
            if (nameIsEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // The account's full name is read only when name is empty. If account is null it stays
        // null.
        if ((dirtyFlags & 0x20L) != 0) {
            // read mAccount.getFullName()
            if (account != null) {
                accountFullName = account.getFullName();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // read TextUtils.isEmpty(name) ? mAccount.getFullName() : name
            firstNameAndroidTextString = ((nameIsEmpty) ? (accountFullName) : (name));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, firstNameAndroidTextString);
        }
        // 0x9 is phone plus full refresh, so only those changes rewrite the phone field.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderPhone, phone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): account
        flag 2 (0x4L): name
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(name) ? mAccount.getFullName() : name
        flag 5 (0x20L): TextUtils.isEmpty(name) ? mAccount.getFullName() : name
    flag mapping end*/

    @NonNull
    public static FragmentPostEnquiryCallbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default binding component from DataBindingUtil is used when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPostEnquiryCallbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns its binding.
        return android.databinding.DataBindingUtil.<FragmentPostEnquiryCallbackBinding>inflate(inflater, com.valdavio.domain.R.layout.fragment_post_enquiry_callback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPostEnquiryCallbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPostEnquiryCallbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attach set to false produces a detached tree, which
        // bind then wraps.
        return bind(inflater.inflate(com.valdavio.domain.R.layout.fragment_post_enquiry_callback, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPostEnquiryCallbackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPostEnquiryCallbackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag, including null, throws a
        // RuntimeException before the constructor runs.
        if (!"layout/fragment_post_enquiry_callback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPostEnquiryCallbackBinding(bindingComponent, view);
    }

}
