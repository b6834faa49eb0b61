package com.wgq.wangeqiu.common

/**
 * Request codes of activities started for a result.
 */
object RequestCode {
    /** The QR scanner (CaptureActivity). */
    const val QR_REQUEST_CODE = 1001
}
