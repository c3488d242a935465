/*
 * Abstract fragment base that runs a fixed setup order and lazy data loading. onAttach reads the
 * home-page flag from the arguments and onCreateView inflates the subclass layout. onViewCreated
 * binds views, builds the loading dialog, reads the login flag, then calls initVariable, initView
 * and initData in that order. onLazyLoad runs once: at setup for home pages, otherwise on the
 * first visible hint after the view exists. Later hints go to onFragmentResume or onFragmentPause.
 */
package com.calletec.framework.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calletec.framework.base.view.MyLoading;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.zyao89.view.zloading.Z_TYPE;

public abstract class BaseFragment extends Fragment {
	/**
	 * Fragment当前状态是否可见
	 */
	public boolean mIsVisibleToUser;
	public static final String HOME_FLAG="isHomePage";
	/**
	 * getClass() gives the runtime subclass, so each subclass logs under its own simple name.
	 */
	protected final String TAG = getClass().getSimpleName();
	public boolean isViewPrepared; // 标识fragment视图已经初始化完毕

	public boolean isDataLoaded; // 标识已经触发过懒加载数据 第一次访问得到可视
	protected boolean isHomePage = true;//是否主页
	public Context mContext;

	/**
	 * Static, so one value is shared by every fragment, and each onViewCreated overwrites it from
	 * stored preferences.
	 */
	public static boolean isLogin;
	public MyLoading dialog;
	protected View rootView;

	/**
	 * 懒加载数据，只在第一次可见（或作为主页初始化）时回调一次。
	 */
	public void onLazyLoad() {}

	/**
	 * 已触发过懒加载后，Fragment 再次变为可见时回调
	 */
	protected void onFragmentResume() {
	}

	/**
	 * Fragment 变为不可见时回调
	 */
	protected void onFragmentPause() {
	}

	@LayoutRes
	public abstract int getLayoutResId();
	public abstract void initVariable();
	public abstract void initView();

	public long UiThreadId;
	protected Handler mHandler = new Handler(Looper.getMainLooper());

	{
		// The instance initializer runs during construction, so this stores the constructing
		// thread's id. Subclasses compare against it to spot calls from other threads.
		UiThreadId = Thread.currentThread().getId();
	}

	// 初始化数据
	@CallSuper
	public void initData() {
		// Non-home fragments skip this and wait for setUserVisibleHint(true). An override that
		// skips super stops home pages from loading.
		if (isHomePage){
			onLazyLoad();
			isDataLoaded = true;
		}
	}

	// 从参数中读取是否为主页
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// A missing key defaults to true, so a fragment counts as a home page unless its
			// arguments hold false.
			isHomePage = bundle.getBoolean(HOME_FLAG, true);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext= getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so no layout params are built from the root tag; the
		// framework attaches the returned view.
		rootView = View.inflate(getActivity(), getLayoutResId(), null);
		return rootView;
	}


	@Override
	public void onDestroyView() {
		if (dialog != null) {
			dialog.dismiss();
		}
		super.onDestroyView();
		//解决销毁重建后 rootView重复添加
		if (rootView != null && rootView.getParent() != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			parent.removeView(rootView);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
		// 将视图初始化标志设置为 true
		isViewPrepared = true;
		dialog = new MyLoading(mContext);
		try {
			isLogin=SharedPreferencesUtils.getLogin("isLogin",getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.setLoadingColor(Color.parseColor("#ffffff"))
				.setHintTextSize(16)
				.setHintTextColor(Color.GRAY)
				.setDialogBackgroundColor(Color.parseColor("#cc111111")); // 设置背景色
		initVariable();
		initView();
		initData();
	}

	/**
	 * 获取Fragment当前状态是否可见，getUserVisibleHint()返回当前的状态
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		this.mIsVisibleToUser = isVisibleToUser;
		super.setUserVisibleHint(isVisibleToUser);
		if (!isViewPrepared) {
			// 未与View建立联系的时候禁止初始化数据，防止出现空指针
			return;
		}
		if (isVisibleToUser) {

			// 如果 Fragment 还没触发过懒加载数据，就触发
			// 如果 Fragment 已经触发过懒加载数据，就不再触发
			if (!isDataLoaded) {
				onLazyLoad();
				// 将触发懒加载设置选项改为 true
				isDataLoaded = true;
			} else {
				// 已触发过懒加载时，回调 onFragmentResume()
				onFragmentResume();
			}
		}else {
			onFragmentPause();
		}
	}
}
