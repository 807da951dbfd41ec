/*
 * Declares the fixed entries of a settings menu, each pairing a title, a drawable resource id and
 * the Activity class it opens. Declaration order is the order values() returns, which
 * getSettingByCode scans. The fields are public and mutable, so a value set on a constant is seen
 * by every user of that constant in the process.
 */
package com.melmelia.kfwy.data.enums.setting;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.WebActivity;
import com.melmelia.kfwy.app.account.info.InfoSettingActivity;
import com.melmelia.kfwy.app.account.invite.InviteFriendActivity;
import com.melmelia.kfwy.app.account.settings.SettingsActivity;
import com.melmelia.kfwy.app.account.vas.VasListActivity;
import com.melmelia.kfwy.app.emp.my.MyEmpActivity;
import com.melmelia.kfwy.app.rec.customer.MyRecCusActivity;
import com.melmelia.kfwy.app.rec.house.MyRecHouseActivity;

public enum SettingEnum {

    REC_HOUSE("我推荐的房源", R.drawable.ic_mine_wotuijiandfangyuan, MyRecHouseActivity.class),
    REC_CUSTOMER("我推荐的客源", R.drawable.ic_mine_tuijiankeyuan, MyRecCusActivity.class),
    EMP_LINK("我的选址顾问", R.drawable.ic_mine_duijiezhuanyuan, MyEmpActivity.class),
    /**
     * The only entry whose clazz is null, so any code that launches clazz must handle this entry
     * separately.
     */
    CONTACT_US("联系客服", R.drawable.ic_mine_lianxikefu, null),
    VAS("我的企业服务", R.drawable.ic_mine_qiyefuwu, VasListActivity.class),
    INVITE("邀请好友", R.drawable.ic_mine_yaoqinghaoyou, InviteFriendActivity.class),
    PERSONAL_INFO("个人信息", R.drawable.ic_mine_gerenxinxi, InfoSettingActivity.class),
    /**
     * Reuses the personal info icon and opens WebActivity.
     */
    PRIVACY_POLICY("隐私政策", R.drawable.ic_mine_gerenxinxi, WebActivity.class),
    SETTINGS("设置", R.drawable.ic_mine_shezhi, SettingsActivity.class);

    public String title;
    public String content;
    public Integer code;
    /**
     * The constructor never sets this field, so every constant starts with false.
     */
    public boolean cutLine = false;
    public int icon;
    public Class clazz;

    SettingEnum(String title, int icon, Class clazz) {
        this.title = title;
        this.icon = icon;
        this.clazz = clazz;
    }

    /**
     * Scans in declaration order and returns the first constant whose code equals the argument, or
     * null if none does. A null argument throws NullPointerException because equals is called on
     * it. The constructor leaves every code null, so a match requires code to have been assigned
     * first.
     */
    public static SettingEnum getSettingByCode(Integer code){
        for (SettingEnum settingEnum : values()) {
            if (code.equals(settingEnum.code)) return settingEnum;
        }
        return null;
    }

    /**
     * Whose settings list is shown: the client version's or the owner version's.
     */
    public enum Type {
        CUSTOMER, OWNER
    }
}
