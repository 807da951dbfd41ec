/*
 * Maps Android layout resource ids and view tag strings to data binding classes for 39 layouts. A
 * layout resource id is first turned into a small local number from 1 to 39 through a
 * SparseIntArray, and that number picks a switch case. The case checks the root view's tag against
 * one exact string, then builds the matching binding object or throws. getLayoutId works the other
 * way, turning such a tag string back into the resource id through a HashMap, and
 * convertBrIdToString turns a small binding variable id into its name. Two nested holder classes
 * keep those reverse tables, and collectDependencies hands the data binding framework one more
 * mapper, from the baseAdapters library, to consult.
 */
package com.melmelia.kfwy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.databinding.ActivityAreaSelectBindingImpl;
import com.melmelia.kfwy.databinding.ActivityCusDetailBindingImpl;
import com.melmelia.kfwy.databinding.ActivityCusLookDetailBindingImpl;
import com.melmelia.kfwy.databinding.ActivityCustomerRecBindingImpl;
import com.melmelia.kfwy.databinding.ActivityEmpLinkBindingImpl;
import com.melmelia.kfwy.databinding.ActivityHouseDetailBindingImpl;
import com.melmelia.kfwy.databinding.ActivityHouseRecBindingImpl;
import com.melmelia.kfwy.databinding.ActivityLoginBindingImpl;
import com.melmelia.kfwy.databinding.ActivityMainBindingImpl;
import com.melmelia.kfwy.databinding.ActivityMyEmpBindingImpl;
import com.melmelia.kfwy.databinding.ActivityMyRecCusBindingImpl;
import com.melmelia.kfwy.databinding.ActivityMyRecHouseBindingImpl;
import com.melmelia.kfwy.databinding.ActivityNewsBindingImpl;
import com.melmelia.kfwy.databinding.ActivityNewsDetailBindingImpl;
import com.melmelia.kfwy.databinding.ActivityParkDetailBindingImpl;
import com.melmelia.kfwy.databinding.ActivityRecHouseDetailBindingImpl;
import com.melmelia.kfwy.databinding.ActivityRecSucceedBindingImpl;
import com.melmelia.kfwy.databinding.ActivityRecommendCentsBindingImpl;
import com.melmelia.kfwy.databinding.ActivitySearchBindingImpl;
import com.melmelia.kfwy.databinding.ActivityWebBindingImpl;
import com.melmelia.kfwy.databinding.DialogHouseShareBindingImpl;
import com.melmelia.kfwy.databinding.DialogRecBindingImpl;
import com.melmelia.kfwy.databinding.FragmentHomeBindingImpl;
import com.melmelia.kfwy.databinding.FragmentHouseFollowBindingImpl;
import com.melmelia.kfwy.databinding.FragmentNewsBindingImpl;
import com.melmelia.kfwy.databinding.FragmentRecBindingImpl;
import com.melmelia.kfwy.databinding.FragmentVasBindingImpl;
import com.melmelia.kfwy.databinding.ItemAreaSelectBindingImpl;
import com.melmelia.kfwy.databinding.ItemCusFollowBindingImpl;
import com.melmelia.kfwy.databinding.ItemCusLookHouseBindingImpl;
import com.melmelia.kfwy.databinding.ItemEmpBindingImpl;
import com.melmelia.kfwy.databinding.ItemHouseDetailFollowBindingImpl;
import com.melmelia.kfwy.databinding.ItemHouseDetailLookBindingImpl;
import com.melmelia.kfwy.databinding.ItemMyRecCusBindingImpl;
import com.melmelia.kfwy.databinding.ItemMyRecHouseBindingImpl;
import com.melmelia.kfwy.databinding.ItemNewsBindingImpl;
import com.melmelia.kfwy.databinding.ItemSearchTypeBindingImpl;
import com.melmelia.kfwy.databinding.ItemSimpleTextBindingImpl;
import com.melmelia.kfwy.databinding.LayoutSearchTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class initializes, so
 * one instance or many behave the same and lookups only read. Adding a layout means changing four
 * places in step: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. Missing one of these leaves that layout
 * unbound, rejected, or unresolvable by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "not one of these layouts", and getDataBinder tests for a value above 0.
   */
  private static final int LAYOUT_ACTIVITYAREASELECT = 1;

  /**
   * The local ids run from 1 to 39 with no gaps or duplicates, so each switch case in
   * getDataBinder is reached by exactly one resource id.
   */
  private static final int LAYOUT_ACTIVITYCUSDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCUSLOOKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERREC = 4;

  private static final int LAYOUT_ACTIVITYEMPLINK = 5;

  private static final int LAYOUT_ACTIVITYHOUSEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHOUSEREC = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYEMP = 10;

  private static final int LAYOUT_ACTIVITYMYRECCUS = 11;

  private static final int LAYOUT_ACTIVITYMYRECHOUSE = 12;

  private static final int LAYOUT_ACTIVITYNEWS = 13;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 14;

  private static final int LAYOUT_ACTIVITYPARKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYRECHOUSEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYRECSUCCEED = 17;

  private static final int LAYOUT_ACTIVITYRECOMMENDCENTS = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYWEB = 20;

  private static final int LAYOUT_DIALOGHOUSESHARE = 21;

  private static final int LAYOUT_DIALOGREC = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTHOUSEFOLLOW = 24;

  private static final int LAYOUT_FRAGMENTNEWS = 25;

  private static final int LAYOUT_FRAGMENTREC = 26;

  private static final int LAYOUT_FRAGMENTVAS = 27;

  private static final int LAYOUT_ITEMAREASELECT = 28;

  private static final int LAYOUT_ITEMCUSFOLLOW = 29;

  private static final int LAYOUT_ITEMCUSLOOKHOUSE = 30;

  private static final int LAYOUT_ITEMEMP = 31;

  private static final int LAYOUT_ITEMHOUSEDETAILFOLLOW = 32;

  private static final int LAYOUT_ITEMHOUSEDETAILLOOK = 33;

  private static final int LAYOUT_ITEMMYRECCUS = 34;

  private static final int LAYOUT_ITEMMYRECHOUSE = 35;

  private static final int LAYOUT_ITEMNEWS = 36;

  private static final int LAYOUT_ITEMSEARCHTYPE = 37;

  private static final int LAYOUT_ITEMSIMPLETEXT = 38;

  private static final int LAYOUT_LAYOUTSEARCHTYPE = 39;

  /**
   * The capacity of 39 matches the 39 puts below, so filling the table does not have to grow the
   * backing arrays. Keys are resource ids from R.layout, and values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // This static block runs after the field above has been assigned, because Java runs static
    // initializers in source order. The table is therefore never read while empty. A resource id
    // that appears in no put here falls back to 0 on lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_select, LAYOUT_ACTIVITYAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_detail, LAYOUT_ACTIVITYCUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_look_detail, LAYOUT_ACTIVITYCUSLOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_rec, LAYOUT_ACTIVITYCUSTOMERREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emp_link, LAYOUT_ACTIVITYEMPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_detail, LAYOUT_ACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_rec, LAYOUT_ACTIVITYHOUSEREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_emp, LAYOUT_ACTIVITYMYEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rec_cus, LAYOUT_ACTIVITYMYRECCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rec_house, LAYOUT_ACTIVITYMYRECHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_detail, LAYOUT_ACTIVITYPARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_house_detail, LAYOUT_ACTIVITYRECHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_succeed, LAYOUT_ACTIVITYRECSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_cents, LAYOUT_ACTIVITYRECOMMENDCENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_house_share, LAYOUT_DIALOGHOUSESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rec, LAYOUT_DIALOGREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_follow, LAYOUT_FRAGMENTHOUSEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rec, LAYOUT_FRAGMENTREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vas, LAYOUT_FRAGMENTVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_select, LAYOUT_ITEMAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cus_follow, LAYOUT_ITEMCUSFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cus_look_house, LAYOUT_ITEMCUSLOOKHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emp, LAYOUT_ITEMEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_detail_follow, LAYOUT_ITEMHOUSEDETAILFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_detail_look, LAYOUT_ITEMHOUSEDETAILLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rec_cus, LAYOUT_ITEMMYRECCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rec_house, LAYOUT_ITEMMYRECHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, LAYOUT_ITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_type, LAYOUT_LAYOUTSEARCHTYPE);
  }

  /**
   * Given a single root view and the resource id it was inflated from, returns a new binding for
   * that view, or null when the id is not one of this module's 39 layouts. Returning null lets the
   * framework try the mappers from collectDependencies instead. A known id with an absent or wrong
   * tag throws rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId the lookup yields 0, the if below is skipped, and the method ends at
    // the final return null without touching the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views from other modules are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this fails with a
      // RuntimeException instead of building a binding on an unchecked view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws. Every one of the 39 local
      // ids has a case here, so with a nonzero id control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAREASELECT: {
          // The comparison is written constant.equals(tag), so a tag of any type is allowed: a
          // non-String tag simply fails the match and reaches the throw. For example, a view
          // inflated from activity_area_select and tagged "layout/activity_area_select_0" gets an
          // ActivityAreaSelectBindingImpl; the same view tagged "layout/activity_login_0" is
          // rejected here.
          if ("layout/activity_area_select_0".equals(tag)) {
            return new ActivityAreaSelectBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag through string
          // concatenation, so a mismatched tag shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_area_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSDETAIL: {
          if ("layout/activity_cus_detail_0".equals(tag)) {
            return new ActivityCusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSLOOKDETAIL: {
          if ("layout/activity_cus_look_detail_0".equals(tag)) {
            return new ActivityCusLookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cus_look_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERREC: {
          if ("layout/activity_customer_rec_0".equals(tag)) {
            return new ActivityCustomerRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLINK: {
          if ("layout/activity_emp_link_0".equals(tag)) {
            return new ActivityEmpLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emp_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEDETAIL: {
          if ("layout/activity_house_detail_0".equals(tag)) {
            return new ActivityHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEREC: {
          if ("layout/activity_house_rec_0".equals(tag)) {
            return new ActivityHouseRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: the tag string is "layout/", then the layout name,
        // then "_0", and it must match the key stored for that layout in InnerLayoutIdLookup
        // character for character.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEMP: {
          if ("layout/activity_my_emp_0".equals(tag)) {
            return new ActivityMyEmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_emp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRECCUS: {
          if ("layout/activity_my_rec_cus_0".equals(tag)) {
            return new ActivityMyRecCusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rec_cus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRECHOUSE: {
          if ("layout/activity_my_rec_house_0".equals(tag)) {
            return new ActivityMyRecHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rec_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKDETAIL: {
          if ("layout/activity_park_detail_0".equals(tag)) {
            return new ActivityParkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_park_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHOUSEDETAIL: {
          if ("layout/activity_rec_house_detail_0".equals(tag)) {
            return new ActivityRecHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECSUCCEED: {
          if ("layout/activity_rec_succeed_0".equals(tag)) {
            return new ActivityRecSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDCENTS: {
          if ("layout/activity_recommend_cents_0".equals(tag)) {
            return new ActivityRecommendCentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_cents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activities; the mapper makes no
        // difference between the kinds of screen a layout belongs to.
        case  LAYOUT_DIALOGHOUSESHARE: {
          if ("layout/dialog_house_share_0".equals(tag)) {
            return new DialogHouseShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_house_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREC: {
          if ("layout/dialog_rec_0".equals(tag)) {
            return new DialogRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEFOLLOW: {
          if ("layout/fragment_house_follow_0".equals(tag)) {
            return new FragmentHouseFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_house_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREC: {
          if ("layout/fragment_rec_0".equals(tag)) {
            return new FragmentRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAS: {
          if ("layout/fragment_vas_0".equals(tag)) {
            return new FragmentVasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vas is invalid. Received: " + tag);
        }
        // List item layouts are bound through this same method. Each item view therefore needs its
        // own tag, or this method throws for it.
        case  LAYOUT_ITEMAREASELECT: {
          if ("layout/item_area_select_0".equals(tag)) {
            return new ItemAreaSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSFOLLOW: {
          if ("layout/item_cus_follow_0".equals(tag)) {
            return new ItemCusFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSLOOKHOUSE: {
          if ("layout/item_cus_look_house_0".equals(tag)) {
            return new ItemCusLookHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_look_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMP: {
          if ("layout/item_emp_0".equals(tag)) {
            return new ItemEmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEDETAILFOLLOW: {
          if ("layout/item_house_detail_follow_0".equals(tag)) {
            return new ItemHouseDetailFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_detail_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEDETAILLOOK: {
          if ("layout/item_house_detail_look_0".equals(tag)) {
            return new ItemHouseDetailLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_detail_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRECCUS: {
          if ("layout/item_my_rec_cus_0".equals(tag)) {
            return new ItemMyRecCusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rec_cus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRECHOUSE: {
          if ("layout/item_my_rec_house_0".equals(tag)) {
            return new ItemMyRecHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rec_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTYPE: {
          if ("layout/item_search_type_0".equals(tag)) {
            return new ItemSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLETEXT: {
          if ("layout/item_simple_text_0".equals(tag)) {
            return new ItemSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
        }
        // This case holds local id 39, the highest one, so it covers the last layout registered in
        // the static block.
        case  LAYOUT_LAYOUTSEARCHTYPE: {
          if ("layout/layout_search_type_0".equals(tag)) {
            return new LayoutSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not one of the 39
    // layouts. Callers must treat null as "not handled here", not as an error.
    return null;
  }

  /**
   * This overload is for layouts whose binding spans several root views. It reads the tag from
   * views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view overload: 0 for a foreign layout id, which
    // skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] and beyond are never read.
      final Object tag = views[0].getTag();
      // A known layout id whose first view has no tag still throws, even though the switch below
      // has no case to build a binding with.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every known layout id with a tagged first view, control falls
      // through to the return null below. This overload therefore returns either null or an
      // exception, never a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag such as "layout/item_news_0", returns
   * R.layout.item_news. Both a null tag and an unknown tag give 0, which is never one of the
   * values stored in the map, so 0 reliably means "no such layout here".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first even though HashMap accepts null keys, so a null tag returns 0
    // without forcing InnerLayoutIdLookup to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the HashMap is
    // built lazily on the first tag lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and unboxing null would throw a NullPointerException, so null is
    // mapped to 0 before the automatic unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, for example 1 gives "viewModel" and
   * 5 gives "customer". Any id outside 0 to 5 gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This also triggers InnerBrLookup's class initialization on first call, so that table is
    // built only if a name is ever asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the framework should also consult, which resolve layouts this one
   * does not know. Here that is only the mapper from the androidx baseAdapters package, so the
   * list is sized 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class so that its table is built only when convertBrIdToString first touches
   * sKeys, using Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 with 6 entries, keys 0 to 5. Only keys that were put are present; get on any
     * other key returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 maps to "_all", so an id of 0 gives a name like every other listed key and is not
      // treated as missing.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "follow");
      sKeys.put(3, "look");
      sKeys.put(4, "house");
      sKeys.put(5, "customer");
    }
  }

  /**
   * Nested holder for the tag-to-resource table used only by getLayoutId, built on first use for
   * the same lazy-loading reason as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 39 keys are the same strings that getDataBinder compares against. A tag string edited in
     * one place but not in the other makes getLayoutId and getDataBinder disagree for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key maps back to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP translates into
      // a local id. Following "layout/activity_area_select_0" through getLayoutId and then
      // getDataBinder therefore lands on local id 1 and an ActivityAreaSelectBindingImpl.
      sKeys.put("layout/activity_area_select_0", R.layout.activity_area_select);
      sKeys.put("layout/activity_cus_detail_0", R.layout.activity_cus_detail);
      sKeys.put("layout/activity_cus_look_detail_0", R.layout.activity_cus_look_detail);
      sKeys.put("layout/activity_customer_rec_0", R.layout.activity_customer_rec);
      sKeys.put("layout/activity_emp_link_0", R.layout.activity_emp_link);
      sKeys.put("layout/activity_house_detail_0", R.layout.activity_house_detail);
      sKeys.put("layout/activity_house_rec_0", R.layout.activity_house_rec);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_emp_0", R.layout.activity_my_emp);
      sKeys.put("layout/activity_my_rec_cus_0", R.layout.activity_my_rec_cus);
      sKeys.put("layout/activity_my_rec_house_0", R.layout.activity_my_rec_house);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_park_detail_0", R.layout.activity_park_detail);
      sKeys.put("layout/activity_rec_house_detail_0", R.layout.activity_rec_house_detail);
      sKeys.put("layout/activity_rec_succeed_0", R.layout.activity_rec_succeed);
      sKeys.put("layout/activity_recommend_cents_0", R.layout.activity_recommend_cents);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_house_share_0", R.layout.dialog_house_share);
      sKeys.put("layout/dialog_rec_0", R.layout.dialog_rec);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_house_follow_0", R.layout.fragment_house_follow);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_rec_0", R.layout.fragment_rec);
      sKeys.put("layout/fragment_vas_0", R.layout.fragment_vas);
      sKeys.put("layout/item_area_select_0", R.layout.item_area_select);
      sKeys.put("layout/item_cus_follow_0", R.layout.item_cus_follow);
      sKeys.put("layout/item_cus_look_house_0", R.layout.item_cus_look_house);
      sKeys.put("layout/item_emp_0", R.layout.item_emp);
      sKeys.put("layout/item_house_detail_follow_0", R.layout.item_house_detail_follow);
      sKeys.put("layout/item_house_detail_look_0", R.layout.item_house_detail_look);
      sKeys.put("layout/item_my_rec_cus_0", R.layout.item_my_rec_cus);
      sKeys.put("layout/item_my_rec_house_0", R.layout.item_my_rec_house);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_search_type_0", R.layout.item_search_type);
      sKeys.put("layout/item_simple_text_0", R.layout.item_simple_text);
      // This is the last of the 39 entries, one per layout, the same count as the local ids and
      // the switch cases in getDataBinder.
      sKeys.put("layout/layout_search_type_0", R.layout.layout_search_type);
    }
  }
}
