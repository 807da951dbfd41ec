/*
 * Catalogue of value-added service entries used as list items. Each constant picks its layout
 * through the argument list it passes, because the number and types of the arguments select one of
 * the five constructors, and that constructor fixes its Type, code, display page, colors and apply
 * and contact flags. getItemType hands the Type's int code to a multi-type list adapter, so the
 * enum order is the order of the rows.
 */
package com.melmelia.kfwy.data.enums;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmelia.kfwy.R;

/**
 * MultiItemEntity comes from a RecyclerView adapter library, which calls getItemType to choose a
 * row layout for each item.
 */
public enum ServiceEnum implements MultiItemEntity {
    /**
     * Single String argument selects the header constructor: Type.Header, no subtitle, icon or
     * background, and null flags, which the getters read as false.
     */
    gaoxiaoruzhu("企业入驻 一站式企业服务"),

    /**
     * String plus int selects the Large constructor, which sets code "11", page "eia.html", and
     * both flags true.
     */
    huanping("环评",
            R.drawable.v2_ic_vas_huanping),

    /**
     * Two Strings plus an int selects the Long constructor: code "14", page "fitup.html", white
     * text color, contact only.
     */
    bangongzhuangxiu("厂房装修", "免费勘测，质高价优",
            R.drawable.v2_ic_vas_bg_zhuangxiu),

    QIYETUOGUAN("企业托管 安心做房东"),

    /**
     * Five arguments select the Medium constructor, which keeps the given code and page, sets
     * color to 0, and allows contact but not apply.
     */
    dailizhaoshang("10", "代理招商", "运筹帷幄、高枕无忧",
            R.drawable.v2_ic_vas_bg_zhaoshang, "investment.html"),

    yuanqudaiyunying("13", "园区代运营", "信息托付，高枕无忧",
            R.drawable.v2_ic_vas_bg_yunying, "operate.html"),

    /**
     * Empty code string, unlike the entries above, which pass "10" and "13".
     */
    crm("", "中介企业CRM客户管理系统", "方便快捷 诚实可靠",
            R.drawable.v2_ic_vas_bg_crm, "crm.html"),

    yard_mgr_sys("", "园区运营管理系统", "园区升级 财富升值",
            R.drawable.v2_ic_vas_bg_yard, "manage.html");


    final String title;
    final String subtitle;
    final int icon;
    final int background;
    final int color;
    final Type type;
    final String display;
    final String code;
    final Boolean canApply;
    final Boolean canContact;

    /**
     * Item type numbers returned by getItemType, 0 to 4, one per Type value.
     */
    static public final int HEADER = 0;
    static public final int LONG = 1;
    static public final int LARGE = 2;
    static public final int MEDIUM = 3;
    static public final int SMALL = 4;

    ServiceEnum(String title) {
        this.title = title;
        this.subtitle = "";
        this.icon = 0;
        this.display = "";
        this.background = 0;
        this.color = R.color.colorTitleText;
        this.type = Type.Header;
        this.code = "";
        this.canApply = null;
        this.canContact = null;
    }

    /**
     * Fixes code, page and both flags regardless of the constant, so every constant built this way
     * shares them.
     */
    ServiceEnum(String title, int background) {
        this.title = title;
        this.subtitle = "";
        this.icon = 0;
        this.display = "eia.html";
        this.background = background;
        this.color = R.color.colorTitleText;
        this.type = Type.Large;
        this.code = "11";
        this.canApply = true;
        this.canContact = true;
    }

    /**
     * The only constructor that takes an icon and a color argument, and the only one that yields
     * Type.Small.
     */
    ServiceEnum(String title, int icon, int background, int color) {
        this.title = title;
        this.subtitle = "";
        this.icon = icon;
        this.display = "";
        this.background = background;
        this.color = color;
        this.type = Type.Small;
        this.code = "11";
        this.canApply = null;
        this.canContact = null;
    }

    ServiceEnum(String code, String title, String subtitle, int background, String display) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = 0;
        this.display = display;
        this.background = background;
        // Color 0 means no color resource is set for Medium items.
        this.color = 0;
        this.type = Type.Medium;
        this.code = code;
        this.canApply = false;
        this.canContact = true;
    }

    ServiceEnum(String title, String subtitle, int background) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = 0;
        this.display ="fitup.html";
        this.background = background;
        this.color = android.R.color.white;
        this.type = Type.Long;
        this.code = "14";
        this.canApply = false;
        this.canContact = true;
    }

    /**
     * Returns the Type's int, for example 2 for huanping, which is Large.
     */
    @Override
    public int getItemType() {
        return type.code;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getDisplay() {
        return display;
    }

    public int getColor() {
        return color;
    }

    public Type getType() {
        return type;
    }

    public int getBackground() {
        return background;
    }

    /**
     * Treats a null flag as false, so header items report false for both apply and contact.
     */
    public boolean getCanApply() {
        return canApply == null ? false : canApply;
    }

    public boolean getCanContact() {
        return canContact == null ? false : canContact;
    }

    /**
     * Row kinds, each mapped to one of the int constants declared above.
     */
    public static enum Type {
        Header(HEADER),
        Long(LONG),
        Large(LARGE),
        Medium(MEDIUM),
        Small(SMALL);

        public final int code;

        Type(int code) {
            this.code = code;
        }

    }
}
