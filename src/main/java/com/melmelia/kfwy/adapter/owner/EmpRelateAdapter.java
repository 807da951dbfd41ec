/*
 * Lists employees as selectable rows of item_emp_relate, drawing image, name, region and
 * introduction for each item. The radio button is checked on the row whose layout position equals
 * the stored selection. Clicks on the contact button and the row layout are registered as child
 * clicks, so the host handles them through the adapter's child-click listener and can then call
 * setSelection.
 */
package com.melmelia.kfwy.adapter.owner;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.data.entity.EmpEntity;
import com.melmelia.kfwy.util.ImageLoaderUtils;
import com.melmelia.kfwy.R;

public class EmpRelateAdapter extends BaseQuickAdapter<EmpEntity, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no radio button is checked until setSelection is called.
     */
    private int selection = -1;

    public EmpRelateAdapter(RecyclerView rvEmps) {
        super(R.layout.item_emp_relate);
        bindToRecyclerView(rvEmps);
    }

    public void setSelection(int pos) {
        this.selection = pos;
        // A full rebind is needed so that both the previously checked row and the newly selected
        // one refresh their radio state.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpEntity item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.url)) {
                ImageView imageView = helper.getView(R.id.empImage);
                ImageLoaderUtils.display(mContext, imageView, mContext.getString(R.string.label_emp_image, item.url));
            }
            if (!TextUtils.isEmpty(item.empName)) {
                helper.setText(R.id.empName, item.empName);
            }
            String region = "";
            // City is not used; province A and region B give A-B, and if either is empty the label
            // is formatted with an empty region.
            if (!TextUtils.isEmpty(item.provinceName) && !TextUtils.isEmpty(item.regionName)) {
                region = String.format("%s-%s", item.provinceName, item.regionName);
            }
            helper.setText(R.id.empRegion, mContext.getString(R.string.label_emp_region, region));

            String description = TextUtils.isEmpty(item.description) ? "" : item.description;
            helper.setText(R.id.empIntro, mContext.getString(R.string.label_emp_intro, description));

            helper.addOnClickListener(R.id.getContact);
            helper.addOnClickListener(R.id.empRelateLayout);

            RadioButton rb = helper.getView(R.id.selectionEmp);
            rb.setChecked(helper.getLayoutPosition() == selection);
        }

    }
}
