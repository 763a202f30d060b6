/*
 * Bottom sheet that lets the user pick a currency from a wheel. The list and start index travel in
 * the fragment arguments, which onCreate reads back. The wheel only updates a pending index, and
 * Confirm hands that index and its currency to the callback. The sheet opens fully expanded and
 * cannot be dragged, so Cancel or Confirm close it.
 */
package com.bs.feifubao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bs.feifubao.databinding.LayoutCurrencyWheelPickerBinding
import com.bs.feifubao.entity.CurrencyListEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 货币选择 BottomSheetDialog
 */
class CurrencyPickerBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_CURRENCIES = "currencies"
        private const val ARG_SELECTED_POSITION = "selected_position"
        
        /**
         * 创建CurrencyPickerBottomSheetDialog的新实例
         */
        fun newInstance(currencies: List<CurrencyListEntity>, selectedPosition: Int = 0): CurrencyPickerBottomSheetDialog {
            // The list is copied into an ArrayList so it can be stored as Serializable in the
            // Bundle and survive recreation.
            return CurrencyPickerBottomSheetDialog().apply {
                val args = Bundle()
                args.putSerializable(ARG_CURRENCIES, ArrayList(currencies))
                args.putInt(ARG_SELECTED_POSITION, selectedPosition)
                arguments = args
            }
        }

        // 便捷显示方法
        fun show(
            fragmentManager: FragmentManager,
            currencies: List<CurrencyListEntity>,
            selectedPosition: Int = 0,
            onCurrencySelected: (Int, CurrencyListEntity) -> Unit
        ) {
            newInstance(currencies, selectedPosition).apply {
                setOnCurrencySelectedListener(onCurrencySelected)
                // The fixed tag is the same for every sheet shown this way.
                show(fragmentManager, "CurrencyPickerBottomSheetDialog")
            }
        }
    }

    private var _binding: LayoutCurrencyWheelPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // 数据相关
    private var currencies: List<CurrencyListEntity> = emptyList()
    private var selectedPosition = 0
    /**
     * Holds what the wheel currently shows, separate from the start index. It is committed only
     * when the user confirms.
     */
    private var currentSelectedPosition = 0

    // 事件回调
    private var onCurrencySelected: ((position: Int, currency: CurrencyListEntity) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // With no arguments the list stays empty and both positions stay 0, so Confirm sends
        // nothing.
        arguments?.let { args ->
            currencies = (args.getSerializable(ARG_CURRENCIES) as? ArrayList<CurrencyListEntity>) ?: emptyList()
            selectedPosition = args.getInt(ARG_SELECTED_POSITION, 0)
            currentSelectedPosition = selectedPosition
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutCurrencyWheelPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initViews()
        // Runs after the view exists, so the dialog's sheet container can be found.
        setupBottomSheetBehavior()
    }
    
    private fun setupBottomSheetBehavior() {
        // If there is no dialog or no sheet container, the default behavior stays.
        dialog?.let { dialog ->
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                
                // 设置初始状态为展开
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                
                // 禁用手势拖拽相关功能
                behavior.skipCollapsed = true
                // Expanded with collapse skipped and dragging off, so the sheet opens at full
                // height and a swipe cannot hide it.
                behavior.isDraggable = false
                
            }
        }
    }

    private fun initViews() {
        // 设置 WheelPicker 数据
        binding.wheelPicker.setItems(currencies)
        binding.wheelPicker.setSelectedPosition(selectedPosition, false)
        
        // 设置滚轮灵敏度
        binding.wheelPicker.setTouchSensitivity(0.5f)

        // 滚轮选择监听
        binding.wheelPicker.setOnItemSelectedListener { position, currency ->
            currentSelectedPosition = position
        }

        // 取消按钮
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // 确认按钮
        binding.tvConfirm.setOnClickListener {
            // An out-of-range index, for example 5 in a three-item list, gives null. In that case
            // no callback fires, but the sheet still closes.
            val selectedCurrency = currencies.getOrNull(currentSelectedPosition)
            selectedCurrency?.let {
                onCurrencySelected?.invoke(currentSelectedPosition, it)
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

    // === 回调设置方法 ===

    /**
     * 设置货币选择回调
     */
    fun setOnCurrencySelectedListener(listener: (position: Int, currency: CurrencyListEntity) -> Unit) {
        // Kept only in a field, not in the arguments. A fragment recreated by the system therefore
        // has no listener, and Confirm then just closes the sheet.
        this.onCurrencySelected = listener
    }
}
