// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the library's code; only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog of up to three linked option lists (e.g. province, city, region) with a cancel and a
 * confirm button (tags "cancel" and "submit"). Choosing in one list refills the lists to its
 * right; confirm reports the three chosen indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(context, listener);
        }
    }

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<?> mOptions1 = Collections.emptyList();
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;
    private final int[] mSelected = new int[3];
    private final ListView[] mLists = new ListView[3];
    private Dialog mDialog;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * options2Items.get(i) are the options under options1Items.get(i); likewise for level 3.
     * The lists may hold any item type (callers hold the picker as OptionsPickerView<*>).
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        mOptions1 = options1Items == null ? Collections.emptyList() : options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        setSelectOptions(0, 0, 0);
    }

    /** Chooses these indexes, as a tap in each list would. */
    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        refreshLists();
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        refreshLists();
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    private List<?> level2() {
        if (mOptions2 == null || mSelected[0] >= mOptions2.size()) return null;
        return mOptions2.get(mSelected[0]);
    }

    private List<?> level3() {
        if (mOptions3 == null || mSelected[0] >= mOptions3.size()) return null;
        List<? extends List<?>> cities = mOptions3.get(mSelected[0]);
        if (cities == null || mSelected[1] >= cities.size()) return null;
        return cities.get(mSelected[1]);
    }

    private List<?> itemsOf(int level) {
        return level == 0 ? mOptions1 : level == 1 ? level2() : level3();
    }

    /**
     * This stub builds a plain Dialog of tappable single-choice lists, whereas the library shows
     * scrolling wheels in a panel at the bottom of the screen.
     */
    private Dialog createDialog() {
        Dialog dialog = new Dialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(mContext);
        Button cancel = new Button(mContext);
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(mContext);
        submit.setText("确定");
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            if (mListener != null) mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        int height = (int) (240 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            ListView list = new ListView(mContext);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener((parent, view, position, id) -> {
                mSelected[level] = position;
                // A new choice on the left starts the lists on its right from their first item.
                for (int j = level + 1; j < 3; j++) mSelected[j] = 0;
                refreshLists();
            });
            mLists[i] = list;
            wheels.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        return dialog;
    }

    private void refreshLists() {
        for (int i = 0; i < 3; i++) {
            List<?> items = itemsOf(i);
            if (items == null || items.isEmpty()) {
                mSelected[i] = 0;
            } else if (mSelected[i] >= items.size()) {
                mSelected[i] = items.size() - 1;
            }
            ListView list = mLists[i];
            if (list == null) continue;
            List<String> texts = new ArrayList<>();
            if (items != null) {
                for (Object item : items) {
                    texts.add(item instanceof IPickerViewData
                            ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                }
            }
            list.setVisibility(items == null ? View.GONE : View.VISIBLE);
            list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, texts));
            if (!texts.isEmpty()) list.setItemChecked(mSelected[i], true);
        }
    }
}
