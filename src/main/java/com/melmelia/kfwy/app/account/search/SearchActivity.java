/*
 * Hosts the keyword search screen. The user types a keyword or taps one from the saved history
 * list, and chooses a house type from a grid in a drop-down popup; the keyword and type go back to
 * the caller as the activity result. SearchViewModel holds the keyword and history and calls back
 * through SearchNavigator; the type lives here. onCreate must bind the layout before
 * setupRootView, because selecting the default type writes to the binding.
 */
package com.melmelia.kfwy.app.account.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SearchTypeAdapter;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.enums.HouseTypeEnum;
import com.melmelia.kfwy.databinding.ActivitySearchBinding;
import com.melmelia.kfwy.databinding.LayoutSearchTypeBinding;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.widget.popup.CommonPopupWindow;

import java.util.Arrays;

public class SearchActivity extends BaseActivity implements SearchNavigator, SearchItemNavigator {
    /**
     * Intent extra keys and result code that onSearch uses to hand the search back to the caller.
     */
    public static final String NAME_SEARCH = "search";
    public static final String NAME_TYPE = "type";
    public static final int KEY_SEARCH = 100;
    private ActivitySearchBinding binding;
    private SearchViewModel mViewModel;
    private SearchTypeAdapter mAdapter;
    /**
     * Code of the selected house type as a string, set by typeSelected and returned under
     * NAME_TYPE.
     */
    private String houseType;
    private CommonPopupWindow popupWindow;
    /**
     * Root of the type grid layout, inflated once and reused as the popup's content.
     */
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(getInstance(), R.layout.activity_search);
        mViewModel = new SearchViewModel(getInstance());
        mViewModel.setNavigator(this);
        binding.setViewModel(mViewModel);
        binding.inputKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.search();
                    return true;
                }
                return false;
            }
        });
        setupRootView();
        setupList();
        mViewModel.start();
    }

    private void setupList() {
        SearchAdapter adapter = new SearchAdapter(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int po) {
                // Tapping a history entry copies it into the keyword and finishes through onSearch
                // directly, bypassing SearchViewModel.search, so the entry is not appended to the
                // history again.
                mViewModel.keyword.set(adapter.getData().get(po).toString());
                onSearch();
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getInstance()));
        recyclerView.setAdapter(adapter);
    }

    private void setupRootView() {
        LayoutSearchTypeBinding itemBinding =
                LayoutSearchTypeBinding.inflate(getLayoutInflater());
        rootView = itemBinding.getRoot();
        RecyclerView recyclerView = itemBinding.recyclerView;
        // Three columns, one cell per HouseTypeEnum value in declaration order.
        recyclerView.setLayoutManager(new GridLayoutManager(getInstance(), 3));
        mAdapter = new SearchTypeAdapter();
        mAdapter.setNewData(Arrays.asList(HouseTypeEnum.values()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int po) {
                typeSelected(po);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Preselects the first type so houseType has a value even if the popup is never opened.
        typeSelected(0);
    }

    private void typeSelected(int position) {
        mAdapter.setSelection(position);
        HouseTypeEnum typeEnum = (HouseTypeEnum) mAdapter.getData().get(position);
        binding.searchType.setText(typeEnum.getName());
        houseType = typeEnum.getCode() + "";
        // The popup is still null on the first call from setupRootView; later selections dismiss
        // it after a 100 ms delay.
        if (popupWindow != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.dismiss();
                }
            }, 100);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showPop() {
        // Built on first use and then reused, so rootView is attached to only one popup.
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.Builder(getInstance())
                    .setView(rootView)
                    .setWidthAndHeight(-1, -1)
                    .create();
        }
        popupWindow.showAsDropDown(
                binding.searchType,
                0,
                ActivityUtils.dp2px(20),
                Gravity.BOTTOM);
    }

    @Override
    public void onSearch() {
        // Reuses the launching intent to carry the keyword and type back, then finishes.
        Intent intent = getIntent();
        intent.putExtra(NAME_SEARCH, mViewModel.keyword.get());
        intent.putExtra(NAME_TYPE, houseType);
        setResult(KEY_SEARCH, intent);
        finish();
    }

    @Override
    public void onCancel() {
        onBackPressed();
    }
}
