/*
 * Loads data for the owner home screen. Each query posts its request serialized as JSON, parses
 * the response, and passes the usable result to the view, or drops it silently. start sends an
 * empty notice request and an empty current-user request one after the other without waiting, so
 * their responses may arrive in either order. The constructor registers this presenter with the
 * view through setPresenter. destroy clears the view reference.
 */
package com.melmelia.kfwy.app.owner.tab.home;

import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.data.request.owner.NotifyRequest;
import com.melmelia.kfwy.data.request.owner.NotifyResponse;
import com.melmelia.kfwy.data.request.owner.emp.EmpRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

/**
 * <p>业主主页(逻辑)</p>
 */
public class OwnerHomePresenter implements OwnerHomeContract.Presenter {

    private OwnerHomeContract.View contentView;

    public OwnerHomePresenter(OwnerHomeContract.View contentView) {
        this.contentView = contentView;

        this.contentView.setPresenter(this);
    }

    @Override
    public void queryCurUser(EmpRequest request) {
        // The current-user response is parsed as a LoginResponse, and its result is treated as an
        // AccountEntity whose emp goes to the view.
        HttpUtils.post("https://m.api.example/kfwy-mobile/rs/user/currentUser")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        LoginResponse data = JsonUtils.deserialize(response, LoginResponse.class);
                        // An unparsable body or a missing result leaves the view untouched, so
                        // whatever specialist it already shows stays in place.
                        if (data == null || data.result == null) return;
                        contentView.setUser(((AccountEntity) data.result).emp);
                    }
                });
    }

    @Override
    public void queryNotify(NotifyRequest request) {
        HttpUtils.post("https://m.api.example/kfwy-mobile/rs/recommend/recNotify")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        NotifyResponse data = JsonUtils.deserialize(response, NotifyResponse.class);
                        // Notices reach the view only when isSuccess is set; a failed or
                        // unparsable response leaves the ticker as it was.
                        if (data == null || !data.isSuccess) return;
                        contentView.onNotifyQuery(data.recNotify);
                    }
                });
    }

    @Override
    public void start() {
        NotifyRequest request = new NotifyRequest();
        queryNotify(request);

        EmpRequest req = new EmpRequest();
        queryCurUser(req);
    }

    @Override
    public void destroy() {
        // Clears the view reference so the presenter no longer holds the screen.
        contentView = null;
    }
}
