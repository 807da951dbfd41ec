package com.melmelia.kfwy.util;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;

/**
 * The update check's HTTP client: a GET carries the parameters in the query, a POST sends them to
 * the app's server as a JSON object like every other request.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        OkHttpUtils.get().url(url).params(params).build().execute(new Answer(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        HttpUtils.post(url).content(JsonUtils.serialize(params)).build().execute(new Answer(callBack));
    }

    private static class Answer extends SimpleCallback {
        private final Callback mCallback;

        Answer(Callback callback) {
            mCallback = callback;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            mCallback.onError(String.valueOf(e.getMessage()));
        }

        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            mCallback.onResponse(response);
        }
    }
}
