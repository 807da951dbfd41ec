/*
 * Sends the personal tab's two requests over HTTP and passes results to the view. Each method
 * serialises a request body to JSON, posts it, deserialises the reply and calls back the view; a
 * reply that deserialises to null is dropped without notifying anyone. destroy clears the view
 * reference.
 */
package com.melmelia.kfwy.app.client.tab.mine;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class MinePresenter implements MineContract.Presenter {

    private MineContract.View contentView;

    public MinePresenter(MineContract.View contentView) {
        this.contentView = contentView;
        // Registers itself with the view, so constructing the presenter is enough to wire both
        // sides.
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void updateImage(AccountRequest request) {
        HttpUtils.
                post("https://m.app.example/app-mobile/rs/user/updateInfo")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors get only SimpleCallback's default handling; the view is not told,
                        // so the avatar stays as it was.
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse data = JsonUtils.deserialize(response, BaseResponse.class);
                        if (data != null) {
                            // The server's message is shown whatever the outcome; only the success
                            // flag reaches the view.
                            ToastUtils.show(data.message);
                            contentView.onImageUpdate(data.isSuccess);
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        contentView = null;
    }

    @Override
    public void getUserInfo() {
        HttpUtils
                .post("https://m.app.example/app-mobile/rs/user/currentUser")
                .content(JsonUtils.serialize(new LoginRequest()))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        LoginResponse data = JsonUtils.deserialize(response, LoginResponse.class);
                        if (data != null){
                            contentView.onUserUpdate(data.result);
                        }
                    }
                });
    }
}
