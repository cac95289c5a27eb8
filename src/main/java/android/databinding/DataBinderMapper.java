/*
 * Turns a layout resource id, or the tag on a layout's root view, into that layout's generated
 * data binding class. getLayoutId reads a root tag such as "layout/dialog_install_0" and returns
 * the layout id. getDataBinder takes that id plus the view and builds the binding, mostly through
 * each binding's static bind method. The two onboarding layouts have portrait and landscape forms
 * that share one id, so getDataBinder reads the view tag a second time to choose the class. An
 * unlisted id gives null and an unlisted tag gives 0.
 */
package android.databinding;

import android.view.View;

import com.valdavio.domain.R;
import com.valdavio.domain.databinding.FragmentOnboardingSegmentBindingImpl;
import com.valdavio.domain.databinding.FragmentOnboardingSegmentBindingLandImpl;
import com.valdavio.domain.databinding.FragmentOnboardingStandardBindingImpl;
import com.valdavio.domain.databinding.FragmentOnboardingStandardBindingLandImpl;
import com.valdavio.domain.databinding.FragmentPostEnquiryCallbackBinding;
import com.valdavio.domain.lite.databinding.DialogInstallBinding;
import com.valdavio.domain.lite.databinding.ItemGalleryBinding;
import com.valdavio.domain.lite.databinding.ItemSchoolRowSnazzyLiteBinding;
import com.valdavio.domain.lite.databinding.RowComparablePropertyBinding;
import com.valdavio.domain.lite.databinding.RowIaVersionBinding;
import com.valdavio.domain.permissions.databinding.DialogPermissionDescriptionBinding;

