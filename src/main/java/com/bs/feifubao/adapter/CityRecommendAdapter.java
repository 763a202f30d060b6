/*
 * Drives the city recommendation feed, a list of mixed row types in which each item's type picks a
 * layout and a binding routine. Type 1 is a gossip post with a nine-image grid, 2 is a paged
 * carousel of taotao items, 3 is a horizontal strip of houses, and 4 is a recruitment post. The
 * FragmentManager passed in is used only to host the carousel's page fragments. Clicks leave the
 * adapter through activity starts and an EventBus post. The like helper changes a gossip's count
 * on screen before it sends a request.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.photopicker.model.ImageItem;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseViewPagerStateAdapter;
import com.bs.feifubao.entity.CityIndexResp;
import com.bs.feifubao.entity.CityRecommendMultiItem;
import com.bs.feifubao.entity.HouseList;
import com.bs.feifubao.entity.TaotaoList;
import com.bs.feifubao.event.ShowCityHouseTabEvent;
import com.bs.feifubao.fragment.city.CityRecommendTaotaoPageFragment;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.xiaozhiguang.views.TagTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

public class CityRecommendAdapter extends BaseMultiItemQuickAdapter<CityRecommendMultiItem, BaseViewHolder> {

    /**
     * Shared by every taotao carousel built in covertTaotao to hold its page fragments.
     */
    private FragmentManager fm;

    public CityRecommendAdapter(FragmentManager fm) {
        super(new ArrayList<>());
        // The numbers registered here are the values getItemType must return for each section, and
        // convert switches on the same four values.
        addItemType(1, R.layout.item_city_recommend_gossip);
        addItemType(2, R.layout.item_city_recommend_taotao_section);
        addItemType(3, R.layout.item_city_recommend_house_section);
        addItemType(4, R.layout.item_city_recommend_recruit);

        this.fm = fm;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityRecommendMultiItem item) {
        // A type outside 1 to 4 binds nothing, so the row keeps its views as inflated or recycled.
        switch (item.getItemType()) {
            case 1:
                covertGossip(helper, item.gossip);
                break;
            case 2:
                covertTaotao(helper, item.taotaoList);
                break;
            case 3:
                covertHouse(helper, item.houseList);
                break;
            case 4:
                covertRecruit(helper, item.recruit);
                break;
        }
    }

    private void covertRecruit(BaseViewHolder helper, CityIndexResp.Recruit item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(item.user_headimg, iv_head, R.drawable.circle_default_head);

        TagTextView tagTextView = helper.getView(R.id.tv_title);
        // The tag is chosen by comparing the type name text, not a numeric type as in
        // CityRecruitAdapter. Only the two exact strings get a styled tag; any other name shows an
        // empty tag.
        switch (item.type_name) {
            case "招聘":
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_recruit_tag_red);
                tagTextView.setSingleTagAndContent("招聘", item.position_name);
                break;
            case "求职":
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_recruit_tag_blue);
                tagTextView.setSingleTagAndContent("求职", item.position_name);
                break;
            default:
                tagTextView.setSingleTagAndContent("", item.position_name);
                break;
        }

        helper.setText(R.id.tv_name, item.user_name)
                .setText(R.id.tv_time, item.position_createtime)
                .setText(R.id.tv_price, item.position_salary)
                .setText(R.id.tv_content, item.position_desc)
                .setText(R.id.tv_share, item.share_num + "")
                .setText(R.id.tv_comment, item.comment_num + "");
    }

    private void covertGossip(BaseViewHolder helper, CityIndexResp.Gossip item) {
        // 头像
        ImageView iv_head = helper.getView(R.id.iv_user_head);
        GlideManager.loadCircleImg(item.user_photo, iv_head, R.drawable.circle_default_head);

        // 文本
        helper.setText(R.id.tv_username, item.user_name)
                .setText(R.id.tv_time, item.createtime)
                .setText(R.id.tv_content, item.content);

        TextView tv_share = helper.getView(R.id.tv_share);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_like = helper.getView(R.id.tv_like);

        // Counts are turned into strings by concatenation, because TextView.setText with an int
        // argument treats the value as a string resource id.
        tv_share.setText(item.share_num + "");
        tv_comment.setText(item.comment_num + "");
        tv_like.setText(item.like_num + "");

        // 图片视频
        BGANinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);
        // The video cover, if there is one, goes first and is marked as a video, followed by each
        // image. Grid positions are therefore shifted by one when a video is present.
        ArrayList<ImageItem> data = new ArrayList<>();

        if (!TextUtils.isEmpty(item.cover_video)) {
            data.add(new ImageItem(item.cover_video, true));
        }
        if (item.images != null) {
            for (String s : item.images) {
                data.add(new ImageItem(s, false));
            }
        }

        // The delegate is replaced on every bind, so a recycled grid opens the current item's
        // images and not the previous one's. A photo tap and the expand tap lead to the same
        // pager.
        if (data.size() > 0) {
            photoLayout.setData(data);
            photoLayout.setVisibility(View.VISIBLE);
            photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    openGossipImages(item, position);
                }

                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    openGossipImages(item, position);
                }
            });
        } else {
            photoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a grid position to an index in the images list alone. With a video cover, position 0 is
     * the video, so position 3 becomes image 2, and a tap on the video gives -1, which is clamped
     * to 0. Without images it returns early, even if a video exists.
     */
    private void openGossipImages(CityIndexResp.Gossip item, int position) {
        if (item.images == null || item.images.isEmpty()) {
            return;
        }
        int index = TextUtils.isEmpty(item.cover_video) ? position : position - 1;
        // The images are copied into a new list before being handed to the pager.
        ImagePagerActivity.start(mContext, new ArrayList<>(item.images), Math.max(index, 0));
    }

    private void covertTaotao(BaseViewHolder helper, TaotaoList item) {
        ViewPager viewPager = helper.getView(R.id.viewpager);
        CircleIndicator indicator = helper.getView(R.id.indicator);

        List<CityIndexResp.Taotao> taotaoList = item.getTaotaoList();
        int total = taotaoList.size();

        // A new page adapter with new fragments is built each time this row binds, and it replaces
        // whatever the ViewPager showed before.
        BaseViewPagerStateAdapter adapter = new BaseViewPagerStateAdapter(fm);
        int pageSize = 3;

        // Items are split into pages of three. (total - 1) / 3 + 1 is the ceiling of total / 3: 7
        // items give 6 / 3 + 1 = 3 pages holding 3, 3 and 1. With zero items, -1 / 3 truncates to
        // 0 in Java, so one empty page is still created.
        int pageCount = (total - 1) / pageSize + 1;


        for (int i = 0; i < pageCount; i++) {
            // 每页展示3个套套
            ArrayList<CityIndexResp.Taotao> pageList = new ArrayList<>();
            for (int j = 0; j < pageSize; j++) {
                int index = i * pageSize + j;
                // The last page stops at total, so it may hold fewer than three items.
                if (index < total) {
                    pageList.add(taotaoList.get(index));
                }
            }
            adapter.addFragment(CityRecommendTaotaoPageFragment.newInstance(pageList));
        }

        // 动态设置pager的高度
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();

        // The height is a third of the screen width minus 40 dp, plus 50 dp, which is the same
        // third-of-width measure CityRecommendHouseAdapter uses. For example, 1080 px at 3x
        // density gives (1080 - 120) / 3 + 150 = 470 px.
        int itemWidth = ScreenUtils.getScreenWidth(mContext) - AutoSizeUtils.dp2px(mContext, 40);
        int itemHeight = AutoSizeUtils.dp2px(mContext, 50);

        params.height = (itemWidth / 3) + itemHeight;
        viewPager.setLayoutParams(params);

        // The indicator is attached after the adapter is set, so it sees the new pages.
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    private void covertHouse(BaseViewHolder helper, HouseList item) {
        View tv_more = helper.getView(R.id.tv_more);
        // The more link only posts a ShowCityHouseTabEvent on the default EventBus; the adapter
        // does no navigation itself.
        tv_more.setOnClickListener(v -> {
            // 跳转到房源tab
            EventBus.getDefault().post(new ShowCityHouseTabEvent());
        });

        RecyclerView recyclerView = helper.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // A new inner adapter and layout manager are created on each bind, so the strip always
        // shows the current item's house list.
        CityRecommendHouseAdapter houseAdapter = new CityRecommendHouseAdapter(mContext);
        recyclerView.setAdapter(houseAdapter);

        houseAdapter.setNewData(item.getHouseList());
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked house is read back from the inner adapter by position. Types 1 and 4
            // open HouseNewDetailActivity and every other type opens HouseDetailActivity; both
            // receive the house id under the key id.
            CityIndexResp.House item1 = houseAdapter.getItem(position);
            bundle.putString("id", item1.house_id);
            Intent intent;
            if (1 == item1.type || 4 == item1.type) {
                intent = new Intent(mContext, HouseNewDetailActivity.class);
            }else {
                intent = new Intent(mContext, HouseDetailActivity.class);
            }
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    /**
     * Needs a logged-in user. Without one it opens the login screen and changes nothing.
     */
    private void updateLike(TextView itemView, CityIndexResp.Gossip gossip) {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            // 没登录, 跳转登录
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }

        // Fast repeated taps are ignored. Otherwise the selected state is flipped first, and both
        // is_like and the count follow it. Unliking never goes below zero, so 0 stays 0, while
        // liking at 4 gives 5.
        if (!ButtonUtils.isFastDoubleClick()) {
            itemView.setSelected(!itemView.isSelected());
            gossip.is_like = itemView.isSelected() ? "1" : "0";

            int likeNum = gossip.like_num;
            if (itemView.isSelected()) {
                likeNum++;
            } else {
                if (likeNum > 0) {
                    likeNum--;
                }
            }
            gossip.like_num = likeNum;
            itemView.setText(Integer.toString(likeNum));

            // The request is sent after the change on screen, with type 2, request code 1003 and
            // null in place of a callback.
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", gossip.id);
            params.put("uid", AppApplication.getInstance().getUserId_2() + "");
            params.put("type", "2");
            HttpUtils.Post02(mContext, "index.php/api/other/like", params, BaseVO.class, 1003, null);
        }

    }
}
