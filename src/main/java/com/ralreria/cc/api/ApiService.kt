/*
 * Declares the Retrofit endpoints the app calls on its backend: captcha, ads, config, video lists
 * and details, user accounts, comments, favourites, history, blogs and short videos. Each method
 * returns an RxJava Observable of the raw ResponseBody, so the caller parses the JSON itself;
 * NetCallBack, which observes ResponseBody, fits that type. Reads use GET with single query
 * parameters or whole query maps. Writes send a caller-built RequestBody through POST or PUT, and
 * deletions pass an identifier as a query parameter. Paths that begin with "/" resolve against the
 * root of the base URL's host, while getHostTxt's absolute URL bypasses the base URL.
 */
package com.ralreria.cc.api

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * 获取验证码
     */
    @GET("/api/captcha")
    fun getVerifyCode(): Observable<ResponseBody>

    /**
     * 获取广告列表
     */
    @GET("/api/ads")
    fun getAds(): Observable<ResponseBody>

    /**
     * 获取其他配置
     */
    @GET("/api/config")
    fun getAppConfig(@Query("name") name: String): Observable<ResponseBody>
    /**
     * 通过DNS TXT记录获取API主机地址
     */
    @GET("https://dns.alidns.com/resolve?name=apihost.service.example&short=true&type=16")
    fun getHostTxt(): Observable<ResponseBody>
    /**
     * ad点击
     */
    @GET("/api/adclick")
    fun clickAd(@Query("id") ids: String): Observable<ResponseBody>


    /**
     * 获取首頁推荐分类
     */
    @GET("/api/vod/index")
    fun getIndexRecommendLables(): Observable<ResponseBody>

    /**
     * 分类列表
     */
    @GET("/api/vod/type")
    fun getTypeAll(): Observable<ResponseBody>
    /**
     * 分类列表获取
     */
    @GET("/api/vodlabel/all")
    fun getLabels(): Observable<ResponseBody>
    /**
     * 热搜
     */
    @GET("/api/vod/hotspot")
    fun getRankList(@Query("type") type: String): Observable<ResponseBody>
    /**
     * 24小时更新视频
     */
    @retrofit2.http.GET("/api/vod/24upload")
    fun get24upload(): Observable<ResponseBody>

    /**
     * 获取视频详情
     */
    @GET("/api/vod/info")
    fun getAppDetials(@Query("id") ids: String): Observable<ResponseBody>
    /**
     * The video id travels as a String query value. For vodid "42" the request is GET
     * /api/vod/recommend?id=42, and a numeric id has to be turned into text by the caller first.
     */
    @GET("/api/vod/recommend")
    fun getVideoRecommend(@Query("id") vodid: String): Observable<ResponseBody>

    /**
     * 获取视频列表
     */
    @GET("/api/vod/list")
    fun getVideoList(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>
    /**
     * 搜索猜你喜欢
     */
    @GET("/api/vod/clever")
    fun getVodClever(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>
    /**
     * 用户视频列表
     */
    @GET("/api/vod/list/follow")
    fun getFocusVideoList(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>
    /**
     * //获取短视频列表
     */
    @GET("/api/vlog/list")
    fun getShortLists(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>
    /**
     * //获取首页女优排序
     */
    @GET("/api/user/actor")
    fun getNvyou(): Observable<ResponseBody>

    /**
     * 获取授权的用户信息
     */
    @GET("/api/user/info")
    fun getUserInfo(): Observable<ResponseBody>
    //获取用户分享历史
    @GET("/api/user/share")
    fun getUserShareList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<ResponseBody>

    //获取用户其他信息
    @GET("/api/user/other")
    fun getUserOhterInfo(@Query("id") userId: Int): Observable<ResponseBody>
    /**
     * 评论列表
     */
    @GET("/api/vod/comment/list")
    fun commentLists(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>
    /**
     *文章评论列表
     */
    @GET("/api/blog/comment/list")
    fun getCommentListBlog(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>
    /**
     *短视频评论列表
     */
    @GET("/api/vlog/comment/list")
    fun getCommentListShort(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>

    /**
     * 解锁VIP视频
     */
    @GET("/api/vod/vip/unlock")
    fun unlockvipVIdeo(@Query("vipid") vipid: Int): Observable<ResponseBody>

    /**
     * 获取VIP视频列表
     */
    @GET("/api/vod/vip/list")
    fun getVipVideoData(@Query("limit") limit: Int, @Query("page") page: Int): Observable<ResponseBody>

    /**
     * 获取用户追剧列表
     */
    @GET("/api/user/follow")
    fun getFocusList(@Query("user_id") user_id: Int, @Query("page") page: Int): Observable<ResponseBody>

    /**
     * 用户注册
     */
    @POST("/api/user/register")
    fun registUser(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 用户登录
     */
    @POST("/api/user/login")
    fun loginUser(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 提交用户分享
     */
    @POST("/api/user/share")
    fun postshare(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 用户追剧
     */
    @PUT("/api/user/follow/add")
    fun focusUser(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 用户取消追剧
     */
    @DELETE("/api/user/follow/delete")
    fun unFocusUser(@Query("id") id: String): Observable<ResponseBody>

    /**
     * 账号密码密码重置
     */
    @POST("/api/user/resetpasswd")
    fun resetPasswd(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 手机登录注册发送短信
     */
    @POST("/api/user/sms")
    fun postSms(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *建议提交
     */
    @POST("/api/suggest/add")
    fun postSuggest(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 提交评论
     */
    @POST("/api/vod/comment/add")
    fun saveComment(@Body body: RequestBody): Observable<ResponseBody>
    //博客提交评论
    @POST("/api/blog/comment/add")
    fun saveblogComment(@Body body: RequestBody): Observable<ResponseBody>
    //短视频提交评论
    @POST("/api/vlog/comment/add")
    fun saveShortComment(@Body body: RequestBody): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("/api.php/gbook/save")
    fun gbookSave(@Field("gbook_content") gbook_content: String, @Field("verify") verify: String): Observable<ResponseBody>

    /**
     * 更换用户头像
     */
    @Multipart
    @retrofit2.http.POST("/index.php/user/portrait")
    fun updateUserHead(@Part file: MultipartBody.Part): Observable<ResponseBody>

    /**
     * 修改用户信息
     */
    @PUT("/api/user/update")
    fun updateUserName(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 添加用户收藏
     */
    @PUT("/api/user/vod/star/add")
    fun addStar(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 删除用户收藏
     */
    @DELETE("/api/user/vod/star/delete")
    fun deleteStar(@Query("id") id: String): Observable<ResponseBody>

    /**
    详情取消收藏
     */
    @DELETE("/api/user/vod/star/delete")
    fun deleteDetailsStar(@Query("vod_id") id: String): Observable<ResponseBody>
    /**
     * 用户收藏列表
     */
    @GET("/api/user/vod/star/list")
    fun getStarList(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>


    /**
     * 添加用户历史记录
     */
    @PUT("/api/user/vod/history/add")
    fun addHistory(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 删除用户历史记录
     */
    @DELETE("/api/user/vod/history/delete")
    fun deleteHistory(@Query("id") id: String): Observable<ResponseBody>

    /**
     * 用户历史记录列表
     */
    @GET("/api/user/vod/history/list")
    fun getHistory(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>

    /**
     * 用户列表
     */
    @GET("/api/user/list")
    fun getUserList(@QueryMap map: java.util.HashMap<String, Any>, ): Observable<ResponseBody>

    /**
     * The trailing comma in the parameter list is valid Kotlin. A map holding page=1 and limit=20
     * becomes GET /api/user/vlog/star/list with both pairs in the query string, in whatever order
     * the HashMap iterates.
     */
    @GET("/api/user/vlog/star/list")
    fun getShortStarLists(@QueryMap map: java.util.HashMap<String, Any>, ): Observable<ResponseBody>

    /**
     * 获取博客列表
     */
    @GET("/api/blog/list")
    fun getBlobList(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>

    /**
     * 博客详情
     */
    @GET("/api/blog/info")
    fun getShequDetails(@Query("id") id: Int): Observable<ResponseBody>
    /**
     * 博客点赞
     */
    @PUT("/api/user/blog/star/add")
    fun blogStar(@Body body: RequestBody): Observable<ResponseBody>
    /**
     *用户点赞列表
     */
    @GET("/api/user/blog/star/list")
    fun getBlobLoveList(@QueryMap map: java.util.HashMap<String, Any>): Observable<ResponseBody>
    /**
     * 博客取消点赞
     */
    @DELETE("/api/user/blog/star/delete")
    fun blogDeleteStarDetails(@Query("blog_id") id: Int): Observable<ResponseBody>
    /**
     * This method hits the same DELETE path as blogDeleteStarDetails and differs only in the query
     * name. For id 7 it sends ?id=7, where blogDeleteStarDetails would send ?blog_id=7, so the
     * server tells the two cases apart by parameter name alone.
     */
    @DELETE("/api/user/blog/star/delete")
    fun blogDeleteStar(@Query("id") id: Int): Observable<ResponseBody>
    //添加短视频收藏
    @PUT("/api/user/vlog/star/add")
    fun shortVideoStar(@Body body: RequestBody): Observable<ResponseBody>
    //取消短视频收藏
    @DELETE("/api/user/vlog/star/delete")
    fun shortVideoStarDeleteDetails(@Query("vlog_id") id: Int): Observable<ResponseBody>

    /**
     * This method follows the same pattern as shortVideoStarDeleteDetails: same path, but the
     * integer goes out as "id" instead of "vlog_id". deleteStar and deleteDetailsStar split "id"
     * and "vod_id" the same way for videos.
     */
    @DELETE("/api/user/vlog/star/delete")
    fun shortVideoStarDelete(@Query("id") id: Int): Observable<ResponseBody>

    /**
     获取服务器缓存分享口令
     */
    @GET("/api/cache")
    fun getCacheShareCode(): Observable<ResponseBody>

}
