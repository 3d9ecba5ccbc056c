/*
 * Full-screen, title-less dialog with the splash drawable as its window background; showSplash
 * only shows it, and callers must dismiss it.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

/**
 * 启动页，游戏加载时盖在游戏上面
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        getWindow().setBackgroundDrawableResource(R.drawable.splash);
    }

    public void showSplash() {
        show();
    }
}