class DataBinderMapper {
  static final int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  /**
   * Returns null for any layout id not listed here.
   */
  // The layouts whose bindings are of the androidx library (the More tab's, the ad cards', the
  // school row's and the gallery's) are mapped by the app's androidx mapper, DataBinderMapperImpl.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Shared by both onboarding cases; the other cases never read it.
    Object tag;
    switch(layoutId) {
      case R.layout.dialog_install:
        return DialogInstallBinding.bind(view, bindingComponent);
      case com.calroto.atlas.R.layout.dialog_permission_description:
        return DialogPermissionDescriptionBinding.bind(view, bindingComponent);
      case R.layout.fragment_onboarding_segment:
        // the layout has portrait and landscape variants, picked by the view's tag
        tag = view.getTag();
        // The tag must match exactly: "layout-land/fragment_onboarding_segment_0" builds the
        // landscape class and "layout/fragment_onboarding_segment_0" the portrait one. A missing
        // tag raises RuntimeException and any other tag raises IllegalArgumentException, so a
        // mislabeled view never gets a binding.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        } else if("layout-land/fragment_onboarding_segment_0".equals(tag)) {
          return new FragmentOnboardingSegmentBindingLandImpl(bindingComponent, view);
        } else if("layout/fragment_onboarding_segment_0".equals(tag)) {
          return new FragmentOnboardingSegmentBindingImpl(bindingComponent, view);
        } else {
          throw new IllegalArgumentException("The tag for fragment_onboarding_segment is invalid. Received: " + tag);
        }
      // Uses the same tag rules as the segment layout; the order of the two checks does not matter
      // because each compares the whole string.
      case R.layout.fragment_onboarding_standard:
        tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        } else if("layout/fragment_onboarding_standard_0".equals(tag)) {
          return new FragmentOnboardingStandardBindingImpl(bindingComponent, view);
        } else if("layout-land/fragment_onboarding_standard_0".equals(tag)) {
          return new FragmentOnboardingStandardBindingLandImpl(bindingComponent, view);
        } else {
          throw new IllegalArgumentException("The tag for fragment_onboarding_standard is invalid. Received: " + tag);
        }
      case R.layout.fragment_post_enquiry_callback:
        return FragmentPostEnquiryCallbackBinding.bind(view, bindingComponent);
      case R.layout.item_gallery:
        return ItemGalleryBinding.bind(view, bindingComponent);
      case R.layout.item_school_row_snazzy_lite:
        return ItemSchoolRowSnazzyLiteBinding.bind(view, bindingComponent);
      case R.layout.row_comparable_property:
        return RowComparablePropertyBinding.bind(view, bindingComponent);
      case R.layout.row_ia_version:
        return RowIaVersionBinding.bind(view, bindingComponent);
    }

    // Reached for every id without a case, including ids that getLayoutId does return, such as
    // item_ad or fragment_more_menu_list.
    return null;
  }

  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Returns 0 for a null or unrecognised tag. The switch on hashCode narrows the tag to one
   * candidate and equals then confirms it, because unrelated strings can share a hash; on a hash
   * match with a different string the case breaks and 0 is returned.
   */
  int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    } else {
      switch(tag.hashCode()) {
        case -2059164365:
          if(tag.equals("layout/item_ad_premium_0")) {
            return R.layout.item_ad_premium;
          }
          break;
        case -1837688678:
          if(tag.equals("layout/fragment_more_profile_0")) {
            return R.layout.fragment_more_profile;
          }
          break;
        case -1668713318:
          if(tag.equals("layout/dialog_install_0")) {
            return R.layout.dialog_install;
          }
          break;
        case -1645289087:
          if(tag.equals("layout/row_comparable_property_0")) {
            return R.layout.row_comparable_property;
          }
          break;
        case -1603429241:
          if(tag.equals("layout/item_school_row_0")) {
            return R.layout.item_school_row;
          }
          break;
        case -1241001374:
          if(tag.equals("layout/item_school_row_snazzy_lite_0")) {
            return R.layout.item_school_row_snazzy_lite;
          }
          break;
        case -1208606693:
          if(tag.equals("layout/item_ad_0")) {
            return R.layout.item_ad;
          }
          break;
        case -1101916310:
          if(tag.equals("layout/fragment_onboarding_segment_0")) {
            return R.layout.fragment_onboarding_segment;
          }
          break;
        case -1001318649:
          if(tag.equals("layout/fragment_post_enquiry_callback_0")) {
            return R.layout.fragment_post_enquiry_callback;
          }
          break;
        case -928726881:
          if(tag.equals("layout/lite_activity_gallery_0")) {
            return R.layout.lite_activity_gallery;
          }
          break;
        case -121602596:
          if(tag.equals("layout/item_gallery_0")) {
            return R.layout.item_gallery;
          }
          break;
        // Landscape and portrait tags give the same id, so a caller cannot tell the orientation
        // from the result; getDataBinder reads the tag again for that.
        case -35504146:
          if(tag.equals("layout-land/fragment_onboarding_segment_0")) {
            return R.layout.fragment_onboarding_segment;
          }
          break;
        case 467395887:
          if(tag.equals("layout/fragment_more_menu_list_0")) {
            return R.layout.fragment_more_menu_list;
          }
          break;
        case 832213668:
          if(tag.equals("layout-land/fragment_onboarding_standard_0")) {
            return R.layout.fragment_onboarding_standard;
          }
          break;
        case 1240360559:
          if(tag.equals("layout/dialog_permission_description_0")) {
            // Taken from com.calroto.atlas.R, the same class as the matching case in
            // getDataBinder, so the id round-trips between the two methods.
            return com.calroto.atlas.R.layout.dialog_permission_description;
          }
          break;
        case 1492131500:
          if(tag.equals("layout/row_ia_version_0")) {
            return R.layout.row_ia_version;
          }
          break;
        // The final case needs no break because it drops through to the return of 0 anyway.
        case 2133174952:
          if(tag.equals("layout/fragment_onboarding_standard_0")) {
            return R.layout.fragment_onboarding_standard;
          }
      }

      return 0;
    }
  }
}
