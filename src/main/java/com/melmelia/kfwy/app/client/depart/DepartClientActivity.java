/*
 * Hosts two web-page fragments, one for finding a house on commission and one for selling a house
 * on commission, and switches between them from the toolbar menu. The page data comes in through
 * the intent and is read into mResult, which decides the title, which menu item is visible and
 * which URL a fragment loads. onFragmentInteraction is the only place fragments are added, shown
 * or hidden. Both fragment classes hand out one static instance each, so newInstance() here always
 * refers to the same objects that were added.
 */
package com.melmelia.kfwy.app.client.depart;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.client.depart.entrust.DepartEntrustFragment;
import com.melmelia.kfwy.app.client.depart.house.DepartHouseFragment;
import com.melmelia.kfwy.app.client.house.detail.HouseDetailClientActivity;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.base.BaseWebFragment;
import com.melmelia.kfwy.data.url.PageResult;

/**
 * 委托找房源界面
 * {@link DepartEntrustFragment} {@link DepartHouseFragment}
 */
public class DepartClientActivity extends BaseActivity implements DepartHouseFragment.OnFragmentInteractionListener, DepartEntrustFragment.OnFragmentInteractionListener {

    private PageResult mResult;
    private BaseWebFragment mFragment;
    private MenuItem actionMap, actionList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depart);
    }

    @Override
    protected void init() {
        // The extra is read under the key defined by the house detail screen, and before
        // super.init() runs.
        mResult = getIntent().getParcelableExtra(HouseDetailClientActivity.ARG_HOUSE_DETAIL);
        super.init();
    }

    @Override
    protected void initTitle() {
        // The title and the menu click listener are only set when the page data carries a
        // non-empty name; otherwise nothing is attached to the toolbar here.
        if (mResult != null && !TextUtils.isEmpty(mResult.getName())) {
            super.initTitle(mResult.getName());
            Toolbar toolbar = findViewById(R.id.mToolbar);
            toolbar.setOnMenuItemClickListener(new OnMenuItemClickListener());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The screen starts on the find-a-house page ("1").
        onFragmentInteraction(Uri.parse("1"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_house_type, menu);
        actionMap = menu.findItem(R.id.actionMap);
        actionList = menu.findItem(R.id.actionList);
        actionMap.setTitle(getString(R.string.client_or_owner));
        actionList.setTitle(getString(R.string.owner_or_client));
        // Type 1 shows only actionMap and type 2 shows only actionList; any other type hides both.
        if (mResult != null) {
            actionMap.setVisible(mResult.getType() == 1);
            actionList.setVisible(mResult.getType() == 2);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Visibility is applied again each time the menu is prepared, so it follows mResult's
        // type.
        if (mResult != null) {
            actionMap.setVisible(mResult.getType() == 1);
            actionList.setVisible(mResult.getType() == 2);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public void onHouseTypeChange(PageResult mResult) {
        // Rebuilds the page URL as the url_entrust_type string followed by the type; for example,
        // type 2 gives that string with "2" appended.
        mResult.setHtml(String.format("%s%s", getString(R.string.url_entrust_type), mResult.getType()));
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        Bundle bundle = new Bundle();
        // Fragments read this bundle back in their onCreate under the same "result" key.
        bundle.putParcelable("result", mResult);
        mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.setCustomAnimations(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        // "1" is compared ignoring case and "2" exactly. Any other value keeps the fragment chosen
        // before.
        if (uri.toString().equalsIgnoreCase("1")) {
//委托找房源
            mFragment = DepartEntrustFragment.newInstance();
        } else if (uri.toString().equals("2")) {
//委托卖房屋
            mFragment = DepartHouseFragment.newInstance();
        }
        // Arguments are attached only on the first add, so a fragment keeps the bundle it was
        // first given.
        if (!mFragment.isAdded()) {
            mTransaction.add(R.id.contentFrame, mFragment, mFragment.getClass().getSimpleName());
            mFragment.setArguments(bundle);
        }
        mTransaction.show(mFragment);
        // Because newInstance() returns the shared instance, this hides the other fragment that
        // may already be added.
        if (mFragment instanceof DepartEntrustFragment) {
            mTransaction.hide(DepartHouseFragment.newInstance());
        } else {
            mTransaction.hide(DepartEntrustFragment.newInstance());
        }
        mTransaction.commit();
    }


    private class OnMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.actionList:
                    actionMap.setVisible(true);
                    toolbarTitle.setText("委托找房源");
                    actionList.setVisible(false);
                    // The actionList item shows the sell page, then passes the current page data
                    // to that fragment.
                    onFragmentInteraction(Uri.parse("2"));
                    DepartHouseFragment.newInstance().onButtonPressed(mResult);
                    break;
                case R.id.actionMap:
                    actionMap.setVisible(false);
                    actionList.setVisible(true);
                    toolbarTitle.setText("发布房源");
                    onFragmentInteraction(Uri.parse("1"));
                    DepartEntrustFragment.newInstance().onButtonPressed(mResult);
                    break;
            }
            // This runs after every click, including clicks on ids not handled above. Returning
            // false leaves the click unconsumed.
            onHouseTypeChange(mResult);
            return false;
        }
    }
}
