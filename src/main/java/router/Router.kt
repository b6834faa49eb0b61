// The project's router over ARouter 1.5.2 (com.alibaba.android.arouter).
package router

import android.app.Application
import android.net.Uri

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

object Router {

    /**
     * The app's route table, generated for the group "module".
     */
    private const val MODULE_GROUP = "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$module"

    /**
     * Starts ARouter and adds the app's routes. Without ARouter's Gradle plugin nothing
     * registers the route table, so it is added here by name, as ARouter loads its own tables.
     */
    @JvmStatic
    fun init(application: Application) {
        ARouter.init(application)
        ARouter.getInstance().addRouteGroup(Class.forName(MODULE_GROUP).newInstance() as IRouteGroup)
    }

    @JvmStatic
    fun getInstance(): Router = this

    /**
     * The app declares no interceptors, so its postcards take the green channel (ARouter's
     * interceptor service is only found by the Gradle plugin's tables).
     */
    fun build(path: String): Postcard = ARouter.getInstance().build(path).greenChannel()

    fun buildUri(uri: Uri): Postcard = ARouter.getInstance().build(uri).greenChannel()
}
