/*
 * Holds two distinct request codes, one for image requests and one for video requests.
 */
package com.kotlin.basiclib.common

object Actions {
    val REQUEST_IMAGE = 101

    val REQUEST_VIDEO = 102
}
