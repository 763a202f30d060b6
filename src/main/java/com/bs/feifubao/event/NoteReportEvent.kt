package com.bs.feifubao.event

/**
 * 笔记举报
 */
data class NoteReportEvent(val noteId: String?) : FlutterEvent
