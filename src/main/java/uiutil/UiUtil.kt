// dp to px: the same helper as display.DensityUtil.
package uiutil

typealias UiUtil = display.DensityUtil
