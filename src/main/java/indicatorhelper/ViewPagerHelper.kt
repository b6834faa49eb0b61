// The project's name for MagicIndicator's ViewPagerHelper.
package indicatorhelper

typealias ViewPagerHelper = net.lucode.hackware.magicindicator.ViewPagerHelper
