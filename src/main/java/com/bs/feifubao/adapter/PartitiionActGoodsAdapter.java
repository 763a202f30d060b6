/*
 * Shows mall promotion tiles, each with a title image and up to two goods slots that show a price.
 * The price is the discount price when it is set, nonzero and different from the retail price.
 * With three goods, slot one loops a fade and shrink and alternates between the first and third
 * goods at each cycle. With four goods, slot two does the same for the second and fourth goods,
 * starting 4000 ms later. All rows share two adapter-owned AnimatorSets, one per slot: convert
 * first removes the rebound holder's old animators from them, then updateView adds and starts the
 * new ones. A click logs an analytics event for positions zero to three, opens a festival detail
 * screen for jump types 9 and 10, and records a tracking point.
 */
package com.bs.feifubao.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.festivals.FestivalsDetailActivity;
import com.bs.feifubao.activity.festivals.FestivalsDetailOldActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.model.MallHomeModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.SpannableStringUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PartitiionActGoodsAdapter extends BaseQuickAdapter<MallHomeModel.PartitionAct, PartitiionActGoodsAdapter.ViewHolder> {

    /**
     * Passed to every updateView call for Glide loads, analytics events and starting the detail
     * activities.
     */
    private Context mContext;

    /**
     * One set per adapter, shared by every row rather than held per row. convert replaces it with
     * a fresh set without the rebound row's old animators; fadeOut1 cancels it before adding the
     * row's animators and starting it again.
     */
    private AnimatorSet animatorSet;

    /**
     * Slot two's counterpart of animatorSet: convert filters it through without, and fadeOut2
     * fills it.
     */
    private AnimatorSet animatorSet2;

    /**
     * Built once per adapter in the constructor. without later replaces it with sets that get the
     * same 7000 ms duration and accelerate interpolator.
     */
    private void initA() {
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(7000);
        animatorSet.setInterpolator(new AccelerateInterpolator());

    }

    private void initA2() {
        animatorSet2 = new AnimatorSet();
        animatorSet2.setDuration(7000);
        animatorSet2.setInterpolator(new AccelerateInterpolator());

    }

    public PartitiionActGoodsAdapter(Context context) {
        super(R.layout.item_partition_act_goods);
        mContext = context;
        initA();
        initA2();
    }

    @Override
    protected void convert(ViewHolder holder, MallHomeModel.PartitionAct item) {
        // A bind takes this holder's old loop out of the shared sets and keeps the other rows'
        // loops, so a recycled holder stops its old loop and no set grows past one loop per slot.
        animatorSet = without(animatorSet, holder.ll_good1);
        animatorSet2 = without(animatorSet2, holder.ll_good2);
        // The adapter position at bind time is handed over for the click handler's analytics
        // switch, together with the freshly filtered shared sets.
        holder.updateView(mContext, item, holder.getBindingAdapterPosition(), animatorSet,animatorSet2);

    }

    /**
     * Returns a set with every child of set except the ObjectAnimators that target view. If none
     * match, the same set comes back untouched and still running. Otherwise the old set is
     * cancelled, view is restored to full opacity and size, and the remaining animators are
     * replayed together in a new set with 7000 ms duration and an accelerate interpolator.
     * Example: a slot-one set holding two rows' loops (six animators), filtered by the first row's
     * tile, keeps three and restarts them.
     */
    private static AnimatorSet without(AnimatorSet set, View view) {
        List<Animator> keep = new ArrayList<>();
        for (Animator a : set.getChildAnimations()) {
            if (!(a instanceof ObjectAnimator) || ((ObjectAnimator) a).getTarget() != view) {
                keep.add(a);
            }
        }
        // Equal counts mean no child targets view, for example on a holder's first bind or after a
        // one- or two-goods bind.
        if (keep.size() == set.getChildAnimations().size()) {
            return set;
        }
        // Cancelling also stops the loops being kept, which is why they are replayed in the fresh
        // set below.
        set.cancel();
        // Cancel leaves the view at whatever alpha and scale it had, possibly zero, so it is
        // restored before the holder shows new goods.
        resetSlot(view);
        AnimatorSet fresh = new AnimatorSet();
        fresh.setDuration(7000);
        fresh.setInterpolator(new AccelerateInterpolator());
        // With nothing left, the fresh set stays unstarted until fadeOut1 or fadeOut2 adds
        // animators and starts it. Kept loops restart from their first keyframe, and slot-two
        // loops wait out their start delay again.
        if (!keep.isEmpty()) {
            fresh.playTogether(keep);
            fresh.start();
        }
        return fresh;
    }

    private static void resetSlot(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    /**
     * Returns the current slot-one set. convert can replace it and cancel the old one on any bind,
     * so a reference kept from an earlier call may be a stopped set.
     */
    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }
    public AnimatorSet getAnimatorSet2() {
        return animatorSet2;
    }

    /**
     * Holds one tile's views, bound by ButterKnife in the constructor, plus the shared sets passed
     * in by the latest updateView.
     */
    public static final class ViewHolder extends BaseViewHolder {

        @BindView(R.id.image1)
        ImageView image1;

        @BindView(R.id.price1)
        TextView price1;

        @BindView(R.id.image2)
        ImageView image2;

        @BindView(R.id.price2)
        TextView price2;

        @BindView(R.id.iv_title_pic)
        ImageView iv_title_pic;

        @BindView(R.id.ll_good1)
        LinearLayout ll_good1;

        @BindView(R.id.ll_good2)
        LinearLayout ll_good2;

        /**
         * The adapter's shared sets as of the last bind. fadeOut1 and fadeOut2 add to and start
         * these references.
         */
        private AnimatorSet animatorSet;
        private AnimatorSet animatorSet2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the tile from item. The vis flags live on the goods models and are set true for
         * the goods shown first, so the loop listeners can tell which goods each slot currently
         * shows. Only lists of one to four goods fill the slots, and a null goods list skips the
         * goods block entirely.
         */
        void updateView(Context context, MallHomeModel.PartitionAct item, int position, AnimatorSet animatorSet,AnimatorSet animatorSet2) {
            Glide.with(context).load(item.main_image).into(iv_title_pic);

            this.animatorSet = animatorSet;
            this.animatorSet2 = animatorSet2;

            final List<MallHomeModel.PartitionActGoods> gl = item.goods_list;
            if (gl != null) {
                // Made visible first because a recycled holder may have been hidden by an earlier
                // one-goods bind.
                ll_good2.setVisibility(View.VISIBLE);

                if(gl.size()==1){
                    MallHomeModel.PartitionActGoods g1 = gl.get(0);

                    gl.get(0).vis = true;

                    Glide.with(context).load(g1.cover_image).into(image1);
                    this.initPaint1(g1.retail_price, g1.discount_price);

                    // INVISIBLE rather than GONE keeps slot two's space in the layout.
                    ll_good2.setVisibility(View.INVISIBLE);

                }else if(gl.size()==2){
                    MallHomeModel.PartitionActGoods g1 = gl.get(0);
                    MallHomeModel.PartitionActGoods g2 = gl.get(1);
                    gl.get(0).vis = true;
                    gl.get(1).vis = true;
                    Glide.with(context).load(g1.cover_image).into(image1);
                    this.initPaint1(g1.retail_price, g1.discount_price);

                    Glide.with(context).load(g2.cover_image).into(image2);
                    this.initPaint2(g2.retail_price, g2.discount_price);
                }
                else if (gl.size() == 3) {
                    MallHomeModel.PartitionActGoods g1 = gl.get(0);
                    MallHomeModel.PartitionActGoods g2 = gl.get(1);
                    gl.get(0).vis = true;
                    gl.get(1).vis = true;
                    Glide.with(context).load(g1.cover_image).into(image1);
                    this.initPaint1(g1.retail_price, g1.discount_price);

                    Glide.with(context).load(g2.cover_image).into(image2);

                    this.initPaint2(g2.retail_price, g2.discount_price);
                    // clearAnimation only stops view animations. The property animators are
                    // taken out of the shared set by convert.
                    ll_good1.clearAnimation();
                    // Three goods: slot one alternates between goods 1 and 3, while slot two stays
                    // on goods 2.
                    this.fadeOut1(context, ll_good1, gl);
                }else if (gl.size() == 4) {
                    MallHomeModel.PartitionActGoods g1 = gl.get(0);
                    MallHomeModel.PartitionActGoods g2 = gl.get(1);
                    gl.get(0).vis = true;
                    gl.get(1).vis = true;
                    Glide.with(context).load(g1.cover_image).into(image1);
                    this.initPaint1(g1.retail_price, g1.discount_price);

                    Glide.with(context).load(g2.cover_image).into(image2);

                    this.initPaint2(g2.retail_price, g2.discount_price);
                    ll_good1.clearAnimation();
                    ll_good2.clearAnimation();
                    // Four goods: both slots loop, with slot two offset by the 4000 ms start delay
                    // set in fadeOut2.
                    this.fadeOut1(context, ll_good1, gl);
                    this.fadeOut2(context, ll_good2, gl);
                }
            }


            // position is the value captured at bind, so the four event names follow the first
            // four tiles as bound. Other positions log no event.
            itemView.setOnClickListener(v -> {
                switch (position) {
                    case 0:
                        UMUtil.onClickPageEvent(context, "Mall-Sell-UPL");
                        break;
                    case 1:
                        UMUtil.onClickPageEvent(context, "Mall-Sell-UPR");
                        break;
                    case 2:
                        UMUtil.onClickPageEvent(context, "Mall-Sell-BOL");
                        break;
                    case 3:
                        UMUtil.onClickPageEvent(context, "Mall-Sell-BOR");
                        break;
                }
                int jumpType = item.jump_type;
                // Types 10 and 9 open the new and old festival detail screens with jump_id. Other
                // types open nothing here, but the tracking point below is still recorded on every
                // click.
                switch (jumpType) {
                    case 10: {
                        FestivalsDetailActivity.startActivity(context, "" + item.jump_id);
                        break;
                    }
                    case 9:
                        FestivalsDetailOldActivity.startActivity(context, "" + item.jump_id);
                        break;
                }
                // The route string is used only as the path reported with the tracking point,
                // together with the clicked view's x and y position.
                String path = FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + item.jump_id;

                FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, path, item._FDCTM_, v.getX(), v.getY());
            });


        }

        /**
         * Example: retail "100" with discount "80" shows the peso sign followed by the formatted
         * 80, while a discount of "100" or "0" falls back to retail. BigDecimal parses both
         * strings only when neither is empty, and non-numeric text throws NumberFormatException.
         * The first character, the peso sign, gets the absolute size span built with 10.
         */
        private void initPaint1(String price, String discountPrice){
            String finalRetailPrice = price;
            if (!TextUtils.isEmpty(discountPrice) && !TextUtils.isEmpty(finalRetailPrice)) {
                //如果有折扣价格，使用折扣价
                if (new BigDecimal(discountPrice).compareTo(new BigDecimal(finalRetailPrice)) != 0 &&
                        new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) != 0) {
                    finalRetailPrice = discountPrice;
                }
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("₱%s", CalcUtils.formatDouble(finalRetailPrice)));
            spannableStringBuilder.setSpan(SpannableStringUtils.getAbsoluteSizeSpan(10), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            price1.setText(spannableStringBuilder);
        }
        /**
         * Same price rule as initPaint1, written to slot two's price text.
         */
        private void initPaint2(String price, String discountPrice){
            String finalRetailPrice = price;
            if (!TextUtils.isEmpty(discountPrice) && !TextUtils.isEmpty(finalRetailPrice)) {
                //如果有折扣价格，使用折扣价
                if (new BigDecimal(discountPrice).compareTo(new BigDecimal(finalRetailPrice)) != 0 &&
                        new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) != 0) {
                    finalRetailPrice = discountPrice;
                }
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("₱%s",CalcUtils.formatDouble(finalRetailPrice)));
            spannableStringBuilder.setSpan(SpannableStringUtils.getAbsoluteSizeSpan(10), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            price2.setText(spannableStringBuilder);
        }

        /**
         * Runs slot one's loop on the shared set. An infinite repeat count makes
         * onAnimationRepeat fire at every cycle wrap. The goods are swapped while the view
         * sits at zero, just before it jumps back to full size.
         */
        private void fadeOut1(Context context, final View view, final List<MallHomeModel.PartitionActGoods> goodsList) {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            // 透明度渐变
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1f, 1f, 1f, 1f, 1f, 0f, 0f);
            // 设置为无限循环的动画
            alpha.setRepeatCount(ObjectAnimator.INFINITE);
            // 缩放
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1f, 1f, 1f, 1f, 1f, 0f, 0f);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1f, 1f, 1f, 1f, 1f, 0f, 0f);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            List<Animator> animList = new ArrayList<>();
            animList.add(alpha);
            animList.add(scaleX);
            animList.add(scaleY);
            animatorSet.playTogether(animList);
            // Only alpha carries the listener, so the goods swap once per cycle rather than three
            // times.
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    // goodsList is the model list captured at bind, and this check keeps get(2) in
                    // range if it holds fewer than three goods.
                    if (goodsList.size() >= 3) {
                        MallHomeModel.PartitionActGoods g1 = goodsList.get(0);
                        MallHomeModel.PartitionActGoods g3 = goodsList.get(2);

                        // The first goods' vis flag records what slot one shows. It is true after
                        // bind, so the first repeat draws goods 3 and clears it, the next draws
                        // goods 1 and sets it, and so on.
                        if (!goodsList.get(0).vis) {
                            //看不见 画g1
                            Glide.with(context).load(g1.cover_image).into(image1);
                            initPaint1(g1.retail_price, g1.discount_price);

                            goodsList.get(0).vis = true;
                        } else {
                            //画g3
                            Glide.with(context).load(g3.cover_image).into(image1);
                            initPaint1(g3.retail_price, g3.discount_price);

                            goodsList.get(0).vis = false;
                        }
                    }

                }
            });
            animatorSet.start();
        }

        private void fadeOut2(Context context, final View view, final List<MallHomeModel.PartitionActGoods> goodsList) {
            if (animatorSet2 != null) {
                animatorSet2.cancel();
            }
            // 透明度渐变
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1f, 1f, 1f, 1f, 1f, 0f, 0f);
            // 设置为无限循环的动画
            alpha.setRepeatCount(ObjectAnimator.INFINITE);
            // Each of slot two's animators is delayed by 4000 ms, which offsets its cycle from
            // slot one's.
            alpha.setStartDelay(4000);
            // 缩放
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1f, 1f, 1f, 1f, 1f, 0f, 0f);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            scaleX.setStartDelay(4000);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1f, 1f, 1f, 1f, 1f, 0f, 0f);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            scaleY.setStartDelay(4000);

            List<Animator> animList = new ArrayList<>();
            animList.add(alpha);
            animList.add(scaleX);
            animList.add(scaleY);
            animatorSet2.playTogether(animList);
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Same alternation as in fadeOut1, with the second goods' vis flag choosing
                    // between goods 2 and 4. It needs at least four goods for get(3).
                    if (goodsList.size() >= 4) {
                        MallHomeModel.PartitionActGoods g2 = goodsList.get(1);
                        MallHomeModel.PartitionActGoods g4 = goodsList.get(3);

                        if (!goodsList.get(1).vis) {
                            //看不见 画g2
                            Glide.with(context).load(g2.cover_image).into(image2);
                            initPaint2(g2.retail_price, g2.discount_price);

                            goodsList.get(1).vis = true;
                        } else {
                            //画g4
                            Glide.with(context).load(g4.cover_image).into(image2);
                            initPaint2(g4.retail_price, g4.discount_price);

                            goodsList.get(1).vis = false;
                        }
                    }

                }
            });
            animatorSet2.start();
        }
    }
}
