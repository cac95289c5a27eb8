/*
 * Wires a ProjectDetailsFragment's view fields to views found by ID under a source view, and
 * routes clicks on six of those views to fragment methods through debouncing listeners. The
 * constructor does every lookup and listener setup at once. A required view that is missing or of
 * the wrong type makes Butter Knife's Utils throw, and the quoted description, naming the field or
 * method, goes into the message. The clickable views are also kept in this object's own fields, so
 * that unbind can null the fragment's fields, detach the listeners and mark the binding as
 * cleared.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.schools.SchoolCard;
import com.google.android.gms.maps.MapView;

public class ProjectDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that the bindings are cleared.
   */
  private ProjectDetailsFragment target;

  /**
   * These six references exist only so unbind can remove the click listeners; they are never
   * handed to the fragment.
   */
  private View brochureView;
  private View websiteView;
  private View locationDirectionsView;
  private View displayLocationDirectionsView;
  private View readMoreView;
  private View reportListingView;

  public ProjectDetailsFragment_ViewBinding(final ProjectDetailsFragment target, View source) {
    this.target = target;

    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mProjectName'", TextView.class);
    target.mProjectDescription = Utils.findRequiredViewAsType(source, R.id.project_description, "field 'mProjectDescription'", TextView.class);
    target.mFeatures = Utils.findRequiredViewAsType(source, R.id.features, "field 'mFeatures'", TextView.class);
    target.mGalleryPager = Utils.findRequiredViewAsType(source, R.id.gallery_pager, "field 'mGalleryPager'", ViewPager.class);
    target.mChildListings = Utils.findRequiredViewAsType(source, R.id.child_listings, "field 'mChildListings'", ViewGroup.class);
    // One local, reused for each view that needs a click listener.
    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // uncast view is needed for the listener and for brochureView.
    view = Utils.findRequiredView(source, R.id.brochure, "field 'mBrochure' and method 'visitBrochure'");
    target.mBrochure = Utils.castView(view, R.id.brochure, "field 'mBrochure'", TextView.class);
    brochureView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession, so rapid repeated
    // taps do not each reach visitBrochure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitBrochure(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.website, "field 'mWebsite' and method 'visitWebsite'");
    // The website view is stored uncast as a plain View, so any view type in the layout satisfies
    // it.
    target.mWebsite = view;
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitWebsite(p0);
      }
    });
    target.mLocationContainer = Utils.findRequiredView(source, R.id.location_container, "field 'mLocationContainer'");
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    // Both direction links call showPropertyLocation, and the clicked view passed as its argument
    // is the only thing that tells the two calls apart.
    view = Utils.findRequiredView(source, R.id.location_directions, "field 'mLocationDirections' and method 'showPropertyLocation'");
    target.mLocationDirections = Utils.castView(view, R.id.location_directions, "field 'mLocationDirections'", TextView.class);
    locationDirectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPropertyLocation(p0);
      }
    });
    target.mDisplayLocationContainer = Utils.findRequiredView(source, R.id.display_location_container, "field 'mDisplayLocationContainer'");
    target.mDisplayLocation = Utils.findRequiredViewAsType(source, R.id.display_location, "field 'mDisplayLocation'", TextView.class);
    // Second route into showPropertyLocation, bound the same way as location_directions above.
    view = Utils.findRequiredView(source, R.id.display_location_directions, "field 'mDisplayLocationDirections' and method 'showPropertyLocation'");
    target.mDisplayLocationDirections = Utils.castView(view, R.id.display_location_directions, "field 'mDisplayLocationDirections'", TextView.class);
    displayLocationDirectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPropertyLocation(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'mHeadline'", TextView.class);
    target.mPremiumAddress = Utils.findRequiredViewAsType(source, R.id.premium_address, "field 'mPremiumAddress'", TextView.class);
    // CurrentTotalIndicator needs no import because it is in the same package as this binder.
    target.mGalleryPagerIndicator = Utils.findRequiredViewAsType(source, R.id.gallery_pager_indicator, "field 'mGalleryPagerIndicator'", CurrentTotalIndicator.class);
    target.mInspectionContainer = Utils.findRequiredView(source, R.id.inspection_container, "field 'mInspectionContainer'");
    target.mInspectionsByAppointment = Utils.findRequiredView(source, R.id.inspection_by_appointment, "field 'mInspectionsByAppointment'");
    target.mInspectionTimes = Utils.findRequiredViewAsType(source, R.id.inspection_times, "field 'mInspectionTimes'", TextView.class);
    target.mPremiumLogo = Utils.findRequiredViewAsType(source, R.id.premium_logo, "field 'mPremiumLogo'", ImageView.class);
    target.mChildListingsContainer = Utils.findRequiredView(source, R.id.child_listings_container, "field 'mChildListingsContainer'");
    target.mFloatingContainerGradient = Utils.findRequiredView(source, R.id.floating_container_gradient, "field 'mFloatingContainerGradient'");
    target.mSchoolsCard = Utils.findRequiredViewAsType(source, R.id.schools_layout, "field 'mSchoolsCard'", SchoolCard.class);
    target.mProjectContent = Utils.findRequiredView(source, R.id.project_content, "field 'mProjectContent'");
    // mReportListing is a field-only binding; the clickable report control is the separate
    // report_listing_button bound at the end.
    target.mReportListing = Utils.findRequiredView(source, R.id.report_listing, "field 'mReportListing'");
    target.newLotAlertLayout = Utils.findRequiredView(source, R.id.new_lot_alert, "field 'newLotAlertLayout'");
    target.circleCheck = Utils.findRequiredViewAsType(source, R.id.circle_check, "field 'circleCheck'", ImageView.class);
    target.getNotified = Utils.findRequiredViewAsType(source, R.id.view_notify, "field 'getNotified'", ConstraintLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.newLotDescriptionSwitcher = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'newLotDescriptionSwitcher'", TextSwitcher.class);
    target.notifyImage = Utils.findRequiredViewAsType(source, R.id.notify_image, "field 'notifyImage'", ImageView.class);
    target.ctaText = Utils.findRequiredViewAsType(source, R.id.cta_text, "field 'ctaText'", TextView.class);
    // read_more and report_listing_button are bound for clicks only, so the fragment has no field
    // for either, and the view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.read_more, "method 'readMore'");
    readMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_listing_button, "method 'onReportListingClicked'");
    reportListingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportListingClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDetailsFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the rest of this method after the field is
    // cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, so fragment code that touches these views
    // after unbind must expect null.
    target.mProjectName = null;
    target.mProjectDescription = null;
    target.mFeatures = null;
    target.mGalleryPager = null;
    target.mChildListings = null;
    target.mBrochure = null;
    target.mWebsite = null;
    target.mLocationContainer = null;
    target.mLocation = null;
    target.mLocationDirections = null;
    target.mDisplayLocationContainer = null;
    target.mDisplayLocation = null;
    target.mDisplayLocationDirections = null;
    target.mMapView = null;
    target.mHeadline = null;
    target.mPremiumAddress = null;
    target.mGalleryPagerIndicator = null;
    target.mInspectionContainer = null;
    target.mInspectionsByAppointment = null;
    target.mInspectionTimes = null;
    target.mPremiumLogo = null;
    target.mChildListingsContainer = null;
    target.mFloatingContainerGradient = null;
    target.mSchoolsCard = null;
    target.mProjectContent = null;
    target.mReportListing = null;
    target.newLotAlertLayout = null;
    target.circleCheck = null;
    target.getNotified = null;
    target.headerTitle = null;
    target.newLotDescriptionSwitcher = null;
    target.notifyImage = null;
    target.ctaText = null;

    // Each listener is an anonymous class that holds the fragment, so removing it stops the views
    // from keeping the fragment reachable.
    brochureView.setOnClickListener(null);
    brochureView = null;
    websiteView.setOnClickListener(null);
    websiteView = null;
    locationDirectionsView.setOnClickListener(null);
    locationDirectionsView = null;
    displayLocationDirectionsView.setOnClickListener(null);
    displayLocationDirectionsView = null;
    readMoreView.setOnClickListener(null);
    readMoreView = null;
    reportListingView.setOnClickListener(null);
    reportListingView = null;
  }
}
