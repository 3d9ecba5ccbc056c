// Stand-in for QuickSDK: an order handed to Payment.pay.
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setCpOrderID(String cpOrderID) { values.put("cpOrderID", cpOrderID); }
    public void setGoodsName(String goodsName) { values.put("goodsName", goodsName); }
    public void setCount(int count) { values.put("count", count); }
    public void setAmount(int amount) { values.put("amount", amount); }
    public void setGoodsID(String goodsID) { values.put("goodsID", goodsID); }
    public void setExtrasParams(String extrasParams) { values.put("extrasParams", extrasParams); }
    public void setGoodsDesc(String goodsDesc) { values.put("goodsDesc", goodsDesc); }

    public String getCpOrderID() {
        return (String) values.get("cpOrderID");
    }

    public String getExtrasParams() {
        return (String) values.get("extrasParams");
    }

    @Override
    public String toString() {
        return "OrderInfo" + values;
    }
}
