/*
 * Posts each request as JSON through `HttpUtils` and reports the parsed answer to the view.
 * `queryEmp` calls `setData` on every outcome: the result list on success, and null on a parse
 * failure, an unsuccessful reply or a network error. That lets the view end its refresh or
 * load-more state. `relateEmp` shows the server message and forwards the success flag, but only
 * when the reply parses.
 */
package com.melmelia.kfwy.app.owner.director;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.owner.emp.EmpRequest;
import com.melmelia.kfwy.data.request.owner.emp.EmpResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class SelectDirectorPresenter implements SelectDirectorContract.Presenter{

    private SelectDirectorContract.View contentView;

    public SelectDirectorPresenter(SelectDirectorContract.View contentView) {
        this.contentView = contentView;
        // Registers itself so the view's `mPresenter` points at this instance.
        this.contentView.setPresenter(this);
    }

    @Override
    public void relateEmp(EmpRequest request) {
        HttpUtils
                .post("https://m.app.example/mobile/rs/user/relateEmp")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse data = JsonUtils.deserialize(response, BaseResponse.class);
                        // If the reply does not parse, there is no toast and `onEmpRelate` is not
                        // called, so the screen stays open.
                        if (data != null) {
                            ToastUtils.show(data.message);
                            contentView.onEmpRelate(data.isSuccess);
                        }
                    }
                });
    }

    @Override
    public void queryEmp(EmpRequest request) {
        HttpUtils
                .post("http://m.app.example/mobile/rs/user/selectEmployee")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        EmpResponse data = JsonUtils.deserialize(response, EmpResponse.class);
                        // Every failure passes null, which the view treats like an empty page.
                        if (data != null && data.isSuccess) {
                            contentView.setData(data.result.data);
                        } else {
                            contentView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        contentView.setData(null);
                    }
                });
    }

    @Override
    public void start() {
        // Queries with a fresh request, whose `start` is left at its default.
        EmpRequest request = new EmpRequest();
        queryEmp(request);
    }

    @Override
    public void destroy() {
        // Drops the view reference; callbacks that arrive after this use `contentView`.
        contentView = null;
    }
}
