/*
 * Connects the app's data binding layouts to their binding classes. A sparse array maps each
 * layout resource id to a small local constant from 1 to 19, which serves as the switch case in
 * getDataBinder. There, the view's tag must equal "layout/<layout name>_0" before the matching
 * binding class is built. getLayoutId maps such a tag back to its resource id. convertBrIdToString
 * names the two binding variable ids handled here. collectDependencies adds the data binding
 * library's base adapters mapper alongside this one.
 */
package au.com.belsato.crma;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.databinding.EditContactHeaderItemBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinAuthChooseOtpBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinEnterCodeBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinFailurePageBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinNewPinBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinSuccessPageBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinUnauthChooseOtpBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinUnauthChoosePropertyBindingImpl;
import au.com.belsato.crma.databinding.FragmentPinUnauthMemberIdBindingImpl;
import au.com.belsato.crma.databinding.PinResetViewBindingImpl;
import au.com.belsato.crma.databinding.ViewDetailsEmptyRecyclerItemBindingImpl;
import au.com.belsato.crma.databinding.ViewDetailsGalleryRecyclerItemBindingImpl;
import au.com.belsato.crma.databinding.ViewDetailsMemberRecyclerItemBindingImpl;
import au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBindingImpl;
import au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBindingImpl;
import au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBindingImpl;
import au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBindingImpl;
import au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBindingImpl;
import au.com.belsato.crma.databinding.ViewRegistrationConfirmPostalCheckboxItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every lookup table here is static and filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not one of these layouts". A new layout needs a new unused constant,
   * an entry in the static block, a case in getDataBinder and a case in getLayoutId.
   */
  private static final int LAYOUT_EDITCONTACTHEADERITEM = 1;

  private static final int LAYOUT_FRAGMENTPINAUTHCHOOSEOTP = 2;

  private static final int LAYOUT_FRAGMENTPINENTERCODE = 3;

  private static final int LAYOUT_FRAGMENTPINFAILUREPAGE = 4;

  private static final int LAYOUT_FRAGMENTPINNEWPIN = 5;

  private static final int LAYOUT_FRAGMENTPINSUCCESSPAGE = 6;

  private static final int LAYOUT_FRAGMENTPINUNAUTHCHOOSEOTP = 7;

  private static final int LAYOUT_FRAGMENTPINUNAUTHCHOOSEPROPERTY = 8;

  private static final int LAYOUT_FRAGMENTPINUNAUTHMEMBERID = 9;

  private static final int LAYOUT_PINRESETVIEW = 10;

  private static final int LAYOUT_VIEWDETAILSEMPTYRECYCLERITEM = 11;

  private static final int LAYOUT_VIEWDETAILSGALLERYRECYCLERITEM = 12;

  private static final int LAYOUT_VIEWDETAILSMEMBERRECYCLERITEM = 13;

  private static final int LAYOUT_VIEWNEWDETAILSAMENITIESRECYCLERITEM = 14;

  private static final int LAYOUT_VIEWREGISTRATIONCONFIRMEDITITEM = 15;

  private static final int LAYOUT_VIEWREGISTRATIONCONFIRMEDITONELINEITEM = 16;

  private static final int LAYOUT_VIEWREGISTRATIONCONFIRMERRORITEM = 17;

  private static final int LAYOUT_VIEWREGISTRATIONCONFIRMITEM = 18;

  private static final int LAYOUT_VIEWREGISTRATIONCONFIRMPOSTALCHECKBOXITEM = 19;

  /**
   * The initial capacity of 19 equals the number of entries put below, so the array does not grow
   * while the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are the resource ids and values are the local constants. A resource id listed twice
    // would keep only its last put, so each layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.edit_contact_header_item, LAYOUT_EDITCONTACTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_auth_choose_otp, LAYOUT_FRAGMENTPINAUTHCHOOSEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_enter_code, LAYOUT_FRAGMENTPINENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_failure_page, LAYOUT_FRAGMENTPINFAILUREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_new_pin, LAYOUT_FRAGMENTPINNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_success_page, LAYOUT_FRAGMENTPINSUCCESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_unauth_choose_otp, LAYOUT_FRAGMENTPINUNAUTHCHOOSEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_unauth_choose_property, LAYOUT_FRAGMENTPINUNAUTHCHOOSEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.fragment_pin_unauth_member_id, LAYOUT_FRAGMENTPINUNAUTHMEMBERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.pin_reset_view, LAYOUT_PINRESETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_details_empty_recycler_item, LAYOUT_VIEWDETAILSEMPTYRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_details_gallery_recycler_item, LAYOUT_VIEWDETAILSGALLERYRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_details_member_recycler_item, LAYOUT_VIEWDETAILSMEMBERRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_newdetails_amenities_recycler_item, LAYOUT_VIEWNEWDETAILSAMENITIESRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_registration_confirm_edit_item, LAYOUT_VIEWREGISTRATIONCONFIRMEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_registration_confirm_edit_one_line_item, LAYOUT_VIEWREGISTRATIONCONFIRMEDITONELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_registration_confirm_error_item, LAYOUT_VIEWREGISTRATIONCONFIRMERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_registration_confirm_item, LAYOUT_VIEWREGISTRATIONCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.belsato.crma.R.layout.view_registration_confirm_postal_checkbox_item, LAYOUT_VIEWREGISTRATIONCONFIRMPOSTALCHECKBOXITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Bindings for layouts outside this table can be resolved through this base adapters mapper
    // rather than through this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view. The result is null when layoutId is unknown, a
   * binding when the tag matches, and an exception when the tag is missing or wrong. Example:
   * layoutId R.layout.pin_reset_view gives local id 10, which selects LAYOUT_PINRESETVIEW. A tag
   * of "layout/pin_reset_view_0" then yields a PinResetViewBindingImpl, while any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the block below is skipped and the method ends by returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts need no tag.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before any case runs, which is separate
      // from the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the one literal for that layout,
      // build the binding on a match, and throw otherwise. No case falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_EDITCONTACTHEADERITEM: {
          // The literal is the receiver of equals, so a tag that is not a String never matches and
          // leads to the throw below instead of a ClassCastException.
          if ("layout/edit_contact_header_item_0".equals(tag)) {
            return new EditContactHeaderItemBindingImpl(component, view);
          }
          // The message includes the received tag, which shows what was on the view when a layout
          // and its inflated view disagree.
          throw new IllegalArgumentException("The tag for edit_contact_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINAUTHCHOOSEOTP: {
          if ("layout/fragment_pin_auth_choose_otp_0".equals(tag)) {
            return new FragmentPinAuthChooseOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_auth_choose_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINENTERCODE: {
          if ("layout/fragment_pin_enter_code_0".equals(tag)) {
            return new FragmentPinEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINFAILUREPAGE: {
          if ("layout/fragment_pin_failure_page_0".equals(tag)) {
            return new FragmentPinFailurePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_failure_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINNEWPIN: {
          if ("layout/fragment_pin_new_pin_0".equals(tag)) {
            return new FragmentPinNewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_new_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINSUCCESSPAGE: {
          if ("layout/fragment_pin_success_page_0".equals(tag)) {
            return new FragmentPinSuccessPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_success_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINUNAUTHCHOOSEOTP: {
          if ("layout/fragment_pin_unauth_choose_otp_0".equals(tag)) {
            return new FragmentPinUnauthChooseOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_unauth_choose_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINUNAUTHCHOOSEPROPERTY: {
          if ("layout/fragment_pin_unauth_choose_property_0".equals(tag)) {
            return new FragmentPinUnauthChoosePropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_unauth_choose_property is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINUNAUTHMEMBERID: {
          if ("layout/fragment_pin_unauth_member_id_0".equals(tag)) {
            return new FragmentPinUnauthMemberIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_unauth_member_id is invalid. Received: " + tag);
        }
        // Local id 10, from the R.layout.pin_reset_view entry in the static block.
        case  LAYOUT_PINRESETVIEW: {
          if ("layout/pin_reset_view_0".equals(tag)) {
            return new PinResetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_reset_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSEMPTYRECYCLERITEM: {
          if ("layout/view_details_empty_recycler_item_0".equals(tag)) {
            return new ViewDetailsEmptyRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_details_empty_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSGALLERYRECYCLERITEM: {
          if ("layout/view_details_gallery_recycler_item_0".equals(tag)) {
            return new ViewDetailsGalleryRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_details_gallery_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSMEMBERRECYCLERITEM: {
          if ("layout/view_details_member_recycler_item_0".equals(tag)) {
            return new ViewDetailsMemberRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_details_member_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWDETAILSAMENITIESRECYCLERITEM: {
          if ("layout/view_newdetails_amenities_recycler_item_0".equals(tag)) {
            return new ViewNewdetailsAmenitiesRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_newdetails_amenities_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTRATIONCONFIRMEDITITEM: {
          if ("layout/view_registration_confirm_edit_item_0".equals(tag)) {
            return new ViewRegistrationConfirmEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_confirm_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTRATIONCONFIRMEDITONELINEITEM: {
          if ("layout/view_registration_confirm_edit_one_line_item_0".equals(tag)) {
            return new ViewRegistrationConfirmEditOneLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_confirm_edit_one_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTRATIONCONFIRMERRORITEM: {
          if ("layout/view_registration_confirm_error_item_0".equals(tag)) {
            return new ViewRegistrationConfirmErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_confirm_error_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTRATIONCONFIRMITEM: {
          if ("layout/view_registration_confirm_item_0".equals(tag)) {
            return new ViewRegistrationConfirmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_confirm_item is invalid. Received: " + tag);
        }
        // Local id 19, the last entry; the 19 cases here cover every value the lookup table holds.
        case  LAYOUT_VIEWREGISTRATIONCONFIRMPOSTALCHECKBOXITEM: {
          if ("layout/view_registration_confirm_postal_checkbox_item_0".equals(tag)) {
            return new ViewRegistrationConfirmPostalCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_confirm_postal_checkbox_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the table, since every local id in the table
    // returns or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; it checks only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a layout found in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, including when layoutId is in the table and the
    // tag is present.
    return null;
  }

  /**
   * Maps a layout tag such as "layout/pin_reset_view_0" back to its layout id; 0 when the tag is
   * not one of this app's data binding layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return is needed because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/edit_contact_header_item_0":
        return au.com.belsato.crma.R.layout.edit_contact_header_item;
      case "layout/fragment_pin_auth_choose_otp_0":
        return au.com.belsato.crma.R.layout.fragment_pin_auth_choose_otp;
      case "layout/fragment_pin_enter_code_0":
        return au.com.belsato.crma.R.layout.fragment_pin_enter_code;
      case "layout/fragment_pin_failure_page_0":
        return au.com.belsato.crma.R.layout.fragment_pin_failure_page;
      case "layout/fragment_pin_new_pin_0":
        return au.com.belsato.crma.R.layout.fragment_pin_new_pin;
      case "layout/fragment_pin_success_page_0":
        return au.com.belsato.crma.R.layout.fragment_pin_success_page;
      case "layout/fragment_pin_unauth_choose_otp_0":
        return au.com.belsato.crma.R.layout.fragment_pin_unauth_choose_otp;
      case "layout/fragment_pin_unauth_choose_property_0":
        return au.com.belsato.crma.R.layout.fragment_pin_unauth_choose_property;
      case "layout/fragment_pin_unauth_member_id_0":
        return au.com.belsato.crma.R.layout.fragment_pin_unauth_member_id;
      case "layout/pin_reset_view_0":
        return au.com.belsato.crma.R.layout.pin_reset_view;
      case "layout/view_details_empty_recycler_item_0":
        return au.com.belsato.crma.R.layout.view_details_empty_recycler_item;
      case "layout/view_details_gallery_recycler_item_0":
        return au.com.belsato.crma.R.layout.view_details_gallery_recycler_item;
      case "layout/view_details_member_recycler_item_0":
        return au.com.belsato.crma.R.layout.view_details_member_recycler_item;
      case "layout/view_newdetails_amenities_recycler_item_0":
        return au.com.belsato.crma.R.layout.view_newdetails_amenities_recycler_item;
      case "layout/view_registration_confirm_edit_item_0":
        return au.com.belsato.crma.R.layout.view_registration_confirm_edit_item;
      case "layout/view_registration_confirm_edit_one_line_item_0":
        return au.com.belsato.crma.R.layout.view_registration_confirm_edit_one_line_item;
      case "layout/view_registration_confirm_error_item_0":
        return au.com.belsato.crma.R.layout.view_registration_confirm_error_item;
      case "layout/view_registration_confirm_item_0":
        return au.com.belsato.crma.R.layout.view_registration_confirm_item;
      case "layout/view_registration_confirm_postal_checkbox_item_0":
        return au.com.belsato.crma.R.layout.view_registration_confirm_postal_checkbox_item;
      // Unknown tags map to 0, which is the same "not found" value the lookup table uses.
      default:
        return 0;
    }
  }

  /**
   * Turns a binding variable id back into its name, which is useful for messages that name a
   * variable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all and BR.viewModel are recognised; any other id returns null rather than
    // throwing.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.viewModel:
        return "viewModel";
      default:
        return null;
    }
  }
}
