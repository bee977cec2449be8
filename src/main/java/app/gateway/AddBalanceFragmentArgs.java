/*
 * Immutable holder for the three string navigation arguments of the add-balance screen: gateway
 * id, title and logo URL. fromBundle reads them from the same keys that
 * SelectGatewayToAddBalanceDirections.getArguments writes. It requires all three keys and rejects
 * a null id or title with IllegalArgumentException, while logoUrl may be null; hashCode and equals
 * allow for that.
 */
package app.gateway;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class AddBalanceFragmentArgs implements NavArgs {

    public final String gatewayId;
    public final String gatewayTitle;
    public final String logoUrl;

    /**
     * Keys are checked in the order id, title, logo, so when several are absent the exception
     * names the first one.
     */
    public static final AddBalanceFragmentArgs fromBundle(Bundle bundle) {
        String logoUrl;
        String gatewayTitle;
        // Set before any value is read so that the bundle unparcels with this class's loader.
        bundle.setClassLoader(AddBalanceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("gateway_id")) {
            throw new IllegalArgumentException("Required argument \"gateway_id\" is missing and does not have an android:defaultValue");
        }
        String gatewayId = bundle.getString("gateway_id");
        if (gatewayId == null)
            throw new IllegalArgumentException("Argument \"gateway_id\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("gateway_title")) {
            throw new IllegalArgumentException("Required argument \"gateway_title\" is missing and does not have an android:defaultValue");
        }
        gatewayTitle= bundle.getString("gateway_title");
        if (gatewayTitle == null)
            throw new IllegalArgumentException("Argument \"gateway_title\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("logo_url")) {
            throw new IllegalArgumentException("Required argument \"logo_url\" is missing and does not have an android:defaultValue");
        }
        // The key must exist, but its value is taken without a null check, so logoUrl may be null.
        logoUrl = bundle.getString("logo_url");

        return new AddBalanceFragmentArgs(gatewayId, gatewayTitle, logoUrl);
    }

    public AddBalanceFragmentArgs( String gatewayId,
                                  String gatewayTitle,String logoUrl) {
        super();
        this.gatewayId = gatewayId;
        this.gatewayTitle = gatewayTitle;
        this.logoUrl = logoUrl;
    }

    public String toString() {
        return "AddBalanceFragmentArgs(gatewayId=" + this.gatewayId + ", gatewayTitle=" + this.gatewayTitle + ", logoUrl="+ this.logoUrl +")";
    }

    public int hashCode() {
        // Combines the field hashes with multiplier 31, and a null logoUrl counts as 0. For
        // example, id hash 1, title hash 2 and no logo give (1*31+2)*31+0 = 1023.
        int result = this.gatewayId.hashCode();
        return (result * 31 + this.gatewayTitle.hashCode())* 31 + (this.logoUrl == null? 0:this.logoUrl.hashCode()) ;

    }

    /**
     * Equal only to another instance whose three fields all match under Objects.equals, which
     * keeps it consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddBalanceFragmentArgs) {
                AddBalanceFragmentArgs args = (AddBalanceFragmentArgs)other;
                if (Objects.equals(this.gatewayId, args.gatewayId) && Objects.equals(this.gatewayTitle, args.gatewayTitle) && Objects.equals(this.logoUrl,args.logoUrl)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
