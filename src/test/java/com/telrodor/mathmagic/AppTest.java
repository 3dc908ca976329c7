/*
 * Drives the app's screens under Robolectric by opening each activity from the intent the previous
 * one started. The tests then check views, preferences, toasts and started intents. click()
 * returns the next started intent, or null when nothing was started, and open() builds whichever
 * activity that intent targets. Within one test, preferences written by one screen are read by the
 * next.
 */
package com.telrodor.mathmagic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The application Robolectric provides; its preferences are the ones the activities read and
     * write.
     */
    Context context = RuntimeEnvironment.getApplication();

    SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component, so only explicit intents can be opened, and
        // the unchecked cast relies on the caller's variable type matching that class.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create and resume, so its onCreate has already run.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity() removes the intent it returns, so each click sees only what
        // that click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    Intent answer(Play play, int offset) {
        // The "+" is escaped because split takes a regex; "7 + 12" gives "7" and "12".
        String[] sum = text(play, R.id.question).split(" \\+ ");
        int right = Integer.parseInt(sum[0]) + Integer.parseInt(sum[1]);
        ((TextView) play.findViewById(R.id.answer)).setText("" + (right + offset));
        return click(play, R.id.check);
    }

    @Test
    public void playedFromTheLauncherThroughGameoverToHigh() throws Exception {
        Main main = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(High.class.getName(), click(main, R.id.high).getComponent().getClassName());
        assertEquals(How.class.getName(), click(main, R.id.how).getComponent().getClassName());
        assertEquals(Menu.class.getName(), click(main, R.id.menu).getComponent().getClassName());

        Play play = open(click(main, R.id.medium));
        assertEquals(1, prefs("Level").getInt("Number", -1));
        // A right answer starts nothing, because Play just asks again.
        assertNull(answer(play, 0));
        assertEquals("", text(play, R.id.answer));
        assertNull(answer(play, 0));
        // Two right answers and then a wrong one give a score of 2. The test expects Gameover to
        // show it with a leading space and to store it as text under "Medium".
        Gameover gameover = open(answer(play, 1));
        assertTrue(play.isFinishing());
        assertEquals(" 2", text(gameover, R.id.textView1));
        assertEquals("2", prefs("Medium").getString("Score", null));
        assertEquals("2", text(open(click(main, R.id.high)), R.id.textView2));
    }

    @Test
    public void levelSetsTheSizeOfTheNumbers() throws Exception {
        int[] max = {10, 50, 100};
        int[] buttons = {R.id.easy, R.id.medium, R.id.hard};
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        for (int level = 0; level < 3; level++) {
            Play play = open(click(main, buttons[level]));
            int largest = 0;
            // Forty questions give 80 numbers. The largest must lie above half the bound, for
            // example 6 to 10 for Easy. All 80 being at most half has a chance of 1 in 2 to the
            // 80th.
            for (int i = 0; i < 40; i++) {
                play.ask();
                for (String n : text(play, R.id.question).split(" \\+ ")) {
                    largest = Math.max(largest, Integer.parseInt(n));
                }
            }
            assertTrue(largest <= max[level] && largest > max[level] / 2);
        }
    }

    @Test
    public void emptyAnswerOnlyAsksForOne() {
        // Built without Main, so "Number" is unset and Play falls back to level 0.
        Play play = Robolectric.buildActivity(Play.class).setup().get();
        // No activity is started, so the helper returns null and Play keeps running.
        assertNull(click(play, R.id.check));
        assertFalse(play.isFinishing());
        assertEquals("Enter an answer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameoverKeepsEachLevelsBestScore() {
        String[] levels = {"Easy", "Medium", "Hard"};
        for (int level = 0; level < 3; level++) {
            prefs("Level").edit().putInt("Number", level).commit();
            // Score 4 is expected to be stored under the name of whichever level is current.
            Robolectric.buildActivity(Gameover.class, new Intent().putExtra("Score", 4)).setup();
            assertEquals("4", prefs(levels[level]).getString("Score", null));
        }
        // "Number" is still 2 from the last loop pass, so this lower score goes to "Hard" and must
        // not replace the 4.
        Robolectric.buildActivity(Gameover.class, new Intent().putExtra("Score", 3)).setup();
        assertEquals("4", prefs("Hard").getString("Score", null));
    }

    @Test
    public void highShowsABlankForALevelNeverPlayed() {
        // Only "Easy" has a score, so the test expects the second slot to show a single space.
        prefs("Easy").edit().putString("Score", "3").commit();
        High high = Robolectric.buildActivity(High.class).setup().get();
        assertEquals("3", text(high, R.id.textView1));
        assertEquals(" ", text(high, R.id.textView2));
    }

    @Test
    public void howOpensWithItsRules() {
        How how = Robolectric.buildActivity(How.class).setup().get();
        android.view.ViewGroup content = (android.view.ViewGroup) how.findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("A wrong answer ends the game"));
    }

    @Test
    public void menuOpensTheDeveloperOnceUntilResumed() {
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
        Menu menu = controller.get();
        // A second click starts nothing until the menu screen is paused and resumed.
        assertEquals(Shubham.class.getName(), click(menu, R.id.tvindex).getComponent().getClassName());
        assertNull(click(menu, R.id.tvindex));
        controller.pause().resume();
        assertNotNull(click(menu, R.id.tvindex));

        assertEquals("market://details?id=com.telrodor.mathmagic", click(menu, R.id.tvRateus).getDataString());
        assertEquals(Intent.ACTION_VIEW, click(menu, R.id.tvOurApp).getAction());
        assertEquals(Intent.ACTION_SEND, click(menu, R.id.tvShareApp).getAction());
        // checkActivities(true) makes startActivity throw when no activity handles the intent, so
        // the rate-us click falls through to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.findViewById(R.id.tvRateus).performClick();
        assertEquals("Can't load play store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void developerMailsVisitsAndDials() {
        Shubham shubham = Robolectric.buildActivity(Shubham.class).setup().get();
        assertNotNull(((android.widget.ImageView) shubham.findViewById(R.id.imageView)).getDrawable());
        // The mail button is expected to wrap its send intent in a chooser.
        Intent chooser = click(shubham, R.id.mail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(Intent.ACTION_VIEW, click(shubham, R.id.fb).getAction());
        assertEquals("tel:+15550100000", click(shubham, R.id.call).getDataString());
    }

    @Test
    public void upArrowFinishesEachScreen() {
        // Each screen is built with no intent extras and no saved level.
        for (Class<? extends Activity> screen : new Class[] {Play.class, Gameover.class, High.class, How.class, Menu.class, Shubham.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // android.R.id.home is the id the up arrow sends.
            activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
