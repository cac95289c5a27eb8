/*
 * Connects a last-card handler to the card's views. Four touch listeners go to the enquire, share,
 * shortlist and filler areas, the shortlist label switches between a saved and an unsaved title,
 * and the shortlist icon is loaded from a drawable id that the handler exposes. Setting the
 * handler, or a whole-object change from its shortlisted boolean or grey-icon integer, only sets a
 * bit in mDirtyFlags under the lock and requests a rebind. executeBindings then snapshots and
 * clears the bits, recomputes only the values those bits cover and writes them to the views, so
 * views whose inputs did not change are left alone.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.interactivefloorplan.LastCardHandler;

public class ImmersiveLastCardViewBindingImpl extends ImmersiveLastCardViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id are placed at fixed slots 7 to 10 of the mapped array, while slots
     * 0 to 6 are filled from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.enquire_icon, 7);
        sViewsWithIds.put(R.id.enquire_text_view, 8);
        sViewsWithIds.put(R.id.share_icon, 9);
        sViewsWithIds.put(R.id.share_text_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View fillerView;

    // 0x1: isShortlistedObservable, 0x2: greyShortlistIcon, 0x4: handler, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ImmersiveLastCardViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests eleven slots, one for each index 0 to 10 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ImmersiveLastCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, 0 for the shortlisted boolean and 1 for the
        // grey-icon integer; the casts follow the superclass parameter order, not index order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Tags are cleared only on the tag-mapped views; the four id-mapped views in slots 7 to 10
        // are not touched.
        this.enquireTapTarget.setTag(null);
        // The root layout and the filler view have no public field in the superclass, so this
        // class keeps its own references; the filler later receives a touch listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fillerView = (android.view.View) bindings[6];
        this.fillerView.setTag(null);
        this.shareTapTarget.setTag(null);
        this.shortlistIcon.setTag(null);
        this.shortlistTapTarget.setTag(null);
        this.shortlistTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone is enough, because every mask tested in executeBindings (0xc, 0xd,
            // 0xe) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 matches the id setHandler notifies on; any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setHandler((LastCardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable LastCardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is in all three masks, so a new handler refreshes the listeners, the label and
            // the icon together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls, 0 for the shortlisted boolean and 1
        // for the grey-icon integer; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerIsShortlistedObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHandlerGreyShortlistIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerIsShortlistedObservable(androidx.databinding.ObservableBoolean HandlerIsShortlistedObservable, int fieldId) {
        // Only whole-object notifications count; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerGreyShortlistIcon(androidx.databinding.ObservableInt HandlerGreyShortlistIcon, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock lets a change that arrives mid-pass set fresh
            // bits and force another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnTouchListener androidViewViewOnTouchListenerEnquireTouchListener = null;
        com.valdavio.domain.ui.interactivefloorplan.LastCardHandler handler = mHandler;
        android.view.View.OnTouchListener androidViewViewOnTouchListenerFillerTouchListener = null;
        java.lang.String stringValueOfHandlerIsShortlistedObservableGetResourcesGetStringR_string_immersive_shortlist_title = null;
        boolean handlerIsShortlistedObservableGet = false;
        android.view.View.OnTouchListener androidViewViewOnTouchListenerShareTouchListener = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesContentContextCompatGetDrawableViewGetRootGetContextHandlerGreyShortlistIconGet = null;
        android.view.View.OnTouchListener androidViewViewOnTouchListenerShortlistTouchListener = null;
        androidx.databinding.ObservableBoolean handlerIsShortlistedObservable = null;
        int handlerGreyShortlistIconGet = 0;
        androidx.databinding.ObservableInt handlerGreyShortlistIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc covers only the handler and a full rebind: the four listeners depend only on
                // which handler is set, so a change in either observable does not reattach them.
                // With a null handler all four stay null and are passed on as null.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (handler != null) {
                            // read handler::getEnquireTouchListener
                            androidViewViewOnTouchListenerEnquireTouchListener = handler.getEnquireTouchListener();
                            // read handler::getShareTouchListener
                            androidViewViewOnTouchListenerShareTouchListener = handler.getShareTouchListener();
                            // read handler::getFillerTouchListener
                            androidViewViewOnTouchListenerFillerTouchListener = handler.getFillerTouchListener();
                            // read handler::getShortlistTouchListener
                            androidViewViewOnTouchListenerShortlistTouchListener = handler.getShortlistTouchListener();
                        }
                }
                // 0xd covers the shortlisted boolean, the handler and a full rebind. Example:
                // after the shortlisted boolean is set to true, the flags are 0x1; 0x1 & 0xd is
                // nonzero, so the label becomes the saved title, while 0x1 & 0xc and 0x1 & 0xe are
                // 0, so the listeners and the icon are kept.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (handler != null) {
                            // read handler::isShortlistedObservable
                            handlerIsShortlistedObservable = handler.isShortlistedObservable();
                        }
                        // Re-registering slot 0 on each pass moves the listener to the current
                        // handler's observable; a null handler or observable leaves the value
                        // false, which selects the unsaved title.
                        updateRegistration(0, handlerIsShortlistedObservable);

                        if (handlerIsShortlistedObservable != null) {
                            // read handler::isShortlistedObservable.get()
                            handlerIsShortlistedObservableGet = handlerIsShortlistedObservable.get();
                        }


                        if((dirtyFlags & 0xdL) != 0) {
                            if(handlerIsShortlistedObservableGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read handler::isShortlistedObservable.get() ? immersive_shortlist_title_saved : immersive_shortlist_title
                        stringValueOfHandlerIsShortlistedObservableGetResourcesGetStringR_string_immersive_shortlist_title = ((handlerIsShortlistedObservableGet) ? (shortlistTextView.getResources().getString(R.string.immersive_shortlist_title_saved)) : (shortlistTextView.getResources().getString(R.string.immersive_shortlist_title)));
                }
                // 0xe covers the grey-icon integer, the handler and a full rebind; the integer
                // read here is used as a drawable resource id and resolved against the root view's
                // context.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (handler != null) {
                            // read handler::getGreyShortlistIcon
                            handlerGreyShortlistIcon = handler.getGreyShortlistIcon();
                        }
                        updateRegistration(1, handlerGreyShortlistIcon);

                        if (handlerGreyShortlistIcon != null) {
                            // read handler::getGreyShortlistIcon.get()
                            handlerGreyShortlistIconGet = handlerGreyShortlistIcon.get();
                        }
                        // read ContextCompat.getDrawable(getRoot().getContext(), handler::getGreyShortlistIcon.get())
                        androidxAppcompatResourcesContentContextCompatGetDrawableViewGetRootGetContextHandlerGreyShortlistIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), handlerGreyShortlistIconGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.valdavio.domain.util.DataBindingUtils.setOnTouchListener(this.enquireTapTarget, androidViewViewOnTouchListenerEnquireTouchListener);
            com.valdavio.domain.util.DataBindingUtils.setOnTouchListener(this.fillerView, androidViewViewOnTouchListenerFillerTouchListener);
            com.valdavio.domain.util.DataBindingUtils.setOnTouchListener(this.shareTapTarget, androidViewViewOnTouchListenerShareTouchListener);
            com.valdavio.domain.util.DataBindingUtils.setOnTouchListener(this.shortlistTapTarget, androidViewViewOnTouchListenerShortlistTouchListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable is recomputed only when the grey-icon value or the handler changes, or
            // on a full rebind.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shortlistIcon, androidxAppcompatResourcesContentContextCompatGetDrawableViewGetRootGetContextHandlerGreyShortlistIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortlistTextView, stringValueOfHandlerIsShortlistedObservableGetResourcesGetStringR_string_immersive_shortlist_title);
        }
    }
}
