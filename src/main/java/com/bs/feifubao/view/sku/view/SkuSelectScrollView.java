/*
 * A vertical list of spec groups, each a title above a flow of value buttons, laid out in the
 * order of the group map. setSkuList stores the SKUs and groups, clears any picks, builds the
 * buttons and then sets their states. Each tap updates the selected map, redraws every button's
 * state and then tells the listener. A button is enabled only if some in-stock SKU carries that
 * value together with the picks already made in the other groups.
 */
package com.bs.feifubao.view.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.view.FlowLayout;
import com.bs.feifubao.view.sku.bean.MallGoodsSkuModel;
import com.bs.feifubao.view.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The spec chooser: for each spec group its name and its values as buttons. A value can be picked
 * only if some SKU in stock has it together with the values already picked in the other groups.
 * Picking or unpicking a value tells the listener, and once every group has a value the matching
 * SKU is handed over.
 */
public class SkuSelectScrollView extends ScrollView {
	/**
	 * Only child of the scroll view; it holds every title and flow row.
	 */
	private final LinearLayout container;
	private final List<MallGoodsSkuModel> skuList = new ArrayList<>();
	/**
	 * A LinkedHashMap keeps the groups in insertion order, which sets both the on-screen order and
	 * which group counts as first unpicked.
	 */
	private final Map<String, List<String>> groups = new LinkedHashMap<>();
	/**
	 * At most one value per group, keyed by group name.
	 */
	private final Map<String, String> selected = new LinkedHashMap<>();
	/**
	 * Buttons per group; refreshStates reads each button's text back to learn its value.
	 */
	private final Map<String, List<TextView>> buttons = new LinkedHashMap<>();
	private OnSkuListener listener;

	public SkuSelectScrollView(Context context) {
		this(context, null);
	}

	public SkuSelectScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setListener(OnSkuListener listener) {
		this.listener = listener;
	}

	/** Builds the SKUs and groups from a goods detail: each SKU's keys and values are comma lists. */
	public void setSkuList(MallGoodsDetail goodsDetail) {
		List<MallGoodsSkuModel> list = new ArrayList<>();
		if (goodsDetail.skus != null) {
			for (MallGoodsDetailVO.Sku sku : goodsDetail.skus) {
				MallGoodsSkuModel model = new MallGoodsSkuModel();
				model.setId(sku.id);
				int stock = 0;
				try {
					// Stock text that is missing or not a number leaves the count at 0.
					stock = Integer.parseInt(sku.stock);
				} catch (NumberFormatException ignored) {
				}
				model.setStockQuantity(stock);
				// Only a stock_status of 2 marks the SKU as out of stock; every other value counts
				// as in stock.
				model.setInStock(sku.stock_status != 2);
				model.setMainImage(sku.image);
				List<SkuAttribute> attributes = new ArrayList<>();
				if (sku.keys != null && sku.value != null) {
					String[] keys = sku.keys.split(",");
					String[] values = sku.value.split(",");
					// Keys and values are paired by index: "颜色,尺码" with "红,L" gives 颜色=红 and 尺码=L.
					// If one list is longer, its extra entries are dropped.
					for (int i = 0; i < keys.length && i < values.length; i++) {
						attributes.add(new SkuAttribute(keys[i], values[i]));
					}
				}
				model.setAttributes(attributes);
				list.add(model);
			}
		}
		Map<String, List<String>> map = new LinkedHashMap<>();
		if (goodsDetail.attrGroup != null && goodsDetail.attrItems != null) {
			// Group names and their value lists are paired by index, and only as many pairs as the
			// shorter list are kept.
			for (int i = 0; i < goodsDetail.attrGroup.size() && i < goodsDetail.attrItems.size(); i++) {
				map.put(goodsDetail.attrGroup.get(i), goodsDetail.attrItems.get(i));
			}
		}
		setSkuList(list, map);
	}

	public void setSkuList(List<MallGoodsSkuModel> list, Map<String, List<String>> allAttributes) {
		skuList.clear();
		if (list != null) {
			skuList.addAll(list);
		}
		groups.clear();
		if (allAttributes != null) {
			groups.putAll(allAttributes);
		}
		// Picks from the earlier list are cleared, since their values may not exist in the new
		// one.
		selected.clear();
		buildViews();
		// Runs after buildViews, because it works on the buttons that buildViews creates.
		refreshStates();
	}

	/** The name of the first group with no value picked, or "" when all have one. */
	public String getFirstUnelectedAttributeName() {
		for (String group : groups.keySet()) {
			if (!selected.containsKey(group)) {
				return group;
			}
		}
		// An empty string means every group has a pick, and also comes back when there are no
		// groups.
		return "";
	}

