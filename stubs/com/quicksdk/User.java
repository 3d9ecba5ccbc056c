// Stand-in for QuickSDK's user service: signs in a local guest, keeps its uid until logout,
// and logs the role reports that it is handed.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User instance = new User();
    private String uid;

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        if (uid == null) {
            uid = "guest-" + UUID.randomUUID();
        }
        UserInfo userInfo = new UserInfo(uid, UUID.randomUUID().toString(), "guest");
        QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        if (uid == null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed("-1", "nobody is signed in");
        } else {
            uid = null;
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isOnline) {
        Log.i("User", "role: " + roleInfo + ", online: " + isOnline);
    }
}
