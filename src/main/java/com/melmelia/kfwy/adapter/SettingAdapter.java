/*
 * Each constructor builds the menu rows once: sections() turns groups of SettingEnum into one flat
 * list, a header row and then its entries, and BaseSectionQuickAdapter binds header rows with
 * convertHead and the rest with convert. OnSettingItemClickListener reads the tapped row back from
 * the adapter and acts on its SettingEnum's clazz.
 */
package com.melmelia.kfwy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.SettingSection;
import com.melmelia.kfwy.data.enums.setting.SettingEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The account page's menu: SettingEnum entries in sections, each section after an empty header
 * row that serves as a gap. The agent version shows every entry; the client and owner versions
 * show the entries of their Type.
 */
public class SettingAdapter extends BaseSectionQuickAdapter<SettingSection, BaseViewHolder> {

    public SettingAdapter() {
        super(R.layout.item_setting, R.layout.item_setting_header, sections(
                new SettingEnum[]{SettingEnum.REC_HOUSE, SettingEnum.REC_CUSTOMER, SettingEnum.EMP_LINK},
                new SettingEnum[]{SettingEnum.CONTACT_US, SettingEnum.VAS, SettingEnum.INVITE},
                new SettingEnum[]{SettingEnum.PERSONAL_INFO, SettingEnum.PRIVACY_POLICY, SettingEnum.SETTINGS}));
    }

    public SettingAdapter(SettingEnum.Type type) {
        // Any type other than OWNER, null included, gets the client list.
        super(R.layout.item_setting, R.layout.item_setting_header, type == SettingEnum.Type.OWNER
                ? sections(
                new SettingEnum[]{SettingEnum.CONTACT_US, SettingEnum.INVITE},
                new SettingEnum[]{SettingEnum.PERSONAL_INFO, SettingEnum.PRIVACY_POLICY, SettingEnum.SETTINGS})
                : sections(
                new SettingEnum[]{SettingEnum.EMP_LINK, SettingEnum.VAS, SettingEnum.CONTACT_US},
                new SettingEnum[]{SettingEnum.PERSONAL_INFO, SettingEnum.PRIVACY_POLICY, SettingEnum.SETTINGS}));
    }

    /**
     * Flattens the groups in order; for example, three groups of three give twelve rows, with
     * headers at positions 0, 4 and 8.
     */
    private static List<SettingSection> sections(SettingEnum[]... groups) {
        List<SettingSection> data = new ArrayList<>();
        for (SettingEnum[] group : groups) {
            // The empty title is what convertHead puts in settingHeader.
            data.add(new SettingSection(true, ""));
            for (SettingEnum setting : group) {
                data.add(new SettingSection(setting));
            }
        }
        return data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SettingSection item) {
        helper.setText(R.id.settingHeader, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingSection item) {
        // Header rows go to convertHead, so convert only sees rows built from a SettingEnum, and
        // it shows that entry's icon and title.
        helper.setImageResource(R.id.settingIcon, item.t.icon)
                .setText(R.id.settingTitle, item.t.title);
    }

    /**
     * Opens the screen of the tapped entry; an entry without one (CONTACT_US) dials the service
     * hotline.
     */
    public static class OnSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        /**
         * The activity that starts the screens and dials, held for the listener's lifetime.
         */
        private final BaseActivity mContext;

        public OnSettingItemClickListener(BaseActivity context) {
            mContext = context;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SettingSection section = (SettingSection) adapter.getItem(position);
            // A tap on a gap header, or on a position with no item, does nothing.
            if (section == null || section.isHeader) {
                return;
            }
            if (section.t.clazz == null) {
                // The hotline number comes from resources; dial only opens the dialer with it
                // filled in.
                mContext.dial(mContext.getString(R.string.service_phone));
            } else {
                mContext.startActivity(section.t.clazz);
            }
        }
    }
}
