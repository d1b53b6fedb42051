// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Answer of OneKeyLoginManager.getPhoneInfo: a code and a JSON message.
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
