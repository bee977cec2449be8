package app.banking2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.banking.TransferOption;

import app.listitem.OperatorItemBinding;

import app.listeners.OnGatewaySelectedListener;

public final class GatewayAdapter extends RecyclerView.d_2 {
    public Context context;
    public List<TransferOption> gateways;
    public OperatorItemBinding binding;
    public OnGatewaySelectedListener listener;
    public ArrayList<TransferOption> filteredGateways;
    public View selectedView;

    public GatewayAdapter(List<TransferOption> allGateways, Context context, OnGatewaySelectedListener listener) {
        super();
        this.gateways = allGateways;
        this.context = context;
        this.listener = listener;
        this.filteredGateways = new ArrayList<>();
        this.filteredGateways = new ArrayList<TransferOption>(this.gateways);
    }

    @Override
    public final RecyclerView.a0_2 f(ViewGroup parent) {
        this.binding = OperatorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new GatewayViewHolder(this.binding);
    }

    @Override
    public final int a() {
        int filteredList = (this.filteredGateways == null || this.filteredGateways.isEmpty()) ? 1 : 0;
        return filteredList == 0 ? this.filteredGateways.size() : 0;
    }

    // OnBindViewHolder method
    @Override
    public final void e(RecyclerView.a0_2 holder, int position) {
        GatewayViewHolder gatewayViewHolder = (GatewayViewHolder) holder;

        // Get the filtered list item
        Object item = this.filteredGateways.get(position);
        TransferOption filteredOper = (TransferOption) item;

        // Load image using glide
        Glide.with(this.context).load(filteredOper.getLogo()).into((ImageView) gatewayViewHolder.binding.logoImage);

        // Set the name
        ((TextView) gatewayViewHolder.binding.nameText).setText(filteredOper.getName());
    }

    // Define GatewayViewHolder inner class
    public final class GatewayViewHolder extends RecyclerView.a0_2 implements View.OnClickListener {
        public final OperatorItemBinding binding;

        public GatewayViewHolder(OperatorItemBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
            ((CardView) binding.root).setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            GatewayAdapter adapter = GatewayAdapter.this;
            GatewayAdapter gatewayAdapter;

            View selectedView = adapter.selectedView;
            if (adapter.selectedView == null) {
                gatewayAdapter = adapter;
                adapter.selectedView = v;
                selectedView = gatewayAdapter.selectedView;
            }
            gatewayAdapter = adapter;
            OnGatewaySelectedListener listener = gatewayAdapter.listener;

            TransferOption operator = (TransferOption) gatewayAdapter.filteredGateways.get(this.e());

            listener.onItemSelected(operator, v, selectedView);

            gatewayAdapter.selectedView = v;
        }
    }
}
