/*
 * Binds each CityEntity's short name into a city label and attaches the adapter to the given
 * RecyclerView on construction; items with no short name leave the label untouched.
 */
package com.melmelia.kfwy.adapter.client;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.client.CityEntity;

/**
 * 城市
 */
public class CityAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {
  public CityAdapter(RecyclerView view) {
    super(R.layout.item_city_layout);
    bindToRecyclerView(view);
  }

  @Override
  protected void convert(BaseViewHolder helper, CityEntity item) {
    if (item == null || TextUtils.isEmpty(item.shortName)) return;
    helper.setText(R.id.labelCity, item.shortName);
  }
}
