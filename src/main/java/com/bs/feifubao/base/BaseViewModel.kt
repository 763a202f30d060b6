/*
 * Open base class for the app's ViewModels; it adds no state or behavior.
 */
package com.bs.feifubao.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
