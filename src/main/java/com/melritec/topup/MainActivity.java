package com.melritec.topup;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The app's one activity: its action bar comes from the theme, and its NavHostFragment runs the
 * navigation graph res/navigation/mobile_navigation.xml, which starts on the login screen. The
 * bottom navigation opens home, history, rules and profile once logged in.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Looked up after setContentView; the cast requires nav_host_fragment to be a
        // NavHostFragment.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // These four are top-level destinations, so none shows an up arrow.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_history, R.id.navigation_rules, R.id.navigation_profile).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        // Before login (login, and forgot password or registration reached from it) the bottom navigation is hidden.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> navView.setVisibility(
                destination.getId() == R.id.navigation_login || controller.getPreviousBackStackEntry() != null
                        && controller.getPreviousBackStackEntry().getDestination().getId() == R.id.navigation_login ? View.GONE : View.VISIBLE));
    }
}
