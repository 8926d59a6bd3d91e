/*
 * Base fragment that inflates its subclass's layout once, binds the annotated fields to it, and
 * returns the same view on every later onCreateView call. onDestroyView detaches that cached view
 * from its parent so it can be attached again. It also offers an optional translucent status bar
 * with matching top padding.
 */
package com.app.spire.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.app.spire.utils.ScreenUtils;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment{
    /**
     * Kept after the view is destroyed, so the fields bound to it stay valid when the fragment
     * returns.
     */
    private View contentView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, contentView);
            return contentView;
        }
        return contentView;
    }

    /**
     * Before KitKat nothing changes; from KitKat on, the view's top padding is set to the status
     * bar height, which replaces any padding it had.
     */
    protected void setImmerseLayout(View view){

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity().getBaseContext());
            view.setPadding(0,statusBarHeight,0,0);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) contentView.getParent()).removeView(contentView);
    }

    /**
     * Subclasses return the layout resource that onCreateView inflates.
     */
    public abstract int getLayoutId();
}
