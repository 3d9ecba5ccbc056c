package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Role JSON for doSetUserInfo; its values come back unchanged in the expected User log, and
     * the test expects this report to be sent with online: true.
     */
    private static final String ROLE = "{\"serverId\":\"s1\",\"serverName\":\"East\",\"userRoleName\":\"Ann\","
            + "\"userRoleId\":\"r1\",\"userRoleLevel\":\"12\",\"vipLevel\":\"3\",\"userRoleBalance\":\"50\","
            + "\"partyName\":\"Guild\",\"roleCreateTime\":\"1700000000\",\"partyId\":\"p1\",\"sexName\":\"f\","
            + "\"power\":\"900\",\"state\":1}";
    /**
     * Order JSON for doNowPay; count 3 and money 6 are JSON numbers, and the expected OrderInfo
     * shows amount=6 and goodsDesc copied from productname (Gems).
     */
    private static final String ORDER = "{\"serverId\":\"s1\",\"serverName\":\"East\",\"userRoleName\":\"Ann\","
            + "\"userRoleId\":\"r1\",\"level\":\"12\",\"vip\":\"3\",\"gameBalance\":\"50\","
            + "\"roleCreateTime\":\"1700000000\",\"orderid\":\"o42\",\"productname\":\"Gems\",\"count\":3,"
            + "\"money\":6,\"productId\":\"g60\",\"ext\":\"x\"}";

    /**
     * Set by start() or by a test that builds the activity itself; the lifecycle test drives
     * pause, resume, stop and destroy through it.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Extend is one instance shared by all tests, so without this reset a channel type set by one
     * test (1497, 577, 1728) would carry into the next.
     */
    @After
    public void noChannel() {
        Extend.getInstance().setChannelType(0);
    }

    /**
     * setup() runs create, start and resume; the idle afterwards lets whatever the activity posted
     * during launch run before the test looks at anything.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Under Robolectric's paused looper mode, posted Runnables wait until this runs every task
     * that is due on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Messages logged under one tag, in logging order, so tests can match exact strings or
     * positions such as get(0).
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * button is a DialogInterface.BUTTON_* constant; the idle runs any work the click posted
     * before the caller asserts.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void startShowsSplashOverEngineViewUntilGameHidesIt() {
        // The manifest must give package demo.game and make demo.MainActivity its launcher;
        // otherwise the launch intent is null and this chain throws.
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("demo.game", app.getPackageName());
        assertEquals("demo.MainActivity",
                app.getPackageManager().getLaunchIntentForPackage("demo.game").getComponent().getClassName());

        MainActivity activity = start();
        // The first GameEngine log is the engine's init line, which carries the gameUrl option
        // that was set before init.
        assertEquals("init, gameUrl: https://203.0.113.10:12004/index_lzg2.html", logs("GameEngine").get(0));
        // The engine's view is expected as the first child of the content frame, lying under the
        // splash dialog.
        View engineView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(engineView);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(MainActivity.initSdkFlag);

        // hideSplash only posts the dismiss to the UI thread, so the looper must idle before the
        // dialog is checked.
        JSBridge.hideSplash();
        idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
        assertTrue(engineView.isShown());
    }

    @Test
    public void noNetworkAtStartOffersSettingsOrFinishes() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real active network is kept so that it can be restored before the settings screen
        // returns.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, launch shows the failure dialog instead of starting the engine.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = start();
        assertEquals("连接失败，请检查网络或与开发商联系",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The positive button opens wireless settings for a result and keeps the activity alive;
        // since the engine has not been initialised, GameEngine has logged nothing.
        click(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        assertFalse(activity.isFinishing());
        assertTrue(logs("GameEngine").isEmpty());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Coming back from settings with the network restored initialises the engine, even though
        // the result is RESULT_CANCELED.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(logs("GameEngine").get(0).startsWith("init, gameUrl: "));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A second launch with no network checks the other button: the negative one finishes the
        // activity.
        activity = start();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginWaitsForInitThenReachesGame() {
        // Only create() runs and nothing is idled, so login() is called before any posted launch
        // work has run; after one idle exactly one login script must reach the game.
        controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity.login();
        idle();
        List<String> scripts = logs("ConchJNI");
        assertEquals(1, scripts.size());
        assertTrue(scripts.get(0), scripts.get(0).matches(
                "PlatformMBEnum\\.loginCallBackQuick\\(\"guest-[^\"]+\", \"[^\"]+\", \"0\"\\)"));
    }

    @Test
    public void loginGateOnChannel1497PassesOnlyLoginsTheAppStarted() {
        start();
        Extend.getInstance().setChannelType(1497);
        // A login success that the app did not request with login() sends no script on channel
        // 1497.
        QuickSDK.getInstance().getLoginNotifier().onSuccess(new UserInfo("u1", "t1", "Ann"));
        assertTrue(logs("ConchJNI").isEmpty());

        // After login() the script is sent, and its last argument is the channel type 1497.
        MainActivity.login();
        idle();
        assertTrue(logs("ConchJNI").get(0).endsWith(", \"1497\")"));
    }

    @Test
    public void logoutAndAccountSwitchSignTheGameOut() {
        start();
        MainActivity.login();
        MainActivity.logout();
        idle();
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "t2", "Bob"));

        // Script 0 comes from login; script 1 comes from logout and script 2 from the account
        // switch, and both of these send loginout.
        List<String> scripts = logs("ConchJNI");
        assertEquals(3, scripts.size());
        assertEquals("PlatformMBEnum.loginout()", scripts.get(1));
        assertEquals("PlatformMBEnum.loginout()", scripts.get(2));
    }

    @Test
    public void payOrderReachesPaymentAndUnpaidAnswerReachesNotifier() {
        start();
        // System.out is swapped so the printed pay failure can be captured, and the finally
        // restores it so a failing call cannot leave later output going into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            MainActivity.doNowPay(ORDER);
            idle();
        } finally {
            System.setOut(out);
        }
        // One order reaches Payment; on channel 0 count 3 passes unchanged and goodsDesc repeats
        // the product name.
        assertEquals(1, logs("Payment").size());
        assertTrue(logs("Payment").get(0).startsWith("pay: OrderInfo{cpOrderID=o42, goodsName=Gems, count=3, "
                + "amount=6, goodsID=g60, extrasParams=x, goodsDesc=Gems}"));
        assertTrue(printed.toString().contains("pay failed,cpOrderID:o42"));
    }

    @Test
    public void payOnChannel577SendsCountOfOneAndBadJsonSendsNothing() {
        start();
        // The truncated body "{" fails to parse, so no order reaches Payment and the last quick
        // log starts with doNowPay_error:.
        MainActivity.doNowPay("{");
        idle();
        assertTrue(logs("Payment").isEmpty());
        assertTrue(logs("quick").get(logs("quick").size() - 1).startsWith("doNowPay_error:"));

        // On channel 577 the same ORDER, which has count 3, is sent with count=1.
        Extend.getInstance().setChannelType(577);
        MainActivity.doNowPay(ORDER);
        idle();
        assertTrue(logs("Payment").get(0).contains("count=1,"));
    }

    @Test
    public void roleReportSendsAllFieldsOnlineUnlessOneIsMissing() {
        start();
        // A role JSON that is missing fields produces no report at all.
        MainActivity.doSetUserInfo("{\"serverId\":\"s1\"}");
        idle();
        assertTrue(logs("User").isEmpty());

        // When every field is present, the fields that ROLE lacks appear as partyRoleId=0 and 无
        // for the rest.
        MainActivity.doSetUserInfo(ROLE);
        idle();
        assertEquals("role: GameRoleInfo{serverID=s1, serverName=East, gameRoleName=Ann, gameRoleID=r1, "
                + "gameUserLevel=12, vipLevel=3, gameBalance=50, partyName=Guild, roleCreateTime=1700000000, "
                + "partyId=p1, gameRoleGender=f, gameRolePower=900, partyRoleId=0, partyRoleName=无, "
                + "professionId=无, profession=无, friendlist=无}, online: true", logs("User").get(0));
    }

    @Test
    public void openUrlViewsTheLink() {
        MainActivity activity = start();
        MainActivity.openUrl("https://example.com/news");
        idle();
        // The link is started as an ACTION_VIEW intent with the URL as its data.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }

    @Test
    public void backKeyAsksThenExitsThroughSdk() {
        MainActivity activity = start();
        // Back is consumed and shows an exit confirmation titled 退出 instead of finishing the
        // activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("退出", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(activity.isFinishing());

        // Confirming with the positive button finishes the activity.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseResumeDestroyReachEngineAndChannel1728KillsOnDestroy() {
        start();
        Extend.getInstance().setChannelType(1728);
        // subList(1, 6) skips the init log: resume comes from setup, then pause, resume, pause and
        // destroy follow; stop sends nothing to the engine.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("resume", "pause", "resume", "pause", "destroy"),
                logs("GameEngine").subList(1, 6));
        // On channel 1728, destroying the activity also kills the app's own process, which
        // ShadowProcess records without ending the test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
