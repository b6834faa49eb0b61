/*
 * Gathers the app's navigation helpers. Most of them put extras into a Bundle under fixed keys and
 * navigate through Router to a path in ArouterUrls.AppArouterUrl, so the key names must match what
 * the target screen reads. Ids that begin with "http" go instead to toUrlPraseJump, which picks a
 * browser intent, ShangwuActivity, a QQ intent, or a route back into toVideoDetails by looking at
 * the string's contents. The remaining helpers open PictureSelector for images or video and
 * deliver the result under a request code.
 */
package com.ralreria.cc.common.arouter

import router.Router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.kotlin.basiclib.base.ActivityStack
import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.common.Actions
import com.kotlin.basiclib.utils.ClickUtils
import com.kotlin.basiclib.utils.GlideRequestBuilder
import com.kotlin.basiclib.utils.ImageLoadEngine
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUrls.AppArouterUrl
import com.ralreria.cc.model.ShortVideoList
import com.ralreria.cc.model.VipVideoList
import com.ralreria.cc.ui.DetailVipVideoActivity
import com.ralreria.cc.ui.activity.ShangwuActivity
import com.ralreria.cc.utils.PlayIdSaveUtils
import com.lfmspfcfc.azffg.R

import com.luck.picture.lib.config.PictureMimeType

import com.luck.picture.lib.PictureSelector

object ArouterUtils {

    /**
     * Needs a top activity on ActivityStack when ids starts with "http", because the !! throws if
     * there is none. Any other value is sent as the "ids" extra.
     */
    fun toVideoDetails(ids: String) {
        if (ids.startsWith("http")){
            val currActivity: Activity? =
                ActivityStack.getInstance().topActivity
            toUrlPraseJump(currActivity!!,ids)
            return
        }
        var data = Bundle()
        data.putString("ids", ids)
        Router.getInstance().build(ArouterUrls.AppArouterUrl.VideoDetails)
            .with(data)
            .navigation()
    }

    fun toVipVideoDetails(item: VipVideoList.Data) {
        var data = Bundle()
        // The item goes through a static field, not the bundle, so vipData must be set before
        // navigation. The bundle stays empty.
        DetailVipVideoActivity.vipData = item

        Router.getInstance().build(AppArouterUrl.VipVideDetails)
            .with(data)
            .navigation()
    }
    fun toQiuPianActivity() {
        Router.getInstance().build(AppArouterUrl.QIUPIANACTIVITY)
            .navigation()
    }

    /**
     * The target screen receives both the id and a display name, under "id" and "name".
     */
    fun toTypeMore(id: String, name: String) {
        var data = Bundle()
        data.putString("id", id)
        data.putString("name", name)
        Router.getInstance().build(AppArouterUrl.TYPEMORELIST)
            .with(data)
            .navigation()
    }

    fun toShortDetails(item: ShortVideoList.Data, isZan: Int) {
        var data = Bundle()
        // A null user gives the fallback nickname. A user whose name is null still gives a null
        // "name" extra.
        var name = if (item.user != null) item.user?.name else "默认昵称"
        data.putString("playUrl", item.play_url)
        data.putString("name", name)
        data.putString("content", item.title)
        data.putString("comments", item.comments)
        data.putString("favorites", item.favorites)
        // Null when the item has no user, so the target screen must handle a missing "photo".
        data.putString("photo", item.user?.avatar)
        data.putString("id", item.id)
        data.putInt("isZan", isZan)
        // Records the id and play URL pair before navigation, so it is already saved when the
        // details screen opens.
        PlayIdSaveUtils.savePlayId(item.id, item.play_url)
        Router.getInstance().build(AppArouterUrl.SHORTDETAILS)
            .with(data)
            .navigation()
    }

    fun toUserDetails(userid: String) {
        var data = Bundle()
        data.putString("id", userid)
        Router.getInstance().build(AppArouterUrl.USERDETAILS)
            .with(data)
            .navigation()
    }

    /**
     * Navigates with an empty bundle, so the message screen gets no extras.
     */
    fun toMessageDetails() {
        var data = Bundle()
        Router.getInstance().build(AppArouterUrl.MESSAGEDETAILS)
            .with(data)
            .navigation()
    }

    /**
     * Follows the same routing as toVideoDetails: an http link goes to toUrlPraseJump on the top
     * activity, and anything else is passed as "id" to the community details path.
     */
    fun toShequ(id: String) {
        if (id.startsWith("http")) {
            val currActivity: Activity? =
                ActivityStack.getInstance().topActivity
            toUrlPraseJump(currActivity!!, id)
            return
        }
        var data = Bundle()
        data.putString("id", id)
        Router.getInstance().build(AppArouterUrl.SheQuDetails)
            .with(data)
            .navigation()
    }

    /**
     * Passes the selected id under "id" to the library screen path.
     */
    fun toPianku(selectId:String) {

                var data = Bundle()
            data.putString("id", selectId)
                Router.getInstance().build(AppArouterUrl.PIANKUACTIVITY)
                    .with(data)
                    .navigation()

    }

    fun toWeb(url: String) {
        var data = Bundle()
        data.putString("url", url)
        Router.getInstance().build(AppArouterUrl.WEBVIEW)
            .with(data)
            .navigation()
    }


    /**
     * Navigates by the whole parsed URI instead of a path constant, so the URI itself must map to
     * a registered route.
     */
    fun toUrl(url: String) {
        var uri = Uri.parse(url)
        Router.getInstance().buildUri(uri).navigation()
    }

