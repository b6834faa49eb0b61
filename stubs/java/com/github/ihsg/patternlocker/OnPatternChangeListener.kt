// Stand-in for PatternLocker (ihsg) OnPatternChangeListener.
package com.github.ihsg.patternlocker

interface OnPatternChangeListener {
    fun onStart(view: PatternLockerView)

    fun onChange(view: PatternLockerView, hitIndexList: List<Int>)

    fun onComplete(view: PatternLockerView, hitIndexList: List<Int>)

    fun onClear(view: PatternLockerView)
}
