/*
 * Holds the naming log answer: a code and a list of MsgQiMingLog rows. Each row carries only the
 * naming input, the same four fields that Qi in MsgMingDto starts with. The list is null until
 * setData runs.
 */
package com.jalvevel.kxqimings.bean;

import java.util.List;

/**
 * Answer of api/acsffsmqiming/getlog: the device's namings, newest first.
 */
public class MsgQiMingLogDto {
    private int code;
    private List<MsgQiMingLog> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MsgQiMingLog> getData() {
        return data;
    }

    public void setData(List<MsgQiMingLog> data) {
        this.data = data;
    }

    public static class MsgQiMingLog {
        private String xing;
        private int sex;
        private int geshu;
        /**
         * Date kept as text with no parsing; unlike in Qi it has no empty default and is null when
         * unset.
         */
        private String csdate;

        public String getXing() {
            return xing;
        }

        public void setXing(String xing) {
            this.xing = xing;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getGeshu() {
            return geshu;
        }

        public void setGeshu(int geshu) {
            this.geshu = geshu;
        }

        public String getCsdate() {
            return csdate;
        }

        public void setCsdate(String csdate) {
            this.csdate = csdate;
        }
    }
}
