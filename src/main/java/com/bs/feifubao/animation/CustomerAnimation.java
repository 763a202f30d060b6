package com.bs.feifubao.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 重写applyTransformation方法来实现动画效果
 */
public class CustomerAnimation extends Animation {
  // 模拟正弦的次数
  private int mWaveTimes;
  // 摆动幅度
  private int mWaveRange;


  /**
   * 空参构造，设置默认动画效果
   */
  public CustomerAnimation() {
    // 默认参数使用抖动动画
    this.mWaveTimes = 5;
    this.mWaveRange = 50;
  }

  /**
   * Offset is mWaveRange·sin(π·t·mWaveTimes): mWaveTimes half-waves, truncated to int. Defaults 5
   * and 50 swing ±50 px and end at 0, since sin(5π)=0.
   */
  public CustomerAnimation(int mWaveTimes, int mWaveRange) {
    this.mWaveTimes = mWaveTimes;
    this.mWaveRange = mWaveRange;
  }

  /**
   * @param interpolatedTime
   *            动画的百分比, 取值为0->1.0
   */
  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    // xCoor: x轴坐标, 0 -> waveRange, -waveRange -> 0
    // 模拟sin函数 y = Asin(wx + b)
    // 振幅A(mWaveRange), 模拟正弦的次数mWaveTimes
    int xCoor = (int) (mWaveRange * Math.sin(interpolatedTime * Math.PI
        * mWaveTimes));
    // 摆动幅度的矩阵设置
    t.getMatrix().setTranslate(xCoor, 0);
  }
}