	private void buildViews() {
		container.removeAllViews();
		buttons.clear();
		float density = getResources().getDisplayMetrics().density;
		int pad = (int) (10 * density);
		for (Map.Entry<String, List<String>> entry : groups.entrySet()) {
			final String group = entry.getKey();
			TextView title = new TextView(getContext());
			title.setText(group);
			title.setTextSize(14);
			title.setTextColor(Color.parseColor("#151515"));
			title.setPadding(0, pad, 0, pad / 2);
			container.addView(title);
			FlowLayout flow = new FlowLayout(getContext());
			List<TextView> groupButtons = new ArrayList<>();
			for (final String value : entry.getValue()) {
				TextView button = new TextView(getContext());
				button.setText(value);
				button.setTextSize(13);
				button.setPadding(pad, pad / 2, pad, pad / 2);
				button.setOnClickListener(v -> onValueClick(group, value));
				ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.setMargins(0, 0, pad, pad);
				flow.addView(button, lp);
				groupButtons.add(button);
			}
			buttons.put(group, groupButtons);
			container.addView(flow);
		}
	}

	private void onValueClick(String group, String value) {
		SkuAttribute attribute = new SkuAttribute(group, value);
		// Tapping the value that is already picked unpicks it; tapping another value in the same
		// group replaces the pick.
		if (value.equals(selected.get(group))) {
			selected.remove(group);
			refreshStates();
			if (listener != null) {
				listener.onUnselected(attribute);
			}
			return;
		}
		selected.put(group, value);
		refreshStates();
		// With no listener, the states are still refreshed, but nothing is looked up.
		if (listener == null) {
			return;
		}
		listener.onSelect(attribute);
		// A SKU is looked up only once every group has a pick; if none matches, no SKU is
		// reported.
		if (selected.size() == groups.size()) {
			MallGoodsSkuModel sku = findSku(selected);
			if (sku != null) {
				listener.onSkuSelected(sku);
			}
		}
	}

	private MallGoodsSkuModel findSku(Map<String, String> values) {
		for (MallGoodsSkuModel sku : skuList) {
			// The size check requires an exact match: a SKU with extra attributes outside the
			// picks is skipped. The first match in list order wins.
			if (matches(sku, values) && sku.getAttributes().size() == values.size()) {
				return sku;
			}
		}
		return null;
	}

	/**
	 * True when every entry in values appears among the SKU's attributes; the SKU may have others,
	 * and an empty map matches every SKU.
	 */
	private static boolean matches(MallGoodsSkuModel sku, Map<String, String> values) {
		for (Map.Entry<String, String> e : values.entrySet()) {
			boolean found = false;
			for (SkuAttribute a : sku.getAttributes()) {
				if (TextUtils.equals(a.getKey(), e.getKey()) && TextUtils.equals(a.getValue(), e.getValue())) {
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	/** A value is open if an in-stock SKU has it with the picks of the other groups. */
	private boolean isAvailable(String group, String value) {
		// Copying the picks and then overriding this group's pick tests the value against the
		// other groups. Example: with picks {颜色=红, 尺码=L}, checking 颜色=蓝 tests {颜色=蓝, 尺码=L}.
		Map<String, String> wanted = new LinkedHashMap<>(selected);
		wanted.put(group, value);
		for (MallGoodsSkuModel sku : skuList) {
			if (sku.isInStock() && matches(sku, wanted)) {
				return true;
			}
		}
		return false;
	}

	private void refreshStates() {
		float density = getResources().getDisplayMetrics().density;
		for (Map.Entry<String, List<TextView>> entry : buttons.entrySet()) {
			String group = entry.getKey();
			for (TextView button : entry.getValue()) {
				String value = button.getText().toString();
				boolean isSelected = value.equals(selected.get(group));
				// A picked value counts as available even with no stock left, so it stays enabled
				// and can still be unpicked.
				boolean available = isSelected || isAvailable(group, value);
				GradientDrawable bg = new GradientDrawable();
				bg.setCornerRadius(4 * density);
				if (isSelected) {
					bg.setColor(Color.parseColor("#FFF1EA"));
					// The stroke is at least 1 px even on low-density screens.
					bg.setStroke((int) Math.max(1, density), Color.parseColor("#FF6906"));
					button.setTextColor(Color.parseColor("#FF6906"));
				} else {
					bg.setColor(Color.parseColor("#F5F5F5"));
					button.setTextColor(Color.parseColor(available ? "#151515" : "#BBBBBB"));
				}
				button.setBackground(bg);
				// Disabling the button blocks its click, so an unavailable value can never reach
				// onValueClick.
				button.setEnabled(available);
				button.setVisibility(View.VISIBLE);
			}
		}
	}
}
