/*
 * Binds the item_gallery layout to a Media item. The only bound effect is an image view's
 * visibility: hidden when the media type is IMAGE, shown for any other type or for null media. The
 * subsampling image view is found by id and exposed as a public field, but nothing here sets its
 * content, so callers fill it themselves. setMedia and invalidateAll set bits in mDirtyFlags,
 * which executeBindings consumes. The inflate and bind factories check the root's layout tag
 * first.
 */
package com.valdavio.domain.lite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

public class ItemGalleryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by their id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The subsampling view takes slot 2 of the bindings array, after the root at 0 and the
        // tagged image view at 1.
        sViewsWithIds.put(com.valdavio.domain.lite.R.id.image_subsampling, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageSubsampling;
    private final android.widget.ImageView mboundView1;
    // variables
    private com.valdavio.domain.basefeature.pojo.adapter.Media mMedia;

    // runtime
    // status bit flag to represent when dirty.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGalleryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root RelativeLayout, the image view and the subsampling view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Its tag is left alone because it was found by id, unlike the two tagged views below.
        this.imageSubsampling = (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; executeBindings treats it the same as a media
                // change.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 15 is the media variable's id; any other id is refused with false.
            case 15 :
                // A value that is not a Media throws ClassCastException; null is accepted and
                // leads to the image view being shown.
                setMedia((com.valdavio.domain.basefeature.pojo.adapter.Media) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMedia(com.valdavio.domain.basefeature.pojo.adapter.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x1 records that the media changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.valdavio.domain.basefeature.pojo.adapter.Media getMedia() {
        return mMedia;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMedia call made during binding leaves
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mediaMediaTypeViewVISIBLEViewGONE = 0;
        com.valdavio.domain.basefeature.pojo.adapter.MediaType mediaMediaType = null;
        com.valdavio.domain.basefeature.pojo.adapter.Media media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null media leaves the type null, which never equals IMAGE, so the view ends up
                // visible.
                if (media != null) {
                    // read media.mediaType
                    mediaMediaType = media.getMediaType();
                }


                // read media.mediaType == MEDIA_TYPE_IMAGE
                boolean mediaMediaTypeMEDIA_TYPE_IMAGE = (mediaMediaType) == (com.valdavio.domain.basefeature.pojo.adapter.MediaType.IMAGE);
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaMediaTypeMEDIA_TYPE_IMAGE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read media.mediaType == MEDIA_TYPE_IMAGE ? View.GONE : View.VISIBLE
                mediaMediaTypeViewVISIBLEViewGONE = ((mediaMediaTypeMEDIA_TYPE_IMAGE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a Media of type IMAGE gives GONE, which removes the image view from layout,
            // while any other MediaType value gives VISIBLE.
            this.mboundView1.setVisibility(mediaMediaTypeViewVISIBLEViewGONE);
        }
    }
    public static ItemGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGalleryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates item_gallery and returns its binding, which is cast to
        // this type.
        return (ItemGalleryBinding)DataBindingUtil.inflate(inflater, com.valdavio.domain.lite.R.layout.item_gallery, root, attachToRoot, bindingComponent);
    }
    public static ItemGalleryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGalleryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valdavio.domain.lite.R.layout.item_gallery, null, false), bindingComponent);
    }
    public static ItemGalleryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGalleryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other tag, or none, throws.
        if (!"layout/item_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryBinding(bindingComponent, view);
    }

}
