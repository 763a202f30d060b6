/*
 * Shows a status line with a live mm:ss countdown inside a RecyclerView row. startCountDown
 * replaces any running timer. On each one-second tick it formats the remaining whole seconds and
 * puts them into the template, either at the "$time" placeholder or appended after a space, then
 * sets the text with two font sizes. On finish it shows 00:00 and posts LoadTakeoutOrderEvent on
 * the default EventBus. The holder keeps at most one timer, in countDownTimer, and a tick stops it
 * once the row is detached.
 */
package com.bs.feifubao.adapter

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.event.LoadTakeoutOrderEvent
import com.bs.feifubao.utils.SpannableStringUtils
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus

/**
 * Each view field is looked up by id from itemView and stays null when the inflated layout lacks
 * that id, so callers must null-check it.
 */
open class NewCardInfoBannerHolder(
    itemView: View,
    val tvStatusText: TextView? = itemView.findViewById(R.id.tv_status_text),
    val civHead: CircleImageView? = itemView.findViewById(R.id.civ_head),
    val arrowImageView1: ImageView? = itemView.findViewById(R.id.iv_arrow_right_1),
    val arrowImageView2: ImageView? = itemView.findViewById(R.id.iv_arrow_right_2)
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The only running timer. It is replaced in startCountDown and set to null on cancel or
     * finish, so a rebound holder never drives two timers.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The literal text "$time" with its dollar escaped, so it is not a Kotlin string template.
     */
    private val replaceTime: String = "\$time"
    
    
    
    /**
     * remainTimeSeconds is turned into milliseconds with a one-second interval. For example, 125
     * gives a first tick of about 02:05, and integer division drops any partial second.
     */
    fun startCountDown(remainTimeSeconds: Long, statusTextTemplate: String) {
        // A recycled holder may still have a timer from its previous item, and that timer would go
        // on writing into this TextView.
        clearCountDownTimer()
        countDownTimer = object : CountDownTimer(remainTimeSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Once the row leaves the window, the tick cancels the timer instead of
                    // updating a view that may now show another item.
                    if (tvStatusText == null || !isViewValid()) {
                        clearCountDownTimer()
                        return
                    }
                    
                    val totalSeconds = millisUntilFinished / 1000
                    
                    val timeText = formatSecondsToMmSs(totalSeconds)
                    var displayText = statusTextTemplate
                    // With the template "Arrives in $time" the text becomes "Arrives in 02:05".
                    // Without the placeholder, "Preparing" becomes "Preparing 02:05".
                    if (statusTextTemplate.contains(replaceTime)) {
                        displayText = statusTextTemplate.replace(replaceTime, timeText)
                    } else {
                        displayText = statusTextTemplate + " " + timeText
                    }
                    tvStatusText.text = spannableStringBuilder(displayText)
                } catch (e: Exception) {
                    // Any failure while formatting or setting text stops the countdown for good
                    // rather than retrying on the next tick.
                    clearCountDownTimer()
                }
            }
            
            override fun onFinish() {
                try {
                    if (tvStatusText != null && isViewValid()) {
                        var displayText = statusTextTemplate
                        if (statusTextTemplate.contains(replaceTime)) {
                            displayText = statusTextTemplate.replace(replaceTime, "00:00")
                        } else {
                            displayText = statusTextTemplate + " 00:00"
                        }
                        tvStatusText.text = spannableStringBuilder(displayText)
                        
                    }
                    
                    // This is outside the view check, so the event is posted even when the row was
                    // already detached at finish.
                    EventBus.getDefault().post(LoadTakeoutOrderEvent())
                } catch (e: Exception) {
                } finally {
                    // Clearing the field in finally means a later clearCountDownTimer call does
                    // not cancel a finished timer.
                    countDownTimer = null
                }
            }
        }.start()
    }

    private fun spannableStringBuilder(displayText: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(displayText)

        // `\n` 之前的内容为 13，`\n` 及后面的内容为 11
        val newlineIndex = displayText.indexOf("\n")
        // With no newline, the builder is returned without spans and uses the TextView's own size.
        // For "Ready\n02:05", newlineIndex is 5, so 13 covers 0..5 and 11 covers 5..11.
        if (newlineIndex != -1) {
            // `\n` 及后面(newline + following) 从 newlineIndex 到字符串结尾
            val startIndex = newlineIndex
            val endIndex = displayText.length
            builder.setSpan(
                SpannableStringUtils.getAbsoluteSizeSpan(13),
                0, newlineIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE // 取 0 到 newlineIndex（不包含 newlineIndex）
            )

            builder.setSpan(
                SpannableStringUtils.getAbsoluteSizeSpan(11),
                startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return builder
    }


    /**
     * When no timer exists, this only resets the field to null.
     */
    fun clearCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
    
    /**
     * Any exception thrown while reading attachment counts as not valid, so the caller cancels.
     */
    private fun isViewValid(): Boolean {
        return try {
            itemView.isAttachedToWindow && tvStatusText?.parent != null
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Minutes are not capped at 59: 3725 seconds gives 62 and 5, formatted as "62:05".
     */
    private fun formatSecondsToMmSs(seconds: Long): String {
        // 计算分钟和秒钟
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        // 格式化为两位数
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

}
