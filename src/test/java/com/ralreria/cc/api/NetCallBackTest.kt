/*
 * Exercises ApiManager's callbacks, which deliver every response as a code, a message and optional
 * data. answer turns a callback-style call into a returned Triple by blocking in waitFor until the
 * callback fires. answering points ApiClient at a throwaway local HttpServer that returns one
 * fixed body, so envelopes the regular test server never produces, such as a 201 code or an empty
 * data array, can be checked. The tests cover codes that hand data over, codes and empty data that
 * hand null, and a refused connection reaching the callback as code 1000.
 */
package com.ralreria.cc.api

import com.google.gson.JsonParser
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.model.JustReturnMsg
import com.ralreria.cc.model.MoguConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The {code, message, data} envelope as ApiManager's callbacks hand it to the screens. */
class NetCallBackTest : AppTest() {

    /**
     * The lambda given to call stores the callback's three arguments in got, which stays null
     * until then, so the !! runs only after waitFor has seen a result.
     */
    private fun <T> answer(call: ((Int, String, T?) -> Unit) -> Unit): Triple<Int, String, T?> {
        var got: Triple<Int, String, T?>? = null
        call { code, msg, data -> got = Triple(code, msg, data) }
        waitFor(what = "the callback") { got != null }
        return got!!
    }

    /** A server answering every request with [body]: envelopes the stand-in never sends. */
    private fun <R> answering(body: String, block: () -> R): R {
        // Port 0 lets the system pick a free port, which is read back from address.port when the
        // base URL is built.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        other.createContext("/") { ex ->
            val b = body.toByteArray()
            ex.sendResponseHeaders(200, b.size.toLong())
            ex.responseBody.use { it.write(b) }
        }
        other.start()
        try {
            // From here on, every ApiManager request made inside block reaches this server.
            ApiClient.setRetrofit("http://127.0.0.1:${other.address.port}/")
            return block()
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            other.stop(0)
        }
    }

    @Test
    fun codes200And1And201HandTheDataOver() {
        val (code, _, config) = answer<MoguConfig> { ApiManager.getMoguConfig("lm_shareurl", it) }
        assertEquals(200, code)
        assertEquals(server.baseUrl() + "share", config!!.value)

        val captcha = JsonParser.parseString(answer<String> { ApiManager.getVerifyCodeImage(it) }.third).asJsonObject
        val captchaId = captcha.get("captchaId").asString
        val saved = answer<JustReturnMsg> { ApiManager.gbookSave("想看海岸线", issuedCode("captcha", captchaId)!!, it) }
        assertEquals(1 to "提交成功", saved.first to saved.second)
        assertNotNull(saved.third)

        val (c201, _, d201) = answering("""{"code":201,"message":"已收到","data":{"Value":"v"}}""") {
            answer<MoguConfig> { ApiManager.getMoguConfig("x", it) }
        }
        assertEquals(201 to "v", c201 to d201!!.value)
        assertEquals("已收到", ShadowToast.getTextOfLatestToast()) // 201 also shows its message
    }

    @Test
    fun emptyDataAndFailureCodesHandNoData() {
        assertEquals(Triple(404, "配置不存在", null), answer<MoguConfig> { ApiManager.getMoguConfig("no_such", it) })
        val wrong = answer<JustReturnMsg> { ApiManager.gbookSave("想看海岸线", "x", it) }
        assertEquals(Triple(0, "验证码错误", null), wrong)
        val empty = answering("""{"code":200,"message":"","data":[]}""") {
            answer<MoguConfig> { ApiManager.getMoguConfig("x", it) }
        }
        assertEquals(Triple(200, "", null), empty)
    }

    @Test
    fun withNoServerTheCallbackStillGetsAFailure() {
        // Nothing is expected to listen on port 1, so the request fails before any envelope
        // arrives, and ApiManager reports that as code 1000 with no data.
        ApiClient.setRetrofit("http://127.0.0.1:1/")
        assertEquals(Triple(1000, "连接服务器失败", null), answer<MoguConfig> { ApiManager.getMoguConfig("lm_shareurl", it) })
        // the DNS-over-HTTPS host resolves nowhere here: the splash's first request fails the same way
        assertEquals(Triple(1000, "连接服务器失败", null), answer<String> { ApiManager.getHostTxt(it) })
    }
}
