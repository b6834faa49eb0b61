// dp to px through MagicIndicator's UIUtil.
package dimen

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil

object DensityUtil {
    fun dp2px(context: Context, dp: Double): Int = UIUtil.dip2px(context, dp)
}
