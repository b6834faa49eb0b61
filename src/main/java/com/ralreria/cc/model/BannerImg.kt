/*
 * Holds no fields or methods; BannerImg serves only to enclose ResultItem.
 */
package com.ralreria.cc.model

class BannerImg {
    class ResultItem
}
