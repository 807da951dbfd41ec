// Stand-in for UpdateAppManager (com.vector.update_app): not the library's code; only the members this app calls.
package com.vector.update_app;

/**
 * Turns the server's answer into an UpdateAppBean and hears the outcome of the check.
 */
public abstract class UpdateCallback {

    /** Reads the response body of the update URL. */
    protected abstract UpdateAppBean parseJson(String json);

    /** A newer version is offered: by default the manager's update dialog is shown. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialog(updateApp);
    }

    /** No newer version, or the check failed (error says which). */
    protected void noNewApp(String error) {
    }
}
