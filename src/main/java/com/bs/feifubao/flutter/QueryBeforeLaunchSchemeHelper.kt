/*
 * Keeps pending ids in a shared list and runs a given task once, one second after add; query
 * reports whether an id is pending, and remove cancels the current timer before dropping the id.
 */
package com.bs.feifubao.flutter

import java.util.Timer
import java.util.TimerTask

/**
 * 记录待处理的 id，并通过 timer 延时 1 秒执行任务
 */
object QueryBeforeLaunchSchemeHelper {

    const val TAG = "QueryBeforeLaunchSchemeService"
    val idList: MutableList<Int> = ArrayList()
    var timer: Timer? = null

    fun query(id: Int?): Boolean {
        id?.let {
            return idList.contains(id)
        }
        return false
    }

    fun remove(id: Int) {
        cancelTimer()
        idList.remove(id)
    }

    fun add(id: Int, timerTask: TimerTask) {
        if (idList.contains(id).not()) {
            idList.add(id)
        }
        createTimer(timerTask)
    }

    private fun createTimer(timerTask: TimerTask) {
        // A new Timer per call, since a cancelled Timer cannot schedule again.
        timer = Timer()
        timer?.schedule(timerTask, 1000)
    }

    fun cancelTimer() {
        timer?.cancel()
    }

}
