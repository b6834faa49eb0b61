// The project's names for MagicIndicator's CommonNavigator adapter, indicator and title types.
package navigator

typealias CommonNavigatorAdapter = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
typealias NavigatorAdapter = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

typealias IPagerIndicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
typealias PagerIndicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
typealias TabIndicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

typealias IPagerTitleView = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
typealias PagerTitle = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
typealias PagerTitleView = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
typealias TabTitleView = net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
