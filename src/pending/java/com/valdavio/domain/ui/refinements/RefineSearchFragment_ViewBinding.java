/*
 * Connects a RefineSearchFragment's views to its fields and click handlers, and later undoes that
 * connection. The constructor looks up each required view inside the given source view and stores
 * it on the target. For each clickable view it also keeps the view in a private field and attaches
 * a debouncing listener that forwards the click to a method on the target. unbind() reverses this:
 * it nulls the target's view fields, removes each listener it attached, then drops the target, so
 * it can succeed only once after construction.
 */
package com.valdavio.domain.ui.refinements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

/**
 * Binds any RefineSearchFragment subtype with the same lookups, since the handlers and fields are
 * reached through T.
 */
public class RefineSearchFragment_ViewBinding<T extends RefineSearchFragment> implements Unbinder {
  /**
   * Fragment being bound. It is set to null at the end of unbind(), and that null is how a second
   * unbind() call is detected.
   */
  protected T target;

  /**
   * Each private View field holds one clicked view so unbind() can detach its listener. The search
   * button and both clear labels are not stored on the target, so for them these fields are the
   * only reference.
   */
  private View view2131886726;

  private View view2131886716;

  private View view2131886717;

  private View view2131886718;

  private View view2131886720;

  private View view2131886721;

  private View view2131886722;

  private View view2131886719;

  private View view2131886724;

  private View view2131886731;

  private View view2131886727;

  private View view2131886728;

  private View view2131886725;

  private View view2131886733;

  private View view2131886734;

  private View view2131886735;

  private View view2131886732;

  private View view2131886737;

  private View view2131886712;

  private View view2131886736;

  private View view2131886729;

