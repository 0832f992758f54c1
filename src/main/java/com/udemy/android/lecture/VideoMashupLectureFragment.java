/*
 * Video lecture page that reuses the parent's video view and controller but replaces the parent's
 * click listener with a VideoMashupClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    protected View createContentView() {
        View view = super.createContentView();
        view.setOnClickListener(new VideoMashupClickListener(this));
        return view;
    }
}
