/*
 * Hosts the game. The activity shows a splash, reads the bundled config, may run an APK update
 * check, and then starts the game engine view. Alongside that it registers callbacks with the
 * channel SDK and initialises it. Script code reaches Java through the static login, logout,
 * doNowPay, doSetUserInfo and openUrl methods: each packs a request code into Message.arg1 and
 * posts it to the handler, so SDK calls run on the main thread. SDK results flow back to the
 * script through ConchJNI.RunJS, and the static flags are shared between those entry points and
 * the SDK callbacks.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.wancms.sdk.c.ka;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MainActivity extends Activity {
    /**
     * 自定义的handler，在主线程处理登录、支付等请求
     */
    private Handler handler;
    /**
     * Request code for the network settings screen. onActivityResult uses it to rerun the update
     * check while the engine has not loaded yet.
     */
    public static final int AR_CHECK_UPDATE=0x1;
    /**
     * Raised when this activity asks the SDK to show login. For channel types 1497 and 697, a
     * login success reaches the script only while this is set, and forwarding clears it.
     */
    public static boolean loginStartFlag;
    /**
     * Becomes true in the init success callback. login() reads it under the class lock to decide
     * whether to post the request now or defer it.
     */
    public static boolean initSdkFlag;
    /**
     * Marks a login requested before SDK init finished, so the init success callback can replay it
     * once.
     */
    public static boolean logining;

    /**
     * Game engine plugin. It stays null until initEngine runs, which is why lifecycle forwarding
     * checks isLoad first.
     */
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    //启动页
    public static SplashDialog mSplashDialog;
    /**
     * True once initEngine has built the engine view. It gates plugin lifecycle calls and the
     * retry of the update check.
     */
    boolean isLoad = false;
    /**
     * Static handle that lets the static entry points reach the handler and the instance methods.
     */
    public static MainActivity mSelfActivity;
    boolean isExit = false;



    /**
     * Passed to the SDK before init; false means portrait.
     */
    boolean isLandscape=false;//是否横屏

    /**
     * Order matters here. The static handles are set before the update check can start the engine.
     * Notifiers are registered before SDK init so its completion callback has a receiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ka.init(this);
        super.onCreate(savedInstanceState);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        //设置全屏的代码必须放在setContentView方法之前
        JSBridge.mMainActivity = this;
        mSelfActivity=this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        loginStartFlag = false;
        initSdkFlag=false;
        logining=false;
        // Calls initEngine synchronously when update handling is off, or opens the network dialog
        // when offline.
        checkApkUpdate(this);
        QuickSDK.getInstance().setIsLandScape(isLandscape);//qk设置是否是横屏的
        //自定义回调
        initQkNotifiers();
        // Init completion is reported to the init notifier, which releases any login deferred
        // before it.
        Sdk.getInstance().init(this,
                "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");//qk sdk初始化加载

        // Created on the main thread, so every request posted by the static entry points runs
        // there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // arg1 selects the request: 1 login, 2 pay with a JSONObject, 3 role info with a
                // JSONObject, 4 logout, 5 open the URL string in obj.
                if (msg.arg1 == 1) {
                    //登录
                    Log.d("quicksdk", "拉起登录弹窗");
                    // Raised before login so the login callback can tell this request apart for
                    // channel types 1497 and 697.
                    loginStartFlag = true;
                    User.getInstance().login(mSelfActivity);
                }else if(msg.arg1 == 2){
                    Log.d("quicksdk", "拉起支付");
                    mSelfActivity.pay((JSONObject) msg.obj);
                }else if(msg.arg1 == 3){
                    Log.d("quicksdk", "上传用户数据");
                    mSelfActivity.setUserInfo((JSONObject) msg.obj);
                }else if(msg.arg1 == 4){
                    Log.d("quicksdk", "用户退出游戏");
                    User.getInstance().logout(mSelfActivity);
                }else if(msg.arg1 == 5){
                    Log.d("quicksdk", "打开网址");
                    Uri uri = Uri.parse((String) msg.obj);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        };
        Sdk.getInstance().onCreate(this);//直接在oncreate方法中初始化,初始化渠道
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked. If it was granted, notifiers are registered again and
        // the SDK is initialised once more; a denial or an empty result ends the process.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            initQkNotifiers();
            Log.e("quicksdk","Sdk.getInstance().init2222");
            Sdk.getInstance().init(this,
                    "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");//qk sdk初始化加载
        }
        else{
            System.exit(0);
            finish();
        }

    }


    /**
     * Creates the runtime proxy and engine, points the engine at the game URL with localisation
     * off, initialises it and makes its view the content view. isLoad is set last so lifecycle
     * methods start forwarding to the plugin only after this succeeds.
     */
    public void initEngine() {
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "false");
        mPlugin.game_plugin_set_option("gameUrl", "https://203.0.113.10:12004/index_lzg2.html");


        mPlugin.game_plugin_init(3);
        setContentView(mPlugin.game_plugin_get_view());

        isLoad = true;
    }

    /**
     * Returns true without querying when the config turns network checking off. Otherwise the
     * active network must exist, be available and be connected; with no active network the result
     * is false.
     */
    public boolean isOpenNetwork(Context context) {
        if (!config.GetInstance().m_bCheckNetwork) {
            return true;
        }
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Asks the user to open network settings, and the result comes back to onActivityResult under
     * iRequestCode. Touching outside cannot dismiss the dialog, so one of the two buttons has to
     * be chosen.
     */
    public void settingNetwork(final Context context, final int iRequestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent;
                    // Build.VERSION.SDK is the API level as a string. Above 10 the public wireless
                    // settings action is used; older levels target the settings component
                    // directly.
                    if (Integer.parseInt(android.os.Build.VERSION.SDK) > 10) {
                        intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent, iRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining closes the activity, so startup ends here without a network.
                dialog.cancel();
                ((Activity) context).finish();
            }
        });
        AlertDialog ad = builder.create();
        ad.setCanceledOnTouchOutside(false);
        ad.show();
    }

    /**
     * Reports 1 to the callback when IsHandleUpdateAPK is missing or "0"; otherwise AutoUpdateAPK
     * supplies the value. When offline nothing is reported and the network dialog is shown
     * instead.
     */
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback) {
        if (isOpenNetwork(context)) {
            String strIsHandleUpdateAPK = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
            if (!"0".equals(strIsHandleUpdateAPK)) {
                //处理自动更新流程
                Log.e("0", "==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer value) {
                        Log.e("", ">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(value);
                    }
                });
            } else {
                //不处理自动更新流程
                Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(1);
            }
        } else {
            settingNetwork(context, AR_CHECK_UPDATE);
        }
    }

    //判断是否要自己管理升级
    public void checkApkUpdate(final Context context) {
        // Loads config.ini from the classpath before the check, because both the network test and
        // the update switch read config.
        InputStream is = getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(is);
        checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                // 1 starts the engine; any other value closes the activity.
                if (value == 1) {
                    initEngine();
                } else if (value == -1) {
                    finish();
                } else {
                    finish();

                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the SDK. Returning from the network settings screen before the
        // engine loaded reruns the whole check, so a restored connection lets startup continue.
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == AR_CHECK_UPDATE && !isLoad) {
            checkApkUpdate(this);//从网络设置返回后重新检查
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        Log.e("quicksdk","Sdk.getInstance().onStop");
        super.onStop();
        Sdk.getInstance().onStop(this);
    }

    @Override
    protected void onPause() {
        Log.e("quicksdk","Sdk.getInstance().onPause");
        super.onPause();
        // mPlugin is null until initEngine, so the plugin only sees pause, resume and destroy once
        // loaded.
        if (isLoad) {
            mPlugin.game_plugin_onPause();
        }
        Sdk.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            mPlugin.game_plugin_onResume();
        }

        Sdk.getInstance().onResume(this);
    }

    @Override
    protected void onDestroy() {
        Log.e("quicksdk","Sdk.getInstance().onDestroy");
        super.onDestroy();


        if (isLoad) {
            mPlugin.game_plugin_onDestory();
        }

        Sdk.getInstance().onDestroy(this);
        //该渠道需要将当前应用的进程杀死
        int channelType=Extend.getInstance().getChannelType();
        Log.e("quick","Sdk.getInstance().onDestroy_channel:"+channelType);
        // Runs after the SDK onDestroy, so the SDK is torn down before the process is killed.
        if(channelType==1728)
        {
            Process.killProcess(Process.myPid());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed to exit, so the default back handling never closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * Registers the init, login, logout, account switch, payment and exit callbacks on the SDK in
     * one chained call.
     */
    private void initQkNotifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.e("quick","quicksdk 初始化成功11");
                // Same lock as the static synchronized login(), so a login arriving around init is
                // either posted directly or recorded in logining and replayed here. Example: the
                // script calls login() first and logining becomes true; init then succeeds, sets
                // initSdkFlag and calls login(), which now posts request 1.
                synchronized (MainActivity.class) {
                    initSdkFlag=true;
                    if(logining){
                        login();
                        logining=false;
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.e("quick","quicksdk 初始化失败："+code);
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    Log.e("quick","quicksdk 登录成功987");
                    String uid = userInfo.getUID();
                    String token = userInfo.getToken();
                    int channelType = Extend.getInstance().getChannelType();
                    Log.e("quick", "uid:" + uid);
                    // The token is only logged as a mask.
                    Log.e("quick", "token:" + (token != null ? "***" : null));
                    Log.e("quick", "channel_type:" + channelType);
                    // For these channel types, a success arriving while loginStartFlag is false is
                    // dropped. The first success after a requested login passes and clears the
                    // flag, so a later success without a new request is dropped too.
                    if (channelType == 1497 || channelType == 697) {
                        Log.e("quick", "is_v_game1:" + channelType + ",loginStartFlag:" + loginStartFlag);
                        if (!loginStartFlag) {
                            Log.e("quick", "is_v_game2:" + loginStartFlag);
                            return;
                        } else {
                            loginStartFlag = false;
                        }
                    }
                    // 参数经过JSON转义后再拼入脚本
                    ConchJNI.RunJS("PlatformMBEnum.loginCallBackQuick(" + JSONObject.quote(uid) + ", " + JSONObject.quote(token) + ", \"" + channelType + "\")");
                }
            }

            @Override
            public void onCancel() {
                //取消登录
                Log.e("quick","quicksdk 取消登陆");
            }

            @Override
            public void onFailed(String code, String message) {
                //登录失败
                Log.e("quick","quicksdk 登陆失败"+code);
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                //注销成功

                System.out.print("quicksdk 注销成功");
                ConchJNI.RunJS("PlatformMBEnum.loginout()");
            }

            @Override
            public void onFailed(String code, String message) {
                //注销失败
                System.out.print("quicksdk 注销失败");
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                //切换账号成功
                if (null != userInfo) {
                    System.out.print("quicksdk 切换账号成功\n\r" + "UserID:  " + userInfo.getUID() + "\n\r" + "UserName:  " + userInfo.getUserName());
                    // An account switch calls the same script function as a logout, so the script
                    // handles both the same way.
                    ConchJNI.RunJS("PlatformMBEnum.loginout()");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                //切换账号失败
                System.out.print("quicksdk 切换账号失败:" + code);
            }

            @Override
            public void onCancel() {
                //取消切换账号操作
                System.out.print("quicksdk 取消切换账号");
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extraParam) {
                //支付成功

                System.out.print("quicksdk 支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String extraParam) {
                //支付失败
                System.out.print("支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
            }

            @Override
            public void onCancel(String cpOrderID) {
                //取消支付
                System.out.print("quicksdk 支付取消，cpOrderID:" + cpOrderID);

            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // A successful SDK exit closes the activity, and onDestroy then tears down the
                // plugin and SDK.
                MainActivity.this.finish();
            }

            @Override
            public void onFailed(String code, String message) {
                System.out.print("退出失败：" + code);

            }

        });

    }

    /**
     * Static synchronized, so it takes the MainActivity.class lock like the init callback. It
     * posts request 1 when the SDK is ready and otherwise defers the login.
     */
    public static synchronized void login(){
        if(initSdkFlag) {
            Message message = Message.obtain();
            message.arg1 = 1;
            mSelfActivity.handler.sendMessage(message);
        }else{
            // SDK尚未初始化完成，待初始化成功后再登录
            logining=true;
        }
    }
    /**
     * Posts request 4 without checking whether SDK init has finished.
     */
    public static void logout(){
        Message message = Message.obtain();
        message.arg1 = 4;
        mSelfActivity.handler.sendMessage(message);
    }
    /**
     * Parses on the caller's thread and posts the JSONObject as request 2, so the SDK pay call
     * runs on the main thread. A JSONException is logged and nothing is posted.
     */
    public static void doNowPay(String payString) {
        Log.e("quick","doNowPay11111111:"+payString);
        try {
            JSONObject jsonObject = (JSONObject) new JSONTokener(payString).nextValue();
            Log.e("quick","doNowPay_2222:"+jsonObject);
            Message message = Message.obtain();
            message.arg1 = 2;
            message.obj = jsonObject;
            mSelfActivity.handler.sendMessage(message);
        }catch (JSONException e){
            Log.e("quick","doNowPay_error:"+e);
        }
    }
    /**
     * Same pattern as doNowPay, posting the parsed object as request 3.
     */
    public static void doSetUserInfo(String userInfoString) {
        Log.e("quick","doSetUserInfo:"+userInfoString);
        try {
            JSONObject jsonObject = (JSONObject) new JSONTokener(userInfoString).nextValue();
            Message message = Message.obtain();
            message.arg1 = 3;
            message.obj = jsonObject;
            mSelfActivity.handler.sendMessage(message);
        }catch (JSONException e){
            Log.e("quick","doNowPay_error:"+e);
        }
    }

    /**
     * Builds role data from the script's JSON and submits it. getString and getInt throw on a
     * missing key, so one absent field aborts the whole submission with only a log entry. Fields
     * the JSON does not carry get fixed defaults.
     */
    public  void setUserInfo(JSONObject userInfo){
        try {

            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(userInfo.getString("serverId")); //设置区服ID
            gameRoleInfo.setServerName(userInfo.getString("serverName")); //设置区服名称
            gameRoleInfo.setGameRoleName(userInfo.getString("userRoleName"));  //设置角色名
            gameRoleInfo.setGameRoleID(userInfo.getString("userRoleId")); //设置角色ID
            gameRoleInfo.setGameUserLevel(userInfo.getString("userRoleLevel")); //设置游戏等级
            gameRoleInfo.setVipLevel(userInfo.getString("vipLevel"));  //设置游戏VIP等级
            gameRoleInfo.setGameBalance(userInfo.getString("userRoleBalance"));  //设置角色游戏余额
            gameRoleInfo.setPartyName(userInfo.getString("partyName"));  //设置工会名称
            gameRoleInfo.setRoleCreateTime(userInfo.getString("roleCreateTime")); //设置角色创建时间
            gameRoleInfo.setPartyId(userInfo.getString("partyId"));//设置工会ID
            gameRoleInfo.setGameRoleGender(userInfo.getString("sexName"));  //设置角色性别
            gameRoleInfo.setGameRolePower(userInfo.getString("power"));  //设置角色战力
            gameRoleInfo.setPartyRoleId("0");//设置角色工会ID
            gameRoleInfo.setPartyRoleName("无");  //不存在时传默认值“无”
            gameRoleInfo.setProfessionId("无");  //不存在时传默认值“无”
            gameRoleInfo.setProfession("无");  //不存在时传默认值“无”
            gameRoleInfo.setFriendlist("无");  //不存在时传默认值“无”
            Log.e("quick","setUserInfo===>"+userInfo);
            // A state of 1 marks the role as online; any other number submits it as offline.
            boolean isOnline = userInfo.getInt("state")==1;
            User.getInstance().setGameRoleInfo(this, gameRoleInfo, isOnline);//提交游戏角色信息
        }catch (JSONException e){
            Log.e("quick","setUserInfo:"+e);
        }
    }

    /**
     * 调用支付接口
     */
    private void pay(JSONObject payInfo) {
        // Reads different keys than setUserInfo (level, vip, gameBalance). Any missing key aborts
        // the payment with a log entry and no SDK call.
        try {
            GameRoleInfo roleInfo = new GameRoleInfo();
            roleInfo.setServerID(payInfo.getString("serverId"));
            roleInfo.setServerName(payInfo.getString("serverName"));
            roleInfo.setGameRoleName(payInfo.getString("userRoleName"));
            roleInfo.setGameRoleID(payInfo.getString("userRoleId"));
            roleInfo.setGameUserLevel(payInfo.getString("level"));
            roleInfo.setVipLevel(payInfo.getString("vip"));//角色VIP等级
            roleInfo.setGameBalance(payInfo.getString("gameBalance"));
            roleInfo.setPartyName("");
            roleInfo.setRoleCreateTime(payInfo.getString("roleCreateTime"));

            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(payInfo.getString("orderid"));
            orderInfo.setGoodsName(payInfo.getString("productname"));

            int channelType=Extend.getInstance().getChannelType();
            // Channel types 577 and 605 always get a count of 1 and ignore the script's count; for
            // example, count 5 on channel 605 is sent as 1.
            if(channelType ==577||channelType==605){
                orderInfo.setCount(1);
            }else{
                orderInfo.setCount(payInfo.getInt("count"));

            }
            // money is read with getInt, so a numeric 6.5 becomes 6.
            orderInfo.setAmount(payInfo.getInt("money"));
            orderInfo.setGoodsID(payInfo.getString("productId"));
            orderInfo.setExtrasParams(payInfo.getString("ext"));
            // The goods name also serves as the description.
            orderInfo.setGoodsDesc(payInfo.getString("productname"));
            Log.e("quick","roleInfo:"+roleInfo);
            Log.e("quick","orderInfo:"+orderInfo);
            Payment.getInstance().pay(this, orderInfo, roleInfo);
        }catch (JSONException e){
            Log.e("quick","pay:"+e);
        }
    }


    /**
     * If the SDK shows its own exit dialog, exit is handed to it and the exit notifier finishes
     * the activity. Otherwise this confirm dialog calls SDK exit and then kills the process, and
     * the cancel button does nothing.
     */
    private void exit() {
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Log.e("quick","channel_type:"+Extend.getInstance().getChannelType());
            Sdk.getInstance().exit(this);
        } else {
            new AlertDialog.Builder(this).setTitle("退出").setMessage("是否退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(
                        DialogInterface dialog, int which) {
                    Sdk.getInstance().exit(MainActivity.this);
                    Process.killProcess(Process.myPid());
                }
            }).setNegativeButton("取消", null).show();
        }
    }

    /**
     * Posts request 5 so the ACTION_VIEW intent starts on the main thread.
     */
    public static void openUrl(String url) {
        Message message = Message.obtain();
        message.arg1 = 5;
        message.obj = url;
        mSelfActivity.handler.sendMessage(message);
    }

}
