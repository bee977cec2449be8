/*
 * Binds the package screen's offers to rows and sends taps back through OfferDialogCallback. Each
 * row binding is inflated once in onCreateViewHolder. onBindViewHolder only writes the title,
 * amount and commission text for a position. The holder is its own row's click listener and looks
 * up the offer by its current adapter position on each tap.
 */
package velnora;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.databinding.PackageItemBinding;

import java.util.List;

import app.banking.OfferItem;
import callbacks.OfferDialogCallback;

/**
 * The package list of the package screen: title, price and commission of each package; a tap
 * hands the package to the callback, which opens the buy dialog.
 */
public final class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {
    public final List<OfferItem> offers;
    public final OfferDialogCallback callback;

    public PackageAdapter(List<OfferItem> offers, OfferDialogCallback callback) {
        this.offers = offers;
        this.callback = callback;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(PackageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        OfferItem offer = this.offers.get(position);
        holder.binding.titleText.setText(offer.getTitle());
        // The amount and commission are placed between fixed Bengali prefix and suffix text. An
        // amount of 50 shows as the prefix, then 50, then the suffix.
        holder.binding.amountText.setText("দামঃ " + offer.getAmount() + " টাকা");
        holder.binding.commissionText.setText("কমিশনঃ " + offer.getCommission() + " টাকা");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        // onBindViewHolder is only called for positions below this count.
        return this.offers == null ? 0 : this.offers.size();
    }

    public final class PackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final PackageItemBinding binding;

        public PackageViewHolder(PackageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The listener is registered once per holder, so rebinding a recycled holder never
            // adds another one.
            binding.root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The offer is looked up at tap time, so a recycled row hands over the item it is
            // bound to now. getAdapterPosition returns NO_POSITION (-1) while a layout is pending,
            // and get then throws.
            PackageAdapter.this.callback.showOfferDialog(PackageAdapter.this.offers.get(getAdapterPosition()));
        }
    }
}
