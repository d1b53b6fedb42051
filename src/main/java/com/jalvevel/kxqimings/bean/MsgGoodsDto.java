/*
 * Holds a goods lookup answer: a code plus one MsgGoods with id, name, price and description, all
 * as strings. Callers must check data for null even when code is 0.
 */
package com.jalvevel.kxqimings.bean;

/**
 * Answer of api/acsffsmorders/getgoods: code 0 with data null for an unknown goods id.
 */
public class MsgGoodsDto {
    private int code;
    private MsgGoods data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgGoods getData() {
        return data;
    }

    public void setData(MsgGoods data) {
        this.data = data;
    }

    public static class MsgGoods {
        /**
         * A String, so ids must be compared with equals, not ==.
         */
        private String goodsid;
        private String name;
        /**
         * Kept as a String, so any sum or comparison has to parse it first.
         */
        private String money;
        private String content;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
