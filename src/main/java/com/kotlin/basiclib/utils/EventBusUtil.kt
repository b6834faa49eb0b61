/*
 * Wraps the default EventBus instance for registering subscribers, posting normal and sticky
 * events, and removing sticky ones.
 */
package com.kotlin.basiclib.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    /**
     * 在Activity或者Fragment中注册EventBus
     */
    fun register(subscriber: Any) {

        // Checks first, so a second register call for the same subscriber is skipped, because
        // EventBus rejects registering one subscriber twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {

            EventBus.getDefault().register(subscriber)

        }
    }

    /**
     * 根据类型某个事件
     */
    fun <T> removeStickyEvent(eventType: Class<T>) {
        //某个类型事件
        val event: T? = EventBus.getDefault().getStickyEvent(eventType)
        //从list中删除它
        if (event != null) {
            // Removes only the stored event of that type, found through getStickyEvent; when none
            // is stored, nothing happens.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * 在Activity或者Fragment中取消注册
     */
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * 在Activity或者Fragment中发送EventBus消息
     */
    fun post(subscriber: Any) {
        EventBus.getDefault().post(subscriber)
    }

    /**
     * 发送粘性消息
     * 即使订阅者之后才接收到此消息，也可以
     */
    fun postSticky(subscriber: Any) {
        EventBus.getDefault().postSticky(subscriber)
    }

    /**
     * 删除保存的所有粘性事件
     */
    fun removeAllStickyEvents(){
        EventBus.getDefault().removeAllStickyEvents()
    }
}
