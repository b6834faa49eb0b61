// dp to px as a Float: the same helper as uiutil.DensityUtils.
package util

typealias DensityUtil = uiutil.DensityUtils
