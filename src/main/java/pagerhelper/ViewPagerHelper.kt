// The project's name for MagicIndicator's ViewPagerHelper.
package pagerhelper

typealias ViewPagerHelper = net.lucode.hackware.magicindicator.ViewPagerHelper
