/*
 * Binds a Media to the item_gallery views, where the only bound value is the visibility of the
 * plain ImageView. setMedia and invalidateAll set bits in a dirty mask and request a rebind.
 * executeBindings takes and clears that mask under the lock, then reads the media's type. It hides
 * the ImageView when the type is MediaType.IMAGE and shows it otherwise. The constructor keeps the
 * root RelativeLayout and the ImageView in private fields, while the subsampling view goes to the
 * superclass.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.MediaType;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the subsampling view is indexed by id, into slot 2. Slots 0 and 1 hold the root layout
    // and the ImageView.
    sViewsWithIds.put(R.id.image_subsampling, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three slots from root. The private constructor sends slot 2 to the
    // superclass and keeps slots 0 and 1 itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag of the root layout, as is also done for the ImageView below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Triggers the first pass. With no media set, that pass makes the ImageView visible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than OR-ing, so the all-ones starting mask becomes exactly 0x2.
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
    // 30: binding id of "media"
    if (30 == variableId) {
      setMedia((com.valdavio.domain.basefeature.pojo.adapter.Media) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable Media Media) {
    this.mMedia = Media;
    synchronized(this) {
      // OR keeps a pending full-refresh bit, under the same lock that executeBindings uses to
      // clear the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and reset inside the lock. A setMedia that arrives meanwhile then
      // schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
    com.valdavio.domain.basefeature.pojo.adapter.Media media = mMedia;
    int boundViewOneVisibility = 0;
    boolean mediaIsImage = false;
    com.valdavio.domain.basefeature.pojo.adapter.MediaType mediaType = null;

    // Mask 0x3 covers the media bit and the full-refresh bit. For example, after setMedia the mask
    // is 0x1, and 0x1 & 0x3 = 1, so the type is re-read.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null media, mediaType stays null. The comparison below is then false and the
        // ImageView becomes visible.
        if (media != null) {
          // read media.mediaType
          mediaType = media.getMediaType();
        }


        // read media.mediaType == MediaType.IMAGE
        mediaIsImage = (mediaType) == (MediaType.IMAGE);
      // Marks the chosen branch in the local mask copy: 0x8 for an image, 0x4 otherwise.
      if((dirtyFlags & 0x3L) != 0) {
        if(mediaIsImage) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read media.mediaType == MediaType.IMAGE ? View.GONE : View.VISIBLE
        boundViewOneVisibility = ((mediaIsImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Applies the visibility computed above. For an IMAGE type it is View.GONE; for any other
    // type, or for no media, it is View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setVisibility(boundViewOneVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): null
      flag 2 (0x4L): media.mediaType == MediaType.IMAGE ? View.GONE : View.VISIBLE
      flag 3 (0x8L): media.mediaType == MediaType.IMAGE ? View.GONE : View.VISIBLE
    flag mapping end*/
}
