/*
 * Extends the Google Maps SupportMapFragment with a transparent overlay that covers the map and
 * calls a registered listener on each press and release. It still passes every event on, so the
 * map keeps handling its own gestures.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * 在地图上覆盖一层透明布局，按下和抬起时回调 OnTouchListener
 */
public class NestedSupportMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View layout = super.onCreateView(inflater, parent, savedInstanceState);

        // The overlay is added on top after super builds the map view; the cast expects that
        // returned root to be a ViewGroup.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    /**
     * The field is read on each touch, so the listener can be set before or after the view is
     * created; null stops the callbacks.
     */
    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }


    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN and ACTION_UP fire the callback, not moves or cancels; every event
            // then goes on to super so the map below still gets it.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (mListener!= null) {
                        mListener.onTouch();
                    }
                    break;
            }
            return super.dispatchTouchEvent(event);
        }

    }

    public interface OnTouchListener {
        void onTouch();
    }
}
