/*
 * Singleton of app-wide cached state: an icon typeface loaded once from assets, ad and video-type
 * data fetched through ApiManager while their cache is empty, a hot-search string, and a share
 * link that gains the logged-in user's id.
 */
package com.ralreria.cc.model

import android.content.Context
import android.graphics.Typeface
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.main.UserManager

object GlobeAppData {
    var font: Typeface? =null
    fun getGlobeIconFont(context: Context):Typeface{
        if(font==null)
            font=Typeface.createFromAsset(context.assets,"iconfont.ttf")
        return font!!

    }

    var adConfigData:AllAdsModel?=null
    val adData: AllAdsModel? get() {
        // A fetch starts when the cache or its activity field is missing; only code 200 replaces
        // adConfigData, and the getter returns whatever the field holds when it reaches return.
        if(adConfigData==null||adConfigData!!.activity==null)
            ApiManager.getAllAd { code, msg, data ->
                if(code==200)
                    adConfigData=data
            }
        return adConfigData
    }

    var searchHot=""

    var ShareLink="https://www.videoshare.example"
    fun getShareLinkWithInvite():String{
        val user=UserManager
        return if (user.isLogin()){
            // Picks the separator from the existing query: with no "?" and user id 42 the link
            // ends in "?share=42", otherwise "&share=42".
            if (ShareLink.contains("?")){
                ShareLink+"&share="+user.getUserId()
            }else{
                ShareLink+"?share="+user.getUserId()
            }
        }else{
            ShareLink
        }
    }
    val shareLinkWithInvite: String
        /**
         * The JVM name keeps this getter from clashing with the getShareLinkWithInvite() method's
         * signature.
         */
        @JvmName("shareLinkWithInviteValue") get() = getShareLinkWithInvite()
    var typeLists:VideoTypes? = null
    /**
     * Same pattern as adData: it refetches while the list is missing and returns the current
     * cache, possibly null.
     */
    val types: VideoTypes? get() {
        if (typeLists==null || typeLists?.list==null)
            ApiManager.getTypeAll { code, msg, data ->
                if (code==200)
                    typeLists=data
            }
        return typeLists
    }
}
