package com.yr.videoplayer.module.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.tfq.localvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Convert with and without tones and in upper case, copy, clear, empty input. */
@RunWith(RobolectricTestRunner.class)
public class PinYinTest {
    @Test
    public void convertsCopiesAndClears() {
        Toaster.init(RuntimeEnvironment.getApplication()); // the app does this once the user has agreed
        Activity_PinYin a = Robolectric.buildActivity(Activity_PinYin.class).setup().get();
        EditText input = a.findViewById(R.id.et_input);
        TextView result = a.findViewById(R.id.tv_result);
        a.findViewById(R.id.btn_convert).performClick();
        assertEquals("请输入要转换的汉字", result.getText().toString());

        input.setText("中国");
        a.findViewById(R.id.btn_convert).performClick();
        assertEquals("zhōng guó", result.getText().toString());
        a.findViewById(R.id.cb_with_tone).performClick();
        assertEquals("zhong guo", result.getText().toString());
        a.findViewById(R.id.cb_uppercase).performClick();
        assertEquals("ZHONG GUO", result.getText().toString());

        a.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZHONG GUO", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.btn_clear).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("拼音结果将显示在这里", result.getText().toString());
    }
}
