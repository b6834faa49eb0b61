package com.ralreria.cc.model

/**
 * From /api/captcha: the id sent back with the typed text, and the image as base64 PNG.
 */
class CaptchaModel(val captchaId: String, val captchaUrl: String)
