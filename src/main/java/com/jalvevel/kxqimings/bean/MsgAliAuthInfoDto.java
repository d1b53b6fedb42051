/*
 * Holds that answer as a code plus data, the auth-info string, with getters and setters only and
 * no logic.
 */
package com.jalvevel.kxqimings.bean;

/**
 * Answer of api/login/getaliauth: code 0 with the auth-info string for Alipay's AuthTask.
 */
public class MsgAliAuthInfoDto {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
