/*
 * Fragment base that hands its view to an IDelegate, whose class is read from the subclass's
 * generic type argument and built by reflection. onCreateView creates the delegate and lets it
 * build the view. onViewCreated marks the view ready, then calls initVariable, the delegate's
 * initWidget and initData in that order. Lazy loading follows BaseFragment: home pages load at
 * setup, others on their first visible hint, then onFragmentResume on later ones.
 */
package com.calletec.framework.base.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calletec.framework.base.view.IDelegate;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ZgMapBaseFragment<D extends IDelegate> extends Fragment {
	protected final String TAG = ZgMapBaseFragment.class.getSimpleName();
	/**
	 * Fragment当前状态是否可见
	 */
	public boolean mIsVisibleToUser;
	public static final String HOME_FLAG="isHomePage";
	public boolean isViewPrepared; // 标识fragment视图已经初始化完毕
	public boolean isDataLoaded; // 标识已经触发过懒加载数据 第一次访问得到可视

	protected D viewDelegate;

	/**
	 * Private, so subclasses can change it only through the HOME_FLAG argument.
	 */
	private boolean isHomePage = true;//是否主页

	/**
	 * 懒加载数据，只在第一次可见（或作为主页初始化）时回调一次。
	 */
	public void onLazyLoad() {}

	/**
	 * 已触发过懒加载后，Fragment 再次变为可见时回调
	 */
	protected void onFragmentResume() {
	}

	protected abstract void initVariable(Bundle savedInstanceState);

	public long UiThreadId;
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	{
		UiThreadId = Thread.currentThread().getId();
	}

	/**
	 * 初始化数据
	 */
	protected void initData(Bundle savedInstanceState) {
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
			isHomePage = bundle.getBoolean(HOME_FLAG, true);
		}
	}

	// 通过泛型参数反射创建视图代理
	@SuppressLint("RestrictedApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Works only when the direct superclass is ZgMapBaseFragment with a concrete type,
			// e.g. class MapFrag extends ZgMapBaseFragment<MapDelegate>. A raw or deeper subclass
			// fails the ParameterizedType cast, or yields a type variable instead of a Class.
			Type superClass = getClass().getGenericSuperclass();
			@SuppressWarnings("unchecked")
			Class<D> cls = (Class<D>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
			// Needs an accessible no-argument constructor; if instantiation fails, a
			// RuntimeException is thrown.
			viewDelegate = cls.newInstance();
		} catch (java.lang.InstantiationException e)

		{
			throw new RuntimeException("create IDelegate error");

		} catch (
				IllegalAccessException e)

		{
			throw new RuntimeException("create IDelegate error");

		}
		return viewDelegate.create(getLayoutInflater(savedInstanceState), container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		isViewPrepared = true;
		initVariable(savedInstanceState);
		viewDelegate.initWidget(savedInstanceState);
		initData(savedInstanceState);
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
		}
	}

}
