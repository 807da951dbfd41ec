// Stand-in for Umeng push (com.umeng.message): not the library's code; only the members this app calls.
package com.umeng.message;

/** Hears whether the device was registered for push messages. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
