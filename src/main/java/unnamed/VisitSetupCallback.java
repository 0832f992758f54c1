/*
 * Retrofit callback for a SetupVisitJob. On success it copies the visit hash into the global visit
 * token, saves it to preferences and updates the visit refresh timer. It then does the same for a
 * non-blank visitor hash and stores the country id when present. Failures are only passed to L.e.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitSetupCallback implements Callback<Visit> {

    final SetupVisitJob job;

    public VisitSetupCallback(final SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(final Visit visit, final Response response) {
        applyVisit(visit, response);
    }

    /**
     * Applies response data to application global values
     * and stores it in SharedPreferences
     *
     * @param visit the response data from visit setup call
     */
    public void applyVisit(final Visit visit, final Response response) {

        // A null visit or a blank hash leaves all tokens and preferences unchanged, and the
        // visitor and country are then ignored even if present.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();

            job.context.addToSharedPref("com.udemy.android.sa.greenScreenPhotograp.visit",
                    UdemyAPIRequestInterceptor.visitToken);

            SetupVisitJob.updateVisitRefreshTimer(job.context);

            // The visitor token is replaced only when the visitor hash is non-blank, so a blank
            // one keeps the earlier token.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();

                job.context.addToSharedPref("com.udemy.android.sa.greenScreenPhotograp.visitor",
                        UdemyAPIRequestInterceptor.visitorToken);
            }

            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.context.addToSharedPref("com.udemy.android.sa.greenScreenPhotograp.country",
                        visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(final RetrofitError e) {
        L.e(e);
    }

}
