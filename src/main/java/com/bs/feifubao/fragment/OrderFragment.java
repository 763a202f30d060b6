/*
 * Shows the signed-in user's takeout orders for one status value, one page at a time, and lets
 * each row cancel, remind, pay, reorder, delete, track delivery or contact customer service.
 * Resume, pull-to-refresh, load-more, becoming visible and EventBus events all set mCurrentPage
 * and call request(), which posts uid, page and status and stores the returned page in orderList
 * before hasData puts it into the adapter. Cancel and remind posts share one reply method,
 * successtofood, so mType and mOrder record which action is pending. setState must run before
 * initView, because the adapter is built with mState.
 */
package com.bs.feifubao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.takeout.TakeoutSubmitOrderActivity;
import com.bs.feifubao.adapter.OrderAdapter;
import com.bs.feifubao.adapter.TrackingDetailAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.TipDialog;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CancelOrderChatInfo;
import com.bs.feifubao.entity.CancelOrderDataResp;
import com.bs.feifubao.entity.FoodOneMoreOrderResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshOrderByEvaluationEvent;
import com.bs.feifubao.event.UpdateMallOrderEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodOrderListVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.TrackingDetailVO;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * writeToParcel writes nothing and CREATOR always builds a fresh instance, so a parcelled copy
 * loses mState and its holder has to call setState again.
 */
