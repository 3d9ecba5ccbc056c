// Stand-in for QuickSDK's billing: it takes no money, so every order is answered unpaid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i("Payment", "pay: " + orderInfo + " for " + roleInfo);
        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", orderInfo.getExtrasParams());
    }
}