    /**
     * Returns early for an empty url. The "shangwu" check runs before the "http" check, so an http
     * URL that contains "shangwu" opens ShangwuActivity and not the browser.
     */
    fun toUrlPraseJump(activity: Activity, url: String) {
        if (url.isEmpty()){
            return
        }
        if (url.contains("shangwu")){
            var startIntent = Intent(activity, ShangwuActivity::class.java)
            activity.startActivity(startIntent)
            return
        }
        if (url.startsWith("http")){
            var uri = Uri.parse(url)
            var startInt = Intent(Intent.ACTION_VIEW,uri)
            activity.startActivity(startInt)
        }else if (url.startsWith("lanmeiapp://vod?")){
            // Reads the "id" entry from the map returned by getUrlParams. A null or empty map does
            // nothing, and a missing key passes an empty string to toVideoDetails.
            var data = GlideRequestBuilder.getUrlParams(url)
            if (data != null) {
                if (!data.isEmpty()) {
                    toVideoDetails(data["id"] ?: "")
                }
            }
        }else if (url.startsWith("mqq://")){
            // If no app can handle the mqq URI, startActivity throws. The catch turns that into a
            // toast instead of a crash.
            try {
                var intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                activity.startActivity(intent)
            }  catch (e: Exception) {
                ToastUtil.toast("请前去安装QQ")
                e.printStackTrace()
            }

        }else if (url.length == 11){

        }
    }

    //标签下的视频列表
    fun toBiaoQianVideoList(selectId:String,name:String) {
        var data = Bundle()
        data.putString("id", selectId)
        data.putString("name", name)
        Router.getInstance().build(AppArouterUrl.BIAOQIANACTIVITY)
            .with(data)
            .navigation()
    }


    /**
     * The type is passed through as an int under "type", beside the id under "id".
     */
    fun toComment(ids: String, type: Int) {
        var data = Bundle()
        data.putString("id", ids)
        data.putInt("type", type)
        Router.getInstance().build(AppArouterUrl.COMMENTACTIVITY)
            .with(data)
            .navigation()
    }


    fun toAdvice(ids: String) {
        var data = Bundle()
        data.putString("id", ids)
        Router.getInstance().build(AppArouterUrl.ADVICEACTIVITY)
            .with(data)
            .navigation()
    }
    fun toLoginActivity() {
        Router.getInstance().build(AppArouterUrl.LOGINACTIVITY)
            .navigation()
    }

    /**
     * Adds ".m3u8" only when the url does not contain "m3u8" anywhere. For example, "a/b" becomes
     * "a/b.m3u8", while "a/b.m3u8?x=1" is left as it is.
     */
    fun toTouPin(name: String, url: String) {
        var data = Bundle()
        var urls = url;
        if(!urls.contains("m3u8")){
            urls += ".m3u8";
        }
        data.putString("url", urls)
        data.putString("name", name)
        Router.getInstance().build(AppArouterUrl.TOUPIN)
            .with(data)
            .navigation()
    }

    /**
     * Calls ApiManager.clickAd only when ClickUtils.isDoubleClick returns false, so rapid repeat
     * taps do not report the ad again.
     */
    fun clickAd(id: String) {
        if (!ClickUtils.isDoubleClick()) {
            ApiManager.clickAd(id)
        }
    }

    /**
     * Lets the user pick one image or take a photo, cropped with a fixed 2:2 ratio and compressed
     * at quality 90. The result comes back under reuqstCode.
     */
    fun showHeadChange(context: Activity,reuqstCode:Int) {
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .imageSpanCount(4)
            .enableCrop(true)
            .showCropFrame(true)
            .showCropGrid(true)
            .freeStyleCropEnabled(false)
            .withAspectRatio(2, 2)
            .selectionMode(2)
            .previewImage(true)
            .imageEngine(ImageLoadEngine.create(application))
            .isCamera(true)
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .compress(true)
            .isGif(false)
            .openClickSound(true)
            .compressQuality(90)
            .minimumCompressSize(100)
            .forResult(reuqstCode)
    }
    /**
     * Passes the list under "url" and the starting index under "position". The overload below
     * leaves out "position".
     */
    fun showPhoto(position:Int,urls:ArrayList<String>) {
        var data = Bundle()
        data.putStringArrayList("url", urls)
        data.putInt("position", position)
        Router.getInstance().build(AppArouterUrl.IMAGEDETAILS)
            .with(data)
            .navigation()
    }

    fun showPhoto(photos:ArrayList<String>) {
        var data = Bundle()
        data.putStringArrayList("url", photos)
        Router.getInstance().build(AppArouterUrl.IMAGEDETAILS)
            .with(data)
            .navigation()

    }

    /**
     * Wraps the single URL in a one-element list, so the image screen always receives a list under
     * "url".
     */
    fun showPhoto(url: String) {
        var list = ArrayList<String>()
        list.add(url)
        showPhoto(list)
    }

    /**
     * Allows up to num images with no crop step and compresses them at quality 70. The result
     * comes back under reuqstCode.
     */
    fun showcamrae(context: Activity,num:Int,reuqstCode:Int) {
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(num)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .imageEngine(ImageLoadEngine.create(application))
            .isCamera(true)
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .compress(true)
            .isGif(false)
            .openClickSound(true)
            .compressQuality(70)
            .minimumCompressSize(100)
            .forResult(reuqstCode)
    }
    /**
     * Uses Actions.REQUEST_IMAGE as the request code, so the caller must match on that code.
     */
    fun showcamrae(context: Activity,num:Int) {
        showcamrae(context,num,Actions.REQUEST_IMAGE)
    }


    /**
     * Selects one video, either picked or recorded, with recording capped at 60 seconds. The
     * result always comes back under Actions.REQUEST_VIDEO.
     */
    fun showVideo(activity: Activity) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .selectionMode(1)
            .previewVideo(true)
            .isCamera(true)
            .isGif(false)
            .videoQuality(0)
            .recordVideoSecond(60)
            .forResult(Actions.REQUEST_VIDEO)
    }


}