public class OrderFragment extends BaseFragment
    implements PostFoodCallback {
  /**
   * Status filter sent as "status" and handed to the adapter. Each adapter callback reports a
   * state, and most handlers act only when it equals this value. A value of 3 also makes this
   * fragment reload on RefreshOrderByEvaluationEvent.
   */
  private int mState;
  /**
   * One-based page number. refresh resets it to 1 and loadMore increments it. hasData reads it to
   * choose between replacing and appending rows.
   */
  private int mCurrentPage = 1;
  private OrderAdapter mAdapter;
  /**
   * Read and then reset to 0 by successtofood. It is set to 2 before getCancelOrder and to 3
   * before urgeOrder. It is set to 4 when paying, but successtofood does nothing for that value.
   */
  private int mType = 0;//2 取消订单；3 提醒商家配货；4 立即支付
  /**
   * Stays empty until getOrderData reads the user's uid; request and customerService send whatever
   * it holds.
   */
  private String mUid = "";
  private SmartRefreshLayout mRefreshLayout;
  private RecyclerView mRecyclerView;

  public static OrderFragment newInstance() {
    return new OrderFragment();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public void setContentView() {
    contentInflateView(R.layout.fragment_order);
  }

  @Override
  public void initView(View view) {
    // EventBus throws if a subscriber registers twice, so the check lets initView run again
    // safely. onDestroy undoes this registration.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    mRefreshLayout = getViewById(R.id.smartRefreshLayout);
    mRecyclerView = getViewById(R.id.shopping_order_recycler_view);
    mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    // The adapter is created with the current orderList (empty at first) and the current mState,
    // so a later setState does not reach it.
    mAdapter = new OrderAdapter(orderList, mState, new OrderAdapter.CallBack() {
      @Override
      public void onOldCancel(FoodOrderListVo.Order order, int state) {
        // Opens a confirmation dialog. Confirming calls getCancelOrder with mType 2, so
        // successtofood shows the reply and refreshes.
        if (mState == state) {
          mType = 2;
          mOrder = order;
          new CancelOrderDialog(mActivity, getString(R.string.take_out_185),
              getString(R.string.take_out_186), "", "") {
            @Override
            public void doConfirmUp() {
              mType = 2;
              getCancelOrder(mOrder);
              this.cancel();
            }
          }.show();
        }
      }

      @Override
      public void onCancel(FoodOrderListVo.Order order, int state) {
        // Unlike the other handlers, this one acts whatever state is reported. It first fetches
        // cancel data for the popup and then cancels with the reason the user entered.
        cancelOrderData(order.order_id);
      }

      @Override
      public void onOneMore(FoodOrderListVo.Order order, int state) {
        if (mState == state) {
          oneMoreOrder(order);
        }
      }

      @Override
      public void onRemind(FoodOrderListVo.Order order, int state) {
        if (mState == state) {
          mType = 3;
          mOrder = order;
          urgeOrder(mOrder);
        }
      }

      @Override
      public void onPay(FoodOrderListVo.Order order, int state) {
        if (mState == state) {
          mType = 4;
          mOrder = order;
          payNow(mOrder);
        }
      }

      @Override
      public void onDelete(FoodOrderListVo.Order order, int state) {
        if (mState == state) {
          // Deletion happens only after the user confirms in the tip dialog.
          new TipDialog(mActivity, getString(R.string.take_out_273),
              getString(R.string.take_out_274), getString(R.string.cancel),
              getString(R.string.take_out_256), false) {
            @Override
            public void doConfirm() {
              deleteOrder(order);
            }
          }.show();
        }
      }

      @Override
      public void onCustomerService(String orderId) {
        customerService(orderId);
      }
    });
    mRecyclerView.setAdapter(mAdapter);
  }

  private void refresh() {
    // Closes the refresh header after 1000 ms whether or not the request has answered.
    mRefreshLayout.finishRefresh(1000);
    mCurrentPage = 1;
    request();
  }

  private void loadMore() {
    mRefreshLayout.finishLoadMore(1000);
    // The page is advanced before the request. An empty page beyond the first leaves the list
    // unchanged, and mCurrentPage keeps the new value; for example, an empty page 3 means the next
    // pull asks for page 4.
    mCurrentPage++;
    request();
  }

  @Override
  public void bindViewsListener() {
    showView();
  }

  @Override
  public void getData() {
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads every time the fragment resumes, picking up the current uid first.
    getOrderData();
  }

  /**
   * Becomes true after the first successful list reply, so visibility changes that come before the
   * first load send no request.
   */
  private boolean isStart = false;

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    // When the fragment becomes visible after a first load, it reloads from page 1.
    if (visible && isStart) {
      mCurrentPage = 1;
      request();
    }
  }

  public void getOrderData() {
    if (AppApplication.getInstance().getUserInfoVO() != null) {
      mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
    }
    request();
  }

  private void request() {
    // Without a logged-in user it opens the code login screen and sends nothing.
    if (AppApplication.getInstance().getUserInfoVO() == null) {
      UIHelper.openCodeLoginActivity(mActivity);
      return;
    }

    HashMap<String, Object> mHashMaps = new HashMap<>();
    mHashMaps.put("uid", mUid);//用户编号
    mHashMaps.put("page", mCurrentPage);//页码（默认从第一页开始）
    mHashMaps.put("status", mState);

    FoodHttpDataUtils.foodpost(mActivity, "api/tuser/orderlists",
        mHashMaps, FoodOrderListVo.class, new PostCallback() {
          @Override
          public void success(BaseVO baseVO) {
            isStart = true;
            mActivity.dismissProgressDialog();
            if (baseVO instanceof FoodOrderListVo) {
              FoodOrderListVo foodOrderListVo = (FoodOrderListVo) baseVO;

              // Codes "200", "201" and "1" count as success. "300" counts as no data only when the
              // server reports page "1"; any other code is ignored.
              if (foodOrderListVo.code.equals("200")
                  || foodOrderListVo.code.equals("201")
                  || foodOrderListVo.getCode().equals("1")) {
                // A non-empty list becomes orderList, so orderList only ever holds the latest
                // page.
                if (foodOrderListVo.data.list != null && foodOrderListVo.data.list.size() > 0) {
                  orderList = new ArrayList<>();
                  orderList = foodOrderListVo.data.list;
                  baseHasData(baseVO);
                } else {
                  // An empty result on page 1 shows the empty state, while an empty later page
                  // keeps the rows already shown.
                  if (mCurrentPage == 1) {
                    baseNoData(baseVO);
                  }
                }
              } else if (foodOrderListVo.code.equals("300")) {
                if (foodOrderListVo.data.page.equals("1")) {
                  baseNoData(baseVO);
                }
              }
            }
          }
        });
  }

  @Override
  public void hasData(BaseVO vo) {
    // Page 1 replaces the adapter's rows; page 2 and later are appended after the rows already
    // shown.
    if (mCurrentPage == 1) {
      if (mAdapter != null) mAdapter.setNewData(orderList);
    } else if (mCurrentPage > 1) {
      mAdapter.addData(orderList);
    }
  }

  @Subscribe
  public void handleEventBus(EventBusModel eventBusModel) {
    String code = eventBusModel.getCode();
    // A switch on a string throws on null, so every EventBusModel reaching this handler needs a
    // non-null code; unknown codes are ignored.
    switch (code) {
      case "activityfinish":
        mCurrentPage = 1;
        request();
        break;

      case "countDownTimer_finish":
        refresh();
        break;

      case "popTrackingDetailAtBottom":
        // The event object must be a String order id, otherwise the cast throws.
        String orderId = (String) eventBusModel.getObject();
        getTrackingDetail(orderId);
        break;
    }
  }

  @Subscribe
  public void handleEventBus(IEvent event) {
    if (event instanceof UpdateMallOrderEvent) {
      refresh();
    } else if (event instanceof RefreshOrderByEvaluationEvent) {
      // Evaluation changes only reload the list whose status is 3, starting from page 1.
      if (mState == 3) {
        mCurrentPage = 1;
        request();
      }
    }
  }

  private void getTrackingDetail(String orderId) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("order_id", orderId);

    NewHttpUtils.post(mActivity, "/api/Tuser/getTrackingDetails",
        params, TrackingDetailVO.class, new Callback<TrackingDetailVO>() {
          @Override
          public void onSuccess(TrackingDetailVO data) {
            // The bottom popup is built from the tracking payload; errors are only shown as a
            // toast.
            popTrackingDetailAtBottom(mActivity, data.data);
          }

          @Override
          public void onError(String msg) {
            ToastUtils.show(msg);
          }
        });
  }

  // 订单列表-查看外卖配送进度
  private void popTrackingDetailAtBottom(Context context, TrackingDetailVO.DataBean data) {
    // The bottom sheet fills its views in onCreate from the captured data: a rider text line, an
    // optional contact button and a list of tracking steps.
    new XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .asCustom(new BottomPopupView(context) {

          @Override
          protected void onCreate() {
            TextView tvRider = findViewById(R.id.tv_rider);
            TextView tvContactRider = findViewById(R.id.tv_contact_rider);
            tvRider.setText(data.service_info.service_str);
            // The contact button is shown only when service_rider_show is "1". INVISIBLE keeps its
            // layout space, so the rows do not shift.
            if ("1".equals(data.service_info.service_rider_show)) {
              tvContactRider.setVisibility(View.VISIBLE);
              tvContactRider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
              });
            } else {
              tvContactRider.setVisibility(View.INVISIBLE);
            }

            RecyclerView rvTrackingDetail = findViewById(R.id.rv_tracking_detail);
            rvTrackingDetail.setLayoutManager(new LinearLayoutManager(context));
            TrackingDetailAdapter adapter = new TrackingDetailAdapter();
            rvTrackingDetail.setAdapter(adapter);

            adapter.setNewData(data.tracking_list);
          }

          @Override
          protected int getImplLayoutId() {
            return R.layout.popup_tracking_detail;
          }
        })
        .show();
  }

  private void oneMoreOrder(FoodOrderListVo.Order order) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("order_id", order.order_id);
    NewHttpUtils.post(mActivity, "/api/tuser/onemoreorder",
        params, FoodOneMoreOrderResp.class, new Callback<FoodOneMoreOrderResp>() {
          @Override
          public void onSuccess(FoodOneMoreOrderResp data) {
            if (data != null) {
              // Shows the server's desc in a centred tip. On confirm, jumpTo "1" opens order
              // submission and "2" opens the merchant's shop; any other value or null data does
              // nothing.
              XPopupUtil.popTipAtCenter(mActivity, data.desc, "", () -> {
                if (data.data != null) {
                  switch (data.data.jumpTo) {
                    case "1":
                      TakeoutSubmitOrderActivity.startActivity(getContext(), order.merchant_id, "");
                      break;
                    case "2":
                      UIHelper.openTakeoutShop(mActivity, "订单列表页", order.merchant_id, "", "", "", "",
                          true, -1);
                      break;
                  }
                }
              }, false, true);
            }
          }

          @Override
          public void onError(String msg) {
            // Errors use the same centred tip with no confirm action.
            XPopupUtil.popTipAtCenter(mActivity, msg, "", null, false, true);
          }
        });
  }

  private void cancelOrder(String orderId, String reason) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("order_id", orderId);
    params.put("reason", reason);
    NewHttpUtils.post(mActivity, "api/tuser/cancelOrderNew", params, BaseResp.class,
        new Callback<BaseResp>() {
          @Override
          public void onSuccess(BaseResp data) {
            // On success the list goes back to page 1 so the cancelled order shows its new status.
            ToastUtils.show(data.desc);
            refresh();
          }

          @Override
          public void onError(String msg) {
            // Failures use the not-cancelable popup rather than a toast.
            XPopupUtil.popNotCancelOrderAtCenter(mActivity, msg);
          }
        });
  }

  private void getCancelOrder(FoodOrderListVo.Order order) {
    // This local mUid hides the field and is read again from the app singleton, falling back to
    // empty when no user is logged in.
    String mUid = "";
    if (AppApplication.getInstance().getUserInfoVO() != null) {
      mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
    }
    HashMap<String, Object> mHashMaps = new HashMap<>();
    mHashMaps.put("uid", mUid);
    mHashMaps.put("order_id", order.order_id+"");

    // The reply goes to successtofood on this fragment, where mType 2 selects the
    // toast-and-refresh branch.
    FoodHttpDataUtils.shopcollectionpost(mActivity, "api/tuser/cancelOrder",
        mHashMaps, this);
  }

      /**
       * 获取取消订单信息
       * @param id 订单id
       */
    private void cancelOrderData(String id){
        HashMap<String, Object> params = new HashMap<>();
        NewHttpUtils.post(mActivity, "api/tuser/cancelOrderData",
                params, CancelOrderDataResp.class, new Callback<CancelOrderDataResp>() {
                    @Override
                    public void onSuccess(CancelOrderDataResp data) {
                        if (data != null) {
                            // The popup shows the fetched cancel data. The text confirmed there
                            // becomes the reason for cancelOrder, along with the id captured from
                            // this method's argument.
                            XPopupUtil.popCancelAtCenter(mActivity, data.data, new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    cancelOrder(id,text);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


  private void customerService(final String order_id) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("uid", mUid);
    params.put("order_id", order_id);
    NewHttpUtils.post(mActivity, "api/tuser/cancelOrderApplyService", params,
        CancelOrderChatInfo.class, new Callback<CancelOrderChatInfo>() {
          @Override
          public void onSuccess(CancelOrderChatInfo data) {
            if (data != null) {
              // Type "single" opens a one-to-one chat and "group" opens a group chat (the last
              // argument); any other type opens nothing.
              if ("single".equals(data.data.chat_info.type)) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_CHAT_ID", data.data.chat_info.chat_id);
                bundle.putString("KEY_CHAT_MSG", data.data.chat_info.content);
                QuickMessageUtils.openChat(mActivity, data.data.chat_info.chat_id, "", "",
                    false);
              } else if ("group".equals(data.data.chat_info.type)) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_CHAT_ID", data.data.chat_info.chat_id);
                bundle.putString("KEY_CHAT_MSG", data.data.chat_info.content);
                QuickMessageUtils.openChat(mActivity, data.data.chat_info.chat_id, "", "",
                    true);
              }
            }
          }

          @Override
          public void onError(String msg) {
            // Re-enables this order's customer-service button so the user can try again after the
            // error popup.
            if (OrderFragment.this.mAdapter != null) {
              OrderFragment.this.mAdapter.setBtnCustomerServiceEnable(order_id, true);
            }
            XPopupUtil.popNotCancelOrderAtCenter(mActivity, msg);
          }
        });
  }

  /**
   * Last order passed to cancel, remind or pay. It starts as an empty Order, so it is never null.
   */
  private FoodOrderListVo.Order mOrder = new FoodOrderListVo.Order();
  /**
   * Latest page returned by the server. It starts empty and is replaced rather than merged on each
   * non-empty reply.
   */
  private List<FoodOrderListVo.Order> orderList = new ArrayList<>();

  private void urgeOrder(FoodOrderListVo.Order order) {
    String mUid = "";
    if (AppApplication.getInstance().getUserInfoVO() != null) {
      mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
    }
    HashMap<String, Object> mHashMaps = new HashMap<>();
    mHashMaps.put("uid", mUid);
    mHashMaps.put("order_id", order.order_id+"");

    FoodHttpDataUtils.shopcollectionpost(mActivity, "api/tuser/urgeOrder",
        mHashMaps, this);
  }

  private void payNow(FoodOrderListVo.Order order) {
    // Wraps the row's trade number and id in an OrderCrateVO with mType "1" for the payment
    // screen, passed under the bundle key "order".
    OrderCrateVO orderCrateVO = new OrderCrateVO();
    OrderCrateVO.Order mOrder2 = new OrderCrateVO.Order();
    mOrder2.out_trade_no = order.out_trade_no;
    mOrder2.order_id = order.order_id;
    mOrder2.mType = "1";
    orderCrateVO.data = mOrder2;
    Bundle mBundle = new Bundle();

    mBundle.putSerializable("order", orderCrateVO);
    Intent mIntent = new Intent(mActivity, PayActivity.class);
    // Cash-on-delivery orders (is_cod "1") also tell the payment screen they came from the order
    // list.
    if ("1".equals(order.is_cod)) {
      mIntent.putExtra("KEY_FROM", "orderList");
    }
    mIntent.putExtras(mBundle);
    startActivity(mIntent);
  }

  private void deleteOrder(FoodOrderListVo.Order order) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("order_id", order.order_id);
    NewHttpUtils.post(mActivity, "/api/tuser/deleteOrder",
        params, BaseResp.class, new Callback<BaseResp>() {
          @Override
          public void onSuccess(BaseResp data) {
            // On success it shows the server's message and reloads from page 1 so the deleted row
            // disappears.
            ToastUtils.show(data.desc);
            refresh();
          }

          @Override
          public void onError(String msg) {
            ToastUtils.show(msg);
          }
        });
  }

  @Override
  public void noData(BaseVO baseVO) {
  }

  @Override
  public void noNet() {
  }


  @Override
  public void successtofood(BaseVO baseVO) {
    // Only codes "200" and "201" act. mType 2 (cancel) shows a toast and refreshes, and 3 (remind)
    // only shows a toast. Both reset mType to 0, so a repeated reply does nothing.
    if (baseVO.getCode().equals("200") || baseVO.getCode().equals("201")) {

      if (mType == 2) {
        mActivity.showCustomToast(baseVO.getDesc());
        mType = 0;
        refresh();
      } else if (mType == 3) {
        mActivity.showCustomToast(baseVO.getDesc());
        mType = 0;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Mirrors the registration in initView, so a destroyed fragment receives no more events.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }

    if (null != mAdapter) {
      // 取消所有倒计时
      mAdapter.cancelAllTimers();
    }
  }

  /**
   * Returns the status filter that request sends.
   */
  public int getState() {
    return mState;
  }

  public void setState(int state) {
    // Must be called before initView, because the adapter keeps the value it was built with.
    mState = state;
  }

  /**
   * Always returns a new fragment with default fields, since writeToParcel stores no state.
   */
  public static final Parcelable.Creator<OrderFragment> CREATOR = new Parcelable.Creator<OrderFragment>() {
    @Override
    public OrderFragment createFromParcel(Parcel in) {
      return new OrderFragment();
    }

    @Override
    public OrderFragment[] newArray(int size) {
      return new OrderFragment[size];
    }
  };
}
