package com.melritec.topup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void credentialsLogInAndGoHome() throws Exception {
        Run run = Run.loggedIn();
        assertEquals(R.id.navigation_home, run.nav().getCurrentDestination().getId());
    }
}
