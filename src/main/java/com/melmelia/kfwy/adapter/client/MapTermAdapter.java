/*
 * A plain RecyclerView adapter that shows a raw list mixing Constants and AreaEntity objects as
 * single-text rows, taking the name from either type. setData swaps the list reference and rebinds
 * everything. Each row's holder listens for clicks on the whole row and passes the view and its
 * layout position to the registered OnItemClickListener.
 */
package com.melmelia.kfwy.adapter.client;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.client.AreaEntity;

import java.util.List;

public class MapTermAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean mShowFooter = false;
    private boolean mShowLoading = false;
    private Context mContext;
    /**
     * A raw List lets both item types share it; an object of any other type binds nothing and
     * keeps the row's previous text.
     */
    private List mData;
    private OnItemClickListener mOnItemClickListener;


    public MapTermAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_acreage, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mData == null || mData.size() == 0)
            return;
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object entity = mData.get(position);

        if (entity instanceof Constants) {
            Constants con = (Constants) entity;
            if (!TextUtils.isEmpty(con.getName())) {
                itemViewHolder.tvPriceAcreage.setText(con.getName());
            }
        } else if (entity instanceof AreaEntity) {
            AreaEntity area = (AreaEntity) entity;
            if (!area.name.isEmpty()) {
                itemViewHolder.tvPriceAcreage.setText(area.name);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List data) {
        // Keeps the caller's list itself, so later changes to that list appear after the next
        // notify.
        mData = data;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvPriceAcreage;

        public ItemViewHolder(View view) {
            super(view);
            tvPriceAcreage = view.findViewById(R.id.tv_price_acreage);
            // The holder serves as its own row's click listener for as long as the view lives.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before a listener is set are dropped; getLayoutPosition gives the
            // row's current position, for example 0 for the first term.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
