/*
 * NavDirections for the move from gateway selection to the add-balance screen. It carries the
 * gateway id, title and logo URL under the keys that AddBalanceFragmentArgs.fromBundle reads back,
 * and its action id is fixed in the constructor.
 */
package app.gateway;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melritec.topup.R;

import java.util.Objects;

public final class SelectGatewayToAddBalanceDirections implements NavDirections {

    public final String gatewayId;
    public final String gatewayTitle;
    public final String logoUrl;
    public final int actionId;

    public String toString() {
        return "ActionSelectGatewayFragmentToAddBalance(gatewayId=" + this.gatewayId + ", gatewayTitle=" + this.gatewayTitle + ", logoUrl=" + this.logoUrl + ")";
    }

    public int hashCode() {
        // Uses the same formula as AddBalanceFragmentArgs: multiplier 31, with a null logoUrl
        // counted as 0.
        int result = this.gatewayId.hashCode();
        return (result * 31 + this.gatewayTitle.hashCode())* 31 + (this.logoUrl == null? 0:this.logoUrl.hashCode()) ;
    }

    /**
     * Compares all three string fields with Objects.equals; actionId is left out because every
     * instance sets the same value.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectGatewayToAddBalanceDirections) {
                SelectGatewayToAddBalanceDirections directions = (SelectGatewayToAddBalanceDirections)other;
                if (Objects.equals(this.gatewayId, directions.gatewayId) && Objects.equals(this.gatewayTitle, directions.gatewayTitle) && Objects.equals(this.logoUrl,directions.logoUrl)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    public SelectGatewayToAddBalanceDirections(String gatewayId,
                                               String gatewayTitle, String logoUrl) {
        super();
        this.gatewayId = gatewayId;
        this.gatewayTitle = gatewayTitle;
        this.logoUrl = logoUrl;
        this.actionId = R.id.action_selectGatewayFragment_to_addBalance;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("gateway_id", this.gatewayId);
        bundle.putString("gateway_title", this.gatewayTitle);
        bundle.putString("logo_url", this.logoUrl);
        return bundle;
    }
}
