/*
 * Inflates its layout once and keeps the root, then wires up a VasViewModel that reports back
 * through the VasNavigator callback onQuery. The service list is fixed, comes from
 * Constants.getVasService() and is shown by ServiceAdapter. Tapping a service that has display
 * text opens VasDisplayActivity with the ServiceEnum as an extra. onQuery turns the strings it
 * receives into a flipping marquee.
 */
package com.melmelia.kfwy.app.account.vas;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gongwen.marqueen.MarqueeFactory;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseFragment;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.enums.ServiceEnum;
import com.melmelia.kfwy.databinding.FragmentVasBinding;

import java.util.List;

/**
 * 增值服务: the services of Constants.getVasService(), each with a page opening VasDisplayActivity,
 * and the latest applications (cooNotify/assist) scrolling above them. Needs no host listener.
 */
public class VasFragment extends BaseFragment implements VasNavigator {

    private FragmentVasBinding binding;
    private VasViewModel mViewModel;
    private ServiceAdapter mAdapter;

    public static VasFragment newInstance() {
        return new VasFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and runs init; later calls return the same root, so
        // adapters and listeners are set up once per fragment.
        if (root == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vas, container, false);
            root = binding.getRoot();
            init();
        }
        return root;
    }

    @Override
    protected void initTitle() {
        super.initTitle(getString(R.string.title_vas));
    }

    @Override
    protected void initView() {
        // The view model gets this fragment as its navigator before initData calls start().
        mViewModel = new VasViewModel(getContext());
        mViewModel.setNavigator(this);
        binding.setViewModel(mViewModel);

        binding.contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ServiceAdapter(Constants.getVasService());
        binding.contentList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mViewModel.start();
    }

    @Override
    protected void initListener() {
        // Uses mAdapter from initView, so initView must have run first.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceEnum vas = mAdapter.getItem(position);
                // A service whose display string is null or empty, for example "", ignores the
                // tap.
                if (vas != null && !TextUtils.isEmpty(vas.getDisplay())) {
                    Intent intent = new Intent(getActivity(), VasDisplayActivity.class);
                    // A Java enum is Serializable, so the ServiceEnum itself travels in the
                    // intent.
                    intent.putExtra(VasDisplayActivity.EXTRA_VAS, vas);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onQuery(List<String> items) {
        // Each call builds a new factory for the given items, replaces the marquee's factory and
        // starts it flipping.
        MarqueeFactory<TextView, String> factory = new MarqueeFactory<TextView, String>(getContext()) {
            @Override
            public TextView generateMarqueeItemView(String data) {
                TextView view = new TextView(mContext);
                view.setGravity(Gravity.CENTER_VERTICAL);
                // A single line keeps each entry to one row of the marquee.
                view.setSingleLine(true);
                view.setTextColor(ContextCompat.getColor(mContext, R.color.colorContentText));
                view.setText(data);
                return view;
            }
        };
        factory.setData(items);
        binding.marqueeView.setMarqueeFactory(factory);
        binding.marqueeView.startFlipping();
    }

    /**
     * Header rows are plain titles; the others show on their service's background.
     */
    private static class ServiceAdapter extends BaseQuickAdapter<ServiceEnum, BaseViewHolder> {

        ServiceAdapter(List<ServiceEnum> data) {
            super(R.layout.item_vas_service, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceEnum item) {
            // The header flag only changes the title's weight: bold for headers, normal otherwise.
            boolean header = item.getType() == ServiceEnum.Type.Header;
            helper.setText(R.id.vasTitle, item.getTitle());
            helper.setText(R.id.vasSubtitle, item.getSubtitle());
            // setGone shows the subtitle when its text is non-empty and hides it otherwise; for
            // example, "" hides it.
            helper.setGone(R.id.vasSubtitle, !TextUtils.isEmpty(item.getSubtitle()));
            // 0 means no background; transparent is set explicitly so a reused row drops the
            // previous service's background.
            helper.setBackgroundRes(R.id.vasItem, item.getBackground() == 0 ? android.R.color.transparent : item.getBackground());
            // A colour of 0 falls back to colorTitleText, which is used for the title and the
            // subtitle alike.
            int color = ContextCompat.getColor(mContext, item.getColor() == 0 ? R.color.colorTitleText : item.getColor());
            helper.setTextColor(R.id.vasTitle, color);
            helper.setTextColor(R.id.vasSubtitle, color);
            ((TextView) helper.getView(R.id.vasTitle)).setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
