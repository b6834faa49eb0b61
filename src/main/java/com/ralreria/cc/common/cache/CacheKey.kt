package com.ralreria.cc.common.cache

/**
 * Keys of the values kept with SpUtil.
 */
object CacheKey {
    const val LOADSHARE = "loadshare" //分享码已上报 (Int, 1 = reported)
    const val FIRSTLOADVERSION_1 = "firstloadversion_1" //首次启动
    const val LOCK = "lock" //应用锁图案
    const val SEARCH_LIST_KEY = "search_list_key" //搜索历史
    const val CACHECOMMENTKEY = "cachecommentkey" //未发送的评论草稿
    const val SAVE_PLAYDATA = "save_playdata" //播放进度
    const val SHORTVIDEOPAGE = "shortvideopage" //小视频当前页
}
