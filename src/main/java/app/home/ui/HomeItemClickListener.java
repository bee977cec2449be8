package app.home.ui;

import app.banking.HomeButton;

/**
 * A tap on a home service button: HomeButtonAdapter reports it, HomeFragment opens the service.
 */
public interface HomeItemClickListener {
    /**
     * This is called once per tap, with the button that was tapped.
     */
    void onHomeItemClick(HomeButton item);
}
