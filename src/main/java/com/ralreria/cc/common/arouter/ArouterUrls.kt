package com.ralreria.cc.common.arouter

/**
 * Path strings passed to Router build calls in ArouterUtils. Changing a value changes
 * which screen those calls reach, so keep it equal to the path the target screen uses.
 */
class ArouterUrls{
     object AppArouterUrl {
          const val LOGINACTIVITY = "/module/loginactivity" //登陆
          const val MAINACTIVITY = "/module/mainpage"
          const val PIANKUACTIVITY = "/module/piannku"
          const val QIUPIANACTIVITY = "/module/qiupian"
          const val VipVideDetails = "/module/vipvidedetails"
          const val BIAOQIANACTIVITY = "/module/biaoqian"
          const val WEBVIEW = "/module/webview"
          const val VideoDetails = "/module/details"
          const val USERDETAILS = "/module/userdetails"
          const val MESSAGEDETAILS = "/module/messagedetails"
          const val IMAGEDETAILS = "/module/imagedetails"
          const val COMMENTACTIVITY = "/module/comment"
          const val SheQuDetails = "/module/SheQuDetails"
          const val SHORTDETAILS = "/module/shortdetails"
          const val TYPEMORELIST = "/module/typemorelist"
          const val ADVICEACTIVITY = "/module/adviceactivity"
          const val TOUPIN = "/module/toupin"

     }

     object MainRouterUrl {

     }
}
