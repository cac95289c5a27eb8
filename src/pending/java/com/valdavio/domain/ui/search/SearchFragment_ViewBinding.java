/*
 * Fills SearchFragment's three view fields from the inflated layout and wires the clear and back
 * buttons to onClearSearch and onBackNavigationClick; unbind undoes all of this, once.
 */
package com.valdavio.domain.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  protected T target;

  /**
   * The clear and back buttons are kept here so that unbind can detach their listeners.
   */
  private View view2131886960;

  private View view2131886958;

  public SearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a mismatched
    // layout fails at bind time.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_search, "field 'mClearSearch' and method 'onClearSearch'");
    target.mClearSearch = Utils.castView(view, R.id.clear_search, "field 'mClearSearch'", ImageButton.class);
    view2131886960 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_navigation, "method 'onBackNavigationClick'");
    view2131886958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackNavigationClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchEditText = null;
    target.mRecyclerView = null;
    target.mClearSearch = null;

    // Detaching the listeners lets the buttons drop their reference to the fragment.
    view2131886960.setOnClickListener(null);
    view2131886960 = null;
    view2131886958.setOnClickListener(null);
    view2131886958 = null;

    this.target = null;
  }
}
