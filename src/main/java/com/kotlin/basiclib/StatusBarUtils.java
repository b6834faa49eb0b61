/*
 * Adjusts the Android status bar: its background colour, dark-icon mode, and view padding so
 * content clears the bar's height. calculateStatusBarColor first folds an alpha factor into the
 * colour. From Lollipop on, the result goes straight to the window; on older releases it goes onto
 * a tint view added to the decor view. setStatusBarDarkMode tries dark icons in order: the
 * platform light-status-bar flag from M on, then two reflection-based window hooks that report
 * success through their return value.
 */
package com.kotlin.basiclib;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Adds to the existing top padding instead of replacing it. Calling this twice on one view
     * pushes the content down by two status-bar heights.
     */
    public static void addStatusBarPadding(Context context, View view) {
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
    }

    /**
     * The names the screens use for addStatusBarPadding.
     */
    public static void fitStatusBarView(Context context, View view) {
        addStatusBarPadding(context, view);
    }

    public static void fitTitleBar(Context context, View view) {
        addStatusBarPadding(context, view);
    }

    public static void setStatusBarPadding(Context context, View view) {
        addStatusBarPadding(context, view);
    }

    /**
     * Finds a flag constant and a setExtraFlags(int, int) method by reflection. Returns false for
     * a null window or on any exception. Both branches pass the flag as the second argument and
     * differ only in the first: the flag to enable, 0 to disable.
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);   //状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);    //清除黑色字体
                }
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }


    /**
     * From Lollipop on, the window paints the colour itself, which needs the translucent flag
     * cleared and system-bar backgrounds enabled. The layout flags then let content extend under
     * the bar. Older releases instead make the bar translucent and put a coloured view behind it.
     */
    public static void setWindowStatusBarColor(Window window, int color, float statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(calculateStatusBarColor(color, statusBarAlpha));
            // ORs into the current visibility flags so that flags set earlier are kept.
            int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup mDecorView = (ViewGroup) window.getDecorView();
            addStatusBarColorView(mDecorView, color, statusBarAlpha);
        }
    }

    /**
     * Reads a static bit and a per-window flags field from WindowManager.LayoutParams by
     * reflection, then sets or clears that bit. darkFlag is read with a null receiver. A missing
     * or non-static field throws, the exception is caught, and the method returns false.
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the attributes back makes the window apply the changed flags.
                window.setAttributes(lp);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // An alpha factor of 1.0 keeps the colour's own alpha, or 255 if its alpha bits are zero.
        setWindowStatusBarColor(window, color, 1.0f);
    }

    /**
     * Uses the platform dimension status_bar_height when its id resolves to a positive value.
     * Otherwise it converts 24dp with the system display metrics; at density 3 that gives 72 px.
     */
    public static int getStatusBarHeight(Context context) {
        int result;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
        return result;
    }

    /**
     * Reuses a descendant with id android.R.id.custom as the tint view. It creates a full-width
     * view one status bar high only when none exists and the computed colour is non-zero. Later
     * calls just recolour the existing view.
     */
    public static void addStatusBarColorView(ViewGroup viewGroup, int color, float statusBarAlpha) {
        int statusBarColor = calculateStatusBarColor(color, statusBarAlpha);
        View mStatusBarTintView = viewGroup.findViewById(android.R.id.custom);
        if (null == mStatusBarTintView && statusBarColor != 0) {
            mStatusBarTintView = new View(viewGroup.getContext());
            mStatusBarTintView.setId(android.R.id.custom);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(viewGroup.getContext()));
            viewGroup.addView(mStatusBarTintView, layoutParams);
        }
        if (mStatusBarTintView != null) {
            mStatusBarTintView.setBackgroundColor(statusBarColor);
        }
    }

    // Returns 3 for the system light status bar, 1 for MIUI, 2 for Meizu, 0 if none applied.
    public static int setStatusBarDarkMode(Activity activity) {
        // Checks run in order and the first success wins, so from M on the two reflection hooks
        // are never tried. This branch sets visibility to exactly these two flags and replaces
        // earlier ones, whereas setWindowStatusBarColor ORs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        } else if (setMiuiStatusBarDarkMode(activity.getWindow(), true)) {
            return 1;
        } else if (setMeizuStatusBarDarkIcon(activity.getWindow(), true)) {
            return 2;
        }
        return 0;
    }

    /**
     * Replaces the colour's alpha with that alpha scaled by the factor, and treats zero alpha bits
     * as opaque. For example, 0x80FF0000 with 0.5 gives 128 * 0.5 = 64, so 0x40FF0000. 0x00FF0000
     * with 0.5 gives 255 * 0.5 = 127, so 0x7FFF0000.
     */
    public static int calculateStatusBarColor(int color, float alpha) {
        int statusColor = 0;
        // >>> rather than >> keeps the alpha positive, so 0xFF000000 yields 255, not -1.
        int userAlpha = color >>> 24;
        if ((color & 0xff000000) == 0) {
            userAlpha = 255;
        }
        int calculatedAlpha = (int) (userAlpha * alpha);
        statusColor = color & 0x00ffffff;
        statusColor = statusColor | (calculatedAlpha << 24);
        return statusColor;
    }
}
