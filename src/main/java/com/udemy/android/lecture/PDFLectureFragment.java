/*
 * Lecture page that shows an ImageView; clicks on it go to a PdfLectureClickListener that is given
 * this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.ImageView;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {

    @Override
    protected View createContentView() {
        ImageView view = new ImageView(getActivity());
        view.setOnClickListener(new PdfLectureClickListener(this));
        return view;
    }
}
