/*
 * Title bar that reads a style from attributes, makes the host activity's status bar transparent
 * with content drawn behind it, and sizes a spacer to the status bar height. Style 0 asks for dark
 * status bar icons and uses dark back arrow and title text over a background image; any other
 * style uses light icons, white tinting and no image. The icon color goes through the first route
 * that matches: a reflective vendor window flag, a build.prop marker check, a manufacturer name
 * check, or plain system UI flags. Clicks on the back icon go to a shared click dispatcher.
 */
package com.yr.videoplayer.module.video.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tfq.localvideo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Properties;

import app.download2.ScreenUtils;

import app.ui.listeners.ClickDispatcher;

import util.DisplayUtils;

import app.title.TitleActionListener;

/**
 * 通用标题
 */
public class TitleView extends FrameLayout {
    /**
     * Read from index 0 of the styleable in the constructor; 0 selects the dark-on-light look and
     * any other value the light one.
     */
    public int style = 0;

    public void setOnTitleActionListener(TitleActionListener titleActionListener) {
        this.titleActionListener = titleActionListener;
    }

    public TitleActionListener titleActionListener;

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_title_view, this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.yr.videoplayer.R$styleable.FifthAttr);
            style = typedArray.getInt(0, style);
            typedArray.recycle();
        }
        // All the window work below needs an activity; if the context does not resolve to one,
        // only the title widgets are set up.
        Activity activity = ScreenUtils.getInstance().getActivity(getContext());
        if (activity != null) {
            View status_bar = findViewById(R.id.view_status_bar);
            // The spacer matches the status bar so the title content sits below it while content
            // is drawn full-screen.
            status_bar.getLayoutParams().height = ScreenUtils.getInstance().getStatusBarHeight(activity);
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
            Window window1 = activity.getWindow();
            // Both translucent flags are cleared here, and the window then draws its own bar
            // backgrounds with a transparent status bar color, with layout flags letting content
            // extend under the bar.
            window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setStatusBarColor(Color.TRANSPARENT);
            // darkMode means dark status bar icons, matching the dark text that style 0 uses
            // further down.
            boolean darkMode = style == 0;
            // 使用反射看是否有smartbar，如果有则认为是魅族手机
            boolean hasSmartBar;
            try {
                // getMethod throws rather than returning null when the method is absent, so this
                // is true only if the method exists.
                hasSmartBar = null != Build.class.getMethod("hasSmartBar");
            } catch (Exception e) {
                hasSmartBar = false;
            }
            if (hasSmartBar) {
                try {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    // The vendor bit is read from a declared field, then ORed into or masked out
                    // of the private flags field. For example, with bit 0x200 and flags 0x201,
                    // clearing gives ~0x200 & 0x201 = 0x001. Any reflection failure is printed and
                    // skips the change.
                    Class<?> layoutParams = Class.forName("android.view.WindowManager$LayoutParams");
                    Field f1 = layoutParams.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    int flag = f1.getInt(params);
                    Field f2 = layoutParams.getDeclaredField("meizuFlags");
                    f2.setAccessible(true);
                    int originalMeizuFlags = f2.getInt(params);
                    if (darkMode) {
                        f2.set(params, originalMeizuFlags | flag);
                    } else {
                        f2.set(params, ~flag & originalMeizuFlags);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //读取build.prop中的属性判断是否为MIUI
                boolean isMiui;
                try {
                    Properties properties = new Properties();
                    // try-with-resources closes the stream even if loading fails, and any
                    // IOException, including a missing file, counts as no match.
                    try (FileInputStream input = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                        properties.load(input);
                    }
                    // Any one of the three keys being present is enough for a match.
                    isMiui = properties.getProperty("ro.miui.ui.version.code", null) != null
                            || properties.getProperty("ro.miui.ui.version.name", null) != null
                            || properties.getProperty("ro.miui.internal.storage", null) != null;
                } catch (IOException e) {
                    isMiui = false;
                }
                if (isMiui) {
                    if (darkMode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    // Padding on the content frame is reset so nothing offsets the full-screen
                    // layout.
                    activity.getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                    Window window2 = activity.getWindow();
                    window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // Existing visibility flags are kept and only bit 0x2000 is set or cleared, so
                    // the layout flags set earlier survive.
                    int vis = window2.getDecorView().getSystemUiVisibility();
                    if (darkMode) {
                        vis |= 0x2000;
                    } else {
                        vis &= ~0x2000;
                    }
                    window2.getDecorView().setSystemUiVisibility(vis);
                } else {
                    if (darkMode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    activity.getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                }
            }
        }
        ImageView view_back = findViewById(R.id.view_back);
        TextView view_title = findViewById(R.id.view_title);
        ImageView view_title_bg = findViewById(R.id.view_title_bg);
        ViewGroup.LayoutParams layoutParams = view_title_bg.getLayoutParams();
        // Height is the status bar height plus 49 dp; with a 72 px bar and 49 dp converting to 147
        // px, the background is 219 px tall.
        layoutParams.height = ScreenUtils.getInstance().getStatusBarHeight(getContext())
                + DisplayUtils.getInstance().dp2px(49.0f);
        if (style == 0) {
            view_back.setColorFilter(Color.parseColor("#333333"));
            view_title.setTextColor(Color.parseColor("#333333"));
            view_title_bg.setImageResource(R.mipmap.ic_title_bg);
        } else {
            view_back.setColorFilter(Color.parseColor("#FFFFFF"));
            view_title.setTextColor(Color.parseColor("#FFFFFF"));
            // Resource id 0 clears the image, so the light style shows no background.
            view_title_bg.setImageResource(0);
        }
        view_back.setOnClickListener(new ClickDispatcher(this, 7));
    }

    public void setTitle(String title) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText(title);
    }
}
