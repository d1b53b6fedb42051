/*
 * Holds one result code; it starts at 0, so an object never set does not read as 200.
 */
package com.jalvevel.kxqimings.bean;

/**
 * Answer of api/login/logout: code 200 when the account was removed.
 */
public class MsgLogoutDto {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
