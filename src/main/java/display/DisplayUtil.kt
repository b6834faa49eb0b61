// dp to px through MagicIndicator's UIUtil.
package display

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil

object DisplayUtil {
    fun dip2px(context: Context, dp: Double): Int = UIUtil.dip2px(context, dp)

    fun dpToPx(context: Context, dp: Double): Int = UIUtil.dip2px(context, dp)
}
