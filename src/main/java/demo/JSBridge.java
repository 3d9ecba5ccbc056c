/*
 * Gives game scripts a call that dismisses MainActivity's splash dialog on the UI thread;
 * mMainActivity must be non-null first.
 */
package demo;

/**
 * 游戏脚本调用的Java接口
 */
public class JSBridge {
    public static MainActivity mMainActivity;

    //游戏加载完成后调用，关闭启动页
    public static void hideSplash() {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismiss();
            }
        });
    }
}
