/*
 * Click listener for the video mashup lecture view that shows the landscape lecture title when
 * landscape is stored and the action bar background is gone, then shows the fragment's controller
 * if one exists.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {

    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(final VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Orientation defaults to portrait when no value is stored.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.greenScreenPhotograp.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
