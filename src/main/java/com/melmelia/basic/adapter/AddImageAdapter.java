/*
 * RecyclerView adapter for a list of image paths, with one item_image_add cell per entry. A cell
 * with a non-empty path clears its label text and loads the image into it. A tap on a label is
 * reported, with its layout position, to an OnAddImageListener. setData replaces the whole list
 * and redraws every cell.
 */
package com.melmelia.basic.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelia.basic.R;
import com.melmelia.kfwy.util.ImageLoaderUtils;

import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Raw list: each element's toString() is used as the image path, so entries need not be
     * Strings.
     */
    private List mData;
    private OnAddImageListener mOnAddImageListener;


    public AddImageAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(List data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so every cell has the same view type and uses the same layout.
        return super.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_add, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty list still yields one cell from getItemCount, and this guard leaves that cell
        // as inflated, with its label text intact.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        String path = mData.get(position).toString();
        // An empty path also keeps the inflated label and shows no image.
        if (!TextUtils.isEmpty(path)) {
            ((ItemViewHolder) holder).addLabel.setText("");
            ImageLoaderUtils.display(mContext, ((ItemViewHolder) holder).addImage, path);
        }

    }


    @Override
    public int getItemCount() {
        // An empty list still shows one slot for the "add" button
        return mData.size() == 0 ? mData.size() + 1 : mData.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView addLabel;
        public ImageView addImage;


        public ItemViewHolder(View itemView) {
            super(itemView);
            addLabel = (TextView) itemView.findViewById(R.id.addLabel);
            addImage = (ImageView) itemView.findViewById(R.id.addImage);
            // Only the label is clickable; taps on the image are not reported.
            addLabel.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (mOnAddImageListener != null) {
                // getLayoutPosition gives the cell's current position; for example, tapping the
                // lone cell of an empty list reports 0.
                mOnAddImageListener.onAddListener(view, getLayoutPosition());
            }
        }
    }


    public interface OnAddImageListener {
        void onAddListener(View view, int position);
    }

    public void setOnAddImageListener(OnAddImageListener onAddImageListener) {
        mOnAddImageListener = onAddImageListener;
    }
}
