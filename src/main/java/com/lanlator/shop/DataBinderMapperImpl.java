/*
 * Connects this module's data-binding layouts to their binding classes by overriding the androidx
 * DataBinderMapper methods. A static table turns each R.layout id into a local number from 1 to
 * 61. getDataBinder switches on that number, checks the root view's tag against the one string
 * allowed for that layout and constructs the matching binding; unknown layouts yield null.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString names binding variable ids. Both reverse tables live in nested holder
 * classes that are built on first use, and collectDependencies returns four further mappers from
 * other packages.
 */
package com.lanlator.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.databinding.ActivityDiscoverBodyDetailBindingImpl;
import com.lanlator.shop.databinding.ActivityFragmentContanierBindingImpl;
import com.lanlator.shop.databinding.ActivityHtmlBindingImpl;
import com.lanlator.shop.databinding.ActivityLoginBindingImpl;
import com.lanlator.shop.databinding.ActivityMainBindingImpl;
import com.lanlator.shop.databinding.ActivityPayBindingImpl;
import com.lanlator.shop.databinding.ActivitySplashBindingImpl;
import com.lanlator.shop.databinding.ActivityWxEntryBindingImpl;
import com.lanlator.shop.databinding.DialogColorSelectionBindingImpl;
import com.lanlator.shop.databinding.DialogCouponSelectBindingImpl;
import com.lanlator.shop.databinding.DialogOrderRefundBindingImpl;
import com.lanlator.shop.databinding.DialogSpecsSelectionBindingImpl;
import com.lanlator.shop.databinding.FragmentAccountBindingImpl;
import com.lanlator.shop.databinding.FragmentAddAddressBindingImpl;
import com.lanlator.shop.databinding.FragmentAddressBindingImpl;
import com.lanlator.shop.databinding.FragmentBindPhoneBindingImpl;
import com.lanlator.shop.databinding.FragmentCategoryBindingImpl;
import com.lanlator.shop.databinding.FragmentCategoryListBindingImpl;
import com.lanlator.shop.databinding.FragmentCouponBindingImpl;
import com.lanlator.shop.databinding.FragmentCouponListBindingImpl;
import com.lanlator.shop.databinding.FragmentHomeBindingImpl;
import com.lanlator.shop.databinding.FragmentMineBindingImpl;
import com.lanlator.shop.databinding.FragmentNotificationBindingImpl;
import com.lanlator.shop.databinding.FragmentNotificationDetailBindingImpl;
import com.lanlator.shop.databinding.FragmentOrderConfirmBindingImpl;
import com.lanlator.shop.databinding.FragmentOrderConfirmListBindingImpl;
import com.lanlator.shop.databinding.FragmentOrderDetailBindingImpl;
import com.lanlator.shop.databinding.FragmentOrderListBindingImpl;
import com.lanlator.shop.databinding.FragmentOrderPayBindingImpl;
import com.lanlator.shop.databinding.FragmentOrderTabBindingImpl;
import com.lanlator.shop.databinding.FragmentProductDetailBindingImpl;
import com.lanlator.shop.databinding.FragmentSearchBindingImpl;
import com.lanlator.shop.databinding.FragmentShopCarBindingImpl;
import com.lanlator.shop.databinding.HeaderActivityProductBindingImpl;
import com.lanlator.shop.databinding.HeaderOrderConfirmListBindingImpl;
import com.lanlator.shop.databinding.HeaderOrderDetailBindingImpl;
import com.lanlator.shop.databinding.HeaderProductDetailBindingImpl;
import com.lanlator.shop.databinding.HeaderProductInfoBindingImpl;
import com.lanlator.shop.databinding.HeaderProductTitleBindingImpl;
import com.lanlator.shop.databinding.HeaderRecProductBindingImpl;
import com.lanlator.shop.databinding.HeaderRushProductBindingImpl;
import com.lanlator.shop.databinding.IncludeOrderDetailGoodsBindingImpl;
import com.lanlator.shop.databinding.IncludeOrderGoodsBindingImpl;
import com.lanlator.shop.databinding.IncludeSaleOutBindingImpl;
import com.lanlator.shop.databinding.IncludeTitleBarBindingImpl;
import com.lanlator.shop.databinding.ItemAddressBindingImpl;
import com.lanlator.shop.databinding.ItemCouponBindingImpl;
import com.lanlator.shop.databinding.ItemCouponSelectBindingImpl;
import com.lanlator.shop.databinding.ItemNotificationBindingImpl;
import com.lanlator.shop.databinding.ItemNotificationDetailBindingImpl;
import com.lanlator.shop.databinding.ItemNotificationDetailDateBindingImpl;
import com.lanlator.shop.databinding.ItemOrderDetailBindingImpl;
import com.lanlator.shop.databinding.ItemOrderDetailInfoBindingImpl;
import com.lanlator.shop.databinding.ItemOrderconfirmGoodsBindingImpl;
import com.lanlator.shop.databinding.ItemProductEvaluationBindingImpl;
import com.lanlator.shop.databinding.ItemProductHeaderBindingImpl;
import com.lanlator.shop.databinding.ItemRecProductBindingImpl;
import com.lanlator.shop.databinding.ItemRefundBindingImpl;
import com.lanlator.shop.databinding.ItemRushProductBindingImpl;
import com.lanlator.shop.databinding.ItemShopCarProductBindingImpl;
import com.lanlator.shop.databinding.ItemTextFlextBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: every table is static, so any number of instances behave the same and
 * share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads only a value above 0 as a layout it handles. A constant set to 0 would
   * make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYDISCOVERBODYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTANIER = 2;

  private static final int LAYOUT_ACTIVITYHTML = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYWXENTRY = 8;

  private static final int LAYOUT_DIALOGCOLORSELECTION = 9;

  private static final int LAYOUT_DIALOGCOUPONSELECT = 10;

  private static final int LAYOUT_DIALOGORDERREFUND = 11;

  private static final int LAYOUT_DIALOGSPECSSELECTION = 12;

  private static final int LAYOUT_FRAGMENTACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 14;

  private static final int LAYOUT_FRAGMENTADDRESS = 15;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 16;

  private static final int LAYOUT_FRAGMENTCATEGORY = 17;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 18;

  private static final int LAYOUT_FRAGMENTCOUPON = 19;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 20;

  /**
   * Worked example used below: R.layout.fragment_home is stored under this value, 21.
   */
  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 24;

  private static final int LAYOUT_FRAGMENTORDERCONFIRM = 25;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMLIST = 26;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 27;

  private static final int LAYOUT_FRAGMENTORDERLIST = 28;

  private static final int LAYOUT_FRAGMENTORDERPAY = 29;

  private static final int LAYOUT_FRAGMENTORDERTAB = 30;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 31;

  private static final int LAYOUT_FRAGMENTSEARCH = 32;

  private static final int LAYOUT_FRAGMENTSHOPCAR = 33;

  private static final int LAYOUT_HEADERACTIVITYPRODUCT = 34;

  private static final int LAYOUT_HEADERORDERCONFIRMLIST = 35;

  private static final int LAYOUT_HEADERORDERDETAIL = 36;

  private static final int LAYOUT_HEADERPRODUCTDETAIL = 37;

  private static final int LAYOUT_HEADERPRODUCTINFO = 38;

  private static final int LAYOUT_HEADERPRODUCTTITLE = 39;

  private static final int LAYOUT_HEADERRECPRODUCT = 40;

  private static final int LAYOUT_HEADERRUSHPRODUCT = 41;

  private static final int LAYOUT_INCLUDEORDERDETAILGOODS = 42;

  private static final int LAYOUT_INCLUDEORDERGOODS = 43;

  private static final int LAYOUT_INCLUDESALEOUT = 44;

  private static final int LAYOUT_INCLUDETITLEBAR = 45;

  private static final int LAYOUT_ITEMADDRESS = 46;

  private static final int LAYOUT_ITEMCOUPON = 47;

  private static final int LAYOUT_ITEMCOUPONSELECT = 48;

  private static final int LAYOUT_ITEMNOTIFICATION = 49;

  private static final int LAYOUT_ITEMNOTIFICATIONDETAIL = 50;

  private static final int LAYOUT_ITEMNOTIFICATIONDETAILDATE = 51;

  /**
   * This one is 54 while the two below are 52 and 53. The switch matches values, not positions, so
   * declaration order does not matter. What matters is that every value is unique and above 0. Two
   * constants with the same value would stop the switch from compiling, with a duplicate case
   * label.
   */
  private static final int LAYOUT_ITEMORDERCONFIRMGOODS = 54;

  private static final int LAYOUT_ITEMORDERDETAIL = 52;

  private static final int LAYOUT_ITEMORDERDETAILINFO = 53;

  private static final int LAYOUT_ITEMPRODUCTEVALUATION = 55;

  private static final int LAYOUT_ITEMPRODUCTHEADER = 56;

  private static final int LAYOUT_ITEMRECPRODUCT = 57;

  private static final int LAYOUT_ITEMREFUND = 58;

  private static final int LAYOUT_ITEMRUSHPRODUCT = 59;

  private static final int LAYOUT_ITEMSHOPCARPRODUCT = 60;

  /**
   * 61 is both the highest local number and the count of layouts, and the tables below use it as
   * their initial capacity.
   */
  private static final int LAYOUT_ITEMTEXTFLEXTBOX = 61;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The capacity of 61 equals
   * the number of put calls in the static block, so the array should not need to grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once, when the class is initialized and before any method here can read the table;
    // after that the table is only read. Each R.layout id put here needs a case in getDataBinder
    // and a tag string in InnerLayoutIdLookup, or the three lookups disagree about the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_body_detail, LAYOUT_ACTIVITYDISCOVERBODYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_contanier, LAYOUT_ACTIVITYFRAGMENTCONTANIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_selection, LAYOUT_DIALOGCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_select, LAYOUT_DIALOGCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_refund, LAYOUT_DIALOGORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_specs_selection, LAYOUT_DIALOGSPECSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm_list, LAYOUT_FRAGMENTORDERCONFIRMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pay, LAYOUT_FRAGMENTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tab, LAYOUT_FRAGMENTORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_car, LAYOUT_FRAGMENTSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_activity_product, LAYOUT_HEADERACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_order_confirm_list, LAYOUT_HEADERORDERCONFIRMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_order_detail, LAYOUT_HEADERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_product_detail, LAYOUT_HEADERPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_product_info, LAYOUT_HEADERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_product_title, LAYOUT_HEADERPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_rec_product, LAYOUT_HEADERRECPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_rush_product, LAYOUT_HEADERRUSHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_goods, LAYOUT_INCLUDEORDERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_goods, LAYOUT_INCLUDEORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sale_out, LAYOUT_INCLUDESALEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_select, LAYOUT_ITEMCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail, LAYOUT_ITEMNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_date, LAYOUT_ITEMNOTIFICATIONDETAILDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_info, LAYOUT_ITEMORDERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orderconfirm_goods, LAYOUT_ITEMORDERCONFIRMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_evaluation, LAYOUT_ITEMPRODUCTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_header, LAYOUT_ITEMPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_product, LAYOUT_ITEMRECPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund, LAYOUT_ITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rush_product, LAYOUT_ITEMRUSHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_car_product, LAYOUT_ITEMSHOPCARPRODUCT);
    // Last of 61 entries. A layout with no line here is never found, and getDataBinder returns
    // null for it even when its view is tagged correctly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_flext_box, LAYOUT_ITEMTEXTFLEXTBOX);
  }

  /**
   * Has three outcomes. It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP and
   * throws when the view's tag is missing or wrong. Otherwise it returns a new binding object
   * built from component and view. A new object is made on every call and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout id not put in the static block, get yields 0 and the whole block below is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup comes before the tag check, so an untagged view for a layout this mapper does not
    // know returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null test and for the string match in the chosen
      // case.
      final Object tag = view.getTag();
      // Every known layout needs a tag, because each case decides by comparing it. A missing tag
      // throws RuntimeException before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the one string stored for that layout in
      // InnerLayoutIdLookup, then returns a binding or throws; no case falls through to the next.
      // Example: R.layout.fragment_home gives 21, and case LAYOUT_FRAGMENTHOME needs the tag
      // "layout/fragment_home_0" and returns a FragmentHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISCOVERBODYDETAIL: {
          // equals is called on the literal, not on the tag. A tag that is not a String, or is a
          // different string, fails the test and reaches the throw below instead of raising
          // ClassCastException.
          if ("layout/activity_discover_body_detail_0".equals(tag)) {
            return new ActivityDiscoverBodyDetailBindingImpl(component, view);
          }
          // The message names the layout that was asked for and the tag actually found. For
          // example, a view tagged "layout/activity_main_0" passed with
          // R.layout.activity_discover_body_detail reports "The tag for
          // activity_discover_body_detail is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_discover_body_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTANIER: {
          if ("layout/activity_fragment_contanier_0".equals(tag)) {
            return new ActivityFragmentContanierBindingImpl(component, view);
          }
          // A wrong tag throws IllegalArgumentException, while a missing tag throws plain
          // RuntimeException. The first is a subclass of the second, so a caller catching
          // RuntimeException handles both, and one catching IllegalArgumentException sees only
          // wrong tags.
          throw new IllegalArgumentException("The tag for activity_fragment_contanier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTML: {
          if ("layout/activity_html_0".equals(tag)) {
            return new ActivityHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXENTRY: {
          if ("layout/activity_wx_entry_0".equals(tag)) {
            return new ActivityWxEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLORSELECTION: {
          if ("layout/dialog_color_selection_0".equals(tag)) {
            return new DialogColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONSELECT: {
          if ("layout/dialog_coupon_select_0".equals(tag)) {
            return new DialogCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERREFUND: {
          if ("layout/dialog_order_refund_0".equals(tag)) {
            return new DialogOrderRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPECSSELECTION: {
          if ("layout/dialog_specs_selection_0".equals(tag)) {
            return new DialogSpecsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_specs_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRM: {
          if ("layout/fragment_order_confirm_0".equals(tag)) {
            return new FragmentOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRMLIST: {
          if ("layout/fragment_order_confirm_list_0".equals(tag)) {
            return new FragmentOrderConfirmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPAY: {
          if ("layout/fragment_order_pay_0".equals(tag)) {
            return new FragmentOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTAB: {
          if ("layout/fragment_order_tab_0".equals(tag)) {
            return new FragmentOrderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCAR: {
          if ("layout/fragment_shop_car_0".equals(tag)) {
            return new FragmentShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERACTIVITYPRODUCT: {
          if ("layout/header_activity_product_0".equals(tag)) {
            return new HeaderActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERORDERCONFIRMLIST: {
          if ("layout/header_order_confirm_list_0".equals(tag)) {
            return new HeaderOrderConfirmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_order_confirm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERORDERDETAIL: {
          if ("layout/header_order_detail_0".equals(tag)) {
            return new HeaderOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPRODUCTDETAIL: {
          if ("layout/header_product_detail_0".equals(tag)) {
            return new HeaderProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPRODUCTINFO: {
          if ("layout/header_product_info_0".equals(tag)) {
            return new HeaderProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPRODUCTTITLE: {
          if ("layout/header_product_title_0".equals(tag)) {
            return new HeaderProductTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_product_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERRECPRODUCT: {
          if ("layout/header_rec_product_0".equals(tag)) {
            return new HeaderRecProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_rec_product is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERRUSHPRODUCT: {
          if ("layout/header_rush_product_0".equals(tag)) {
            return new HeaderRushProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_rush_product is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILGOODS: {
          if ("layout/include_order_detail_goods_0".equals(tag)) {
            return new IncludeOrderDetailGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERGOODS: {
          if ("layout/include_order_goods_0".equals(tag)) {
            return new IncludeOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESALEOUT: {
          if ("layout/include_sale_out_0".equals(tag)) {
            return new IncludeSaleOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sale_out is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            // Item, header and include layouts go through the same check as activity and fragment
            // layouts; nothing in the switch depends on the layout's kind.
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONSELECT: {
          if ("layout/item_coupon_select_0".equals(tag)) {
            return new ItemCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAIL: {
          if ("layout/item_notification_detail_0".equals(tag)) {
            return new ItemNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILDATE: {
          if ("layout/item_notification_detail_date_0".equals(tag)) {
            return new ItemNotificationDetailDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILINFO: {
          if ("layout/item_order_detail_info_0".equals(tag)) {
            return new ItemOrderDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_info is invalid. Received: " + tag);
        }
        // Runs for local number 54 even though it sits after the cases for 52 and 53, because case
        // order never changes which case a value selects.
        case  LAYOUT_ITEMORDERCONFIRMGOODS: {
          if ("layout/item_orderconfirm_goods_0".equals(tag)) {
            return new ItemOrderconfirmGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orderconfirm_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTEVALUATION: {
          if ("layout/item_product_evaluation_0".equals(tag)) {
            return new ItemProductEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTHEADER: {
          if ("layout/item_product_header_0".equals(tag)) {
            return new ItemProductHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECPRODUCT: {
          if ("layout/item_rec_product_0".equals(tag)) {
            return new ItemRecProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUND: {
          if ("layout/item_refund_0".equals(tag)) {
            return new ItemRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUSHPRODUCT: {
          if ("layout/item_rush_product_0".equals(tag)) {
            return new ItemRushProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rush_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARPRODUCT: {
          if ("layout/item_shop_car_product_0".equals(tag)) {
            return new ItemShopCarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_car_product is invalid. Received: " + tag);
        }
        // Last case. A local number put in the table with no case here would skip the switch and
        // return null, even for a correctly tagged view.
        case  LAYOUT_ITEMTEXTFLEXTBOX: {
          if ("layout/item_text_flext_box_0".equals(tag)) {
            return new ItemTextFlextBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_flext_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown, because every case either returns or throws.
    // Returning null rather than throwing lets a caller treat the layout as not handled here.
    return null;
  }

  /**
   * Overload that takes the root views as an array. For every input that does not throw, it
   * returns null: the switch has no cases, so even a known layout with a tagged first view ends at
   * the final return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method, where 0 again means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never inspected.
      final Object tag = views[0].getTag();
      // An untagged first view for a known layout throws, as in the single-view method. This is
      // the only way this overload can end other than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case in this switch, so control always leaves it and reaches the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. A tag such as "layout/item_refund_0" becomes
   * R.layout.item_refund, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 58. Returns 0 for null and
   * for any string not listed, including a layout name without its "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class is not initialized
    // by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its 61 entries; later calls
    // only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id: 13 gives "order" and 0 gives "_all".
   * For any id outside 0 to 17, SparseArray.get yields null, and that null is returned as is, with
   * no exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the table is never built if this method is
    // never used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other packages, each as a new instance in a new list on every
   * call. The capacity of 4 matches the four adds, and the list order is the order in which they
   * are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlator.libcommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new org.devio.takephoto.DataBinderMapperImpl());
    return result;
  }

  /**
   * The binding variable names are kept in a nested class so that the array is built only when
   * convertBrIdToString first reads sKeys; Java initializes a class on the first use of its static
   * field. Ids run without gaps from 0 to 17, 18 in all, which matches the initial capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all", and the later ids follow the alphabetical order of their names, for
      // example 4 "detail", 5 "detailBean", 6 "evaluation".
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "coupon");
      sKeys.put(3, "date");
      sKeys.put(4, "detail");
      sKeys.put(5, "detailBean");
      sKeys.put(6, "evaluation");
      sKeys.put(7, "good");
      sKeys.put(8, "goods");
      sKeys.put(9, "groupGood");
      sKeys.put(10, "info");
      sKeys.put(11, "isSelect");
      sKeys.put(12, "notification");
      sKeys.put(13, "order");
      sKeys.put(14, "orderInfo");
      sKeys.put(15, "product");
      sKeys.put(16, "refund");
      // 17 is the highest id, so convertBrIdToString returns null for 18 and above and for any
      // negative id.
      sKeys.put(17, "text");
    }
  }

  /**
   * Map from tag string to layout id behind getLayoutId. It is kept in its own nested class so
   * that the HashMap is filled only on the first getLayoutId call with a non-null tag. It holds 61
   * keys, one per local layout number, and each key is the exact tag that getDataBinder accepts
   * for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 61, HashMap starts at 64 buckets with the default load factor
     * of 0.75, a threshold of 48. It therefore resizes once while the 61 entries are put; lookup
     * results are not affected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is "layout/", then the layout name, then "_0". It must match, character for
      // character, the literal in the getDataBinder case for the same layout. Otherwise
      // getLayoutId and getDataBinder disagree about which tag belongs to that layout.
      sKeys.put("layout/activity_discover_body_detail_0", R.layout.activity_discover_body_detail);
      sKeys.put("layout/activity_fragment_contanier_0", R.layout.activity_fragment_contanier);
      sKeys.put("layout/activity_html_0", R.layout.activity_html);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wx_entry_0", R.layout.activity_wx_entry);
      sKeys.put("layout/dialog_color_selection_0", R.layout.dialog_color_selection);
      sKeys.put("layout/dialog_coupon_select_0", R.layout.dialog_coupon_select);
      sKeys.put("layout/dialog_order_refund_0", R.layout.dialog_order_refund);
      sKeys.put("layout/dialog_specs_selection_0", R.layout.dialog_specs_selection);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_order_confirm_0", R.layout.fragment_order_confirm);
      sKeys.put("layout/fragment_order_confirm_list_0", R.layout.fragment_order_confirm_list);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_pay_0", R.layout.fragment_order_pay);
      sKeys.put("layout/fragment_order_tab_0", R.layout.fragment_order_tab);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_shop_car_0", R.layout.fragment_shop_car);
      sKeys.put("layout/header_activity_product_0", R.layout.header_activity_product);
      sKeys.put("layout/header_order_confirm_list_0", R.layout.header_order_confirm_list);
      sKeys.put("layout/header_order_detail_0", R.layout.header_order_detail);
      sKeys.put("layout/header_product_detail_0", R.layout.header_product_detail);
      sKeys.put("layout/header_product_info_0", R.layout.header_product_info);
      sKeys.put("layout/header_product_title_0", R.layout.header_product_title);
      sKeys.put("layout/header_rec_product_0", R.layout.header_rec_product);
      sKeys.put("layout/header_rush_product_0", R.layout.header_rush_product);
      sKeys.put("layout/include_order_detail_goods_0", R.layout.include_order_detail_goods);
      sKeys.put("layout/include_order_goods_0", R.layout.include_order_goods);
      sKeys.put("layout/include_sale_out_0", R.layout.include_sale_out);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_select_0", R.layout.item_coupon_select);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_detail_0", R.layout.item_notification_detail);
      sKeys.put("layout/item_notification_detail_date_0", R.layout.item_notification_detail_date);
      sKeys.put("layout/item_order_detail_0", R.layout.item_order_detail);
      sKeys.put("layout/item_order_detail_info_0", R.layout.item_order_detail_info);
      sKeys.put("layout/item_orderconfirm_goods_0", R.layout.item_orderconfirm_goods);
      sKeys.put("layout/item_product_evaluation_0", R.layout.item_product_evaluation);
      sKeys.put("layout/item_product_header_0", R.layout.item_product_header);
      sKeys.put("layout/item_rec_product_0", R.layout.item_rec_product);
      sKeys.put("layout/item_refund_0", R.layout.item_refund);
      sKeys.put("layout/item_rush_product_0", R.layout.item_rush_product);
      sKeys.put("layout/item_shop_car_product_0", R.layout.item_shop_car_product);
      // Last of 61 keys, matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP and the last case of
      // the switch in getDataBinder.
      sKeys.put("layout/item_text_flext_box_0", R.layout.item_text_flext_box);
    }
  }
}
