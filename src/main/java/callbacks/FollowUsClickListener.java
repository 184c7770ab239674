/*
 * Opens the follow-us address with a VIEW intent, which the system hands to an app that can show
 * it.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cute.animal.wallpapers.wallpaper.R;

/**
 * The follow-us click: opens the page named by R.string.follow_us_url.
 */
public final class FollowUsClickListener implements View.OnClickListener {
    public final Activity activity;

    public FollowUsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The string is read from the activity's resources at click time.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.follow_us_url))));
    }
}
