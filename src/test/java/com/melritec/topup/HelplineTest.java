/*
 * Opens the helpline from the home grid and the rules from the bottom navigation, then checks that
 * their texts match the server config. Each helpline card must start a view intent for its
 * configured link. opened clicks a view, takes the next started activity's intent, asserts the
 * view action and returns its data string.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelplineTest {
    /** Taps the view and returns the address of the activity it starts. */
    private static String opened(Run run, int id) {
        run.click(id);
        Intent intent = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void helplineShowsTheConfigTextAndOpensItsLinks() throws Exception {
        Run run = Run.loggedIn();
        // Position 4 of the first home grid leads to the helpline.
        FlexiLoadTest.tap(run, R.id.homeFirstRecycler, 4);
        assertTrue(run.at(R.id.helplineFragment));

        assertEquals("Call or message us from 9 am to 11 pm.", run.text(R.id.notice_text));
        assertEquals("https://t.me/topup_notice", opened(run, R.id.notice_groupcard));
        assertEquals("https://t.me/topup_help", opened(run, R.id.problemsolve_card));
        assertEquals("https://api.whatsapp.com/send?phone=8801700000013", opened(run, R.id.whatsapp_number));
        assertEquals("https://t.me/topup_addbalance", opened(run, R.id.problem_submit_card));
    }

    @Test
    public void rulesScreenFromTheBottomNavigationShowsTheConfigRules() throws Exception {
        Run run = Run.loggedIn();
        run.click(R.id.navigation_rules);
        assertTrue(run.at(R.id.navigation_rules));
        assertEquals("Rules: no refunds on a completed recharge.", run.text(R.id.niyom_text));
    }
}
