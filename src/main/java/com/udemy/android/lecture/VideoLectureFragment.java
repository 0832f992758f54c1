/*
 * Lecture page with a VideoView and a MediaController bound to it as both player and anchor. The
 * controller is kept in a public field for click handling and stays null until createContentView
 * has run.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {

    public MediaController controller;

    @Override
    protected View createContentView() {
        VideoView view = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(view);
        controller.setAnchorView(view);
        view.setOnClickListener(new VideoLectureClickListener(this));
        return view;
    }
}
