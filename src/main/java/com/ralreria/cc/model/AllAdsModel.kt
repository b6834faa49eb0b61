package com.ralreria.cc.model

import kotlin.random.Random

/**
 * Ads of every slot, from /api/ads.
 */
class AllAdsModel(
    val start: List<Item>?,
    val homedialog: List<Item>?,
    val banner: List<Item>?,
    val cover: List<Item>?,
    val chatu: List<Item>?,
    val detailssmall: List<Item>?,
    val listchatu: List<Item>?,
    val listcover: List<Item>?,
    val mine: List<Item>?,
    val pianku: List<Item>?,
    val search: List<Item>?,
    val shequ: List<Item>?,
    val shortvideoimg: List<Item>?,
    val activity: List<Item>?,
    val appcenter: List<Item>?
) {
    /**
     * file is the image, action where a click leads (see ArouterUtils.toUrlPraseJump).
     */
    class Item(
        val id: Int,
        val file: String,
        val action: String,
        val weight: Int,
        val comment: String,
        val name: String
    )
}

/**
 * One ad of the list, picked at random by weight (all weights 0: each alike); null for none.
 */
fun List<AllAdsModel.Item>?.getRandomAd(): AllAdsModel.Item? {
    if (isNullOrEmpty()) return null
    val total = sumOf { maxOf(it.weight, 0) }
    if (total <= 0) return this[Random.nextInt(size)]
    var pick = Random.nextInt(total)
    for (item in this) {
        pick -= maxOf(item.weight, 0)
        if (pick < 0) return item
    }
    return last()
}
