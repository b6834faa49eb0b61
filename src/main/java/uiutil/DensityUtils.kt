// dp to px through MagicIndicator's UIUtil; Float for the indicator's lineHeight.
package uiutil

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil

object DensityUtils {
    fun dipToPx(context: Context, dp: Double): Float = UIUtil.dip2px(context, dp).toFloat()
}
