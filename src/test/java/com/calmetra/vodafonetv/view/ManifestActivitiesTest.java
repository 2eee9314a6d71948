/*
 * Checks that each activity the app's manifest declares can be started and shows the layout
 * expected for it. The single test reads the declared activities from the package manager and
 * starts each with the extras from callersIntent. It then compares the first child of the content
 * frame with a fresh inflation of the layout that layoutOf picks. Failures are gathered in one
 * report, so one run lists every broken activity instead of stopping at the first.
 */
package com.calmetra.vodafonetv.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;
import com.calmetra.vodafonetv.view.search.SearchActivity;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.mytv.MyTvAdultCategoryActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvSubCategoryActivity;
import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.web.WebActivity;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.catalog.ContentItemType;
import app.catalog.Folder;
import app.catalog.MenuCategory;
import app.catalog.Recording;
import app.catalog.VodAsset;
import app.catalog.list.AdultContentAsset;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.VodAssetUI;
import app.catalog.list.item.TvCategory;
import app.catalog2.model.RecordingAction;
import app.launch.Navigator;

/** Each activity that the manifest declares, started with the intent its callers build, shows its own layout as content view. */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @Test
    public void everyDeclaredActivityInflatesItsLayout() throws Exception {
        // Robolectric's package manager answers from the app's merged manifest, so the activities
        // array holds the declared activities.
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        StringBuilder failed = new StringBuilder();
        for (ActivityInfo info : activities) {
            // This line sits outside the try. A class that cannot be loaded
            // (ClassNotFoundException) or that is not an Activity (ClassCastException from
            // asSubclass) aborts the whole test instead of being added to the report.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            try {
                // Drives the activity through create, start and resume, so layouts set in any of
                // these callbacks are in place before the check.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, callersIntent(app, type)).create().start().resume();
                // Runs work posted to the main looper during startup, so content set from a posted
                // task is attached before the frame is read.
                shadowOf(Looper.getMainLooper()).idle();
                Activity activity = controller.get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // layoutOf throws AssertionError, which is an Error and not a RuntimeException. An
                // activity with no known layout therefore escapes the catch below and fails the
                // test at once.
                View expected = activity.getLayoutInflater().inflate(layoutOf(type), null, false);
                // An empty content frame gives null, which the next condition reports as a
                // failure.
                View root = content.getChildCount() == 0 ? null : content.getChildAt(0);
                // Only the root view's class and id are compared, not its children. For example,
                // two different layouts whose roots are both FrameLayouts with no id would pass.
                if (root == null || root.getClass() != expected.getClass() || root.getId() != expected.getId()) {
                    failed.append(info.name).append(": content ").append(root).append(", layout root ").append(expected).append('\n');
                }
                // Tears the activity down and drains the looper again, so its pending work does
                // not run while the next activity starts.
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                // The activity name, the exception and its top stack frame are recorded, and the
                // loop goes on to the next activity.
                failed.append(info.name).append(": ").append(e).append(" at ").append(e.getStackTrace()[0]).append('\n');
            }
        }
        // Pins the number of declared activities. Adding or removing one breaks this check until
        // layouts and callersIntent are reviewed. Because it runs first, a count mismatch hides
        // the failure report.
        assertEquals(27, activities.length);
        // An empty string means no failures; otherwise JUnit shows one line per failing activity.
        assertEquals("", failed.toString());
    }

    /** The layout that the activity, or the nearest class it extends, sets as its content view. */
    private static int layoutOf(Class<?> type) {
        // Walks up the superclass chain until it reaches Object's null parent. An activity without
        // its own entry, such as FolderZalveLixActivity, takes the layout of its nearest ancestor
        // that has one.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Integer layout = LAYOUTS.get(c);
            if (layout != null) {
                return layout;
            }
        }
        throw new AssertionError("no layout known for " + type);
    }

    /**
     * Keyed by exact Class objects. It holds 16 entries, fewer than the 27 declared activities, so
     * the other activities depend on the inheritance walk in layoutOf.
     */
    private static final Map<Class<?>, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put(SplashActivity.class, R.layout.activity_splash);
        LAYOUTS.put(DeepLinkActivity.class, R.layout.activity_deep_link);
        LAYOUTS.put(EnvSelectorActivity.class, R.layout.activity_env_selector);
        LAYOUTS.put(FTUActivity.class, R.layout.activity_ftu);
        LAYOUTS.put(WorkerPreloadActivity.class, R.layout.activity_preload);
        LAYOUTS.put(TopLevelMenuActivity.class, R.layout.activity_tlm);
        LAYOUTS.put(TVGuideActivity.class, R.layout.activity_tvguide);
        LAYOUTS.put(SearchActivity.class, R.layout.activity_search);
        LAYOUTS.put(WebActivity.class, R.layout.activity_web);
        LAYOUTS.put(ZalveLixActivity.class, R.layout.activity_programme_info);
        LAYOUTS.put(RailBrowseActivity.class, R.layout.activity_rail_browse);
        LAYOUTS.put(MyTvRecordingsCategoryActivity.class, R.layout.activity_mytv_recordings);
        LAYOUTS.put(MyTvSingleRecordingManagementActivity.class, R.layout.activity_mytv_single_recordings_management);
        LAYOUTS.put(SettingsActivity.class, R.layout.activity_settings);
        LAYOUTS.put(SettingsContentActivity.class, R.layout.activity_settings_content);
        LAYOUTS.put(PlaybackActivity.class, R.layout.activity_playback);
    }

    /** The extras that the app's own callers put in (Navigator, the recordings and My TV screens) where a screen needs them. */
    private static Intent callersIntent(Application app, Class<? extends Activity> type) {
        // An explicit intent for the class. Activities that no branch below matches start without
        // extras.
        Intent intent = new Intent(app, type);
        // One category object is built for every call and shared by all branches that need it;
        // types that need no extras ignore it.
        TvCategory category = new TvCategory(new MenuCategory(), "RECORDING_RECORDING", null);
        if (type == FTUActivity.class) {
            // Wrapping the steps in an ArrayList sends them through the Serializable overload of
            // putExtra.
            intent.putExtra("ARG_STEPS", new ArrayList<>(Navigator.createOnboardingSteps()))
                    .putExtra("ARG_FTU_VIDEO_AVAILABLE", false);
        } else if (type == FolderZalveLixActivity.class) {
            intent.putExtra("ARG_ASSET", new FolderAssetUI(new Folder(Folder.FolderType.Collection), category));
        } else if (type == TrailerPlaybackActivity.class) {
            // setFlags replaces any flags the intent had, leaving FLAG_ACTIVITY_CLEAR_TOP as the
            // only one.
            intent.putExtra("ARG_ASSET", new VodAssetUI(new VodAsset(ContentItemType.VodMovie), category))
                    .putExtra("ARG_CATEGORY", category).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (type == MyTvSubCategoryActivity.class) {
            intent.putExtra("CATEGORY", category).putExtra("RAIL_GROUP_TYPE", "DATE");
        } else if (type == MyTvAdultCategoryActivity.class) {
            intent.putExtra("ASSET", new AdultContentAsset(category));
        } else if (type == MyTvSingleRecordingManagementActivity.class) {
            intent.putExtra("ARG_ACTION_TYPE", RecordingAction.Delete)
                    .putExtra("ARG_RECORDING", new RecordingUI(new Recording(), category))
                    .putExtra("ARG_CATEGORY", category).putExtra("ARG_EPISODES_TO_PROTECT", 0);
        } else if (type == SettingsContentActivity.class) {
            intent.putExtra(SettingsContentActivity.EXTRA_ACTION, "parental-controls-age-rating");
        } else if (type == WebActivity.class) {
            intent.putExtra("ARG_URL", "http://127.0.0.1:1/");
        }
        return intent;
    }
}
