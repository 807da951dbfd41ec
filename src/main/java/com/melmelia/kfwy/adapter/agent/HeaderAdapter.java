/*
 * Lists invoice headers, each with a radio button, and checks only the one whose row position
 * equals selection. The adapter binds itself to the given RecyclerView when built. It registers
 * each radio as a child click target, so clicks reach the adapter's item child click listener and
 * selection changes only through setSelection.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.invoice.HeaderEntity;

public class HeaderAdapter extends BaseQuickAdapter<HeaderEntity, BaseViewHolder> {
    /**
     * -1 matches no row, so every radio starts unchecked.
     */
    private int selection = -1;

    public HeaderAdapter(RecyclerView rv) {
        super(R.layout.item_header);
        bindToRecyclerView(rv);
    }

    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HeaderEntity item) {
        if (item != null) {
            // Company
            if (!TextUtils.isEmpty(item.company)) {
                helper.setText(R.id.headerCompanyName, item.company);
            }

            // Action
            helper.addOnClickListener(R.id.headerSelect);
            RadioButton select = helper.getView(R.id.headerSelect);
            select.setChecked(helper.getLayoutPosition() == selection);
        }
    }
}
