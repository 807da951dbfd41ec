/*
 * Abstract base adapter that maps positions to header, footer or item view types from flags and
 * passes item rows to the subclass's convert. setData replaces the list and refreshes it.
 * onBindViewHolder recomputes the type, and only TYPE_ITEM rows reach convert, and only while data
 * is set. Click listeners are stored for subclasses to use, and ViewClickListener binds a fixed
 * position and index to an OnViewClickListener.
 */
package com.melmelia.basic.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmelia.basic.R;

import java.util.List;

public abstract class RecyclerBaseAdapter<VH extends RecyclerView.ViewHolder, DATA> extends RecyclerView.Adapter {

    /**
     * Type codes produced by getItemViewType and switched on in onCreateViewHolder;
     * getItemViewType never returns TYPE_LOADING, though creation handles it.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_LOADING = 3;

    /**
     * A null list is a distinct state: getItemCount then counts only the enabled header, footer
     * and loading slots.
     */
    public List<DATA> mData;
    protected Context mContext;
    protected boolean isShowHeader;
    protected boolean isShowFooter;
    protected boolean isShowLoading;

    protected OnItemClickListener mOnItemClickListener;
    protected OnViewClickListener mOnViewClickListener;

    public RecyclerBaseAdapter() {

    }

    public RecyclerBaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<DATA> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Carries its type code; none of this adapter's own methods create one.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private int mType;

        public int getType() {
            return mType;
        }

        public BaseViewHolder(View itemView, int type) {
            super(itemView);
            this.mType = type;
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The first and last positions get the same choice: header if isShowHeader, else footer if
        // isShowFooter, else item. For example, with isShowHeader on and five rows, positions 0
        // and 4 both report TYPE_HEADER.
        if (position == 0) {
            type = isShowHeader ? TYPE_HEADER : isShowFooter ? TYPE_FOOTER : TYPE_ITEM;
        } else if (position == getItemCount() - 1) {
            type = isShowHeader ? TYPE_HEADER : isShowFooter ? TYPE_FOOTER : TYPE_ITEM;
        } else {
            // Middle rows fall back to the adapter default of 0, which equals TYPE_ITEM.
            type = super.getItemViewType(position);
        }
        return type;
    }

    @Override
    public int getItemCount() {
        int headerCount = isShowHeader ? 1 : 0;
        int footerCount = isShowFooter ? 1 : 0;
        int loadingCount = isShowLoading ? 1 : 0;
        // With data set, the count is exactly the list size and the flags add nothing. Only when
        // mData is null do the flags form the count; for example, header and loading both on give
        // 2.
        return mData == null ? headerCount + footerCount + loadingCount : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every view type inflates layout_loading; item rows get an ItemViewHolder, others a
        // HeaderViewHolder.
        switch (viewType) {
            case TYPE_HEADER:
                holder = new HeaderViewHolder(getView(R.layout.layout_loading, parent));
                break;
            case TYPE_FOOTER:
                holder = new HeaderViewHolder(getView(R.layout.layout_loading, parent));
                break;
            case TYPE_LOADING:
                holder = new HeaderViewHolder(getView(R.layout.layout_loading, parent));
                break;
            default:
                holder = new ItemViewHolder(getView(R.layout.layout_loading, parent));
                break;
        }
        return holder;
    }

    private View getView(@LayoutRes int layout, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies layout params.
        return LayoutInflater.from(mContext).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The adapter position indexes mData directly, with no header offset. Rows typed as header
        // or footer are not bound, so their elements never reach convert. For example, with
        // isShowHeader on and three items, positions 0 and 2 are headers and only mData.get(1) is
        // converted.
        if (viewType == TYPE_ITEM && mData != null) {
            DATA data = mData.get(position);
            // The cast holds because onCreateViewHolder builds an ItemViewHolder for every type
            // other than header, footer and loading.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            convert(itemViewHolder, data);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.mOnViewClickListener = onViewClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnViewClickListener {
        void onViewClick(int position, int viewType);
    }

    public class ViewClickListener implements View.OnClickListener {
        OnViewClickListener onViewClickListener;
        /**
         * Both are fixed at construction, so onViewClick receives the captured values, not the
         * holder's current position.
         */
        int pos, index;

        public ViewClickListener(OnViewClickListener onViewClickListener, int pos, int index) {
            this.onViewClickListener = onViewClickListener;
            this.pos = pos;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            onViewClickListener.onViewClick(pos, index);
        }
    }

    /**
     * Subclass hook, called once per bound item row with that row's element.
     */
    public abstract void convert(ItemViewHolder holder, DATA data);
}
