/*
 * Runs a deferred task on a view, chosen by the action code. Action 0 hides the view unless it is
 * scaled up, and any other action gives the view focus and asks the input method to show the soft
 * keyboard.
 */
package app.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

/**
 * 视图相关的延迟任务：隐藏视图、弹出软键盘
 */
public final class ShowKeyboardTask implements Runnable {

    public final int action;
    public final View view;

    public ShowKeyboardTask(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                View v = view;
                // Hides the view only at a horizontal scale of 1 or less; a view still enlarged,
                // for example to scaleX 1.2, stays visible.
                if (v.getScaleX() <= 1.0f) {
                    v.setVisibility(View.INVISIBLE);
                }
                return;
            default:
                // 1. 获取真正获取焦点的视图（可能是子布局）
                View focusView = view;
                if (!focusView.hasFocus()) {
                    if (focusView.isInTouchMode()) {
                        focusView.requestFocusFromTouch();
                    } else {
                        focusView.requestFocus();
                    }
                    // 获取真正获得焦点的视图
                    View realFocus = focusView.findFocus();
                    // If focus went to a descendant, the keyboard is requested for that view; if
                    // no view in the subtree took focus, the original view is kept.
                    if (realFocus != null) focusView = realFocus;
                }

                // 2. 获取输入法管理器
                InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) return;

                // 3. 显示软键盘
                imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }

}
