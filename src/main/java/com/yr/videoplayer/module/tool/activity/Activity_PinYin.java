/*
 * Chinese-to-pinyin screen. bindViews sets the title and attaches PinYinClickListener codes 0 to 3
 * to the back, convert, copy and clear controls, plus a text watcher and one shared check listener
 * for the tone and uppercase boxes. convert reads the input and both boxes, shows the result of
 * AppUtils.toPinyin or a message, and can open a PinyinDialog. copyResult places either the given
 * text or the shown result on the clipboard. setup only marks the screen initialized and logs
 * sample conversions.
 */
package com.yr.videoplayer.module.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.click2.ClickEventTracker;
import app.listener2.PinYinCheckListener;
import app.listener2.PinYinClickListener;
import app.pinyin.PinyinDialog;
import app.util.AppUtils;

import com.hjq.toast.Toaster;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.activity.SearchTextWatcher;

public class Activity_PinYin  extends BaseActivity{
    public EditText inputEdit;
    public TextView resultText;
    public CheckBox withToneCheckBox;
    public CheckBox uppercaseCheckBox;
    public Button convertButton;
    public Button copyButton;
    public Button clearButton;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pinyin;
    }

    @Override
    public final void bindViews() {
        // 设置返回按钮和标题
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new PinYinClickListener(this, 0));
        TextView titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText("汉字转拼音");

        // 初始化控件
        inputEdit = findViewById(R.id.et_input);
        resultText = findViewById(R.id.tv_result);
        withToneCheckBox = findViewById(R.id.cb_with_tone);
        uppercaseCheckBox = findViewById(R.id.cb_uppercase);
        convertButton = findViewById(R.id.btn_convert);
        copyButton = findViewById(R.id.btn_copy);
        clearButton = findViewById(R.id.btn_clear);

        // 设置转换按钮点击事件
        convertButton.setOnClickListener(new PinYinClickListener(this, 1));

        // 设置复制按钮点击事件
        copyButton.setOnClickListener(new PinYinClickListener(this, 2));

        // 设置清空按钮点击事件
        clearButton.setOnClickListener(new PinYinClickListener(this, 3));

        // 添加文本变化监听，实现实时转换
        inputEdit.addTextChangedListener(new SearchTextWatcher(this, 2));

        // 添加选项变化监听，实时更新转换结果
        PinYinCheckListener checkListener = new PinYinCheckListener(this);
        // One listener instance serves both boxes, so it is notified when either box changes.
        withToneCheckBox.setOnCheckedChangeListener(checkListener);
        uppercaseCheckBox.setOnCheckedChangeListener(checkListener);
    }

    @Override
    public final void setup() {
        // initialized is set before the logging; the sample conversions below only go to the
        // PinyinTest log tag and change nothing on screen.
        initialized = true;
        Log.d("PinyinTest", "=== 开始测试 ===");
        
        String test1 = "中";
        String result1 = AppUtils.toPinyin(test1, true, false);
        Log.d("PinyinTest", "测试1 - 中(带声调): " + result1);
        
        String test2 = "国";
        String result2 = AppUtils.toPinyin(test2, true, false);
        Log.d("PinyinTest", "测试2 - 国(带声调): " + result2);
        
        String test3 = "中国";
        String result3 = AppUtils.toPinyin(test3, true, false);
        Log.d("PinyinTest", "测试3 - 中国(带声调): " + result3);
        
        String test4 = "中国";
        String result4 = AppUtils.toPinyin(test4, false, false);
        Log.d("PinyinTest", "测试4 - 中国(不带声调): " + result4);
        
        String test5 = "我爱编程";
        String result5 = AppUtils.toPinyin(test5, true, false);
        Log.d("PinyinTest", "测试5 - 我爱编程(带声调): " + result5);
        
        String test6 = "好烦人";
        String result6 = AppUtils.toPinyin(test6, true, false);
        Log.d("PinyinTest", "测试6 - 好烦人(带声调): " + result6);
        
        Log.d("PinyinTest", "=== 测试结束 ===");
    }

    public static void convert(Activity_PinYin activity, boolean showDialog) {
        String input = activity.inputEdit.getText().toString();
        // Whitespace-only input counts as empty: the result view shows the prompt, a toast repeats
        // it, and nothing is converted.
        if (input == null || input.trim().isEmpty()) {
            activity.resultText.setText("请输入要转换的汉字");
            Toaster.show("请输入要转换的汉字");
            return;
        }

        boolean withTone = activity.withToneCheckBox.isChecked();
        boolean uppercase = activity.uppercaseCheckBox.isChecked();
        
        Log.d("PinyinTest", "输入: " + input + ", 带声调: " + withTone + ", 大写: " + uppercase);
        
        // 转换为拼音
        String result = AppUtils.toPinyin(input, withTone, uppercase);
        Log.d("PinyinTest", "结果: " + result);

        // A null or blank conversion shows the unrecognized-character message instead of an empty
        // result.
        if (result != null && !result.trim().isEmpty()) {
            activity.resultText.setText(result);
        } else {
            activity.resultText.setText("未能识别的字符");
            Toaster.show("未能识别的字符");
        }
        
        // The dialog's first string follows the current tone setting, so with the tone box
        // unchecked both strings are toneless; the uppercase choice applies to both.
        if (showDialog) {
            // 获取两种拼音
            String pinyinWithTone = AppUtils.toPinyin(input, withTone, uppercase);
            String pinyinWithoutTone = AppUtils.toPinyin(input, false, uppercase);
            
            // 显示拼音弹窗
            PinyinDialog dialog = new PinyinDialog(activity, pinyinWithTone, pinyinWithoutTone, new ClickEventTracker(activity));
            dialog.show();
        }
    }

    /**
     * text must be non-null, since isEmpty() is called on it; an empty string means copying what
     * resultText currently shows.
     */
    public static void copyResult(Activity_PinYin activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip;
        
        if (text.isEmpty()) {
            String resultStr = activity.resultText.getText().toString();
            // Refuses to copy the initial hint or either message written by convert and shows a
            // toast instead; any other shown text is copied under the label 拼音结果.
            if (resultStr == null || resultStr.equals("拼音结果将显示在这里") || 
                resultStr.equals("请输入要转换的汉字") || resultStr.equals("未能识别的字符")) {
                Toaster.show("没有可复制的内容");
                return;
            }
            clip = ClipData.newPlainText("拼音结果", resultStr);
        } else {
            clip = ClipData.newPlainText("拼音结果", text);
        }
        
        // Replaces the clipboard contents; no confirmation is shown here.
        clipboard.setPrimaryClip(clip);
    }
}
