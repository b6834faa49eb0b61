/*
 * Wraps the app's remote API behind one singleton. Each request method builds its arguments, gets
 * an Observable<ResponseBody> from ApiClient.service, and hands it to one of the private subscribe
 * helpers. Arguments go out in one of three forms: a HashMap that Gson serializes into an
 * application/json RequestBody, a map passed straight to the service, or scalar and multipart
 * parameters. The helpers apply SchedulerUtils.ioTransformer() and subscribe an observer that is
 * given the result class, so the type declared by the caller's lambda decides what the response is
 * read as. Results reach callers only through that lambda, except historyAdd and clickAd, which
 * report nothing.
 */
package com.ralreria.cc.api

import android.os.Build

import com.google.gson.Gson

import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.model.CommentLists
import com.ralreria.cc.model.HistoryLists
import com.ralreria.cc.model.IndexLables
import com.ralreria.cc.model.JustReturnMsg
import com.ralreria.cc.model.LabelsModel
import com.ralreria.cc.model.LoginResult
import com.ralreria.cc.model.MoguConfig
import com.ralreria.cc.model.NvyouList
import com.ralreria.cc.model.ShequDetailsModel
import com.ralreria.cc.model.ShequListLoveModel
import com.ralreria.cc.model.ShequListModel
import com.ralreria.cc.model.ShortStarVideoLists
import com.ralreria.cc.model.ShortVideoList
import com.ralreria.cc.model.Upload24
import com.ralreria.cc.model.UserList
import com.ralreria.cc.model.UserModel
import com.ralreria.cc.model.UserOtherInfo
import com.ralreria.cc.model.UserShareList
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.model.VideoPlayDetails
import com.ralreria.cc.model.VideoTypes
import com.ralreria.cc.model.VipVideoList

import io.reactivex.Observable

import java.util.UUID

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * A Kotlin object, so there is one shared instance. Its only state is the lazy uuid; every call
 * builds its own map, body and subscription.
 */
object ApiManager {

    // Device identifier derived from hardware properties
    @get:JvmName("uuidValue")
    val uuid: String by lazy {
        // The lazy delegate computes this once, on first access, and its default mode
        // synchronizes, so concurrent first reads still compute it once. Each of the 13 Build
        // strings adds its length mod 10, a digit from 0 to 9, so the sum lies in 0..117 and is
        // appended as decimal text after "35". For example, a BOARD of length 12 adds 2 and a
        // MODEL of length 7 adds 7. Devices whose lengths give the same sum share this string.
        val m_szDevIDShort = "35" + ((Build.BOARD.length % 10) + (Build.BRAND.length % 10) + (Build.CPU_ABI.length % 10) + (Build.DEVICE.length % 10) + (Build.DISPLAY.length % 10) + (Build.HOST.length % 10) + (Build.ID.length % 10) + (Build.MANUFACTURER.length % 10) + (Build.MODEL.length % 10) + (Build.PRODUCT.length % 10) + (Build.TAGS.length % 10) + (Build.TYPE.length % 10) + (Build.USER.length % 10))

        // SERIAL is read by reflection, so a missing or inaccessible field does not fail the whole
        // value. Any exception thrown by getField, get or toString yields the literal "serial"
        // instead.
        val serial: String? = try {
            Build::class.java.getField("SERIAL")
                .get(null)
                .toString()
        } catch (e: Exception) {
            "serial"
        }

        // Both 32-bit String hashes are widened to Long, with negative hashes sign-extended, and
        // become the high and low halves of the UUID. String.hashCode depends only on content, so
        // the same Build values give the same uuid on every run.
        val uuid = UUID(
            m_szDevIDShort.hashCode().toLong(),
            serial?.hashCode()?.toLong() ?: "".hashCode().toLong()
        )
            .toString()
        uuid
    }

    /**
     * The annotation above renames the property's JVM getter to uuidValue, so this explicit getter
     * and the property do not clash on the JVM signature getUuid().
     */
    fun getUuid(): String = uuid

