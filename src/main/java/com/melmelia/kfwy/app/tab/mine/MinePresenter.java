/*
 * Sends the account tab's two requests through HttpUtils and passes the parsed results to the view
 * it was built with. The constructor registers this presenter with that view through setPresenter.
 * Replies that fail to deserialize produce no view callback.
 */
package com.melmelia.kfwy.app.tab.mine;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

import okhttp3.Call;

public class MinePresenter implements MineContract.Presenter {

    private MineContract.View contentView;

    public MinePresenter(MineContract.View view) {
        contentView = view;
        contentView.setPresenter(this);
    }

    @Override
    public void updateImage(AccountRequest accountRequest) {
        // Posts the request as JSON; on a parsed reply the server message is toasted and isSuccess
        // goes to the view, while a network error reaches only SimpleCallback's own handling.
        HttpUtils.post("https://api.example/mobile/rs/user/updateInfo")
                .content(JsonUtils.serialize(accountRequest))
                .build().execute(new SimpleCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse entity = JsonUtils.deserialize(response, BaseResponse.class);
                if (entity != null) {
                    ToastUtils.show(entity.message);
                    contentView.onImageUpdate(entity.isSuccess);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        // The body is an empty LoginRequest; the reply's result account, possibly null, goes to
        // onUserUpdate.
        HttpUtils.post("https://api.example/mobile/rs/user/currentUser")
                .content(JsonUtils.serialize(new LoginRequest()))
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                LoginResponse entity = JsonUtils.deserialize(response, LoginResponse.class);
                if (entity != null) {
                    contentView.onUserUpdate(entity.result);
                }
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        // Releases the view reference so the presenter no longer holds the fragment.
        contentView = null;
    }
}
