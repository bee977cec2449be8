/*
 * RecyclerView adapter that shows BankItem rows in the shared gatewayitems layout. It fills the
 * title, details and description text and loads each logo through Glide. Each row's view holder is
 * also its click listener: it looks up the bank at the holder's current adapter position and
 * passes it to the BankInterface callback. The list is kept as the reference the caller passed in,
 * so later changes to it show only after the adapter is notified.
 */
package app.gateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import banking.BankItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melritec.topup.R;

import java.util.List;

import listener.BankInterface;

public final class BankAdapter extends RecyclerView.Adapter {
    public List<BankItem> banks;
    public BankInterface bankInterface;
    /**
     * Glide loads are tied to this context rather than to the parent view's context.
     */
    public Context context;

    public BankAdapter(List<BankItem> myGateways, BankInterface gatewayInterface , Context context) {
        super();
        this.banks = myGateways;
        this.bankInterface = gatewayInterface;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gatewayitems, parent, false);
        return new BankAdapter.BankViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankAdapter.BankViewHolder viewHolder = (BankAdapter.BankViewHolder) holder;
        BankItem item = this.banks.get(position);
        viewHolder.titleText.setText(item.getName());
        viewHolder.detailsText.setText(item.getBank_details());
        viewHolder.descriptionText.setText(item.getDescription());

        Context context1 = context;
        // Glide loads asynchronously, and calling into again on a recycled holder's ImageView
        // replaces that view's earlier request.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context1).load(item.getBank_logo());
        requestBuilder.into(viewHolder.logoImage);
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return this.banks == null?0:this.banks.size();
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public TextView detailsText;
        public TextView descriptionText;
        public ImageView logoImage;

        @Override
        public final void onClick(View view) {
            // The position is read at click time, so the lookup follows the holder's current place
            // in the list rather than its place when bound.
            BankItem bank = BankAdapter.this.banks.get(this.getAdapterPosition());
            BankAdapter.this.bankInterface.onBankGatewaySelected(bank);
        }

        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        public BankViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_gateway);
            detailsText = view.findViewById(R.id.number_gateway);
            descriptionText = view.findViewById(R.id.description);
            logoImage = view.findViewById(R.id.logo_Image);
            view.setOnClickListener(this);
        }
    }
}