    /**
     * The reified T comes from the type of the action's data parameter, and its Class is handed to
     * the observer so the body can be read into it. The function is inline, so T must be a
     * concrete type at each call site.
     */
    private inline fun <reified T> Observable<ResponseBody>.netCallBack(
        noinline action: (isSuccess: Int, data: T?) -> Unit
    ) {
        compose(SchedulerUtils.ioTransformer())
            .subscribe(NetCallBackObserver<T>(
                action = action,
                clazz = T::class.java
            ))
    }

    /**
     * Kotlin chooses this overload over the two-argument one by the arity of the action's function
     * type. Most request methods below go through it. T is the data parameter's type, for example
     * JustReturnMsg in blogStar or String in getCacheShareCode.
     */
    private inline fun <reified T> Observable<ResponseBody>.netCallBack(
        noinline action: (isSuccess: Int, msg: String, data: T?) -> Unit
    ) {
        compose(SchedulerUtils.ioTransformer())
            .subscribe(NetCallBackStringObserver<T>(
                action = action,
                clazz = T::class.java
            ))
    }
    /**
     * Same flow as the three-argument overload, except the cach string is also handed to
     * NetCallBackCachedObserver along with the action and the result class.
     */
    private inline fun <reified T> Observable<ResponseBody>.netCallBack(
        cach:String,
        noinline action: (isSuccess: Int, msg: String, data: T?) -> Unit
    ) {
        compose(SchedulerUtils.ioTransformer())
            .subscribe(NetCallBackCachedObserver<T>(
                cach= cach,
                action = action,
                clazz = T::class.java
            ))
    }
    /**
     * Fire-and-forget subscription. The observer gets Any's class and no action, so the caller
     * learns nothing of success or failure.
     */
    private fun Observable<ResponseBody>.noCallBack(
    ) {
        compose(SchedulerUtils.ioTransformer())
            .subscribe(NoCallBackObserver<Any>(
                clazz = Any::class.java
            ))
    }

    /**
     * Not reified: the observer always receives String's class. getHostTxt, getRankVideo and
     * getVerifyCodeImage use it, and their callbacks take the body as a String.
     */
    private fun Observable<ResponseBody>.netStringCallBack(
        action: (isSuccess: Int, msg: String, data: String?) -> Unit
    ) {
        compose(SchedulerUtils.ioTransformer())
            .subscribe(NetStringCallBackImpl(
                action = action,
                clazz = String::class.java
            ))
    }

    fun blogStar(
        id: String,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // toInt() throws NumberFormatException for non-numeric text before any request exists.
        // Storing an Int makes Gson write a JSON number, so "42" is sent as blog_id 42, not "42".
        params["blog_id"] = id.toInt()
        // The media type names no charset, so OkHttp encodes the JSON as UTF-8. Every JSON-posting
        // method below builds its body this same way.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.blogStar( requestBody)
        call.netCallBack(action)
    }

