/*
 * Lists MbankingGateway entries in a RecyclerView, each row showing a logo loaded with Glide and a
 * name, and forwards row taps to a GatewayListener. Rows are counted and bound from
 * filteredGateways, a copy of the list given to the constructor. Each tap hands the listener the
 * tapped row and also the row tapped before it, which is tracked in selectedView.
 */
package app.rensaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.melritec.topup.databinding.OperatorItemBinding;

import listeners.GatewayListener;

import app.banking.MbankingGateway;

public final class GatewayAdapter extends RecyclerView.Adapter {
    public List<MbankingGateway> gateways;
    public Context context;
    public GatewayListener listener;
    public ArrayList<MbankingGateway> filteredGateways;
    public OperatorItemBinding binding;
    /**
     * Row view from the most recent tap, or null before the first tap; onClick passes it to the
     * listener as the previous row.
     */
    public View selectedView;

    public GatewayAdapter(List<MbankingGateway> allGateways, Context context, GatewayListener listener) {
        super();
        gateways = allGateways;
        this.context = context;
        this.listener = listener;

        filteredGateways = new ArrayList<MbankingGateway>();
        // A separate copy, so later changes to the caller's list do not change the rows shown or
        // their positions.
        filteredGateways = new ArrayList<MbankingGateway>(gateways);
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so RecyclerView binds nothing.
        boolean empty = (this.filteredGateways == null) || this.filteredGateways.isEmpty();
        if (!(!empty)) {
            return 0;
        }
        return this.filteredGateways.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The field is overwritten by every new view holder, so it holds only the latest inflated
        // row; each holder keeps its own binding.
        this.binding = OperatorItemBinding.inflate(inflater, parent);
        OperatorItemBinding binding = this.binding;
        return new GatewayAdapter.GatewayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GatewayViewHolder holder2 = (GatewayViewHolder)holder;
        Object item = this.filteredGateways.get(position);
        MbankingGateway gateway = (MbankingGateway)item;
        com.bumptech.glide.Glide.with(this.context).load(gateway.getLogo()).into((ImageView) holder2.binding.logoImage);
        ((TextView) holder2.binding.nameText).setText(gateway.getName());
    }

    public final class GatewayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OperatorItemBinding binding;

        public GatewayViewHolder(OperatorItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.binding.root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // On the first tap there is no earlier row, so the tapped view stands in as its own
            // previous view.
            if (GatewayAdapter.this.selectedView == null) {
                GatewayAdapter.this.selectedView = view;
            }

            GatewayListener gatewayListener = GatewayAdapter.this.listener;
            Object item = GatewayAdapter.this.filteredGateways.get(this.getAdapterPosition());
            MbankingGateway gateway = (MbankingGateway)item;
            View previousView = GatewayAdapter.this.selectedView;
            gatewayListener.bindOptions(gateway, view, previousView);
            // Recorded only after bindOptions returns, so the listener receives the earlier row as
            // previousView.
            GatewayAdapter.this.selectedView = view;
        }
    }
}
