/*
 * Empty engine runtime proxy: the constructor ignores its activity and keeps no state.
 */
package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * 引擎的运行时代理，initEngine()创建后交给引擎；引擎不向它要什么
 */
public class RuntimeProxy implements IPluginRuntimeProxy {

    public RuntimeProxy(Activity activity) {
    }
}
