/*
 * Launches MainActivity under Robolectric and drives it as a user would: it selects action bar
 * tabs, clicks or touches views by id, and runs the main looper after each step so posted work has
 * finished before a test checks anything. Each App is one launch. A second App built after close()
 * reads the same "pref" shared preferences, which is how the tests check what survives a restart.
 * Calculator buttons are driven with raw touch events, since they react to touches and not to
 * clicks. onlyWebPagesOpen changes the package manager so that only https links resolve.
 */
package co.bradevo.clashofcalculators;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as a user would and drives it through its tabs. */
class App {
    /**
     * setup() takes the activity through create, start and resume, so the action bar tabs exist
     * before the first idle().
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();

    App() {
        idle();
    }

    /**
     * The same file and mode the app's levels and TabOnClose are read from; tests seed it before
     * building an App.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0);
    }

    /**
     * Runs every task queued on the main looper up to now, without moving the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward, so delayed posts such as the button repeat fire within the
     * given span.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets only https pages resolve, so starting anything else throws ActivityNotFoundException. */
    static void onlyWebPagesOpen() {
        // With checkActivities on, startActivity throws when no activity matches the intent; the
        // browser filter added below matches only ACTION_VIEW with an https scheme.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T open(int tab) {
        ActionBar bar = activity.getActionBar();
        bar.selectTab(bar.getTabAt(tab));
        idle();
        return (T) current();
    }

    Fragment current() {
        return activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @SuppressWarnings("unchecked")
    <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    String text(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Presses and lets go of a calculator button, times over. */
    void press(int id, int times) {
        for (int i = 0; i < times; i++) {
            touch(view(id), MotionEvent.ACTION_DOWN);
            touch(view(id), MotionEvent.ACTION_UP);
        }
        idle();
    }

    static void touch(View v, int action) {
        // The event lies at (1,1), inside any view laid out with non-zero size, so touch listeners
        // see it as within bounds.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    /**
     * Pausing, stopping and destroying runs the activity's closing callbacks; MainActivityTest
     * relies on this to find TabOnClose saved.
     */
    void close() {
        controller.pause().stop().destroy();
        idle();
    }
}
