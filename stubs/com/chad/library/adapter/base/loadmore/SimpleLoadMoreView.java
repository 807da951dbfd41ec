// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): not the library's code; only the members this app calls.
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A footer of one centred line of text: loading or no more data.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.GRAY);
        text.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        TextView text = (TextView) holder.itemView;
        switch (getLoadMoreStatus()) {
            case STATUS_LOADING:
                text.setText("正在加载...");
                break;
            case STATUS_END:
                text.setText("没有更多数据了");
                break;
            default:
                text.setText("");
                break;
        }
    }
}
