// dp to px: the same helper as display.DensityUtil.
package uikit

typealias DensityUtil = display.DensityUtil
