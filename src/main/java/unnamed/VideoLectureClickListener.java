/*
 * Click listener for the video lecture view that shows the landscape lecture title under the same
 * stored-orientation and hidden-action-bar condition as the other lecture listeners, then shows
 * the fragment's controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {

    final VideoLectureFragment fragment;

    public VideoLectureClickListener(final VideoLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences p = fragment.getUserSharedPreferences();
        if (p.getInt("com.udemy.android.sa.greenScreenPhotograp.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // The controller may not exist yet, so it is shown only when non-null.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
