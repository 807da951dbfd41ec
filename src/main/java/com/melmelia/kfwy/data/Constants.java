/*
 * Holds the app's shared string and integer keys, request and permission codes, and an item type
 * of index, name and optional icon that builds option lists. Static factory methods fill these
 * lists from enums or fixed values, and each call returns a new mutable list. The first time the
 * class is loaded, it also creates the image cache directory on external storage.
 */
package com.melmelia.kfwy.data;

import android.Manifest;
import android.os.Environment;

import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.data.enums.MainMenu;
import com.melmelia.kfwy.data.enums.MapAcreageEnum;
import com.melmelia.kfwy.data.enums.MapPriceEnum;
import com.melmelia.kfwy.data.enums.ServiceEnum;
import com.melmelia.kfwy.data.enums.WarehouseTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Constants {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String LOGO_CACHE_PATH = SDCARD_PATH + "/KuFangWuYou/images/";

    static {
        try {
            File path = new File(Constants.LOGO_CACHE_PATH);
            if (!path.exists()) {
                path.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Names used for the token cookie and the visited city code.
     */
    public static class Header {
        public static final String TOKEN = "cookie_token_";
        public static final String CITY_CODE = "x-kfwy-visit-city-code";
    }

    /**
     * NAME_ and KEY_ constants come in pairs in the order JavaScriptInterface passes them to
     * SharedPreferencesUtils.save. VALUE_TYPE_ constants are the choices stored under
     * KEY_START_TYPE.
     */
    public static class SP {
        public static final String NAME_TOKEN = "token_name";
        public static final String VALUE_TOKEN = "token_value";
        public static final String KEY_TOKEN = "token_token";
        public static final String NAME_START_TYPE = "name_start_type";
        public static final String VALUE_TYPE_AGENT = "value_start_type_agent";
        public static final String VALUE_TYPE_CLIENT = "value_start_type_client";
        public static final String VALUE_TYPE_OWNER = "value_start_type_owner";
        public static final String VALUE_TYPE_PART_TIME = "value_start_type_part_time";
        public static final String KEY_START_TYPE = "key_start_type";
        public static final String NAME_CITY_CODE = "name_city_code";
        public static final String KEY_CITY_CODE = "key_city_code";
    }

    public static class Extras {

        /**
         * String keys shared by the code that puts a value and the code that reads it back, so
         * both sides must use the same constant.
         */
        public interface Name {
            String token = "token";

            String type_client = "client";
            String type_agent = "agent";

            String city_optional = "city";
            String city_choose = "city_choose";

            String header_company = "header";
            String invoice_pay = "invoice_pay";
            String invoice_header = "invoice_header";
            String invoice_address = "invoice_address";
            String personal_info = "personal_info";
            String post_address = "address";

            String image_camera = "camera";
            String image_album = "album";
            String image_crop = "crop";
            String crop_complete = "crop_complete";

            String home = "home";

            String select_emp = "select_emp";
            String cust_private = "cust_private";

            String search_region = "region";
            String search_acreage = "acreage";

            String custom_clue = "custom_clue";
            String house_clue = "house_clue";
            String custom_mgr = "custom_mgr";

            String select_area = "area_select";
            String select_house = "select_house";

            String my_house_update = "my_house_update";

            String customer_detail = "customer_detail";
            String cooperate_detail = "cooperate_detail";

            String image_position = "image_position";
            String vas = "vas";

            String cooperate_house = "cooperate_house";
            String image_browse = "image_browse";

            String house_info = "house_info";
            String circle_detail = "circle_detail";
            String circle_user_code = "circle_user_code";

            String house_update = "house_update";
            String area_region = "area_region";
            String area_city = "area_city";
            String area_street = "area_street";
            String area_address = "area_address";
            String area_province = "area_province";
        }

        /**
         * Request codes that tell callbacks apart. All twenty lie in 109 to 136 and are distinct,
         * and none clash with Permissions.Code, which starts at 1000.
         */
        public interface Code {
            int login = 121;
            int header = 111;
            int city = 109;
            int search = 110;
            int address = 112;
            int camera = 113;
            int album = 114;
            int crop = 115;
            int circle = 122;
            int selection = 116;
            int vas_fenqi = 131;
            int vas_falv = 132;
            int vas_guihua = 133;
            int vas_daili = 134;
            int vas_wuye = 135;
            int house_select = 117;
            int area_select = 118;
            int invoice_header = 119;
            int invoice_address = 120;
            int my_house = 136;
        }
    }

    /**
     * Item state for the option lists below. icon stays 0 when the two-argument constructor is
     * used.
     */
    private Integer index;
    private String name;
    private int icon;

    public Integer getIndex() {
        return index;
    }

    public Constants(Integer index, String name) {
        this.index = index;
        this.name = name;
    }

    public Constants(Integer index, String name, int icon) {
        this.index = index;
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * @return 获取增值服务数据
     */
    public static List<ServiceEnum> getVasService() {
        List<ServiceEnum> list = new ArrayList<>();
        Collections.addAll(list, ServiceEnum.values());
        return list;
    }

    /**
     * 首页菜单: the house types first, in HouseTypeEnum order, then the services, each with its icon.
     */
    public static List<Constants> getHomeMenu() {
        // Each item's index is the enum ordinal, so the first MainMenu value gets 0, the next 1,
        // and so on, with the name and icon taken from the enum.
        List<Constants> list = new ArrayList<>();
        for (MainMenu menu : MainMenu.values()) {
            list.add(new Constants(menu.ordinal(), menu.getMenu(), menu.getIcon()));
        }
        return list;
    }

    public static List<Constants> getDivided() {
        // The index equals the percentage it shows. For example, 30 is paired with "30%".
        List<Constants> list = new ArrayList<>();
        list.add(new Constants(20, "20%"));
        list.add(new Constants(30, "30%"));
        list.add(new Constants(40, "40%"));
        list.add(new Constants(50, "50%"));
        return list;
    }

    public static List<Constants> getEntrustCustomer() {
        // The indexes 1 and 2 are the values the caller gets back, with the labels only for
        // display. getEntrustOwner uses the same two indexes.
        List<Constants> list = new ArrayList<>();
        list.add(new Constants(1, "找仓库"));
        list.add(new Constants(2, "找厂房"));
        return list;
    }

    public static List<Constants> getEntrustOwner() {
        List<Constants> list = new ArrayList<>();
        list.add(new Constants(1, "发布仓库"));
        list.add(new Constants(2, "发布厂房"));
        return list;
    }

    public static class Permissions {
        /**
         * Android manifest permission names, grouped so requests and checks refer to the same
         * strings.
         */
        public interface Name {
            String CAMERA = Manifest.permission.CAMERA;
            String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
            String READ_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
            String WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }

        public interface Code {
            /**
             * Request codes for permission prompts. ALL is for asking several permissions at once.
             */
            int ALL = 1000;
            int LOCATION = 1001;
            int CAMERA = 1002;
            int STORAGE = 1003;
        }
    }

    public static class House {
    }

    public static class Map {
        /**
         * Each item uses the enum's own code as its index, not its ordinal. getMapPrice follows
         * the same pattern.
         */
        public static List<Constants> getMapAcreage() {
            List<Constants> list = new ArrayList<>();
            for (MapAcreageEnum acreage : MapAcreageEnum.values()) {
                list.add(new Constants(acreage.getCode(), acreage.getName()));
            }
            return list;
        }

        public static List<Constants> getMapPrice() {
            List<Constants> list = new ArrayList<>();
            for (MapPriceEnum price : MapPriceEnum.values()) {
                list.add(new Constants(price.getCode(), price.getName()));
            }
            return list;
        }

        public static List<Constants> getMapType(int type) {
            List<Constants> list = new ArrayList<>();
            // Only the warehouse house type has sub-types here, so any other type value returns an
            // empty list.
            if (type == HouseTypeEnum.WAREHOUSE.getHouseType()) {
                for (WarehouseTypeEnum warehouse : WarehouseTypeEnum.values()) {
                    list.add(new Constants(warehouse.getCode(), warehouse.getName()));
                }
            }
            return list;
        }
    }
}
