/*
 * Maps Android layout resources to their binding classes, turning a root view plus a layout id
 * into a typed ViewDataBinding. A caller first resolves a view's string tag to a layout id with
 * getLayoutId, then passes that id and the view to getDataBinder, which calls the static bind
 * method of the matching binding class. Both methods return a sentinel (0 or null) rather than
 * throwing when a tag or id is not one of the known layouts. A separate lookup turns small integer
 * binding-variable ids back into their variable names through a fixed string table.
 */
package android.databinding;

import android.view.View;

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
import com.melmelia.kfwy.databinding.ActivityPrivateGuestBinding;
import com.melmelia.kfwy.databinding.ActivityRecSucceedBinding;
import com.melmelia.kfwy.databinding.ActivitySearchBinding;
import com.melmelia.kfwy.databinding.FragmentHomeBinding;
import com.melmelia.kfwy.databinding.FragmentHouseFollowBinding;
import com.melmelia.kfwy.databinding.FragmentNewsBinding;
import com.melmelia.kfwy.databinding.FragmentRecBinding;
import com.melmelia.kfwy.databinding.FragmentVasBinding;
import com.melmelia.kfwy.databinding.FragmentWalletBillBinding;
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
 * Keeps no per-instance state, so one instance can answer any number of lookups and the methods
 * can be called in any order. The set of layouts in getLayoutId and in the single-view
 * getDataBinder is the same, so an id produced by getLayoutId always has a matching bind case.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = android.os.Build.VERSION_CODES.KITKAT;
    public DataBinderMapper() {
    }

    /**
     * Chooses the binding class by layout id alone; the view is passed through unchanged and is
     * not inspected here, so the caller must make sure the view really was inflated from that
     * layout. The bindingComponent is forwarded as-is to every bind call, so any null handling is
     * left to the binding classes.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switching on R.layout fields works only because Java requires case labels to be
        // compile-time constants, so these resource ids must be final static ints in the R class
        // this code is built against.
        switch(layoutId) {
            case com.melmelia.kfwy.R.layout.activity_area_select: {
                // Each case returns straight away, so there is no fall-through between layouts and
                // exactly one bind method runs for a recognised id.
                return ActivityAreaSelectBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_cus_detail: {
                return ActivityCusDetailBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_cus_look_detail: {
                return ActivityCusLookDetailBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_customer_rec: {
                return ActivityCustomerRecBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_emp_link: {
                return ActivityEmpLinkBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_house_detail: {
                return ActivityHouseDetailBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_house_rec: {
                return ActivityHouseRecBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_login: {
                return ActivityLoginBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_main: {
                return ActivityMainBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_my_emp: {
                return ActivityMyEmpBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_my_rec_cus: {
                return ActivityMyRecCusBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_my_rec_house: {
                return ActivityMyRecHouseBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_news: {
                return ActivityNewsBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_news_detail: {
                return ActivityNewsDetailBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_private_guest: {
                return ActivityPrivateGuestBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_rec_succeed: {
                return ActivityRecSucceedBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.activity_search: {
                return ActivitySearchBinding.bind(view, bindingComponent);
            }
            // Fragment layouts are bound the same way as activity layouts; nothing here separates
            // the two kinds beyond the binding class chosen.
            case com.melmelia.kfwy.R.layout.fragment_home: {
                return FragmentHomeBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.fragment_house_follow: {
                return FragmentHouseFollowBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.fragment_news: {
                return FragmentNewsBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.fragment_rec: {
                return FragmentRecBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.fragment_vas: {
                return FragmentVasBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.fragment_wallet_bill: {
                return FragmentWalletBillBinding.bind(view, bindingComponent);
            }
            // List-item layouts also go through this path, so an adapter that inflates an item
            // view can obtain its typed binding from the same method.
            case com.melmelia.kfwy.R.layout.item_area_select: {
                return ItemAreaSelectBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_cus_follow: {
                return ItemCusFollowBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_cus_look_house: {
                return ItemCusLookHouseBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_emp: {
                return ItemEmpBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_house_detail_follow: {
                return ItemHouseDetailFollowBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_house_detail_look: {
                return ItemHouseDetailLookBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_my_rec_cus: {
                return ItemMyRecCusBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_my_rec_house: {
                return ItemMyRecHouseBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_news: {
                return ItemNewsBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_search_type: {
                return ItemSearchTypeBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.item_simple_text: {
                return ItemSimpleTextBinding.bind(view, bindingComponent);
            }
            case com.melmelia.kfwy.R.layout.layout_search_type: {
                return LayoutSearchTypeBinding.bind(view, bindingComponent);
            }
        }
        // Reached for any id outside the known layouts, including 0 from a failed getLayoutId
        // lookup, so a caller must check for null before using the result.
        return null;
    }

    /**
     * The overload for several root views returns null for every layout id, so none of the layouts
     * known here can be bound from an array of views; only the single-view overload produces a
     * binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * Resolves a tag of the form "layout/<name>_0" to the layout's resource id, or 0 when the tag
     * is null or unknown. For example "layout/item_news_0" reaches the case whose equals check
     * names that string and returns R.layout.item_news, while "layout/item_news_1" or
     * "item_news_0" match no equals check and return 0.
     */
    int getLayoutId(String tag) {
        // A null tag is answered before hashCode is called, which would otherwise throw a
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Hashing once and switching on the int narrows the tag to at most one candidate case
        // without comparing it against every known string in turn.
        final int code = tag.hashCode();
        // The hash only selects a candidate; each case still confirms the full string with equals,
        // so a different tag that happens to share a hash code is rejected rather than mapped to
        // the wrong layout.
        switch(code) {
            case -1952343948: {
                // The exact string, including the "layout/" prefix and the "_0" suffix, must
                // match; a tag with another prefix, another suffix or different letter case fails
                // here and falls out of the switch.
                if(tag.equals("layout/activity_area_select_0")) {
                    return com.melmelia.kfwy.R.layout.activity_area_select;
                }
                // Breaking instead of returning sends a hash match with a failed equals check on
                // to the shared final return of 0.
                break;
            }
            case -1594706612: {
                if(tag.equals("layout/activity_house_detail_0")) {
                    return com.melmelia.kfwy.R.layout.activity_house_detail;
                }
                break;
            }
            case -1455977205: {
                if(tag.equals("layout/item_news_0")) {
                    return com.melmelia.kfwy.R.layout.item_news;
                }
                break;
            }
            case -1436191498: {
                if(tag.equals("layout/item_cus_look_house_0")) {
                    return com.melmelia.kfwy.R.layout.item_cus_look_house;
                }
                break;
            }
            case -1264055887: {
                if(tag.equals("layout/activity_my_emp_0")) {
                    return com.melmelia.kfwy.R.layout.activity_my_emp;
                }
                break;
            }
            case -1199681093: {
                if(tag.equals("layout/item_search_type_0")) {
                    return com.melmelia.kfwy.R.layout.item_search_type;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return com.melmelia.kfwy.R.layout.fragment_home;
                }
                break;
            }
            case -969288712: {
                if(tag.equals("layout/item_area_select_0")) {
                    return com.melmelia.kfwy.R.layout.item_area_select;
                }
                break;
            }
            case -953142866: {
                if(tag.equals("layout/fragment_news_0")) {
                    return com.melmelia.kfwy.R.layout.fragment_news;
                }
                break;
            }
            case -912512502: {
                if(tag.equals("layout/item_house_detail_follow_0")) {
                    return com.melmelia.kfwy.R.layout.item_house_detail_follow;
                }
                break;
            }
            case -672729127: {
                if(tag.equals("layout/activity_rec_succeed_0")) {
                    return com.melmelia.kfwy.R.layout.activity_rec_succeed;
                }
                break;
            }
            case -557627893: {
                if(tag.equals("layout/activity_cus_detail_0")) {
                    return com.melmelia.kfwy.R.layout.activity_cus_detail;
                }
                break;
            }
            case -524194045: {
                if(tag.equals("layout/activity_news_detail_0")) {
                    return com.melmelia.kfwy.R.layout.activity_news_detail;
                }
                break;
            }
            case -442714345: {
                if(tag.equals("layout/fragment_rec_0")) {
                    return com.melmelia.kfwy.R.layout.fragment_rec;
                }
                break;
            }
            case -439124049: {
                if(tag.equals("layout/fragment_vas_0")) {
                    return com.melmelia.kfwy.R.layout.fragment_vas;
                }
                break;
            }
            case -437562009: {
                if(tag.equals("layout/item_cus_follow_0")) {
                    return com.melmelia.kfwy.R.layout.item_cus_follow;
                }
                break;
            }
            case -417805404: {
                if(tag.equals("layout/item_simple_text_0")) {
                    return com.melmelia.kfwy.R.layout.item_simple_text;
                }
                break;
            }
            case -277358613: {
                if(tag.equals("layout/activity_customer_rec_0")) {
                    return com.melmelia.kfwy.R.layout.activity_customer_rec;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.melmelia.kfwy.R.layout.activity_login;
                }
                break;
            }
            case -30304422: {
                if(tag.equals("layout/activity_my_rec_house_0")) {
                    return com.melmelia.kfwy.R.layout.activity_my_rec_house;
                }
                break;
            }
            // Case labels run in ascending numeric order, so positive and negative hash codes sit
            // in one ordered switch; the order carries no meaning beyond the numbers themselves.
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return com.melmelia.kfwy.R.layout.activity_search;
                }
                break;
            }
            case 125950420: {
                if(tag.equals("layout/fragment_wallet_bill_0")) {
                    return com.melmelia.kfwy.R.layout.fragment_wallet_bill;
                }
                break;
            }
            case 379636822: {
                if(tag.equals("layout/item_my_rec_house_0")) {
                    return com.melmelia.kfwy.R.layout.item_my_rec_house;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.melmelia.kfwy.R.layout.activity_main;
                }
                break;
            }
            case 456498191: {
                if(tag.equals("layout/activity_news_0")) {
                    return com.melmelia.kfwy.R.layout.activity_news;
                }
                break;
            }
            case 678769378: {
                if(tag.equals("layout/activity_private_guest_0")) {
                    return com.melmelia.kfwy.R.layout.activity_private_guest;
                }
                break;
            }
            case 818957176: {
                if(tag.equals("layout/item_house_detail_look_0")) {
                    return com.melmelia.kfwy.R.layout.item_house_detail_look;
                }
                break;
            }
            case 1003125069: {
                if(tag.equals("layout/activity_emp_link_0")) {
                    return com.melmelia.kfwy.R.layout.activity_emp_link;
                }
                break;
            }
            case 1157536891: {
                if(tag.equals("layout/activity_my_rec_cus_0")) {
                    return com.melmelia.kfwy.R.layout.activity_my_rec_cus;
                }
                break;
            }
            case 1191878226: {
                if(tag.equals("layout/item_emp_0")) {
                    return com.melmelia.kfwy.R.layout.item_emp;
                }
                break;
            }
            case 1354346578: {
                if(tag.equals("layout/layout_search_type_0")) {
                    return com.melmelia.kfwy.R.layout.layout_search_type;
                }
                break;
            }
            case 1686960887: {
                if(tag.equals("layout/activity_house_rec_0")) {
                    return com.melmelia.kfwy.R.layout.activity_house_rec;
                }
                break;
            }
            case 1908475723: {
                if(tag.equals("layout/fragment_house_follow_0")) {
                    return com.melmelia.kfwy.R.layout.fragment_house_follow;
                }
                break;
            }
            case 2020532343: {
                if(tag.equals("layout/item_my_rec_cus_0")) {
                    return com.melmelia.kfwy.R.layout.item_my_rec_cus;
                }
                break;
            }
            case 2043598009: {
                if(tag.equals("layout/activity_cus_look_detail_0")) {
                    return com.melmelia.kfwy.R.layout.activity_cus_look_detail;
                }
                break;
            }
        }
        // Zero is the "no layout" answer, which works because Android never assigns 0 as a valid
        // resource id, so it cannot clash with a real layout.
        return 0;
    }

    /**
     * Converts a binding-variable id to its name by indexing into InnerBrLookup.sKeys, so the id
     * is simply a position in that array. With the current six entries, 0 gives "_all", 1 gives
     * "customer" and 5 gives "viewModel".
     */
    String convertBrIdToString(int id) {
        // Rejecting negative ids and ids at or past the array length keeps the array access from
        // throwing; -1 or 6 returns null instead of raising ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The returned string is the array element itself, and since sKeys is a non-final static
        // field, any code that replaces or edits the array changes what every later call returns.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holds the name table in a nested class so the array is built only when the class is first
     * used, which is the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Order matters: each name's index is the id convertBrIdToString accepts for it, so
         * inserting or reordering entries shifts the meaning of every id after the change.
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
