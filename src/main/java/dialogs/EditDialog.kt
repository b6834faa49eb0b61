package dialogs

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import com.lfmspfcfc.azffg.R

/**
 * The dialog around an edit box: 85% of the screen wide, centred, with the keyboard shown.
 */
class EditDialog(private val activity: Activity) : Dialog(activity, R.style.NoTitleDialog) {

    fun showDialog() {
        if (activity.isFinishing) return
        show()
        window?.let {
            val lp = it.attributes
            lp.width = (activity.resources.displayMetrics.widthPixels * 0.85f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}
