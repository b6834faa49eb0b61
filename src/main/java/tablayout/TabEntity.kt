// The tab data of the common tab bar (com.kotlin.basiclib.widget.commontab.CommonTabLayout).
package tablayout

interface TabEntity {
    fun getTabTitle(): String

    fun getTabSelectedIcon(): Int

    fun getTabUnselectedIcon(): Int
}
