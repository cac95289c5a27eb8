/*
 * Connects Android layout resource ids and view tags to the binding classes that wrap inflated
 * views, for the data binding library. getDataBinder first turns a resource id into a private
 * number from 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP. It then uses that number to pick one of
 * two switch helpers, and the helper checks the view's tag string before constructing the matching
 * binding. getLayoutId runs the reverse path, from a tag string back to the resource id, and
 * convertBrIdToString turns a small integer into a property name. All three tables are static,
 * filled once in static initializers and only read afterwards, and collectDependencies returns
 * four further mappers from other packages.
 */
package com.valdavio.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.databinding.AboutThisEstimateComponentBindingImpl;
import com.valdavio.domain.databinding.ActivityBarcodeCaptureBindingImpl;
import com.valdavio.domain.databinding.ActivityFixedRateExpiryBindingImpl;
import com.valdavio.domain.databinding.ActivityInspectionPlannerBindingImpl;
import com.valdavio.domain.databinding.ActivityTopSpotListingBindingImpl;
import com.valdavio.domain.databinding.CardDhlLandingChatToASpecialistBindingImpl;
import com.valdavio.domain.databinding.CardDhlLandingHeroBindingImpl;
import com.valdavio.domain.databinding.CardDhlLandingHowItWorksBindingImpl;
import com.valdavio.domain.databinding.CardDhlLandingWhyDhlBindingImpl;
import com.valdavio.domain.databinding.CardInlineGalleryBindingImpl;
import com.valdavio.domain.databinding.CardInspectionBindingImpl;
import com.valdavio.domain.databinding.DialogDatePickerBindingImpl;
import com.valdavio.domain.databinding.DialogFragmentSelectAppIconBindingImpl;
import com.valdavio.domain.databinding.DialogInstallBindingImpl;
import com.valdavio.domain.databinding.FragmentDhlLandingBindingImpl;
import com.valdavio.domain.databinding.FragmentDialogFixedRateExpiryBindingImpl;
import com.valdavio.domain.databinding.FragmentInteractiveFloorplanBindingImpl;
import com.valdavio.domain.databinding.FragmentMoreMenuListBindingImpl;
import com.valdavio.domain.databinding.FragmentMoreProfileBindingImpl;
import com.valdavio.domain.databinding.RowIaVersionBindingImpl;
import com.valdavio.domain.databinding.FragmentMoreMenuListBindingW600dpImpl;
import com.valdavio.domain.databinding.FragmentPnsPreApprovalBindingImpl;
import com.valdavio.domain.databinding.FragmentRefinanceCalculatorBindingImpl;
import com.valdavio.domain.databinding.FragmentUfcCalculatorFormBindingImpl;
import com.valdavio.domain.databinding.FragmentUfcCalculatorResultBindingImpl;
import com.valdavio.domain.databinding.GalleryHintsDatabindingBindingImpl;
import com.valdavio.domain.databinding.ImmersiveLastCardViewBindingImpl;
import com.valdavio.domain.databinding.InteractiveFloorplanFullscreenBindingImpl;
import com.valdavio.domain.databinding.ItemAdBindingImpl;
import com.valdavio.domain.databinding.ItemAdPremiumBindingImpl;
import com.valdavio.domain.databinding.ItemAppIconBindingImpl;
import com.valdavio.domain.databinding.ItemArticleBindingImpl;
import com.valdavio.domain.databinding.ItemArticleNewBindingImpl;
import com.valdavio.domain.databinding.ItemCalculatorBindingImpl;
import com.valdavio.domain.databinding.ItemDayHeaderBindingImpl;
import com.valdavio.domain.databinding.ItemDhlLandingHowItWorksBindingImpl;
import com.valdavio.domain.databinding.ItemGalleryBindingImpl;
import com.valdavio.domain.databinding.ItemInspectionPlannerSurveyBindingImpl;
import com.valdavio.domain.databinding.ItemProjectChildEfmlBindingImpl;
import com.valdavio.domain.databinding.ItemSchoolRowBindingImpl;
import com.valdavio.domain.databinding.ItemSearchResultEfmlBindingImpl;
import com.valdavio.domain.databinding.ItemTimeHeaderBindingImpl;
import com.valdavio.domain.databinding.ListItemNearbyPlacesResultBindingImpl;
import com.valdavio.domain.databinding.LiteActivityGalleryBindingImpl;
import com.valdavio.domain.databinding.NearbyCheckboxSnazzyBindingImpl;
import com.valdavio.domain.databinding.ShortlistAllTabBindingImpl;
import com.valdavio.domain.databinding.TabInspectionDateBindingImpl;
import com.valdavio.domain.databinding.ViewDhlCalculatorCollapsibleDisclaimerBindingImpl;
import com.valdavio.domain.databinding.ViewDhlCalculatorRadioBindingImpl;
import com.valdavio.domain.databinding.ViewDhlCalculatorRadioGroupBindingImpl;
import com.valdavio.domain.databinding.ViewDhlCalculatorSelectInputBindingImpl;
import com.valdavio.domain.databinding.ViewDhlCalculatorTextInputBindingImpl;
import com.valdavio.domain.databinding.ViewDhlResultCardAvailableStateBindingImpl;
import com.valdavio.domain.databinding.ViewDhlResultCardDefaultStateBindingImpl;
import com.valdavio.domain.databinding.ViewDhlResultCardErrorBindingImpl;
import com.valdavio.domain.databinding.ViewDhlResultCardInfoStateBindingImpl;
import com.valdavio.domain.databinding.ViewDhlResultCardLoadingBindingImpl;
import com.valdavio.domain.databinding.ViewDhlUfcBreakdownBindingImpl;
import com.valdavio.domain.databinding.ViewDhlUfcBreakdownDefinitionsBindingImpl;
import com.valdavio.domain.databinding.ViewMoreMenuDomainLabsBannerBindingImpl;
import com.valdavio.domain.databinding.ViewRefinanceCalculatorResultCardBindingImpl;
import com.valdavio.domain.databinding.ViewUfcCalculatorResultCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state of its own. Every method reads the static tables below, so any two
 * instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers 1 to 61 give each layout a dense index that serves as a switch label. None
   * of them is 0, which matters because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ABOUTTHISESTIMATECOMPONENT = 1;

  private static final int LAYOUT_ACTIVITYBARCODECAPTURE = 2;

  private static final int LAYOUT_ACTIVITYFIXEDRATEEXPIRY = 3;

  private static final int LAYOUT_ACTIVITYINSPECTIONPLANNER = 4;

  private static final int LAYOUT_ACTIVITYTOPSPOTLISTING = 5;

  private static final int LAYOUT_CARDDHLLANDINGCHATTOASPECIALIST = 6;

  private static final int LAYOUT_CARDDHLLANDINGHERO = 7;

  private static final int LAYOUT_CARDDHLLANDINGHOWITWORKS = 8;

  private static final int LAYOUT_CARDDHLLANDINGWHYDHL = 9;

  private static final int LAYOUT_CARDINLINEGALLERY = 10;

  private static final int LAYOUT_CARDINSPECTION = 11;

  private static final int LAYOUT_DIALOGDATEPICKER = 12;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTAPPICON = 13;

  private static final int LAYOUT_DIALOGINSTALL = 14;

  private static final int LAYOUT_FRAGMENTDHLLANDING = 15;

  private static final int LAYOUT_FRAGMENTDIALOGFIXEDRATEEXPIRY = 16;

  private static final int LAYOUT_FRAGMENTINTERACTIVEFLOORPLAN = 17;

  /**
   * fragment_more_menu_list is the only layout here with two accepted tags, so this single number
   * can lead to two different binding classes. The choice between them is made by the tag check in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMOREMENULIST = 18;

  private static final int LAYOUT_FRAGMENTPNSPREAPPROVAL = 19;

  private static final int LAYOUT_FRAGMENTREFINANCECALCULATOR = 20;

  private static final int LAYOUT_FRAGMENTUFCCALCULATORFORM = 21;

  private static final int LAYOUT_FRAGMENTUFCCALCULATORRESULT = 22;

  private static final int LAYOUT_GALLERYHINTSDATABINDING = 23;

  private static final int LAYOUT_IMMERSIVELASTCARDVIEW = 24;

  private static final int LAYOUT_INTERACTIVEFLOORPLANFULLSCREEN = 25;

  private static final int LAYOUT_ITEMAD = 26;

  private static final int LAYOUT_ITEMADPREMIUM = 27;

  private static final int LAYOUT_ITEMAPPICON = 28;

  private static final int LAYOUT_ITEMARTICLE = 29;

  private static final int LAYOUT_ITEMARTICLENEW = 30;

  private static final int LAYOUT_ITEMCALCULATOR = 31;

  private static final int LAYOUT_ITEMDAYHEADER = 32;

  private static final int LAYOUT_ITEMDHLLANDINGHOWITWORKS = 33;

  private static final int LAYOUT_ITEMGALLERY = 34;

  private static final int LAYOUT_ITEMINSPECTIONPLANNERSURVEY = 35;

  private static final int LAYOUT_ITEMPROJECTCHILDEFML = 36;

  private static final int LAYOUT_ITEMSCHOOLROW = 37;

  private static final int LAYOUT_ITEMSEARCHRESULTEFML = 38;

  private static final int LAYOUT_ITEMTIMEHEADER = 39;

  private static final int LAYOUT_LISTITEMNEARBYPLACESRESULT = 40;

  private static final int LAYOUT_LITEACTIVITYGALLERY = 41;

  private static final int LAYOUT_NEARBYCHECKBOXSNAZZY = 42;

  private static final int LAYOUT_SHORTLISTALLTAB = 43;

  private static final int LAYOUT_TABINSPECTIONDATE = 44;

  private static final int LAYOUT_VIEWDHLCALCULATORCOLLAPSIBLEDISCLAIMER = 45;

  private static final int LAYOUT_VIEWDHLCALCULATORRADIO = 46;

  private static final int LAYOUT_VIEWDHLCALCULATORRADIOGROUP = 47;

  private static final int LAYOUT_VIEWDHLCALCULATORSELECTINPUT = 48;

  /**
   * Number 49, the second to last handled by the first helper: (49-1)/50 = 0.
   */
  private static final int LAYOUT_VIEWDHLCALCULATORTEXTINPUT = 49;

  /**
   * 50 is the last value for which (id-1)/50 is 0, so this layout is the final case of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWDHLRESULTCARDAVAILABLESTATE = 50;

  /**
   * (51-1)/50 = 1, so from this number on every layout is built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWDHLRESULTCARDDEFAULTSTATE = 51;

  private static final int LAYOUT_VIEWDHLRESULTCARDERROR = 52;

  private static final int LAYOUT_VIEWDHLRESULTCARDINFOSTATE = 53;

  private static final int LAYOUT_VIEWDHLRESULTCARDLOADING = 54;

  private static final int LAYOUT_VIEWDHLUFCBREAKDOWN = 55;

  private static final int LAYOUT_VIEWDHLUFCBREAKDOWNDEFINITIONS = 56;

  private static final int LAYOUT_VIEWMOREMENUDOMAINLABSBANNER = 57;

  private static final int LAYOUT_VIEWREFINANCECALCULATORRESULTCARD = 58;

  private static final int LAYOUT_VIEWUFCCALCULATORRESULTCARD = 59;

  /**
   * fragment_more_profile and row_ia_version sit outside the alphabetical order of the names
   * above. The numbers, not the names, decide the helper, and 60 and 61 both go to the second one.
   */
  private static final int LAYOUT_FRAGMENTMOREPROFILE = 60;

  private static final int LAYOUT_ROWIAVERSION = 61;

  /**
   * Keys are R.layout resource ids and values are the private numbers above. The capacity of 61
   * equals the number of put calls in the static block. Looking up an id that was never added
   * gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled once during class initialization, before any method of this class can run, and never
    // written afterwards. Each layout appears once, so no key is overwritten. Adding a layout
    // takes four steps: a constant, a put here, a case in the helper its number selects, and a tag
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.about_this_estimate_component, LAYOUT_ABOUTTHISESTIMATECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.activity_barcode_capture, LAYOUT_ACTIVITYBARCODECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.activity_fixed_rate_expiry, LAYOUT_ACTIVITYFIXEDRATEEXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.activity_inspection_planner, LAYOUT_ACTIVITYINSPECTIONPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.activity_top_spot_listing, LAYOUT_ACTIVITYTOPSPOTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.card_dhl_landing_chat_to_a_specialist, LAYOUT_CARDDHLLANDINGCHATTOASPECIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.card_dhl_landing_hero, LAYOUT_CARDDHLLANDINGHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.card_dhl_landing_how_it_works, LAYOUT_CARDDHLLANDINGHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.card_dhl_landing_why_dhl, LAYOUT_CARDDHLLANDINGWHYDHL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.card_inline_gallery, LAYOUT_CARDINLINEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.card_inspection, LAYOUT_CARDINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.dialog_fragment_select_app_icon, LAYOUT_DIALOGFRAGMENTSELECTAPPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.dialog_install, LAYOUT_DIALOGINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_dhl_landing, LAYOUT_FRAGMENTDHLLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_dialog_fixed_rate_expiry, LAYOUT_FRAGMENTDIALOGFIXEDRATEEXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_interactive_floorplan, LAYOUT_FRAGMENTINTERACTIVEFLOORPLAN);
    // Both fragment_more_menu_list tags share this one resource id, so this single entry also
    // covers the wide-screen variant. The tag, not this table, decides between the two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_more_menu_list, LAYOUT_FRAGMENTMOREMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_pns_pre_approval, LAYOUT_FRAGMENTPNSPREAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_refinance_calculator, LAYOUT_FRAGMENTREFINANCECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_ufc_calculator_form, LAYOUT_FRAGMENTUFCCALCULATORFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_ufc_calculator_result, LAYOUT_FRAGMENTUFCCALCULATORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.gallery_hints_databinding, LAYOUT_GALLERYHINTSDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.immersive_last_card_view, LAYOUT_IMMERSIVELASTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.interactive_floorplan_fullscreen, LAYOUT_INTERACTIVEFLOORPLANFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_ad_premium, LAYOUT_ITEMADPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_app_icon, LAYOUT_ITEMAPPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_article_new, LAYOUT_ITEMARTICLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_calculator, LAYOUT_ITEMCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_day_header, LAYOUT_ITEMDAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_dhl_landing_how_it_works, LAYOUT_ITEMDHLLANDINGHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_inspection_planner_survey, LAYOUT_ITEMINSPECTIONPLANNERSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_project_child_efml, LAYOUT_ITEMPROJECTCHILDEFML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_school_row, LAYOUT_ITEMSCHOOLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_search_result_efml, LAYOUT_ITEMSEARCHRESULTEFML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.item_time_header, LAYOUT_ITEMTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.list_item_nearby_places_result, LAYOUT_LISTITEMNEARBYPLACESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.lite_activity_gallery, LAYOUT_LITEACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.nearby_checkbox_snazzy, LAYOUT_NEARBYCHECKBOXSNAZZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.shortlist_all_tab, LAYOUT_SHORTLISTALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.tab_inspection_date, LAYOUT_TABINSPECTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_calculator_collapsible_disclaimer, LAYOUT_VIEWDHLCALCULATORCOLLAPSIBLEDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_calculator_radio, LAYOUT_VIEWDHLCALCULATORRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_calculator_radio_group, LAYOUT_VIEWDHLCALCULATORRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_calculator_select_input, LAYOUT_VIEWDHLCALCULATORSELECTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_calculator_text_input, LAYOUT_VIEWDHLCALCULATORTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_result_card_available_state, LAYOUT_VIEWDHLRESULTCARDAVAILABLESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_result_card_default_state, LAYOUT_VIEWDHLRESULTCARDDEFAULTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_result_card_error, LAYOUT_VIEWDHLRESULTCARDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_result_card_info_state, LAYOUT_VIEWDHLRESULTCARDINFOSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_result_card_loading, LAYOUT_VIEWDHLRESULTCARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_ufc_breakdown, LAYOUT_VIEWDHLUFCBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_dhl_ufc_breakdown_definitions, LAYOUT_VIEWDHLUFCBREAKDOWNDEFINITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_more_menu_domain_labs_banner, LAYOUT_VIEWMOREMENUDOMAINLABSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_refinance_calculator_result_card, LAYOUT_VIEWREFINANCECALCULATORRESULTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.view_ufc_calculator_result_card, LAYOUT_VIEWUFCCALCULATORRESULTCARD);
    // These two entries come after the alphabetical run, in the same order as their numbers 60 and
    // 61.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.fragment_more_profile, LAYOUT_FRAGMENTMOREPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdavio.domain.R.layout.row_ia_version, LAYOUT_ROWIAVERSION);
  }

  /**
   * Builds the binding for private numbers 1 to 50. Each case compares the tag with the one exact
   * string expected for that layout, then constructs the binding from the component and view. Any
   * other tag raises an exception instead of returning null, so a view whose tag does not fit the
   * requested layout fails here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run in numeric order from 1 to 50 with no gaps. Every number that getDataBinder sends
    // to this switch therefore has a case.
    switch(internalId) {
      case  LAYOUT_ABOUTTHISESTIMATECOMPONENT: {
        // equals is called on the string literal. A tag of another type, such as an Integer,
        // simply fails to match and reaches the throw rather than causing a ClassCastException.
        if ("layout/about_this_estimate_component_0".equals(tag)) {
          // A new binding object is created on every call; this method neither caches nor reuses
          // one.
          return new AboutThisEstimateComponentBindingImpl(component, view);
        }
        // The message ends with the received tag through string concatenation, which uses its
        // toString value. Trace: a view tagged "layout/item_ad_0" passed with the resource id of
        // about_this_estimate_component gets number 1, lands here, and the message ends with
        // "Received: layout/item_ad_0".
        throw new IllegalArgumentException("The tag for about_this_estimate_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODECAPTURE: {
        if ("layout/activity_barcode_capture_0".equals(tag)) {
          return new ActivityBarcodeCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXEDRATEEXPIRY: {
        if ("layout/activity_fixed_rate_expiry_0".equals(tag)) {
          return new ActivityFixedRateExpiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_rate_expiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPECTIONPLANNER: {
        if ("layout/activity_inspection_planner_0".equals(tag)) {
          return new ActivityInspectionPlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_planner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPSPOTLISTING: {
        if ("layout/activity_top_spot_listing_0".equals(tag)) {
          return new ActivityTopSpotListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_spot_listing is invalid. Received: " + tag);
      }
      // Each case is a braced block that ends in a return or a throw, so control never falls
      // through into the next label.
      case  LAYOUT_CARDDHLLANDINGCHATTOASPECIALIST: {
        if ("layout/card_dhl_landing_chat_to_a_specialist_0".equals(tag)) {
          return new CardDhlLandingChatToASpecialistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dhl_landing_chat_to_a_specialist is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDHLLANDINGHERO: {
        if ("layout/card_dhl_landing_hero_0".equals(tag)) {
          return new CardDhlLandingHeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dhl_landing_hero is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDHLLANDINGHOWITWORKS: {
        if ("layout/card_dhl_landing_how_it_works_0".equals(tag)) {
          return new CardDhlLandingHowItWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dhl_landing_how_it_works is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDHLLANDINGWHYDHL: {
        if ("layout/card_dhl_landing_why_dhl_0".equals(tag)) {
          return new CardDhlLandingWhyDhlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dhl_landing_why_dhl is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDINLINEGALLERY: {
        if ("layout/card_inline_gallery_0".equals(tag)) {
          return new CardInlineGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_inline_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDINSPECTION: {
        if ("layout/card_inspection_0".equals(tag)) {
          return new CardInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSELECTAPPICON: {
        if ("layout/dialog_fragment_select_app_icon_0".equals(tag)) {
          return new DialogFragmentSelectAppIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_app_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSTALL: {
        if ("layout/dialog_install_0".equals(tag)) {
          return new DialogInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_install is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDHLLANDING: {
        if ("layout/fragment_dhl_landing_0".equals(tag)) {
          return new FragmentDhlLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dhl_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGFIXEDRATEEXPIRY: {
        if ("layout/fragment_dialog_fixed_rate_expiry_0".equals(tag)) {
          return new FragmentDialogFixedRateExpiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_fixed_rate_expiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACTIVEFLOORPLAN: {
        if ("layout/fragment_interactive_floorplan_0".equals(tag)) {
          return new FragmentInteractiveFloorplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactive_floorplan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREMENULIST: {
        // The plain tag is tried first and the layout-w600dp tag second. Both comparisons are
        // exact, so the order does not change the outcome, and each tag leads to exactly one
        // class.
        if ("layout/fragment_more_menu_list_0".equals(tag)) {
          return new FragmentMoreMenuListBindingImpl(component, view);
        }
        if ("layout-w600dp/fragment_more_menu_list_0".equals(tag)) {
          // layout-w600dp is the Android resource qualifier for a minimum available width of
          // 600dp. A view inflated from that folder carries this tag and receives the wide variant
          // binding.
          return new FragmentMoreMenuListBindingW600dpImpl(component, view);
        }
        // Reached for any tag other than the two above, including one from a qualifier folder that
        // is not listed.
        throw new IllegalArgumentException("The tag for fragment_more_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPNSPREAPPROVAL: {
        if ("layout/fragment_pns_pre_approval_0".equals(tag)) {
          return new FragmentPnsPreApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pns_pre_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINANCECALCULATOR: {
        if ("layout/fragment_refinance_calculator_0".equals(tag)) {
          return new FragmentRefinanceCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refinance_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUFCCALCULATORFORM: {
        if ("layout/fragment_ufc_calculator_form_0".equals(tag)) {
          return new FragmentUfcCalculatorFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ufc_calculator_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUFCCALCULATORRESULT: {
        if ("layout/fragment_ufc_calculator_result_0".equals(tag)) {
          return new FragmentUfcCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ufc_calculator_result is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYHINTSDATABINDING: {
        if ("layout/gallery_hints_databinding_0".equals(tag)) {
          return new GalleryHintsDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_hints_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_IMMERSIVELASTCARDVIEW: {
        if ("layout/immersive_last_card_view_0".equals(tag)) {
          return new ImmersiveLastCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for immersive_last_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTIVEFLOORPLANFULLSCREEN: {
        if ("layout/interactive_floorplan_fullscreen_0".equals(tag)) {
          return new InteractiveFloorplanFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactive_floorplan_fullscreen is invalid. Received: " + tag);
      }
      // Trace: item_ad has number 26, so getDataBinder computes (26-1)/50 = 0 and calls this
      // helper. The helper checks for "layout/item_ad_0" and returns an ItemAdBindingImpl.
      case  LAYOUT_ITEMAD: {
        if ("layout/item_ad_0".equals(tag)) {
          return new ItemAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADPREMIUM: {
        if ("layout/item_ad_premium_0".equals(tag)) {
          return new ItemAdPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPICON: {
        if ("layout/item_app_icon_0".equals(tag)) {
          return new ItemAppIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLENEW: {
        if ("layout/item_article_new_0".equals(tag)) {
          return new ItemArticleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALCULATOR: {
        if ("layout/item_calculator_0".equals(tag)) {
          return new ItemCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYHEADER: {
        if ("layout/item_day_header_0".equals(tag)) {
          return new ItemDayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDHLLANDINGHOWITWORKS: {
        if ("layout/item_dhl_landing_how_it_works_0".equals(tag)) {
          return new ItemDhlLandingHowItWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dhl_landing_how_it_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSPECTIONPLANNERSURVEY: {
        if ("layout/item_inspection_planner_survey_0".equals(tag)) {
          return new ItemInspectionPlannerSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspection_planner_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTCHILDEFML: {
        if ("layout/item_project_child_efml_0".equals(tag)) {
          return new ItemProjectChildEfmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_child_efml is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLROW: {
        if ("layout/item_school_row_0".equals(tag)) {
          return new ItemSchoolRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTEFML: {
        if ("layout/item_search_result_efml_0".equals(tag)) {
          return new ItemSearchResultEfmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_efml is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEHEADER: {
        if ("layout/item_time_header_0".equals(tag)) {
          return new ItemTimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEARBYPLACESRESULT: {
        if ("layout/list_item_nearby_places_result_0".equals(tag)) {
          return new ListItemNearbyPlacesResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nearby_places_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LITEACTIVITYGALLERY: {
        if ("layout/lite_activity_gallery_0".equals(tag)) {
          return new LiteActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lite_activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYCHECKBOXSNAZZY: {
        if ("layout/nearby_checkbox_snazzy_0".equals(tag)) {
          return new NearbyCheckboxSnazzyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_checkbox_snazzy is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTALLTAB: {
        if ("layout/shortlist_all_tab_0".equals(tag)) {
          return new ShortlistAllTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortlist_all_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TABINSPECTIONDATE: {
        if ("layout/tab_inspection_date_0".equals(tag)) {
          return new TabInspectionDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_inspection_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLCALCULATORCOLLAPSIBLEDISCLAIMER: {
        if ("layout/view_dhl_calculator_collapsible_disclaimer_0".equals(tag)) {
          return new ViewDhlCalculatorCollapsibleDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_calculator_collapsible_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLCALCULATORRADIO: {
        if ("layout/view_dhl_calculator_radio_0".equals(tag)) {
          return new ViewDhlCalculatorRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_calculator_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLCALCULATORRADIOGROUP: {
        if ("layout/view_dhl_calculator_radio_group_0".equals(tag)) {
          return new ViewDhlCalculatorRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_calculator_radio_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLCALCULATORSELECTINPUT: {
        if ("layout/view_dhl_calculator_select_input_0".equals(tag)) {
          return new ViewDhlCalculatorSelectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_calculator_select_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLCALCULATORTEXTINPUT: {
        if ("layout/view_dhl_calculator_text_input_0".equals(tag)) {
          return new ViewDhlCalculatorTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_calculator_text_input is invalid. Received: " + tag);
      }
      // Number 50, the highest this helper handles. (50-1)/50 = 0 keeps it here, while 51 would go
      // to the next helper.
      case  LAYOUT_VIEWDHLRESULTCARDAVAILABLESTATE: {
        if ("layout/view_dhl_result_card_available_state_0".equals(tag)) {
          return new ViewDhlResultCardAvailableStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_result_card_available_state is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50, which getDataBinder never passes here.
    // Callers in this class therefore see either a binding or an exception from this method.
    return null;
  }

  /**
   * Follows the same pattern for private numbers 51 to 61 and is selected when (number-1)/50 is 1.
   * The split point comes only from the division in getDataBinder, so moving a number across 50
   * moves its case to the other helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Eleven cases cover 51 through 61 with no gaps.
    switch(internalId) {
      // Trace: this layout has number 51, and (51-1)/50 = 1 routes it here as the first case.
      case  LAYOUT_VIEWDHLRESULTCARDDEFAULTSTATE: {
        if ("layout/view_dhl_result_card_default_state_0".equals(tag)) {
          return new ViewDhlResultCardDefaultStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_result_card_default_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLRESULTCARDERROR: {
        if ("layout/view_dhl_result_card_error_0".equals(tag)) {
          return new ViewDhlResultCardErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_result_card_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLRESULTCARDINFOSTATE: {
        if ("layout/view_dhl_result_card_info_state_0".equals(tag)) {
          return new ViewDhlResultCardInfoStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_result_card_info_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLRESULTCARDLOADING: {
        if ("layout/view_dhl_result_card_loading_0".equals(tag)) {
          return new ViewDhlResultCardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_result_card_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLUFCBREAKDOWN: {
        if ("layout/view_dhl_ufc_breakdown_0".equals(tag)) {
          return new ViewDhlUfcBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_ufc_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDHLUFCBREAKDOWNDEFINITIONS: {
        if ("layout/view_dhl_ufc_breakdown_definitions_0".equals(tag)) {
          return new ViewDhlUfcBreakdownDefinitionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dhl_ufc_breakdown_definitions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOREMENUDOMAINLABSBANNER: {
        if ("layout/view_more_menu_domain_labs_banner_0".equals(tag)) {
          return new ViewMoreMenuDomainLabsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_menu_domain_labs_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFINANCECALCULATORRESULTCARD: {
        if ("layout/view_refinance_calculator_result_card_0".equals(tag)) {
          return new ViewRefinanceCalculatorResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_refinance_calculator_result_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUFCCALCULATORRESULTCARD: {
        if ("layout/view_ufc_calculator_result_card_0".equals(tag)) {
          return new ViewUfcCalculatorResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ufc_calculator_result_card is invalid. Received: " + tag);
      }
      // fragment_more_profile has number 60, and (60-1)/50 = 1. It is therefore built here, apart
      // from the other fragment layouts handled in the first helper.
      case  LAYOUT_FRAGMENTMOREPROFILE: {
        if ("layout/fragment_more_profile_0".equals(tag)) {
          return new FragmentMoreProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_profile is invalid. Received: " + tag);
      }
      // row_ia_version has number 61, the largest, and (61-1)/50 = 1 still selects this helper.
      // Numbers up to 100 fit the two helpers. A number from 101 on would make the division 2,
      // which the dispatch switch has no case for, so getDataBinder would return null.
      case  LAYOUT_ROWIAVERSION: {
        if ("layout/row_ia_version_0".equals(tag)) {
          return new RowIaVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ia_version is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 61, which getDataBinder never sends here.
    return null;
  }

  /**
   * Returns the binding for a view with a single root. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws when the view's tag is missing or does not fit the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids, and every stored value is between 1 and 61, so
    // 0 here always means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a view from a layout this mapper does not
      // know is never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag raises a RuntimeException, unlike the IllegalArgumentException from the
      // helpers. This separates two failures: a view with no tag at all, and a tag that does not
      // fit the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts 1 to 50 into 0 and 51 to 61 into 1; for example, 26 gives 25/50 = 0
      // and 55 gives 54/50 = 1. Subtracting 1 first keeps 50 in the first group, since 50/50 alone
      // would give 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is unknown. With the current table the division only yields 0 or 1, and
    // both return inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It looks up the same table but never
   * builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so such a call never reads a
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views are never read.
      final Object tag = views[0].getTag();
      // For a known layout whose first view has no tag, this throws. In every other case control
      // reaches the final return, so the result is null whether or not a tag is present.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks above: turns a tag string such as "layout/item_ad_0" into the
   * R.layout id of item_ad.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that nested class is not
    // initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is built on the
    // first non-null call. Java class initialization guarantees the map is fully filled before any
    // read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from HashMap.get, which is turned into 0; a known tag is unboxed.
    // Both fragment_more_menu_list tags return the same id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup. An id outside 0 to 51 gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here runs InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding four mappers from other packages, starting with the
   * library's base adapters. The capacity of 4 equals the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each element is a new instance, and the list keeps the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.obtedex.firebaseabtesting.DataBinderMapperImpl());
    result.add(new com.valdavio.domain.base.DataBinderMapperImpl());
    result.add(new com.valdavio.domain.preferences.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from small integer ids to property name strings, read only by convertBrIdToString.
   * Because it is a nested class, it is built the first time it is used rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * 52 slots for keys 0 to 51, each of which is used exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Keys are contiguous from 0 to 51. The names are in alphabetical order after "_all" at key
      // 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "appIconWithState");
      sKeys.put(3, "card");
      sKeys.put(4, "catchment");
      sKeys.put(5, "content");
      sKeys.put(6, "cta");
      sKeys.put(7, "dateTab");
      sKeys.put(8, "dayHeader");
      sKeys.put(9, "description");
      sKeys.put(10, "educationLevel");
      sKeys.put(11, "email");
      sKeys.put(12, "emptyState");
      sKeys.put(13, "fab");
      sKeys.put(14, "fax");
      sKeys.put(15, "fragmentViewModel");
      sKeys.put(16, "fullScreenGalleryViewModel");
      sKeys.put(17, "galleryState");
      sKeys.put(18, "gender");
      sKeys.put(19, "geoLocation");
      sKeys.put(20, "handler");
      sKeys.put(21, "handlers");
      // "handler" at 20 and "handlers" at 21 are separate keys; looking up one never returns the
      // other name.
      sKeys.put(22, "hintsState");
      sKeys.put(23, "icon");
      sKeys.put(24, "id");
      sKeys.put(25, "inlineGalleryAdapter");
      sKeys.put(26, "isVisible");
      sKeys.put(27, "item");
      sKeys.put(28, "label");
      sKeys.put(29, "listener");
      sKeys.put(30, "media");
      sKeys.put(31, "menu");
      sKeys.put(32, "metadata");
      sKeys.put(33, "name");
      sKeys.put(34, "nearbyPlaceVM");
      sKeys.put(35, "num");
      sKeys.put(36, "phone");
      sKeys.put(37, "placeType");
      sKeys.put(38, "profilehandlers");
      sKeys.put(39, "scheduleStep");
      sKeys.put(40, "school");
      sKeys.put(41, "searchResultEntryViewModel");
      sKeys.put(42, "showCta");
      sKeys.put(43, "showLabel");
      sKeys.put(44, "system");
      sKeys.put(45, "title");
      sKeys.put(46, "titleText");
      sKeys.put(47, "ufcbreakdownState");
      sKeys.put(48, "user");
      sKeys.put(49, "viewModel");
      sKeys.put(50, "websiteUrl");
      sKeys.put(51, "yearRange");
    }
  }

  /**
   * Map from tag string to R.layout id, used by getLayoutId. It holds 62 entries but only 61
   * distinct values, because two tags share fragment_more_menu_list.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the strings the helpers compare against. A tag
     * present here but missing from a helper would resolve to an id yet fail in getDataBinder with
     * IllegalArgumentException.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each put uses the tag as its key, so a repeated tag would overwrite the earlier entry. All
      // 62 tags here are different.
      sKeys.put("layout/about_this_estimate_component_0", com.valdavio.domain.R.layout.about_this_estimate_component);
      sKeys.put("layout/activity_barcode_capture_0", com.valdavio.domain.R.layout.activity_barcode_capture);
      sKeys.put("layout/activity_fixed_rate_expiry_0", com.valdavio.domain.R.layout.activity_fixed_rate_expiry);
      sKeys.put("layout/activity_inspection_planner_0", com.valdavio.domain.R.layout.activity_inspection_planner);
      sKeys.put("layout/activity_top_spot_listing_0", com.valdavio.domain.R.layout.activity_top_spot_listing);
      sKeys.put("layout/card_dhl_landing_chat_to_a_specialist_0", com.valdavio.domain.R.layout.card_dhl_landing_chat_to_a_specialist);
      sKeys.put("layout/card_dhl_landing_hero_0", com.valdavio.domain.R.layout.card_dhl_landing_hero);
      sKeys.put("layout/card_dhl_landing_how_it_works_0", com.valdavio.domain.R.layout.card_dhl_landing_how_it_works);
      sKeys.put("layout/card_dhl_landing_why_dhl_0", com.valdavio.domain.R.layout.card_dhl_landing_why_dhl);
      sKeys.put("layout/card_inline_gallery_0", com.valdavio.domain.R.layout.card_inline_gallery);
      sKeys.put("layout/card_inspection_0", com.valdavio.domain.R.layout.card_inspection);
      sKeys.put("layout/dialog_date_picker_0", com.valdavio.domain.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_fragment_select_app_icon_0", com.valdavio.domain.R.layout.dialog_fragment_select_app_icon);
      sKeys.put("layout/dialog_install_0", com.valdavio.domain.R.layout.dialog_install);
      sKeys.put("layout/fragment_dhl_landing_0", com.valdavio.domain.R.layout.fragment_dhl_landing);
      sKeys.put("layout/fragment_dialog_fixed_rate_expiry_0", com.valdavio.domain.R.layout.fragment_dialog_fixed_rate_expiry);
      sKeys.put("layout/fragment_interactive_floorplan_0", com.valdavio.domain.R.layout.fragment_interactive_floorplan);
      sKeys.put("layout/fragment_more_menu_list_0", com.valdavio.domain.R.layout.fragment_more_menu_list);
      // The wide-screen tag maps to the same id as the plain one, so getLayoutId cannot tell the
      // two variants apart. Only the tag check in internalGetViewDataBinding0 separates them.
      sKeys.put("layout-w600dp/fragment_more_menu_list_0", com.valdavio.domain.R.layout.fragment_more_menu_list);
      sKeys.put("layout/fragment_pns_pre_approval_0", com.valdavio.domain.R.layout.fragment_pns_pre_approval);
      sKeys.put("layout/fragment_refinance_calculator_0", com.valdavio.domain.R.layout.fragment_refinance_calculator);
      sKeys.put("layout/fragment_ufc_calculator_form_0", com.valdavio.domain.R.layout.fragment_ufc_calculator_form);
      sKeys.put("layout/fragment_ufc_calculator_result_0", com.valdavio.domain.R.layout.fragment_ufc_calculator_result);
      sKeys.put("layout/gallery_hints_databinding_0", com.valdavio.domain.R.layout.gallery_hints_databinding);
      sKeys.put("layout/immersive_last_card_view_0", com.valdavio.domain.R.layout.immersive_last_card_view);
      sKeys.put("layout/interactive_floorplan_fullscreen_0", com.valdavio.domain.R.layout.interactive_floorplan_fullscreen);
      sKeys.put("layout/item_ad_0", com.valdavio.domain.R.layout.item_ad);
      sKeys.put("layout/item_ad_premium_0", com.valdavio.domain.R.layout.item_ad_premium);
      sKeys.put("layout/item_app_icon_0", com.valdavio.domain.R.layout.item_app_icon);
      sKeys.put("layout/item_article_0", com.valdavio.domain.R.layout.item_article);
      sKeys.put("layout/item_article_new_0", com.valdavio.domain.R.layout.item_article_new);
      sKeys.put("layout/item_calculator_0", com.valdavio.domain.R.layout.item_calculator);
      sKeys.put("layout/item_day_header_0", com.valdavio.domain.R.layout.item_day_header);
      sKeys.put("layout/item_dhl_landing_how_it_works_0", com.valdavio.domain.R.layout.item_dhl_landing_how_it_works);
      sKeys.put("layout/item_gallery_0", com.valdavio.domain.R.layout.item_gallery);
      sKeys.put("layout/item_inspection_planner_survey_0", com.valdavio.domain.R.layout.item_inspection_planner_survey);
      sKeys.put("layout/item_project_child_efml_0", com.valdavio.domain.R.layout.item_project_child_efml);
      sKeys.put("layout/item_school_row_0", com.valdavio.domain.R.layout.item_school_row);
      sKeys.put("layout/item_search_result_efml_0", com.valdavio.domain.R.layout.item_search_result_efml);
      sKeys.put("layout/item_time_header_0", com.valdavio.domain.R.layout.item_time_header);
      sKeys.put("layout/list_item_nearby_places_result_0", com.valdavio.domain.R.layout.list_item_nearby_places_result);
      sKeys.put("layout/lite_activity_gallery_0", com.valdavio.domain.R.layout.lite_activity_gallery);
      sKeys.put("layout/nearby_checkbox_snazzy_0", com.valdavio.domain.R.layout.nearby_checkbox_snazzy);
      sKeys.put("layout/shortlist_all_tab_0", com.valdavio.domain.R.layout.shortlist_all_tab);
      sKeys.put("layout/tab_inspection_date_0", com.valdavio.domain.R.layout.tab_inspection_date);
      sKeys.put("layout/view_dhl_calculator_collapsible_disclaimer_0", com.valdavio.domain.R.layout.view_dhl_calculator_collapsible_disclaimer);
      sKeys.put("layout/view_dhl_calculator_radio_0", com.valdavio.domain.R.layout.view_dhl_calculator_radio);
      sKeys.put("layout/view_dhl_calculator_radio_group_0", com.valdavio.domain.R.layout.view_dhl_calculator_radio_group);
      sKeys.put("layout/view_dhl_calculator_select_input_0", com.valdavio.domain.R.layout.view_dhl_calculator_select_input);
      sKeys.put("layout/view_dhl_calculator_text_input_0", com.valdavio.domain.R.layout.view_dhl_calculator_text_input);
      sKeys.put("layout/view_dhl_result_card_available_state_0", com.valdavio.domain.R.layout.view_dhl_result_card_available_state);
      sKeys.put("layout/view_dhl_result_card_default_state_0", com.valdavio.domain.R.layout.view_dhl_result_card_default_state);
      sKeys.put("layout/view_dhl_result_card_error_0", com.valdavio.domain.R.layout.view_dhl_result_card_error);
      sKeys.put("layout/view_dhl_result_card_info_state_0", com.valdavio.domain.R.layout.view_dhl_result_card_info_state);
      sKeys.put("layout/view_dhl_result_card_loading_0", com.valdavio.domain.R.layout.view_dhl_result_card_loading);
      sKeys.put("layout/view_dhl_ufc_breakdown_0", com.valdavio.domain.R.layout.view_dhl_ufc_breakdown);
      sKeys.put("layout/view_dhl_ufc_breakdown_definitions_0", com.valdavio.domain.R.layout.view_dhl_ufc_breakdown_definitions);
      sKeys.put("layout/view_more_menu_domain_labs_banner_0", com.valdavio.domain.R.layout.view_more_menu_domain_labs_banner);
      sKeys.put("layout/view_refinance_calculator_result_card_0", com.valdavio.domain.R.layout.view_refinance_calculator_result_card);
      sKeys.put("layout/view_ufc_calculator_result_card_0", com.valdavio.domain.R.layout.view_ufc_calculator_result_card);
      // These two entries follow the alphabetical run, matching the order of the constants 60 and
      // 61. The order of puts has no effect on HashMap lookups.
      sKeys.put("layout/fragment_more_profile_0", com.valdavio.domain.R.layout.fragment_more_profile);
      sKeys.put("layout/row_ia_version_0", com.valdavio.domain.R.layout.row_ia_version);
    }
  }
}
