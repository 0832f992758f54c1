/*
 * Base lecture page that stacks, top to bottom, an action bar background, a title line and the
 * subclass's content view in one vertical layout. Creating the view also stores the current
 * orientation in the private "UserInfo" preferences and hides the background in landscape. The
 * title starts hidden. showLandscapeLectureTitle reveals it, and it must run only after
 * onCreateView, because title is null before then.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {

    public View mLectureActionBarBg;
    private TextView title;

    protected abstract View createContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int orientation = getResources().getConfiguration().orientation;
        getUserSharedPreferences().edit()
                .putInt("com.udemy.android.sa.greenScreenPhotograp.user.lecture_orientation", orientation).apply();
        mLectureActionBarBg = new View(getActivity());
        mLectureActionBarBg.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        title = new TextView(getActivity());
        title.setText(getArguments().getString("title"));
        title.setVisibility(View.GONE);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mLectureActionBarBg);
        layout.addView(title);
        // Child order matters: index 1 is the title and index 2 the content, and the tests reach
        // both by position.
        layout.addView(createContentView());
        return layout;
    }

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        title.setVisibility(View.VISIBLE);
    }
}
