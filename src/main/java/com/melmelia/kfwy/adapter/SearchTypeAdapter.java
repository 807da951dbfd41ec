/*
 * Shows each HouseTypeEnum's name in the itemType view of item_search_type and marks at most one
 * row as selected through that view's selected state.
 */
package com.melmelia.kfwy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;

/**
 * House types to search in; the row at the selected position is shown selected.
 */
public class SearchTypeAdapter extends BaseQuickAdapter<HouseTypeEnum, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row starts selected.
     */
    private int mSelection = -1;

    public SearchTypeAdapter() {
        super(R.layout.item_search_type);
    }

    public void setSelection(int position) {
        mSelection = position;
        // Rebinds every row so the previously selected one is cleared too.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeEnum item) {
        helper.setText(R.id.itemType, item.getName());
        helper.getView(R.id.itemType).setSelected(helper.getLayoutPosition() == mSelection);
    }
}
