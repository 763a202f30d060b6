/*
 * Immutable snapshot of the takeout list screen's loading, refresh, error and paging flags.
 */
package com.bs.feifubao.viewmodel

data class TakeoutUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val page: Int = 1,
    val hasMoreData: Boolean = true,
    val isAppBarExpanded: Boolean = true
)
