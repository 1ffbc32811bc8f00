/*
 * Shows the given message in a short-duration toast; MyEmail calls it when no store app can open.
 */
package com.ixlaren.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast帮助类
 */
public final class ToastHelper {
    /**
     * 显示消息
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
