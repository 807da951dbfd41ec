/*
 * Shows the detail of one recommendation for the client side by hosting a RecommendDetailFragment
 * in R.id.contentFrame. init reads the RecommendEntity from the launching intent, and initData
 * hands it to the fragment, whether the fragment is already in the frame or newly added. The
 * activity implements the fragment's listener interface because the fragment's onAttach throws if
 * its host does not.
 */
package com.melmelia.kfwy.app.client.recommend.detail;

import android.net.Uri;

import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseClientActivity;
import com.melmelia.kfwy.data.entity.client.RecommendEntity;

/**
 * 推荐详情(客源)
 */
public class RecommendDetailClientActivity extends BaseClientActivity implements RecommendDetailFragment.OnFragmentInteractionListener {

    /**
     * The entity to show, taken from the intent extra "recommend"; stays null if the extra is
     * absent.
     */
    private RecommendEntity re;

    public RecommendDetailClientActivity() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recommend_detail;
    }

    @Override
    protected void init() {
        // The key must match the one RecommendMineFragment puts when it opens this screen; it is
        // read before super.init() so the field is already set for the later init steps.
        re = getIntent().getParcelableExtra("recommend");
        super.init();
    }

    @Override
    protected void initData() {
        // A fragment already in the frame, for example one the FragmentManager restored, is reused
        // rather than added a second time.
        RecommendDetailFragment contentFragment = (RecommendDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = RecommendDetailFragment.newInstance();
            // The entity is handed over before the fragment is added, so it is in place by the
            // time the fragment's onResume draws the views.
            contentFragment.onButtonPressed(re);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    contentFragment, R.id.contentFrame);
        } else {
            contentFragment.onButtonPressed(re);
        }
    }

    @Override
    protected void initTitle() {
        setStatusBarColor(android.R.color.white);
        super.initTitle("推荐客户");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
