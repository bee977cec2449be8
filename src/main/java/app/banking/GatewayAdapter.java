/*
 * Shows banks in a RecyclerView, each row with a logo loaded by Glide and a name. Rows are bound
 * from filteredGateways, a separate list that starts as a copy of the full list, and clicks look
 * up the bank in that same list. The adapter remembers the last clicked row view, so each click
 * can pass both the new and the previous selection to the BankListener, which decides how to show
 * the change.
 */
package app.banking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;


import com.melritec.topup.databinding.OperatorItemBinding;

import listeners.BankListener;

public final class GatewayAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Bank> gateways;
    public OperatorItemBinding binding;
    public BankListener listener;
    public ArrayList<Bank> filteredGateways;
    /**
     * Row view clicked most recently, or null before the first click.
     */
    public View selectedView;

    public GatewayAdapter(List<Bank> allGateways, Context context, BankListener listener) {
        super();
        this.gateways = allGateways;
        this.context = context;
        this.listener = listener;
        this.filteredGateways = new ArrayList<>();
        this.filteredGateways = new ArrayList<Bank>(this.gateways);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the newest inflated binding in a field, while each holder keeps its own binding
        // for binding data.
        this.binding = OperatorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new GatewayViewHolder(this.binding);
    }

    @Override
    public final int getItemCount() {
        // A null or empty filtered list counts as zero rows, so onBindViewHolder is never asked to
        // read from it.
        int filteredList = (this.filteredGateways == null || this.filteredGateways.isEmpty()) ? 1 : 0;
        return filteredList == 0 ? this.filteredGateways.size() : 0;
    }

    // OnBindViewHolder method
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GatewayViewHolder gatewayViewHolder = (GatewayViewHolder) holder;

        // Get the filtered list item
        Object item = this.filteredGateways.get(position);
        Bank filteredOper = (Bank) item;

        // Load image using glide
        Glide.with(this.context).load(filteredOper.getLogo()).into((ImageView) gatewayViewHolder.binding.logoImage);

        // Set the name
        ((TextView) gatewayViewHolder.binding.nameText).setText(filteredOper.getName());
    }

    // Define GatewayViewHolder inner class
    public final class GatewayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OperatorItemBinding binding;

        public GatewayViewHolder(OperatorItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.root.setOnClickListener(this);
        }

        /**
         * Looks up the bank by adapter position in the filtered list, so it matches the row the
         * user sees.
         */
        @Override
        public final void onClick(View v) {
            GatewayAdapter adapter = GatewayAdapter.this;
            GatewayAdapter gatewayAdapter;

            View selectedView = adapter.selectedView;
            // On the first click there is no earlier selection, so the clicked view is passed as
            // both the new and the previous one.
            if (adapter.selectedView == null) {
                gatewayAdapter = adapter;
                adapter.selectedView = v;
                selectedView = gatewayAdapter.selectedView;
            }
            gatewayAdapter = adapter;
            BankListener listener = gatewayAdapter.listener;

            Bank operator = (Bank) gatewayAdapter.filteredGateways.get(this.getAdapterPosition());

            listener.onBankClick(operator, v, selectedView);

            // Stored after the callback, so the next click reports this view as the previous
            // selection.
            gatewayAdapter.selectedView = v;
        }
    }
}
