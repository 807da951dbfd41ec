/*
 * Shows every PriceUnitEnum constant as a padded text row. The row at the selected position gets
 * the theme colour and the rest get the subtitle colour. The selection is kept as an adapter
 * position, and setSelection stores it and rebinds all rows.
 */
package com.melmelia.kfwy.adapter;

import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.enums.PriceUnitEnum;
import com.melmelia.kfwy.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 价格单位
 */
public class PriceUnitAdapter extends BaseQuickAdapter<PriceUnitEnum, BaseViewHolder> {
  /**
   * Defaults to 0, so the first unit is highlighted until setSelection is called.
   */
  private int selection;

  public PriceUnitAdapter() {
    super(R.layout.item_list);
    if (mData == null)
      mData = new ArrayList<>();
    mData.clear();
    Collections.addAll(mData, PriceUnitEnum.values());
    setNewData(mData);
  }

  /**
   * 设置被选
   *
   * @param selection 被选项的位置
   */
  public void setSelection(int selection) {
    this.selection = selection;
    notifyDataSetChanged();
  }

  @Override
  protected void convert(BaseViewHolder helper, PriceUnitEnum item) {
    if (item == null || TextUtils.isEmpty(item.getName())) return;
    TextView tv = helper.getView(R.id.textView);
    tv.setText(item.getName());
    tv.setMinWidth(ActivityUtils.dp2px(30));
    int pad = ActivityUtils.dp2px(16);
    tv.setPadding(pad, pad, pad, pad);
    // Compared with the row's layout position, so a selection of 2 highlights the third unit, and
    // a value outside the list highlights nothing.
    int color = selection == helper.getLayoutPosition() ? R.color.colorClientTheme : R.color.colorSubtitleText;
    tv.setTextColor(ContextCompat.getColor(mContext, color));
  }
}
