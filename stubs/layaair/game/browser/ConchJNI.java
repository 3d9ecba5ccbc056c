// Stand-in for the LayaAir runtime's bridge into the game's scripts: it runs no script,
// it logs each one under the tag ConchJNI.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
