/*
 * Click listener for the PDF lecture view that shows the landscape lecture title when the stored
 * orientation preference is landscape and the action bar background is gone.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLectureClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment;

    public PdfLectureClickListener(final PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences p = fragment.getUserSharedPreferences();
        // A missing orientation entry counts as portrait, so the title stays hidden.
        if (p.getInt("com.udemy.android.sa.greenScreenPhotograp.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
    }
}
