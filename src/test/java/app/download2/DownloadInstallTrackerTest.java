package app.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The player hint's fade-out hides the view and tells the callback; the okio-style decoders keep their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadInstallTrackerTest {
    @Test
    public void fadeOutHidesViewThenCallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View handle = new View(activity);
        root.addView(handle, 100, 100);
        activity.setContentView(root);
        boolean[] ended = {false};
        DownloadInstallTracker.getInstance().fadeOutView(handle, 300L, () -> ended[0] = true);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, handle.getVisibility());
        assertTrue(ended[0]);
    }

    @Test
    public void base64TakesBothAlphabetsSkipsWhitespaceAndRejectsLoneChar() {
        assertEquals("Man", new String(DownloadInstallTracker.decodeBase64("TW Fu\n").data));
        assertEquals("Ma", new String(DownloadInstallTracker.decodeBase64("TWE=").data));
        assertArrayEquals(new byte[]{(byte) 0xfb, (byte) 0xff}, DownloadInstallTracker.decodeBase64("-_8").data);
        assertNull(DownloadInstallTracker.decodeBase64("TWFuT"));
        assertNull(DownloadInstallTracker.decodeBase64("TW*u"));
    }

    @Test
    public void hexPairsAreHighThenLowNibble() {
        assertArrayEquals(new byte[]{79, (byte) 0xA0}, DownloadInstallTracker.decodeHex("4fA0").data);
        try {
            DownloadInstallTracker.decodeHex("4f0");
            throw new AssertionError("odd length accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
