/*
 * Drives the article item views from a dirty bitmask. Bit 0x1 marks a new item and bit 0x2 a full
 * refresh, and any set bit makes hasPendingBindings report true. setItem and invalidateAll set
 * their bit and request a rebind. executeBindings later takes and clears the mask under the
 * object's lock, reads the item's title, and writes it both as the title text and as the article
 * image's content description. The constructor maps the four views of the tree before triggering
 * the first full refresh.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.presentation.models.DisplayableArticle;

import com.valdavio.domain.R;

public class ItemArticleNewBindingImpl extends ItemArticleNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the external URL icon is indexed by its id, into slot 3. The other three views sit in
    // slots 0 to 2.
    sViewsWithIds.put(R.id.article_external_url_icon, 3);
  }

  public ItemArticleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots for the tree under root: 0 container, 1 image, 2 title, 3 icon.
    // The private constructor hands them to the superclass in the order that class declares them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemArticleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the container, image and title. The icon, indexed by id above, is left as
    // it is.
    this.article.setTag(null);
    this.articleImage.setTag(null);
    this.articleTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass even if setItem is never called. With no item, that pass sets a null
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask rather than OR-ing into it, so the all-ones start value drops to 0x2 on
      // the first call.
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
    // 27: binding id of "item"
    if (27 == variableId) {
      setItem((au.com.obtedex.presentation.models.DisplayableArticle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DisplayableArticle Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending full-refresh bit. The lock is the same one executeBindings holds
      // while clearing the mask.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the item property changed, then schedules the view
    // update.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed and field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and cleared under the lock. A setItem that runs during the view updates
      // therefore sets a new bit for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    au.com.obtedex.presentation.models.DisplayableArticle item = mItem;
    java.lang.String itemTitle = null;

    // Mask 0x3 covers both bits. After invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so the
    // title is read; a null item leaves itemTitle null, which clears the text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The title becomes the image's content description only when the build SDK level is 4 or
      // higher.
      if (getBuildSdkInt() >= 4) {
        this.articleImage.setContentDescription(itemTitle);
      }
      // The text is set through TextViewBindingAdapter.setText instead of on the view directly.
      // That adapter leaves the view untouched when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
