// The project's names for EventBus (org.greenrobot.eventbus): one bus, and the real @Subscribe,
// which EventBus looks for when a subscriber registers.
package eventbus

typealias EventCenter = org.greenrobot.eventbus.EventBus

typealias EventBusCenter = org.greenrobot.eventbus.EventBus

typealias Subscribe = org.greenrobot.eventbus.Subscribe

typealias OnEvent = org.greenrobot.eventbus.Subscribe
