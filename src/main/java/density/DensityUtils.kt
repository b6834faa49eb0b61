// dp to px through MagicIndicator's UIUtil; Float for the indicator's lineHeight.
package density

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil

object DensityUtils {
    fun dp2px(context: Context, dp: Double): Float = UIUtil.dip2px(context, dp).toFloat()
}
