// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Answer of OneKeyLoginManager.openLoginAuth about opening the sign-in page: a code and a JSON
 * message.
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
