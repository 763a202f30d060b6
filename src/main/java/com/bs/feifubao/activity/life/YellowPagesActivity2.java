/*
 * Builds a tab pager whose titles come from the server. onCreate posts a request for the class
 * list with a loading dialog, and the reply arrives through the UpdateCallback methods. On code
 * "200", baseHasData appends each class name to list, and initData then builds the pager adapter
 * and the MagicIndicator bar over that same list. Any other code shows the server's description in
 * a toast, and the no-data and no-network callbacks do nothing.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HYMyPagerAdapter;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.YellowTitleVO;
import com.bs.feifubao.utils.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/*黄页*/
public class YellowPagesActivity2 extends FragmentActivity implements UpdateCallback {
  private ViewPager pager;
  /**
   * Holds the tab titles shared by the pager adapter and the indicator adapter. It is filled only
   * in baseHasData, so both adapters see nothing until the reply arrives.
   */
  ArrayList<String> list = new ArrayList<String>();
  public Dialog pd;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yellow_pages2);
    // Pads the top_view title area so it sits below the status bar.
    ImmersionBar.with(this).titleBar(R.id.top_view).init();
    // The dialog must exist before getYellowTabData runs, because it is passed into the request.
    pd = DialogUtil.createLoadingDialog(this);
    pager = (ViewPager)findViewById(R.id.pager);
    getYellowTabData();
  }
  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
  }
  private void getYellowTabData() {
    HttpUtils.Post01(this,"index.php/api/index/yellowClassList",new HashMap<>(),YellowTitleVO.class,this,pd);
  }
  @Override
  protected void onResume() {
    super.onResume();
  }
  /**
   * This runs only from initData, after list has been filled, because getCount reads list's size
   * when the navigator is attached.
   */
  private void initMagicIndicator() {
    MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return list == null ? 0 : list.size();
      }
      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        // The title fades between the grey normal color and the primary color as the pager
        // scrolls.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(list.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
        // Tapping a title moves the pager to the same index that the title has in list.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            pager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }
      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(getResources().getColor(R.color.colorPrimary));
        return indicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // Keeps the indicator in step with the pager's scrolling and selection.
    ViewPagerHelper.bind(magicIndicator, pager);
  }
  public void finishBack(View view){
    finish();
  }

  @Override
  public void finishActivity(Activity activity, int resultcode) {

  }

  @Override
  public void show() {

  }

  public void initData(){
    // Keeps up to two pages on each side of the current page alive.
    pager.setOffscreenPageLimit(2);
    HYMyPagerAdapter adapter = new HYMyPagerAdapter(getSupportFragmentManager(),list);
    pager.setAdapter(adapter);
    pager.setCurrentItem(0);
    initMagicIndicator();
  }

  @Override
  public void baseHasData(BaseVO vo) {
    if (vo instanceof YellowTitleVO) {
        YellowTitleVO vo1 = ((YellowTitleVO)vo);
        if (vo1.getCode().equals("200")) {
            // Names are added in server order, so tab i is the i-th class in the response.
            List<YellowTitleVO.DataBean.ListBean> listbean= vo1.getData().getList();
            for(int i=0;i<listbean.size();i++) {
                list.add(listbean.get(i).getName());
            }
            initData();
        } else {
            Toast.makeText(this,vo1.getDesc(), Toast.LENGTH_SHORT).show();
        }
      }
  }

  @Override
  public void baseNoData(BaseVO vo) {

  }

  @Override
  public void baseNoNet() {

  }
}
