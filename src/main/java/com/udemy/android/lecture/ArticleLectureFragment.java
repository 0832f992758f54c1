/*
 * Lecture page whose content is a WebView; touches on it go to an ArticleTouchListener that is
 * given this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    protected View createContentView() {
        WebView view = new WebView(getActivity());
        view.setOnTouchListener(new ArticleTouchListener(this));
        return view;
    }
}
