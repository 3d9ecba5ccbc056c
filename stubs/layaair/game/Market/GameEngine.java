// Stand-in for the LayaAir game engine: keeps its proxy and options and gives a plain view.
// It renders nothing, loads nothing and calls no address.
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";
    private final Context context;
    private final Map<String, String> options = new HashMap<>();
    private IPluginRuntimeProxy proxy;
    private View view;

    public GameEngine(Context context) {
        this.context = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void game_plugin_init(int threadMode) {
        view = new View(context);
        Log.i(TAG, "init, gameUrl: " + options.get("gameUrl"));
    }

    @Override
    public View game_plugin_get_view() {
        return view;
    }

    @Override
    public void game_plugin_onPause() {
        Log.i(TAG, "pause");
    }

    @Override
    public void game_plugin_onResume() {
        Log.i(TAG, "resume");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.i(TAG, "destroy");
    }
}
