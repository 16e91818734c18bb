package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The format settings reach the converter: tone marks, plain v for ü, case; other characters stay. */
@RunWith(RobolectricTestRunner.class)
public class PinyinFormatTest {
    @Test
    public void toneCaseAndVCharFollowTheSettings() {
        assertEquals("lǜ sè", AppUtils.toPinyin("绿色", true, false));
        assertEquals("lv se", AppUtils.toPinyin("绿色", false, false));
        assertEquals("LV SE", AppUtils.toPinyin("绿色", false, true));
        assertEquals("Aazhong guo", AppUtils.toPinyin("Aa中国", false, false));
    }
}
