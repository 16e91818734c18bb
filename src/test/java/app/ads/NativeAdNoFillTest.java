package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A GDT native request that finds no ad reports the SDK's error; an empty list and a null error get 80001. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeAdNoFillTest {
    @Test
    public void noFillAndEmptyListReachTheMediationLoader() {
        Context context = RuntimeEnvironment.getApplication();
        GdtNativeLoader loader = new GdtNativeLoader();
        NativeAdListener2 listener = new NativeAdListener2(new NativeAdRequest(context, null, loader));

        new NativeUnifiedAD(context, "slot", listener).loadData(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5004, loader.getErrorCode());
        assertNull(loader.getLoadedAd());

        listener.onADLoaded(Collections.emptyList());
        assertEquals(80001, loader.getErrorCode());
        assertEquals("load list is empty", loader.getErrorMsg());

        listener.onNoAD(null);
        assertEquals("error is null", loader.getErrorMsg());
    }
}
