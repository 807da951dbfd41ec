/*
 * Maps layout resource ids to binding classes and back, and small integer ids to property names.
 * getDataBinder takes a layout id and a root view, checks the view's tag against the one string
 * expected for that layout, and builds the matching binding class around the view. getLayoutId
 * works in the other direction, turning a tag string such as "layout/item_news_0" into its
 * R.layout id. convertBrIdToString reads names from a fixed static array. The tag literals in the
 * two switches are the same strings, so a tag that getLayoutId accepts is exactly the tag that
 * getDataBinder requires for that layout.
 */
package android.databinding;

import android.view.View;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.databinding.ActivityAreaSelectBinding;
import com.melmelia.kfwy.databinding.ActivityCusDetailBinding;
import com.melmelia.kfwy.databinding.ActivityCusLookDetailBinding;
import com.melmelia.kfwy.databinding.ActivityCustomerRecBinding;
import com.melmelia.kfwy.databinding.ActivityEmpLinkBinding;
import com.melmelia.kfwy.databinding.ActivityHouseDetailBinding;
import com.melmelia.kfwy.databinding.ActivityHouseRecBinding;
import com.melmelia.kfwy.databinding.ActivityLoginBinding;
import com.melmelia.kfwy.databinding.ActivityMainBinding;
import com.melmelia.kfwy.databinding.ActivityMyEmpBinding;
import com.melmelia.kfwy.databinding.ActivityMyRecCusBinding;
import com.melmelia.kfwy.databinding.ActivityMyRecHouseBinding;
import com.melmelia.kfwy.databinding.ActivityNewsBinding;
import com.melmelia.kfwy.databinding.ActivityNewsDetailBinding;
import com.melmelia.kfwy.databinding.ActivityParkDetailBinding;
import com.melmelia.kfwy.databinding.ActivityRecHouseDetailBinding;
import com.melmelia.kfwy.databinding.ActivityRecSucceedBinding;
import com.melmelia.kfwy.databinding.ActivitySearchBinding;
import com.melmelia.kfwy.databinding.DialogHouseShareBinding;
import com.melmelia.kfwy.databinding.DialogRecBinding;
import com.melmelia.kfwy.databinding.FragmentHomeBinding;
import com.melmelia.kfwy.databinding.FragmentHouseFollowBinding;
import com.melmelia.kfwy.databinding.FragmentNewsBinding;
import com.melmelia.kfwy.databinding.FragmentRecBinding;
import com.melmelia.kfwy.databinding.FragmentVasBinding;
import com.melmelia.kfwy.databinding.ItemAreaSelectBinding;
import com.melmelia.kfwy.databinding.ItemCusFollowBinding;
import com.melmelia.kfwy.databinding.ItemCusLookHouseBinding;
import com.melmelia.kfwy.databinding.ItemEmpBinding;
import com.melmelia.kfwy.databinding.ItemHouseDetailFollowBinding;
import com.melmelia.kfwy.databinding.ItemHouseDetailLookBinding;
import com.melmelia.kfwy.databinding.ItemMyRecCusBinding;
import com.melmelia.kfwy.databinding.ItemMyRecHouseBinding;
import com.melmelia.kfwy.databinding.ItemNewsBinding;
import com.melmelia.kfwy.databinding.ItemSearchTypeBinding;
import com.melmelia.kfwy.databinding.ItemSimpleTextBinding;
import com.melmelia.kfwy.databinding.LayoutSearchTypeBinding;

