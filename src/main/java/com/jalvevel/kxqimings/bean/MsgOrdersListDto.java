/*
 * Holds the order list answer: a code and a list of MsgOrders rows, each with id, amount,
 * description, status and goods. The list has no initialiser, so it is null until setData runs.
 */
package com.jalvevel.kxqimings.bean;

import java.util.List;

/**
 * Answer of api/acsffsmOrders/getlist: the user's orders, status 0 unpaid and 1 paid.
 */
public class MsgOrdersListDto {
    private int code;
    private List<MsgOrders> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MsgOrders> getData() {
        return data;
    }

    public void setData(List<MsgOrders> data) {
        this.data = data;
    }

    public static class MsgOrders {
        private String oid;
        /**
         * Amount kept as text, so no rounding or currency math happens here.
         */
        private String money;
        private String des;
        /**
         * 0 is both the int default and unpaid, so a row never filled reads as unpaid.
         */
        private int status;
        private String goods;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }
    }
}
