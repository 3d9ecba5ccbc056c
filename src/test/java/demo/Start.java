/*
 * setup() runs create, start and resume, and idling the main looper afterwards lets posted launch
 * work run. Only then are the splash dialog's state and the content frame's first child logged
 * under the tag Start, so the host sees the settled screen rather than the state halfway through
 * launch.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: launches MainActivity under Robolectric and says what is on screen (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Log.i("Start", "splash showing: " + MainActivity.mSplashDialog.isShowing());
        Log.i("Start", "content: " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
