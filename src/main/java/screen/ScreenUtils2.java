// Screen width and dp to px for Java callers, through MagicIndicator's UIUtil.
package screen;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    public static int getScreenWidth(Context context) {
        return UIUtil.getScreenWidth(context);
    }

    public static int dpToPx(Context context, float dp) {
        return UIUtil.dip2px(context, dp);
    }
}
