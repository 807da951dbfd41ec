// Stand-in for okhttputils (com.zhy.http.okhttp): not the library's code; only the members this app calls.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request. execute() sends it on OkHttp's threads and posts onBefore, then onResponse or
 * onError, then onAfter to the main looper.
 */
public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request.Builder builder, String url, Object tag, Map<String, String> headers, int id) {
        // The url is first passed through OkHttpUtils.serverUrl, which the library does not do.
        builder.url(OkHttpUtils.serverUrl(url)).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet())
            builder.header(e.getKey(), e.getValue() == null ? "" : e.getValue());
        this.request = builder.build();
        this.id = id;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    @SuppressWarnings("unchecked")
    public void execute(Callback callback) {
        final Callback cb = callback == null ? Callback.CALLBACK_DEFAULT : callback;
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // onBefore is posted to the main looper, whereas the library calls it directly on the
        // caller's thread before enqueueing the call.
        utils.getDelivery().post(() -> cb.onBefore(request, id));
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(cb, c, e, null, false);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliver(cb, c, new IOException("Canceled!"), null, false);
                    } else if (!response.isSuccessful()) {
                        deliver(cb, c, new IOException("request failed , reponse's code is : " + response.code()), null, false);
                    } else {
                        deliver(cb, c, null, cb.parseNetworkResponse(response, id), true);
                    }
                } catch (Exception e) {
                    deliver(cb, c, e, null, false);
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(final Callback cb, final Call c, final Exception e, final Object result, final boolean ok) {
        OkHttpUtils.getInstance().getDelivery().post(() -> {
            if (ok) cb.onResponse(result, id);
            else cb.onError(c, e, id);
            cb.onAfter(id);
        });
    }
}
