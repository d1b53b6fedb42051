/*
 * Holds the answer to order calls in three levels: code, then MsgData with statusCode, message and
 * a MsgOrder, then the order id and payment request. Nothing is initialised, so data and its
 * nested order are null and both codes are 0 until setters run. A reader should check statusCode
 * and null before reading the order.
 */
package com.jalvevel.kxqimings.bean;

/**
 * Answer of api/acsffsmorders/create, pay and del: statusCode 200 on success, else message says
 * why; data holds the order id and the payment request for the pay SDK.
 */
public class MsgOrdersDto {
    private int code;
    private MsgData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgData getData() {
        return data;
    }

    public void setData(MsgData data) {
        this.data = data;
    }

    public static class MsgData {
        private int statusCode;
        private String message;
        private MsgOrder data;

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public MsgOrder getData() {
            return data;
        }

        public void setData(MsgOrder data) {
            this.data = data;
        }

        public static class MsgOrder {
            private String oid;
            /**
             * One opaque string, stored and returned unchanged with no parsing or check.
             */
            private String payparm;

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public String getPayparm() {
                return payparm;
            }

            public void setPayparm(String payparm) {
                this.payparm = payparm;
            }
        }
    }
}