/**
 * Holds no instance state. Every method reads only its arguments, the R.layout constants and the
 * static name array, so one instance can serve any number of calls in any order.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for the single root view of the given layout, or null when layoutId is
   * not one of the listed layouts. For a listed layout the view's tag must be present and must
   * equal that layout's exact string; otherwise the method throws. An unknown layout and a wrongly
   * tagged view therefore fail in different ways.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constant ints. Each R.layout field used here therefore has
    // to be a final constant whose value differs from every other label, or the switch does not
    // compile.
    switch(layoutId) {
      // Every case below follows the same three steps: read the tag, reject a missing tag, then
      // accept only the string made of "layout/", the layout name and "_0". Adding a layout takes
      // a case here, a matching hash case in getLayoutId and an import for its binding class.
      case R.layout.activity_area_select:
        {
          final Object tag = view.getTag();
          // A null tag fails with a plain RuntimeException. This keeps it apart from the
          // IllegalArgumentException used for a tag that is present but wrong.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Calling equals on the literal rather than on tag means the check does not depend on
          // the tag's type. A non-String tag, such as an Integer, just compares unequal and falls
          // through to the throw below.
          if ("layout/activity_area_select_0".equals(tag)) {
            // bindingComponent is passed through untouched; this method never reads it itself.
            return new ActivityAreaSelectBinding(bindingComponent, view);
          }
          // String concatenation calls the tag's toString. A view tagged for another layout, e.g.
          // "layout/item_news_0", therefore shows up by name in the error.
          throw new IllegalArgumentException("The tag for activity_area_select is invalid. Received: " + tag);
        }
      case R.layout.activity_cus_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_cus_detail_0".equals(tag)) {
            return new ActivityCusDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cus_detail is invalid. Received: " + tag);
        }
      case R.layout.activity_cus_look_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_cus_look_detail_0".equals(tag)) {
            return new ActivityCusLookDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cus_look_detail is invalid. Received: " + tag);
        }
      case R.layout.activity_customer_rec:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_customer_rec_0".equals(tag)) {
            return new ActivityCustomerRecBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_rec is invalid. Received: " + tag);
        }
      case R.layout.activity_emp_link:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_emp_link_0".equals(tag)) {
            return new ActivityEmpLinkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_emp_link is invalid. Received: " + tag);
        }
      case R.layout.activity_house_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_house_detail_0".equals(tag)) {
            return new ActivityHouseDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
      case R.layout.activity_house_rec:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_house_rec_0".equals(tag)) {
            return new ActivityHouseRecBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_rec is invalid. Received: " + tag);
        }
      case R.layout.activity_login:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      case R.layout.activity_main:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      case R.layout.activity_my_emp:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_emp_0".equals(tag)) {
            return new ActivityMyEmpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_emp is invalid. Received: " + tag);
        }
      case R.layout.activity_my_rec_cus:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_rec_cus_0".equals(tag)) {
            return new ActivityMyRecCusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rec_cus is invalid. Received: " + tag);
        }
      case R.layout.activity_my_rec_house:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_rec_house_0".equals(tag)) {
            return new ActivityMyRecHouseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rec_house is invalid. Received: " + tag);
        }
      case R.layout.activity_news:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
      case R.layout.activity_news_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
      case R.layout.activity_park_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_park_detail_0".equals(tag)) {
            return new ActivityParkDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_park_detail is invalid. Received: " + tag);
        }
      // Each layout name appears three times in its case: in the R.layout label, in the tag
      // literal and in the error text. Only the first two affect behaviour; the third changes just
      // the message.
      case R.layout.activity_rec_house_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_rec_house_detail_0".equals(tag)) {
            return new ActivityRecHouseDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_house_detail is invalid. Received: " + tag);
        }
      case R.layout.activity_rec_succeed:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_rec_succeed_0".equals(tag)) {
            return new ActivityRecSucceedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_succeed is invalid. Received: " + tag);
        }
      case R.layout.activity_search:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
      // Dialog, fragment, item and plain layout cases keep the same shape as the activity cases.
      // The file-name prefix plays no part in the choice; only layoutId and the tag string do.
      case R.layout.dialog_house_share:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_house_share_0".equals(tag)) {
            return new DialogHouseShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_house_share is invalid. Received: " + tag);
        }
      case R.layout.dialog_rec:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_rec_0".equals(tag)) {
            return new DialogRecBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rec is invalid. Received: " + tag);
        }
      case R.layout.fragment_home:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      case R.layout.fragment_house_follow:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_house_follow_0".equals(tag)) {
            return new FragmentHouseFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_house_follow is invalid. Received: " + tag);
        }
      case R.layout.fragment_news:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
      case R.layout.fragment_rec:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_rec_0".equals(tag)) {
            return new FragmentRecBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec is invalid. Received: " + tag);
        }
      case R.layout.fragment_vas:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_vas_0".equals(tag)) {
            return new FragmentVasBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vas is invalid. Received: " + tag);
        }
      // Each call constructs a fresh binding object. Nothing here caches or reuses one, so binding
      // the same item view twice yields two distinct objects.
      case R.layout.item_area_select:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_area_select_0".equals(tag)) {
            return new ItemAreaSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_area_select is invalid. Received: " + tag);
        }
      case R.layout.item_cus_follow:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_cus_follow_0".equals(tag)) {
            return new ItemCusFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_follow is invalid. Received: " + tag);
        }
      case R.layout.item_cus_look_house:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_cus_look_house_0".equals(tag)) {
            return new ItemCusLookHouseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_look_house is invalid. Received: " + tag);
        }
      case R.layout.item_emp:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_emp_0".equals(tag)) {
            return new ItemEmpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_emp is invalid. Received: " + tag);
        }
      case R.layout.item_house_detail_follow:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_house_detail_follow_0".equals(tag)) {
            return new ItemHouseDetailFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_house_detail_follow is invalid. Received: " + tag);
        }
      case R.layout.item_house_detail_look:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_house_detail_look_0".equals(tag)) {
            return new ItemHouseDetailLookBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_house_detail_look is invalid. Received: " + tag);
        }
      case R.layout.item_my_rec_cus:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_my_rec_cus_0".equals(tag)) {
            return new ItemMyRecCusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rec_cus is invalid. Received: " + tag);
        }
      case R.layout.item_my_rec_house:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_my_rec_house_0".equals(tag)) {
            return new ItemMyRecHouseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rec_house is invalid. Received: " + tag);
        }
      case R.layout.item_news:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
      case R.layout.item_search_type:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_search_type_0".equals(tag)) {
            return new ItemSearchTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + tag);
        }
      case R.layout.item_simple_text:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_simple_text_0".equals(tag)) {
            return new ItemSimpleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
        }
      // This is the last case. A layoutId outside all cases skips every block and reaches the null
      // return after the switch.
      case R.layout.layout_search_type:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_search_type_0".equals(tag)) {
            return new LayoutSearchTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_type is invalid. Received: " + tag);
        }
    }
    // Null, not an exception, is the result for any layoutId with no case above. Callers must
    // check for it before using the binding.
    return null;
  }

  /**
   * The multi-root overload always returns null, whatever the arguments: a null array, an empty
   * array or any layoutId. Every binding this mapper builds comes from the single-view method
   * above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Looks up the R.layout id for a tag string and returns 0 when the tag is null or is not one of
   * the known strings. It switches on the tag's String.hashCode first, so only one equals
   * comparison runs per call, then confirms the match with equals.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check must come first, because the hashCode call below would otherwise throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Each case label is the hashCode of the string compared in that case. Different strings can
    // share a hash, so every case still calls equals before returning. An unknown tag that lands
    // on a label fails equals and breaks out to return 0.
    final int code = tag.hashCode();
    switch (code) {
      // For example, "layout/activity_area_select_0" has this hash, passes equals and returns
      // R.layout.activity_area_select. A tag differing only in suffix, such as "_1", fails this
      // equals even if it reaches this label, and ends at return 0.
      case -1952343948: {
        if (tag.equals("layout/activity_area_select_0")) {
          return R.layout.activity_area_select;
        }
        // break leaves the switch rather than returning here; the result is the same, since only
        // the final return 0 follows.
        break;
      }
      case -1925098161: {
        if (tag.equals("layout/dialog_rec_0")) {
          return R.layout.dialog_rec;
        }
        break;
      }
      case -1594706612: {
        if (tag.equals("layout/activity_house_detail_0")) {
          return R.layout.activity_house_detail;
        }
        break;
      }
      case -1455977205: {
        if (tag.equals("layout/item_news_0")) {
          return R.layout.item_news;
        }
        break;
      }
      case -1436191498: {
        if (tag.equals("layout/item_cus_look_house_0")) {
          return R.layout.item_cus_look_house;
        }
        break;
      }
      case -1264055887: {
        if (tag.equals("layout/activity_my_emp_0")) {
          return R.layout.activity_my_emp;
        }
        break;
      }
      case -1199681093: {
        if (tag.equals("layout/item_search_type_0")) {
          return R.layout.item_search_type;
        }
        break;
      }
      case -1115993926: {
        if (tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -969288712: {
        if (tag.equals("layout/item_area_select_0")) {
          return R.layout.item_area_select;
        }
        break;
      }
      case -953142866: {
        if (tag.equals("layout/fragment_news_0")) {
          return R.layout.fragment_news;
        }
        break;
      }
      case -912512502: {
        if (tag.equals("layout/item_house_detail_follow_0")) {
          return R.layout.item_house_detail_follow;
        }
        break;
      }
      case -672729127: {
        if (tag.equals("layout/activity_rec_succeed_0")) {
          return R.layout.activity_rec_succeed;
        }
        break;
      }
      case -557627893: {
        if (tag.equals("layout/activity_cus_detail_0")) {
          return R.layout.activity_cus_detail;
        }
        break;
      }
      case -524194045: {
        if (tag.equals("layout/activity_news_detail_0")) {
          return R.layout.activity_news_detail;
        }
        break;
      }
      case -508388517: {
        if (tag.equals("layout/activity_rec_house_detail_0")) {
          return R.layout.activity_rec_house_detail;
        }
        break;
      }
      case -442714345: {
        if (tag.equals("layout/fragment_rec_0")) {
          return R.layout.fragment_rec;
        }
        break;
      }
      case -439124049: {
        if (tag.equals("layout/fragment_vas_0")) {
          return R.layout.fragment_vas;
        }
        break;
      }
      case -437562009: {
        if (tag.equals("layout/item_cus_follow_0")) {
          return R.layout.item_cus_follow;
        }
        break;
      }
      case -417805404: {
        if (tag.equals("layout/item_simple_text_0")) {
          return R.layout.item_simple_text;
        }
        break;
      }
      case -277358613: {
        if (tag.equals("layout/activity_customer_rec_0")) {
          return R.layout.activity_customer_rec;
        }
        break;
      }
      case -237232145: {
        if (tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -30304422: {
        if (tag.equals("layout/activity_my_rec_house_0")) {
          return R.layout.activity_my_rec_house;
        }
        break;
      }
      // Renaming a layout changes its tag string, so the literal and the label must change
      // together. A new literal under a stale label would never be reached, because the new
      // string's hash selects a different case.
      case 101625572: {
        if (tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 339599308: {
        if (tag.equals("layout/activity_park_detail_0")) {
          return R.layout.activity_park_detail;
        }
        break;
      }
      case 379636822: {
        if (tag.equals("layout/item_my_rec_house_0")) {
          return R.layout.item_my_rec_house;
        }
        break;
      }
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 456498191: {
        if (tag.equals("layout/activity_news_0")) {
          return R.layout.activity_news;
        }
        break;
      }
      case 818957176: {
        if (tag.equals("layout/item_house_detail_look_0")) {
          return R.layout.item_house_detail_look;
        }
        break;
      }
      case 1003125069: {
        if (tag.equals("layout/activity_emp_link_0")) {
          return R.layout.activity_emp_link;
        }
        break;
      }
      case 1157536891: {
        if (tag.equals("layout/activity_my_rec_cus_0")) {
          return R.layout.activity_my_rec_cus;
        }
        break;
      }
      case 1191878226: {
        if (tag.equals("layout/item_emp_0")) {
          return R.layout.item_emp;
        }
        break;
      }
      case 1354346578: {
        if (tag.equals("layout/layout_search_type_0")) {
          return R.layout.layout_search_type;
        }
        break;
      }
      case 1686960887: {
        if (tag.equals("layout/activity_house_rec_0")) {
          return R.layout.activity_house_rec;
        }
        break;
      }
      // Labels run in ascending numeric order, which Java does not require, so a new case can go
      // anywhere. If two tags ever shared a hash, both would have to be tested inside one case,
      // since duplicate labels do not compile.
      case 1908475723: {
        if (tag.equals("layout/fragment_house_follow_0")) {
          return R.layout.fragment_house_follow;
        }
        break;
      }
      case 2020532343: {
        if (tag.equals("layout/item_my_rec_cus_0")) {
          return R.layout.item_my_rec_cus;
        }
        break;
      }
      case 2030679231: {
        if (tag.equals("layout/dialog_house_share_0")) {
          return R.layout.dialog_house_share;
        }
        break;
      }
      case 2043598009: {
        if (tag.equals("layout/activity_cus_look_detail_0")) {
          return R.layout.activity_cus_look_detail;
        }
        break;
      }
    }
    // 0 is the not-found result, the same value returned for a null tag.
    return 0;
  }

  /**
   * Maps an id to its property name by indexing InnerBrLookup.sKeys. The range check returns null
   * for negative ids and for ids at or past the array length, instead of throwing
   * ArrayIndexOutOfBoundsException. With six names, 0 gives "_all", 5 gives "viewModel", and 6 or
   * -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Keeping the table in a nested class means the array is built only when that class is first
   * initialized. That happens at the first read of sKeys, which is the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id, so inserting a name shifts every id after it, and callers'
     * numbering must change to match. The names are in sorted order, with "_all" at index 0.
     */
    static String[] sKeys = new String[]{
      "_all",
      "customer",
      "follow",
      "house",
      "look",
      "viewModel"};
  }
}
