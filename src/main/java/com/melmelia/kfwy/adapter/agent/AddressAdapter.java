/*
 * Binds AddressEntity rows showing contact name, phone and address, each with a radio button. Only
 * the row whose position equals the stored selection is checked. The adapter attaches itself to
 * the given RecyclerView when built.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.invoice.AddressEntity;

/**
 * 地址
 */
public class AddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
  /**
   * -1 matches no row, so nothing is checked until setSelection is called.
   */
  private int selection = -1;

  public AddressAdapter(RecyclerView view) {
    super(R.layout.item_address);
    bindToRecyclerView(view);
  }

  public void setSelection(int selection) {
    this.selection = selection;
    notifyDataSetChanged();
  }

  @Override
  protected void convert(BaseViewHolder helper, AddressEntity item) {
    if (item == null) return;
    if (!TextUtils.isEmpty(item.linkMan))
      helper.setText(R.id.addressee, item.linkMan);
    if (!TextUtils.isEmpty(item.linkManPhone))
      helper.setText(R.id.addressPhone, item.linkManPhone);
    if (!TextUtils.isEmpty(item.linkManAddress))
      helper.setText(R.id.addressDetail, item.linkManAddress);
    helper.addOnClickListener(R.id.addressSelect);
    RadioButton select = helper.getView(R.id.addressSelect);
    // Set on every bind so that a recycled row never keeps the check from the row it showed
    // before.
    select.setChecked(helper.getLayoutPosition() == selection);
  }
}
