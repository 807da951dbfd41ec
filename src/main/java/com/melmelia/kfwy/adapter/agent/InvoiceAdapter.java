/*
 * Shows InvoiceEntity records as invoice cards in the RecyclerView passed in. convert looks up the
 * invoice type first and does nothing for an unknown type. A known type supplies the card
 * background and a text color applied to the labels. The invoice status then sets the status icon
 * and decides which of two extra sections is visible, the express number or the service fee, and
 * which child click is registered.
 */
package com.melmelia.kfwy.adapter.agent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.InvoiceEntity;
import com.melmelia.kfwy.data.enums.InvoiceStatusEnum;
import com.melmelia.kfwy.data.enums.InvoiceTypeEnum;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceEntity, BaseViewHolder> {

    public InvoiceAdapter(RecyclerView recyclerView) {
        super(R.layout.layout_invoice);
        bindToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntity item) {
        if (item != null) {
            InvoiceTypeEnum invoiceType = InvoiceTypeEnum.getType(item.invoiceType);
            if (invoiceType != null) {
                helper.setBackgroundRes(R.id.layoutInvoice, invoiceType.backdrop);
                int color = ContextCompat.getColor(mContext, invoiceType.color);
                // Color is applied only to labels that get text; an empty company clears the text
                // but keeps whatever color the view had.
                if (!TextUtils.isEmpty(invoiceType.shortName)) {
                    helper.setText(R.id.invoiceType, invoiceType.shortName);
                    helper.setTextColor(R.id.invoiceType, color);
                }
                if (!TextUtils.isEmpty(item.company)) {
                    helper.setText(R.id.invoiceCompany, item.company);
                    helper.setTextColor(R.id.invoiceCompany, color);
                } else {
                    helper.setText(R.id.invoiceCompany, "");
                }
                // A null amount shows the prefix alone. Otherwise the value gets a 元 suffix, so an
                // amount of 120 renders as the prefix followed by 120元.
                String amount = String.format("金额：%s", item.invoiceAmount == null ? "" : item.invoiceAmount + "元");
                helper.setText(R.id.invoiceAmount, amount);
                helper.setTextColor(R.id.invoiceAmount, color);

                String content = String.format("内容：%s", TextUtils.isEmpty(item.costType) ? "" : item.costType);
                helper.setText(R.id.invoiceContent, content);
                helper.setTextColor(R.id.invoiceContent, color);

                InvoiceStatusEnum status = InvoiceStatusEnum.getStatus(item.status);
                if (status != null) {
                    helper.setImageResource(R.id.invoiceStatus, status.icon);
                    // At most one of the two sections shows: MAILED shows the express layout and
                    // hides the fee, UNPAID does the reverse, and any other known status hides
                    // both. An unknown status leaves the icon and both sections untouched.
                    boolean mailed = InvoiceStatusEnum.MAILED.equals(status);
                    boolean unpaid = InvoiceStatusEnum.UNPAID.equals(status);
                    helper.setVisible(R.id.expressLayout, mailed);
                    helper.setVisible(R.id.costLayout, unpaid);
                    if (mailed) {
                        String express = String.format("快递单号：%s", TextUtils.isEmpty(item.expressCode) ? "" : item.expressCode);
                        helper.setText(R.id.expressCode, express);
                        helper.addOnClickListener(R.id.actionCopy);
                    }
                    if (unpaid) {
                        String cost = String.format("服务费：%s", item.cost == null ? "" : item.cost + "元");
                        helper.setText(R.id.invoiceCost, cost);
                        helper.addOnClickListener(R.id.actionPayNow);
                    }
                }
            }
        }
    }
}
