/*
 * Keeps the signed-in user's profile in the "UserInfo" preference store through SPUtils, and keeps
 * it in step with the server. A stored "userId" is what counts as being signed in: SaveAccounts
 * writes it and Logout wipes the whole store. The refresh and favourites methods each start a
 * background thread that reads userId, stops if it is absent, sends it as the guid query parameter
 * and parses the JSON reply. Both return at once with no result. Errors are only logged.
 */
package com.jalvevel.kxqimings.utils;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.bean.MsgCollectDto;
import com.jalvevel.kxqimings.bean.MsgLoginDts;

public class UserUtils {
    private static String TAG="com.jalvevel.kxqimings";
    // 核对登录状态
    public static boolean CheckLoginStatus() {
        // Only checks that the key exists locally; the server is not asked.
        String guid = SPUtils.getInstance("UserInfo").getString("userId",null);
        return guid != null;
    }

    // 刷新缓存中用户的信息
    public static void RefreshUserStatus() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    String guid = SPUtils.getInstance("UserInfo").getString("userId",null);
                    if(guid==null) {
                        return;
                    }
                    String data = OkHttpUtils.getInstance().httpGet("api/Login/getuinfo?guid="+guid);
                    MsgLoginDts rst = JSONObject.parseObject(data,MsgLoginDts.class);
                    // Any code other than 0 leaves the stored profile untouched.
                    if(rst.getCode()==0) {
                        if(rst.getData().getStatusCode()==200) {
                            UserUtils.SaveAccounts(rst.getData().getData());
                        }else {
                            // A reply with code 0 but an inner status other than 200 clears every
                            // stored key, so CheckLoginStatus turns false.
                            UserUtils.Logout();
                        }
                    }
                } catch (Exception e) {
                    // String.valueOf keeps a null exception message from reaching Log.e.
                    Log.e(TAG,String.valueOf(e.getMessage()));
                }

            }
        }).start();
    }
    // 刷新缓存 收藏列表 数据
    public static void GetCollectList() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    String guid = SPUtils.getInstance("UserInfo").getString("userId",null);
                    if(guid==null) {
                        return;
                    }
                    String data = OkHttpUtils.getInstance().httpGet("api/acsffsmqiming/collectlist?guid="+guid);
                    MsgCollectDto rst = JSONObject.parseObject(data,MsgCollectDto.class);
                    if(rst.getCode()==0) {

                        // Replaces the shared static list as a whole; until this thread gets here,
                        // readers see the previous list.
                        MainActivity.msgCollectList = rst.getData();
                    }
                } catch (Exception e) {
                    Log.e(TAG,String.valueOf(e.getMessage()));
                }

            }
        }).start();
    }
    //检验Token
    public static void VerifyToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "验证token失败");
            }
        }).start();

    }
    // 退出
    public static void Logout() {
        // Clears every key in the store, including nickname, headPic and token, not only userId.
        SPUtils.getInstance("UserInfo").clear();
    }

    public static void SaveAccounts(MsgLoginDts.MsgData.MsgUserInfo item) {
        // 保存用户信息到缓存
        SPUtils.getInstance("UserInfo").put("nickname", item.getNickname());
        SPUtils.getInstance("UserInfo").put("userId", item.getUserId());
        SPUtils.getInstance("UserInfo").put("email", item.getEmail());
        SPUtils.getInstance("UserInfo").put("headPic", item.getHeadPic());
        // An empty token keeps the previously saved one, while a null token is not equal to "" and
        // is still put.
        if(!"".equals(item.getToken())){
            SPUtils.getInstance("UserInfo").put("token", item.getToken());
        }
    }
}
