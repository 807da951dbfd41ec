/*
 * Shows a price list where each entity gets a name and two price columns, followed by up to two
 * trailer rows: a footer and a loading row. Both trailers use one layout and FooterViewHolder,
 * whose text and progress bar follow mShowLoading. getItemCount adds one row per enabled trailer,
 * and getItemViewType maps the tail positions onto them, so data rows keep indices 0 to size-1.
 * The show flags do not refresh the list themselves; they take effect on the next notify, such as
 * the one in setData.
 */
package com.melmelia.kfwy.adapter.client;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.client.PriceEntity;

import java.math.BigDecimal;
import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_LOADING = 2;

    private Context mContext;
    private List<PriceEntity> mData;
    private OnItemClickListener mOnItemClickListener;
    private boolean mShowFooter = true;
    private boolean mShowLoading = false;

    public PriceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    // =====================================================================
    // Adapter
    // =====================================================================
    @Override
    public int getItemViewType(int position) {
        // When only one row exists, it is the loading row if that is enabled, else the footer if
        // enabled, else a single data row with no trailers.
        if (position == 0) {
            if (getItemCount() == 1) {
                if (mShowLoading) {
                    return TYPE_LOADING;
                } else if (mShowFooter) {
                    return TYPE_FOOTER;
                }
            }
            return TYPE_ITEM;
        } else if (position == getItemCount() - 1) {
            // The last row is the loading row whenever loading is shown, otherwise the footer. It
            // is -1 when neither trailer is on, and onCreateViewHolder's default branch still
            // builds that as a data row.
            if (mShowLoading) {
                return TYPE_LOADING;
            } else {
                return mShowFooter ? TYPE_FOOTER : -1;
            }
        } else if (position == getItemCount() - 2 && mShowLoading && mShowFooter) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_LOADING:
            case TYPE_FOOTER:
                // Footer and loading rows share one layout; onBindViewHolder tells them apart by
                // mShowLoading.
                holder = new FooterViewHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_footer_loading, parent, false));
                break;
            default:
                holder = new ItemViewHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.item_check_price, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder h = (FooterViewHolder) holder;
            if (mShowLoading) {
                h.loadMessage.setText("加载中...");
                h.loadProgress.setVisibility(View.VISIBLE);
            } else {
                h.loadMessage.setText("已经加载全部！");
                h.loadProgress.setVisibility(View.GONE);
            }
        } else {
            if (mData == null || mData.size() == 0) {
                return;
            }

            ItemViewHolder h = (ItemViewHolder) holder;
            // position indexes mData directly because the trailer rows follow the data rows.
            PriceEntity pe = mData.get(position);
            h.itemName.setText(pe.name);
            h.itemWHPrice.setText(format(pe.whPrice));
            h.itemWSPrice.setText(format(pe.wsPrice));
        }
    }

    /**
     * BigDecimal 转换为String
     *
     * @param value BigDecimal
     * @return String
     */
    private String format(BigDecimal value) {
        // compareTo == 1 keeps only positive prices: 12.50 prints as 12.50, while null, zero and
        // negative values give an empty cell.
        return (value != null && value.compareTo(BigDecimal.ZERO) == 1)
                ? String.format("%s", value)
                : "";
    }

    @Override
    public int getItemCount() {
        // Adds one row per enabled trailer; with no list the count is just the trailers, so footer
        // only gives 1.
        int begin = mShowFooter ? 1 : 0;
        int load = mShowLoading ? 1 : 0;
        return mData == null ? begin + load : mData.size() + begin + load;
    }

    // =====================================================================
    // Functions
    // =====================================================================
    public void setData(List<PriceEntity> data) {
        // Keeps the caller's list itself rather than a copy, so later edits to it appear on the
        // next refresh.
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * No notify here; the change shows on the next refresh.
     */
    public void setShowFooter(boolean flag) {
        this.mShowFooter = flag;
    }

    public boolean getShowFooter() {
        return mShowFooter;
    }

    public void setShowLoading(boolean flag) {
        this.mShowLoading = flag;
    }

    public boolean getShowLoading() {
        return mShowLoading;
    }

    // =====================================================================
    // ViewHolder
    // =====================================================================
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView itemName;
        public TextView itemWHPrice;
        public TextView itemWSPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.itemName);
            itemWHPrice = itemView.findViewById(R.id.itemWHPrice);
            itemWSPrice = itemView.findViewById(R.id.itemWSPrice);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row as currently laid out, which for data rows is its index in mData;
            // with no listener set, a click does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadProgress;
        private TextView loadMessage;

        public FooterViewHolder(View itemView) {
            super(itemView);

            loadProgress = itemView.findViewById(R.id.loadProgress);
            loadMessage = itemView.findViewById(R.id.loadMessage);
        }
    }

    // =====================================================================
    // Inner Interface
    // =====================================================================
    public interface OnItemClickListener {

        /**
         * Item click.
         *
         * @param view     the view
         * @param position the position
         */
        void onItemClick(View view, int position);
    }
}
