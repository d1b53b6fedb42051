/*
 * Holds the feedback answer as a numeric code and a message string, with nothing besides getters
 * and setters.
 */
package com.jalvevel.kxqimings.bean;

/**
 * Answer of api/acsffsmqiming/feedback: code 200 when stored, msg is shown to the user either way.
 */
public class MsgFeedbackDto {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
