/*
 * Checks that JPay.answer turns an Alipay result map into one listener call chosen by
 * resultStatus: 9000 means paid, 6001 means cancelled, and any other status is an error.
 */
package com.jalvevel.kxqimings.alipay;

import static org.junit.Assert.assertEquals;

import com.jalvevel.kxqimings.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AliPayAnswerTest extends AppTestBase {

    @Test
    public void resultStatusPicksPaidCancelledOrError() {
        // Each callback appends one entry, so the comparison checks both which callbacks ran and
        // their order.
        List<String> calls = new ArrayList<>();
        JPay.AliPayListener listener = new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                calls.add("paid");
            }

            @Override
            public void onPayError(int error_code, String message) {
                // The error entry joins the numeric code with the memo, so status 4000 with its
                // memo becomes "4000 订单支付失败".
                calls.add(error_code + " " + message);
            }

            @Override
            public void onPayCancel() {
                calls.add("cancelled");
            }
        };
        JPay.answer(Map.of("resultStatus", "9000", "memo", ""), listener);
        JPay.answer(Map.of("resultStatus", "6001", "memo", "用户中途取消"), listener);
        JPay.answer(Map.of("resultStatus", "4000", "memo", "订单支付失败"), listener);
        assertEquals(Arrays.asList("paid", "cancelled", "4000 订单支付失败"), calls);
    }
}