    fun commentLists(
        vod_id: String,
        mPage: Int,
        action: (i: Int, msg: String, result: CommentLists?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // The page size is the fixed string "20", while page stays an Int. The map goes to the
        // service as it is, without the JSON encoding used by the post bodies.
        params["limit"] = "20"
        params["vod_id"] = vod_id
        params["page"] = mPage
        val call = ApiClient.service.commentLists(params)
        call.netCallBack(action)
    }

    fun focusUser(
        id: String,
        action: (i: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // follow_id is sent as a JSON number; unfocusUser instead passes the id to the service as
        // an unconverted String.
        params["follow_id"] = id.toInt()
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.focusUser( requestBody);

        call.netCallBack(action)
    }

    fun gbookSave(
        comment_content: String,
        verify: String,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        // Both strings go directly to the service method instead of into a JSON body.
        val call = ApiClient.service.gbookSave(comment_content, verify)

        call.netCallBack(action)
    }

    fun get24upload(
        action: (isSuccess: Int, msg: String, data: Upload24?) -> Unit
    ) {
        val call = ApiClient.service.get24upload()
        call.netCallBack(action)
    }

    fun getAllAd(
        action: (isSuccess: Int, msg: String, data: AllAdsModel?) -> Unit
    ) {
        val call = ApiClient.service.getAds()

        call.netCallBack(action)
    }

    fun getBlobList(
        queryMap: HashMap<String, out Any?>,
        action: (isSuccess: Int, msg: String, data: ShequListModel?) -> Unit
    ) {
        // The cast only changes the static type of the same map object. This lets callers pass
        // maps with nullable or narrower value types, and any null values reach the service
        // unchanged.
        val call = ApiClient.service.getBlobList(queryMap as HashMap<String, Any>);
        call.netCallBack(action)
    }


    fun getBlobLoveList(
        queryMap: HashMap<String, out Any?>,
        action: (isSuccess: Int, msg: String, data: ShequListLoveModel?) -> Unit
    ) {
        val call = ApiClient.service.getBlobLoveList(queryMap as HashMap<String, Any>)

        call.netCallBack(action)
    }

    fun getCacheShareCode(
        action: (isSuccess: Int, msg: String, code: String?) -> Unit
    ) {
        // T is String here, so the body goes through NetCallBackStringObserver with String's
        // class, not through netStringCallBack.
        val call = ApiClient.service.getCacheShareCode()

        call.netCallBack(action)
    }

    fun getDetailsShequ(
        id: String,
        action: (isSuccess: Int, msg: String, list: ShequDetailsModel?) -> Unit
    ) {
        // The id is converted to Int before the call, so non-numeric text throws here.
        // getUserOhterData, starDelSqDetails and vLogDelete convert their ids the same way.
        val call = ApiClient.service.getShequDetails(id.toInt())

        call.netCallBack(action)
    }

    fun getFocusList(
        user_id: Int,
        page: Int,
        action: (isSuccess: Int, msg: String, list: UserList?) -> Unit
    ) {
        val call = ApiClient.service.getFocusList(user_id, page);
        call.netCallBack(action)
    }

    fun getFocusVideoList(
        queryMap: HashMap<String, Any>,
        action: (isSuccess: Int, msg: String, list: VideoListModel?) -> Unit
    ) {
        val call = ApiClient.service.getFocusVideoList(queryMap);
        call.netCallBack(action)
    }

    fun getHostTxt(
        action: (isSuccess: Int, msg: String, data: String?) -> Unit
    ) {
        val call = ApiClient.service.getHostTxt();
        call.netStringCallBack(action)
    }

    fun getIndexLables(
        action: (isSuccess: Int, msg: String, list: IndexLables?) -> Unit
    ) {
        val call = ApiClient.service.getIndexRecommendLables();

        call.netCallBack(action)
    }

    fun getLables(
        action: (isSuccess: Int, msg: String, list: LabelsModel?) -> Unit
    ) {
        val call = ApiClient.service.getLabels();

        call.netCallBack(action)
    }

    fun getMoguConfig(
        key: String,
        action: (isSuccess: Int, msg: String, data: MoguConfig?) -> Unit
    ) {
        val call = ApiClient.service.getAppConfig(key);

        call.netCallBack(action)
    }

    fun getNvyou(
        action: (isSuccess: Int, msg: String, list: NvyouList?) -> Unit
    ) {
        val call = ApiClient.service.getNvyou();

        call.netCallBack(action)
    }

    fun getRankVideo(
        type: String,
        action: (isSuccess: Int, msg: String, data: String?) -> Unit
    ) {
        // type is passed through unchanged, and the response reaches the callback as a raw String
        // instead of a parsed model.
        val call = ApiClient.service.getRankList(type)
        call.netStringCallBack(action)
    }

    fun getShortStarVideoLists(
        queryMap: HashMap<String, Any>,
        action: (isSuccess: Int, msg: String, list: ShortStarVideoLists?) -> Unit
    ) {
        val call = ApiClient.service.getShortStarLists(queryMap)

        call.netCallBack(action)
    }

    fun getShortVideoLists(
        queryMap: HashMap<String, Any>,
        action: (isSuccess: Int, msg: String, list: ShortVideoList?) -> Unit
    ) {
        val call = ApiClient.service.getShortLists(queryMap)

        call.netCallBack(action)
    }

    fun getTypeAll(
        action: (isSuccess: Int, msg: String, list: VideoTypes?) -> Unit
    ) {
        val call = ApiClient.service.getTypeAll()

        call.netCallBack(action)
    }

    fun getUserInfo(
        action: (isSuccess: Int, msg: String, data: UserModel?) -> Unit
    ) {
        val call = ApiClient.service.getUserInfo();

        call.netCallBack(action)
    }

    fun getUserList(
        queryMap: HashMap<String, Any>,
        action: (isSuccess: Int, msg: String, list: UserList?) -> Unit
    ) {
        val call = ApiClient.service.getUserList(queryMap)

        call.netCallBack(action)
    }

    fun getUserOhterData(
        userId: String,
        action: (isSuccess: Int, msg: String, data: UserOtherInfo?) -> Unit
    ) {
        val call = ApiClient.service.getUserOhterInfo(userId.toInt())

        call.netCallBack(action)
    }

    fun getUserShareList(
        limit: Int,
        page: Int,
        action: (isSuccess: Int, msg: String, list: UserShareList?) -> Unit
    ) {
        val call = ApiClient.service.getUserShareList(limit, page);
        call.netCallBack(action)
    }

    fun getVerifyCodeImage(
        action: (isSuccess: Int, msg: String, data: String?) -> Unit
    ) {
        val call = ApiClient.service.getVerifyCode();
        call.netStringCallBack(action)
    }

    fun getVideoList(
        queryMap: HashMap<String, out Any?>,
        action: (isSuccess: Int, msg: String, data: VideoListModel?) -> Unit
    ) {
        // Same unchecked cast as getBlobList, so a map with nullable values is accepted and passed
        // on as it is.
        val call = ApiClient.service.getVideoList(queryMap as HashMap<String, Any>)

        call.netCallBack(action)
    }

    fun getVideoRecommend(
        vodId: String,
        action: (isSuccess: Int, msg: String, data: VideoListModel?) -> Unit
    ) {
        val call = ApiClient.service.getVideoRecommend(vodId);
        call.netCallBack(action)
    }

    fun getVipVideoData(
        limit: Int,
        page: Int,
        action: (isSuccess: Int, msg: String, data: VipVideoList?) -> Unit
    ) {
        val call = ApiClient.service.getVipVideoData(limit, page);
        call.netCallBack(action)
    }

    fun getVodClever(
        queryMap: HashMap<String, Any>,
        action: (isSuccess: Int, msg: String, data: VideoListModel?) -> Unit
    ) {
        val call = ApiClient.service.getVodClever(queryMap)

        call.netCallBack(action)
    }

    fun getVodDetials(
        ids: String,
        action: (isSuccess: Int, msg: String, result: VideoPlayDetails?) -> Unit
    ) {
        val call = ApiClient.service.getAppDetials(ids);

        call.netCallBack(action)
    }

    fun historyAdd(vod_id: String = "") {
        val params = HashMap<String, Any>()
        // The conversion runs before the request is created, so a non-numeric vod_id throws to the
        // caller. It is not swallowed by the noCallBack subscription.
        params["vod_id"] = vod_id.toInt()
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.addHistory( requestBody)
        call.noCallBack();
    }

    fun historyDel(
        id: String,
        action: (isSuccess: Int, msg: String, data: HistoryLists?) -> Unit
    ) {

        val call = ApiClient.service.deleteHistory(id)

        call.netCallBack(action)
    }

    fun historyLists(
        queryMap: HashMap<String, Any>,
        action: (isSuccess: Int, msg: String, list: HistoryLists?) -> Unit
    ) {
        val call = ApiClient.service.getHistory(queryMap)

        call.netCallBack(action)
    }

    fun loginUser(
        user_name: String,
        user_pwd: String,
        captchaId: String,
        yzmText: String,
        action: (isSuccess: Int, msg: String, result: LoginResult?) -> Unit
    ) {
        // The user name goes under "phone", next to the password and the captcha answer with its
        // id. registUser uses the same four keys, and senSMs uses them without the password.
        val params = HashMap<String, Any>()
        params["phone"] = user_name
        params["password"] = user_pwd
        params["captchaId"] = captchaId
        params["captcha"] = yzmText

        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.loginUser( requestBody);

        call.netCallBack(action)

    }

    fun clickAd(id:String){
        // Fire-and-forget like historyAdd: the id goes straight to the service and no callback
        // exists, so the outcome is not reported.
        ApiClient.service.clickAd(id).noCallBack();

    }

    fun postShare(shareUserID:Int,deviceId:String,accessKey: String,action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit){
        val params = HashMap<String, Any>()
        // shareUserID stays an Int and becomes a JSON number. deviceId and accessKey are sent
        // exactly as given.
        params["shareUserID"] = shareUserID
        params["deviceId"] = deviceId
        params["accessKey"] = accessKey

        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.postshare( requestBody);

        call.netCallBack(action)
    }
    fun postSuggest(
        suggest: String,
    action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
) {
    val params = HashMap<String, Any>()
    // The body has a single key, so the call is {"suggest": text}, with no user or device fields
    // added here.
    params["suggest"] = suggest

    val requestBody =
        RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
    val call = ApiClient.service.postSuggest( requestBody);

    call.netCallBack(action)

}

    fun registUser(
        user_name: String,
        user_pwd: String,
        captchaId: String,
        yzmText: String,
        action: (isSuccess: Int, msg: String, result: LoginResult?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // The user name is sent under "phone", and the captcha with its id, matching the login body.
        params["phone"] = user_name
        params["password"] = user_pwd
        params["captchaId"] = captchaId
        params["captcha"] = yzmText

        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.registUser( requestBody);

        call.netCallBack(action)
    }

    fun resetPassword(
        user_name: String,
        user_pwd: String,
        verify: String,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        // Unlike login and registration, no captcha id or captcha is sent. The third value goes
        // under "verification" instead.
        val params = HashMap<String, Any>()
        params["phone"] = user_name
        params["password"] = user_pwd
        params["verification"] = verify

        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.resetPasswd(requestBody)

        call.netCallBack(action)

    }

    /*
        type 1 视频 /2朋友圈/3小视频
         */
    fun saveComment(
        id: String,
        comment: String,
        type:Int,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        // type decides which id key the comment is attached to: 1 gives vod_id, 2 blog_id and 3
        // vlog_id. For example, type 2 with id "7" and comment "hi" posts a body holding blog_id 7
        // and comment "hi". Any other type adds no id key.
        val params = HashMap<String, Any>()
        when(type){
         1-> params["vod_id"] = id.toInt()
         2-> params["blog_id"] = id.toInt()
         3->params["vlog_id"] = id.toInt()
        }

        params["comment"] = comment

        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        // The second when is keyed on the same type, so the id key chosen above always matches the
        // endpoint. For a type outside 1 to 3, the body is built but nothing is sent and action is
        // never called.
        when(type){
            1->{
                val call = ApiClient.service.saveComment(requestBody)
                call.netCallBack(action)
            }
            2->{
                val call = ApiClient.service.saveblogComment(requestBody)
                call.netCallBack(action)
            }
            3->{
                val call = ApiClient.service.saveShortComment(requestBody)
                call.netCallBack(action)
            }
        }

    }

    // 发验证码
    fun senSMs(
        user_name: String,
        captchaId: String,
        yzmText: String,
        action: (isSuccess: Int, msg: String, result: JustReturnMsg?) -> Unit
    ) {
        // Uses the same phone, captchaId and captcha keys as loginUser, without a password.
        val params = HashMap<String, Any>()
        params["phone"] = user_name
        params["captchaId"] = captchaId
        params["captcha"] = yzmText

        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.postSms( requestBody);

        call.netCallBack(action)
    }

    // 社区评论列表
    fun shequCommentList(
        blog_id: String,
        mPage: Int,
        action: (i: Int, msg: String, result: CommentLists?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // Same fixed page size and plain-map form as commentLists. blog_id is passed as the given
        // String, without Int conversion.
        params["limit"] = "20"
        params["blog_id"] = blog_id
        params["page"] = mPage

        val call = ApiClient.service.getCommentListBlog(params)
        call.netCallBack(action)
    }

    // 视频收藏
    fun starAdd(
        vod_id: String = "",
        action: (isSuccess: Int, msg: String, result: JustReturnMsg?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // vod_id must parse as an Int, and it is posted as a JSON number, the same as in
        // historyAdd.
        params["vod_id"] = vod_id.toInt()
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.addStar( requestBody)

        call.netCallBack(action)
    }

    // 删除视频收藏历史记录
    fun starDel(
        id: String,
        action: (isSuccess: Int, msg: String, result: JustReturnMsg?) -> Unit
    ) {
        // The id is passed to the service as a String, without conversion.
        val call = ApiClient.service.deleteStar(id)
        call.netCallBack(action)

    }

    // 删除视频收藏详情
    fun starDelDetails(
        vod_id: String,
        action: (isSuccess: Int, msg: String, result: JustReturnMsg?) -> Unit
    ) {
        // Keyed by vod_id instead of the id that starDel takes; both are passed as Strings without
        // conversion.
        val call = ApiClient.service.deleteDetailsStar(vod_id)
        call.netCallBack(action)
    }


    // 删除社区收藏详情
    fun starDelSqDetails(
        blobId: String,
        action: (isSuccess: Int, msg: String, result: JustReturnMsg?) -> Unit
    ) {
        // blobId is converted to Int here, unlike vod_id in starDelDetails, so non-numeric text
        // throws before the call.
        val call = ApiClient.service.blogDeleteStarDetails(blobId.toInt())
        call.netCallBack(action)
    }


    // 收藏列表
    fun starLists(
        queryMap: HashMap<String, Any>,
        action: (isSuccess: Int, msg: String, list: HistoryLists?) -> Unit
    ) {
        // The response is read with HistoryLists, the same result class historyLists uses.
        val call = ApiClient.service.getStarList( queryMap)
        call.netCallBack(action)
    }

    // 取关用户
    fun unfocusUser(
        id: String,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        // The id goes to the service as a String, whereas focusUser posts it as a JSON number.
        val call = ApiClient.service.unFocusUser(id)

        call.netCallBack(action)
    }

    // 解锁VIP视频
    fun unlockVipVIdeo(
        vipid: Int,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        // vipid is already an Int and is passed straight through, with no JSON body.
        val call = ApiClient.service.unlockvipVIdeo(vipid);
        call.netCallBack(action)
    }

    //更新用户头像
    fun updateUser(
        file: MultipartBody.Part,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        // The multipart part is passed through untouched. The caller must build it, including its
        // form name, file content and media type.
        val call = ApiClient.service.updateUserHead(file);
        call.netCallBack(action)
    }

    // 更新用户昵称
    fun updateUserName(
        name: String,
        action: (isSuccess: Int, msg: String, result: JustReturnMsg?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // The body carries only "name". The server is expected to know which user to rename
        // without an id in this body.
        params["name"] = name

        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.updateUserName( requestBody)
        call.netCallBack(action)
    }

    // 删除小视频收藏
    fun vLogDelete(
        vlog_id: String,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        // vlog_id is converted to Int before the call; vLogStar posts the same kind of id as a
        // JSON number in a body.
        val call = ApiClient.service.shortVideoStarDeleteDetails(vlog_id.toInt())
        call.netCallBack(action)
    }

    // 小视频收藏
    fun vLogStar(
        id: String,
        action: (isSuccess: Int, msg: String, data: JustReturnMsg?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        // The Int conversion makes Gson send vlog_id as a number, matching the id key that
        // saveComment uses for type 3.
        params["vlog_id"] = id.toInt()
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        val call = ApiClient.service.shortVideoStar( requestBody)

        call.netCallBack(action)
    }

    // 小视频评论列表
    fun vlobCommentList(
        vlog_id: String,
        mPage: Int,
        action: (i: Int, msg: String, result: CommentLists?) -> Unit
    ) {
        // Uses the same fixed page size "20" and plain-map form as the video and blog comment
        // lists.
        val params = HashMap<String, Any>()
        params["limit"] = "20"
        // The short video's id is sent under the key "vlog_id" for the short-video comment list.
        params["vlog_id"] = vlog_id
        params["page"] = mPage

        val call = ApiClient.service.getCommentListShort(params)
        call.netCallBack(action)
    }
}
