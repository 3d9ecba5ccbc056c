// Stand-in for the LayaAir self-managed APK update. Its update server can't be had,
// so it answers 1 at once: no newer APK, go on.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
