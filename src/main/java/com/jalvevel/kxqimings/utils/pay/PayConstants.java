/*
 * Holds the server endpoint strings used to request app payments, one per payment channel; the
 * Alipay endpoint uses a different host from the other three.
 */
package com.jalvevel.kxqimings.utils.pay;

public class PayConstants {

	//微信支付接口
	public static final String WX_PAY_URL = "http://192.168.1.100:7788/pay/appPay";

	//京东支付接口
	public static final String JD_PAY_URL = "http://192.168.1.100:7788/JDPay/appPay";

	//银联支付接口
	public static final String UNION_PAY_URL = "http://192.168.1.100:7788/unionPay/appConsume";

	//阿里支付接口
    public static final String ALI_PAY_URL =  "http://192.168.3.115/api/AcsFFsmOrders/create";
}
