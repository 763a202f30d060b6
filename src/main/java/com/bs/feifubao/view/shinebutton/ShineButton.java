package com.bs.feifubao.view.shinebutton;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A like button: a tap toggles it and tells the listener; turning it on plays a short bounce
 * ("shine") of the icon. setCancel stops a running bounce.
 */
public class ShineButton extends AppCompatImageView {
	private boolean checked;
	private OnCheckedChangeListener listener;
	private AnimatorSet shine;

	public interface OnCheckedChangeListener {
		void onCheckedChanged(View view, boolean checked);
	}

	public ShineButton(Context context) {
		this(context, null);
	}

	public ShineButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(v -> {
			setChecked(!checked, true);
			if (listener != null) {
				listener.onCheckedChanged(this, checked);
			}
		});
	}

	/** Binds the button to the screen it shows on; the bounce runs only while that screen lives. */
	public void init(Activity activity) {
		setTag(activity);
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		setChecked(checked, false);
	}

	public void setChecked(boolean checked, boolean anim) {
		this.checked = checked;
		setSelected(checked);
		if (anim && checked) {
			Object host = getTag();
			if (!(host instanceof Activity) || !((Activity) host).isFinishing()) {
				playShine();
			}
		}
	}

	public void setCancel() {
		if (shine != null) {
			shine.cancel();
			setScaleX(1f);
			setScaleY(1f);
		}
	}

	public void setOnCheckStateChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}

	private void playShine() {
		setCancel();
		shine = new AnimatorSet();
		shine.playTogether(ObjectAnimator.ofFloat(this, SCALE_X, 0.6f, 1f), ObjectAnimator.ofFloat(this, SCALE_Y, 0.6f, 1f));
		shine.setInterpolator(new OvershootInterpolator(3f));
		shine.setDuration(400);
		shine.start();
	}
}
