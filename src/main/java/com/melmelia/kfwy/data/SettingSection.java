/*
 * Sectioned-list entry: either a SettingEnum item row or a header row carrying only its title
 * text.
 */
package com.melmelia.kfwy.data;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.melmelia.kfwy.data.enums.setting.SettingEnum;

public class SettingSection extends SectionEntity<SettingEnum> {

    public SettingSection(SettingEnum item) {
        super(item);
    }

    public SettingSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
