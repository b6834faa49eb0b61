// The obfuscated name of EventBus's @Subscribe (org.greenrobot.eventbus.Subscribe).
package o00OO00O

typealias OooO0o_2 = org.greenrobot.eventbus.Subscribe
