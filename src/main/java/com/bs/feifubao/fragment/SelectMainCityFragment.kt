/*
 * Lists the cities of one country passed in the arguments and, when a city is tapped, records it
 * as the chosen location and closes the host activity. newInstance packs the CountryItem and an
 * optional biz_type into the arguments; onCreateView unpacks them, fills the adapter, adds a
 * footer and wires the item click. biz_type picks the search or home path: each setter stores a
 * MainLocationInfo on AppApplication and posts its own event, followed by
 * SelectedLocationFinishEvent and a tracking point.
 */
package com.bs.feifubao.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bs.feifubao.R
import com.bs.feifubao.adapter.SelectMainCityAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.event.ChangeHomeAddressEvent
import com.bs.feifubao.event.ChangeSearchAddressEvent
import com.bs.feifubao.event.SelectedLocationFinishEvent
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.model.CityItem
import com.bs.feifubao.model.CountryItem
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.ViewUtil

import org.greenrobot.eventbus.EventBus

class SelectMainCityFragment : Fragment() {
    private val TAG: String = this.javaClass.simpleName
    /**
     * The same list handed to the adapter; click positions index into it, so it must stay in step
     * with the adapter's data.
     */
    private var dataList: ArrayList<CityItem>? = null
    private var countryItem: CountryItem? = null
    private var selectMainCityAdapter: SelectMainCityAdapter? = null
    private var recycler: RecyclerView? = null
    /**
     * "all_search_result" sends the choice to the search path; any other value, or none, sends it
     * to the home path.
     */
    private var biz_type: String? = null
    var mFooterView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.apply {
            // API 33 and later use the typed getParcelable; older versions fall back to the
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                countryItem = arguments?.getParcelable("dataKey", CountryItem::class.java)
            } else {
                countryItem = arguments?.getParcelable("dataKey")
            }
            // subs must be an ArrayList or null; any other List type makes this cast throw.
            dataList = countryItem?.subs as ArrayList<CityItem>?
            biz_type = arguments?.getString("biz_type")
        }
        val view = inflater.inflate(R.layout.fragment_select_city, container, false)
        recycler = view.findViewById(R.id.recycler)
        mFooterView = ViewUtil.getFooterView(context)
        mFooterView?.text = "更多城市接入中…"
        recycler!!.layoutManager = LinearLayoutManager(context)
        // A null context leaves the adapter null, and the !! calls below would then throw.
        selectMainCityAdapter = context?.let { SelectMainCityAdapter(it) }
        recycler!!.adapter = selectMainCityAdapter
        dataList?.apply {
            selectMainCityAdapter?.setNewData(this)
            if (mFooterView != null) {
                // Removing before adding keeps at most one copy of the footer on the adapter.
                selectMainCityAdapter!!.removeFooterView(mFooterView!!)
                selectMainCityAdapter!!.addFooterView(mFooterView!!)
            }
        }
        selectMainCityAdapter!!.setOnItemClickListener { adapter, itemView, position ->
            val cityItem = dataList?.get(position)
            cityItem?.apply {
                val cityName = cityItem.name.toString()
                // location is read as latitude at index 0 and longitude at index 1; a null list
                // makes both null and leads to the toast.
                val lat = cityItem.location?.get(0)
                val lng = cityItem.location?.get(1)
                if (lat != null && lng != null) {
                    // Order: the address event, then SelectedLocationFinishEvent, then the
                    // tracking point, and only then finish, so every post is made before the
                    // activity closes.
                    if (isFromSearchPage()) {
                        setChangeSearchAddressEvent(cityName, cityItem.name, countryItem?.country, lat, lng, cityItem.id, true)
                    } else {
                        setChangeHomeAddressEvent(cityName, cityItem.name, countryItem?.country, lat, lng, cityItem.id, true)
                    }
                    EventBus.getDefault().post(SelectedLocationFinishEvent())
                    FDBuriedPointsManager.getInstance().effectPoint(FDRouter.LOCATION_MAIN_CITY,if (isFromSearchPage()) FDRouter.MAIN_HOME_INDEX else FDCTMConst.AppSearchResultTabAll, cityItem.get_FDCTM_(), itemView.x, itemView.y)
                    activity?.finish()
                } else {
                    ToastUtils.show("地址坐标为空，请稍后重试")
                }
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    private fun isFromSearchPage(): Boolean {
        // Calling equals on the literal makes a null biz_type simply false, e.g. null gives false
        // and the home path.
        return "all_search_result".equals(biz_type)
    }

    private fun setChangeSearchAddressEvent(
        cityName: String,
        city: String?,
        country: String?,
        lat: String,
        lng: String,
        areaCode: Long?,
        isLocationResult: Boolean
    ) {
        val changeSearchAddressEvent = ChangeSearchAddressEvent(cityName)
        changeSearchAddressEvent.lat = lat
        changeSearchAddressEvent.lng = lng
        // Both call sites pass true.
        changeSearchAddressEvent.setUserDiv(isLocationResult)
        changeSearchAddressEvent.city = city
        changeSearchAddressEvent.country = country
        changeSearchAddressEvent.selectCityId = areaCode
        val mainLocationInfo = MainLocationInfo()
        // Copied from the event so the stored info and the posted event carry the same flag.
        mainLocationInfo.isUserDiv = changeSearchAddressEvent.isUserDiv
        mainLocationInfo.location = cityName
        mainLocationInfo.city = city
        mainLocationInfo.country = country
        // lat and lng are non-null here; an empty string leaves MainLocationInfo's own value in
        // place.
        if (!TextUtils.isEmpty(lat)) {
            mainLocationInfo.lat = lat
        }
        if (!TextUtils.isEmpty(lng)) {
            mainLocationInfo.lng = lng
        }
        mainLocationInfo.selectCityId = areaCode
        // Stored before the post, so subscribers that read searchLocationInfo during the event see
        // the new city.
        AppApplication.getInstance().searchLocationInfo = mainLocationInfo
        EventBus.getDefault().post(changeSearchAddressEvent)
    }

    private fun setChangeHomeAddressEvent(
        cityName: String,
        city: String?,
        country: String?,
        lat: String,
        lng: String,
        areaCode: Long?,
        isLocationResult: Boolean
    ) {
        // Same steps as the search version, but the result is stored in locationInfo and sent as
        // ChangeHomeAddressEvent.
        val changeHomeAddressEvent = ChangeHomeAddressEvent(cityName)
        changeHomeAddressEvent.lat = lat
        changeHomeAddressEvent.lng = lng
        changeHomeAddressEvent.setUserDiv(isLocationResult)
        changeHomeAddressEvent.city = city
        changeHomeAddressEvent.country = country
        changeHomeAddressEvent.selectCityId = areaCode
        val mainLocationInfo = MainLocationInfo()
        mainLocationInfo.isUserDiv = changeHomeAddressEvent.isUserDiv
        mainLocationInfo.location = cityName
        mainLocationInfo.city = city
        mainLocationInfo.country = country
        if (!TextUtils.isEmpty(lat)) {
            mainLocationInfo.lat = lat
        }
        if (!TextUtils.isEmpty(lng)) {
            mainLocationInfo.lng = lng
        }
        mainLocationInfo.selectCityId = areaCode
        AppApplication.getInstance().locationInfo = mainLocationInfo
        EventBus.getDefault().post(changeHomeAddressEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            countryItem: CountryItem,
            biz_type: String?
        ): SelectMainCityFragment {
            val fragment = SelectMainCityFragment()
            val args = Bundle()
            args.putParcelable("dataKey", countryItem)
            // Stored only when non-empty; null or "" leaves the key absent, getString then returns
            // null, and the fragment takes the home path.
            if (biz_type?.isNotEmpty() == true) {
                args.putString("biz_type", biz_type)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
