/*
 * Shows one lecture fragment as the activity's whole content, chosen by the last path segment of
 * the launching intent's data URI and given that URI's title query parameter.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class LectureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        String kind = link.getLastPathSegment();
        // Any other segment, including a missing one, falls back to the mashup fragment, since
        // each equals check is on the literal.
        LectureFragment fragment = "article".equals(kind) ? new ArticleLectureFragment()
                : "pdf".equals(kind) ? new PDFLectureFragment()
                : "video".equals(kind) ? new VideoLectureFragment()
                : new VideoMashupLectureFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", link.getQueryParameter("title"));
        fragment.setArguments(arguments);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
