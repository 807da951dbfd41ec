/*
 * Lists AreaEntity names as padded text rows and colours the row at the selected position with the
 * theme colour and the others with the subtitle colour. setSelection stores the position and
 * rebinds every row.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.util.ActivityUtils;

/**
 * 选择区域
 */
public class RegionSelectAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {
    /**
     * -1 leaves every row in the subtitle colour until a selection is made.
     */
    private int selection = -1;

    public RegionSelectAdapter() {
        super(R.layout.item_list);
    }

    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        // A row with an empty name returns early and keeps any text and colour left from its
        // recycled view.
        if (TextUtils.isEmpty(item.name)) return;
        TextView tv = helper.getView(R.id.textView);
        tv.setText(item.name);
        int offsetHorizontal = ActivityUtils.dp2px(16);
        int offsetVertical = ActivityUtils.dp2px(8);
        tv.setPadding(offsetHorizontal, offsetVertical, offsetHorizontal, offsetVertical);
        int color = selection == helper.getLayoutPosition() ? R.color.colorClientTheme : R.color.colorSubtitleText;
        tv.setTextColor(ContextCompat.getColor(mContext, color));
    }
}