  /**
   * source must already contain every id looked up here. findRequiredView throws
   * IllegalStateException, naming the quoted field or method, when an id is missing, so a layout
   * lacking any of them fails during construction rather than at first use.
   */
  public RefineSearchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same object goes to the target field, the private
    // field and setOnClickListener.
    View view;
    target.mySearchType = Utils.findRequiredView(source, R.id.filter_item_searchMode, "field 'mySearchType'");
    view = Utils.findRequiredView(source, R.id.filter_item_buyExclude_offer, "field 'myBuyExcludeOffer' and method 'excludeOfferClick'");
    target.myBuyExcludeOffer = view;
    view2131886726 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a fast double tap calls excludeOfferClick once. The anonymous listener captures
    // target, which is why unbind() removes it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.excludeOfferClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_location, "field 'myLocation' and method 'locationClick'");
    target.myLocation = view;
    view2131886716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_surroundingSuburbs, "field 'mysurroundSuburbs' and method 'surroundingSuburbClick'");
    target.mysurroundSuburbs = view;
    view2131886717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.surroundingSuburbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'myPrice' and method 'priceClick'");
    target.myPrice = view;
    view2131886718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_bed, "field 'myBed' and method 'bedClick'");
    target.myBed = view;
    view2131886720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bedClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_bath, "field 'myBath' and method 'bathClick'");
    target.myBath = view;
    view2131886721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bathClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_parking, "field 'myParking' and method 'parkingClick'");
    target.myParking = view;
    view2131886722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parkingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_propertyType, "field 'mypropertyType' and method 'propertyTypeClick'");
    target.mypropertyType = view;
    view2131886719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.propertyTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_landSize, "field 'mylandSize' and method 'landSizeClick'");
    target.mylandSize = view;
    view2131886724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.landSizeClick(p0);
      }
    });
    // landSizeClick is also wired to the land size view above. The handler receives the clicked
    // view as p0, and that is its only way to tell the two apart.
    view = Utils.findRequiredView(source, R.id.filter_item_rentLandSize, "field 'myRentLandSize' and method 'landSizeClick'");
    target.myRentLandSize = view;
    view2131886731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.landSizeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_buyInspectionScheduled, "field 'myBuyInspectionScheduled' and method 'inspectionClick'");
    target.myBuyInspectionScheduled = view;
    view2131886727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inspectionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_buyAuctionScheduled, "field 'myBuyAuctionScheduled' and method 'auctionClick'");
    target.myBuyAuctionScheduled = view;
    view2131886728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auctionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_buyKeywords, "field 'myBuyKeywords' and method 'keywordsClick'");
    target.myBuyKeywords = view;
    view2131886725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keywordsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_petsAllowed, "field 'myPetsAllowed' and method 'petsClick'");
    target.myPetsAllowed = view;
    view2131886733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.petsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_furnished, "field 'myFurnished' and method 'furnishedClick'");
    target.myFurnished = view;
    view2131886734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.furnishedClick(p0);
      }
    });
    // inspectionClick is shared with the other inspection view bound above, and again p0 says
    // which one was tapped.
    view = Utils.findRequiredView(source, R.id.filter_item_rentInspectionScheduled, "field 'myRentInspectionScheduled' and method 'inspectionClick'");
    target.myRentInspectionScheduled = view;
    view2131886735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inspectionClick(p0);
      }
    });
    // keywordsClick is shared with the other keywords view, so the handler must check p0 to know
    // which one it came from.
    view = Utils.findRequiredView(source, R.id.filter_item_rentKeywords, "field 'myRentKeywords' and method 'keywordsClick'");
    target.myRentKeywords = view;
    view2131886732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keywordsClick(p0);
      }
    });
    // These two groups and the scroll view take no clicks, so they are only looked up as the
    // required type and stored on the target, with no private field to clean up.
    target.myBuyAdvancedOptions = Utils.findRequiredViewAsType(source, R.id.refine_llBuyOptions, "field 'myBuyAdvancedOptions'", ViewGroup.class);
    target.myRentAdvancedOptions = Utils.findRequiredViewAsType(source, R.id.refine_llRentOptions, "field 'myRentAdvancedOptions'", ViewGroup.class);
    // The raw view is kept in view2131886737 for unbinding, while the target gets the same view
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.filter_lblMoreOptions, "field 'mMoreOptions' and method 'moreOptionsClick'");
    // castView throws if the view at this id is not a TextView, so a layout change of that
    // element's type fails here.
    target.mMoreOptions = Utils.castView(view, R.id.filter_lblMoreOptions, "field 'mMoreOptions'", TextView.class);
    view2131886737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOptionsClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // The search button is bound only to searchClick. The target holds no field for it, so only
    // view2131886712 refers to it from here.
    view = Utils.findRequiredView(source, R.id.refine_btnSearch, "method 'searchClick'");
    view2131886712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    // Both clear labels call clearFilterClick, and the handler gets the tapped label as p0.
    view = Utils.findRequiredView(source, R.id.filer_lblClearRent, "method 'clearFilterClick'");
    view2131886736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filer_lblClearBuy, "method 'clearFilterClick'");
    view2131886729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilterClick(p0);
      }
    });
  }

  /**
   * Must be called once, after the constructor. It clears the target's fields first, then the
   * listeners, then target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here, instead of failing with a
    // NullPointerException on the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields means the fragment no longer refers to any view that was looked up in
    // the constructor.
    target.mySearchType = null;
    target.myBuyExcludeOffer = null;
    target.myLocation = null;
    target.mysurroundSuburbs = null;
    target.myPrice = null;
    target.myBed = null;
    target.myBath = null;
    target.myParking = null;
    target.mypropertyType = null;
    target.mylandSize = null;
    target.myRentLandSize = null;
    target.myBuyInspectionScheduled = null;
    target.myBuyAuctionScheduled = null;
    target.myBuyKeywords = null;
    target.myPetsAllowed = null;
    target.myFurnished = null;
    target.myRentInspectionScheduled = null;
    target.myRentKeywords = null;
    target.myBuyAdvancedOptions = null;
    target.myRentAdvancedOptions = null;
    target.mMoreOptions = null;
    target.mScrollView = null;

    // Removing each listener breaks the chain from view to listener to target, and nulling the
    // field drops this binding's own reference to the view.
    view2131886726.setOnClickListener(null);
    view2131886726 = null;
    view2131886716.setOnClickListener(null);
    view2131886716 = null;
    view2131886717.setOnClickListener(null);
    view2131886717 = null;
    view2131886718.setOnClickListener(null);
    view2131886718 = null;
    view2131886720.setOnClickListener(null);
    view2131886720 = null;
    view2131886721.setOnClickListener(null);
    view2131886721 = null;
    view2131886722.setOnClickListener(null);
    view2131886722 = null;
    view2131886719.setOnClickListener(null);
    view2131886719 = null;
    view2131886724.setOnClickListener(null);
    view2131886724 = null;
    view2131886731.setOnClickListener(null);
    view2131886731 = null;
    view2131886727.setOnClickListener(null);
    view2131886727 = null;
    view2131886728.setOnClickListener(null);
    view2131886728 = null;
    view2131886725.setOnClickListener(null);
    view2131886725 = null;
    view2131886733.setOnClickListener(null);
    view2131886733 = null;
    view2131886734.setOnClickListener(null);
    view2131886734 = null;
    view2131886735.setOnClickListener(null);
    view2131886735 = null;
    view2131886732.setOnClickListener(null);
    view2131886732 = null;
    view2131886737.setOnClickListener(null);
    view2131886737 = null;
    view2131886712.setOnClickListener(null);
    view2131886712 = null;
    view2131886736.setOnClickListener(null);
    view2131886736 = null;
    view2131886729.setOnClickListener(null);
    view2131886729 = null;

    // Cleared last, so the guard above trips only after every earlier step of a full unbind has
    // run.
    this.target = null;
  }
}
