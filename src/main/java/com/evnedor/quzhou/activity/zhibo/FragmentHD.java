package com.evnedor.quzhou.activity.zhibo;

import android.support.v4.app.Fragment;

/**
 * 活动页（NewsZhuantiLstFragment.newInstance返回的空页面）
 */
public class FragmentHD extends Fragment {
}
