/*
 * Restores the landscape lecture title when a touch on the article view ends, if the stored
 * lecture orientation is landscape and the action bar background is gone.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

/**Article view touch listener*/
public class ArticleTouchListener implements View.OnTouchListener {

    final ArticleLectureFragment fragment;

    public ArticleTouchListener(final ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            SharedPreferences p = fragment.getUserSharedPreferences();
            // Without a stored orientation the default is portrait, so nothing is shown.
            if (p.getInt("com.udemy.android.sa.greenScreenPhotograp.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                    && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }

}
