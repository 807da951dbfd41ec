/*
 * Submits a value-added service application as JSON and reports the outcome to the form view. A
 * network error or an unparsable reply counts as failure. A parsed reply shows its message as a
 * toast and passes its isSuccess flag through.
 */
package com.melmelia.kfwy.app.account.vas;

import androidx.fragment.app.FragmentManager;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.agent.vas.BaseVasRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

import okhttp3.Call;

public class VasApplyPresenter implements VasApplyContract.Presenter {

    private VasApplyContract.View contentView;
    private FragmentManager fragmentManager;

    public VasApplyPresenter(VasApplyContract.View view) {
        contentView = view;
        contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void applyVas(BaseVasRequest request) {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/assist/create")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The SimpleCallback base handling runs first, then the view is told the
                        // submission failed so it can hide its loading indicator.
                        super.onError(call, e, id);
                        contentView.onVasApply(Boolean.FALSE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);

                        BaseResponse result = JsonUtils.deserialize(response, BaseResponse.class);
                        if (result != null) {
                            // The toast is shown whether or not the server accepted the request,
                            // so rejection reasons reach the user.
                            ToastUtils.show(result.message);
                            contentView.onVasApply(result.isSuccess);
                        } else {
                            contentView.onVasApply(Boolean.FALSE);
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        // Drops the view reference when the presenter is torn down.
        contentView = null;
    }
}
