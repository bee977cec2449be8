/*
 * RecyclerView adapter that shows GatewayItem rows in the gatewayitems layout. Each row shows the
 * title, the admin number, and the description followed by the gateway's minimum amount, and its
 * logo is loaded through Glide. A click on a row goes to its view holder, which fetches the
 * gateway at the holder's current adapter position and passes it to
 * GatewayInterface.onGatewaySelected. The list is kept by reference and is not copied.
 */
package app.gateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import banking.GatewayItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melritec.topup.R;

import java.util.List;

import listener.GatewayInterface;

public final class GatewayAdapter extends RecyclerView.Adapter {
    public List<GatewayItem> gateways;
    public GatewayInterface gatewayInterface;
    /**
     * Context used for the Glide loads in onBindViewHolder.
     */
    public Context context;

    public GatewayAdapter(List<GatewayItem> myGateways, GatewayInterface gatewayInterface ,Context context) {
        super();
        this.gateways = myGateways;
        this.gatewayInterface = gatewayInterface;
        this.context = context;


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gatewayitems, parent, false);
        return new GatewayAdapter.GatewayViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GatewayAdapter.GatewayViewHolder viewHolder = (GatewayAdapter.GatewayViewHolder) holder;
        GatewayItem item = this.gateways.get(position);
        viewHolder.titleText.setText(item.getTitle());
        viewHolder.numberText.setText(item.getAdmin_number());
        // The description is followed by a newline, a fixed label, the minimum amount and a unit
        // word. For a minimum of 50 the text reads description, newline, label, 50, unit.
        viewHolder.descriptionText.setText(item.getDescription() + "\n \u09ae\u09bf\u09a8\u09bf\u09ae\u09be\u09ae\u0983 " + item.getMinimum_amount() + " \u099f\u09be\u0995\u09be");

        Context context1 = context;
        // Glide fills the ImageView asynchronously, and rebinding a recycled holder replaces the
        // pending request for that view.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context1).load(item.getLogourl());
        requestBuilder.into(viewHolder.logoImage);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return this.gateways == null?0:this.gateways.size();
    }

    public final class GatewayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public TextView numberText;
        public TextView descriptionText;
        public ImageView logoImage;

        @Override
        public final void onClick(View view) {
            // The position is read when the click happens, so a holder that has moved still
            // reports the right gateway.
            GatewayItem gateway = GatewayAdapter.this.gateways.get(this.getAdapterPosition());
            GatewayAdapter.this.gatewayInterface.onGatewaySelected(gateway);
        }

        /**
         * Child views are found once here and reused whenever the holder is rebound.
         */
        public GatewayViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_gateway);
            numberText = view.findViewById(R.id.number_gateway);
            descriptionText = view.findViewById(R.id.description);
            logoImage = view.findViewById(R.id.logo_Image);
            view.setOnClickListener(this);
        }
    }
}
