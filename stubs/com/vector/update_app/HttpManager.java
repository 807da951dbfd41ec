// Stand-in for UpdateAppManager (com.vector.update_app): not the library's code; only the members this app calls.
package com.vector.update_app;

import java.util.Map;

/**
 * The app's HTTP client for the update check (the app implements it in util.UpdateAppHttpUtil).
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Told the response body, or why the request failed. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
