package listeners;

import app.banking.ShowReseller;

/** The my-resellers screen, told of the reseller whose pay button was tapped. */
public interface ResellerClickListener {
    /**
     * Only the pay button triggers this; a tap elsewhere on the row does not.
     */
    void onResellerSelected(ShowReseller reseller);
}
