/*
 * Robolectric tests drive the main menu activity, BraleDor, by clicking its views and checking
 * what appears or which intent it starts. Each test builds the activity with setup(), so it is
 * created, started and resumed before any view is touched. Screens are swapped inside the same
 * activity, so after a click the test looks up the new screen's views on the same object. Outgoing
 * links are checked through Robolectric's record of started intents, which assertViewed reads one
 * at a time.
 */
package com.braledor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BraleDorTest {

    @Test
    public void launcherIntentStartsMainMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.braledor.main");
        // setPackage limits resolution to this app, so the match must be its own launcher entry;
        // if nothing matched, info would be null and the next line would fail.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(BraleDor.class, launcher);

        // setup() runs the lifecycle through resume so the menu layout is attached; isShown is
        // false for a view whose parent chain is hidden or detached.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        for (int id : new int[] {R.id.btnAbout, R.id.btnDonate, R.id.btnVideo, R.id.btnAudio,
                R.id.btnStore, R.id.btnTrivia}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void aboutFromMenuAndFromExtraListsThreeBulletsAndHomeReturnsToMenu() {
        BraleDor menu = Robolectric.buildActivity(BraleDor.class).setup().get();
        menu.findViewById(R.id.btnAbout).performClick();
        assertEquals(3, bullets(menu));
        menu.findViewById(R.id.btn_home).performClick();
        // Finding btnAbout again on the same activity shows that the home button brought the menu
        // layout back.
        assertNotNull(menu.findViewById(R.id.btnAbout));

        // A "launch" extra set to "about" makes a fresh menu activity open straight on the about
        // screen.
        Intent about = new Intent().putExtra("launch", "about");
        assertEquals(3, bullets(Robolectric.buildActivity(BraleDor.class, about).setup().get()));
    }

    private static int bullets(Activity activity) {
        String text = ((TextView) activity.findViewById(R.id.text4)).getText().toString();
        // Counts bullet characters. With limit -1 trailing empty pieces are kept, so "•a•b•"
        // splits into four pieces and gives 3, counting the last bullet too.
        return text.split("\u2022", -1).length - 1;
    }

    @Test
    public void donateNowOpensTheDonationPage() {
        BraleDor menu = Robolectric.buildActivity(BraleDor.class).setup().get();
        menu.findViewById(R.id.btnDonate).performClick();
        menu.findViewById(R.id.btn_donate_now).performClick();
        assertViewed(menu, "https://z2systems.com/np/clients/kca/donation.jsp");
    }

    @Test
    public void linksOpenSiteStoreAndYouTube() {
        BraleDor menu = Robolectric.buildActivity(BraleDor.class).setup().get();
        menu.findViewById(R.id.logoBottom).performClick();
        assertViewed(menu, "http://www.charity.example");
        menu.findViewById(R.id.btnStore).performClick();
        assertViewed(menu, "http://www.cafepress.com/kidney_cancer");

        // The video screen's text1 line is itself the link, so its opening text is checked before
        // it is clicked.
        menu.findViewById(R.id.btnVideo).performClick();
        TextView line = (TextView) menu.findViewById(R.id.text1);
        assertTrue(line.getText().toString().startsWith("Click here to visit"));
        line.performClick();
        assertViewed(menu, "http://www.youtube.com/BraleDor");
    }

    private static void assertViewed(Activity activity, String address) {
        // getNextStartedActivity removes the oldest recorded intent, so each call checks exactly
        // one click's result, in click order; a click that started nothing leaves null and fails
        // on getAction.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(address), started.getData());
    }

    @Test
    public void triviaIntroStartStartsTheQuiz() {
        BraleDor menu = Robolectric.buildActivity(BraleDor.class).setup().get();
        menu.findViewById(R.id.btnTrivia).performClick();
        // trivia_start exists only on the trivia intro shown by btnTrivia; the quiz itself runs in
        // a separate Trivia activity, which is checked by class name.
        menu.findViewById(R.id.trivia_start).performClick();
        assertEquals(Trivia.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
