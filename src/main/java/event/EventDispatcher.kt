// The project's name for EventBus (org.greenrobot.eventbus).
package event

typealias EventDispatcher = org.greenrobot.eventbus.EventBus
