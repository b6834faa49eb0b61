// dp to px through MagicIndicator's UIUtil; Float for the indicator's lineHeight.
package util

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil

object DensityUtil {
    fun dipToPx(context: Context, dp: Double): Float = UIUtil.dip2px(context, dp).toFloat()
}
