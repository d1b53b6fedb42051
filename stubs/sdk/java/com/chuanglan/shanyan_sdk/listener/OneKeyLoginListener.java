// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Answer of the sign-in itself: code 1000 with {"token": ...}, otherwise a failure.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
