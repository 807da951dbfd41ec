/*
 * Binds ArticleEntity items to layout_my_article rows in the RecyclerView given to the
 * constructor. convert sets no views, so each row shows the layout exactly as inflated and no
 * article field is displayed.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.agent.ArticleEntity;

public class MyCircleAdapter extends BaseQuickAdapter<ArticleEntity, BaseViewHolder> {

    public MyCircleAdapter(RecyclerView recyclerView) {
        super(R.layout.layout_my_article);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleEntity item) {
    }

}
