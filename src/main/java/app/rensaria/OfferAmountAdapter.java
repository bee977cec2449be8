/*
 * Shows the AmountOffer items that belong to one operator code, and opens an offer dialog when a
 * row is tapped. The constructor filters the given list once, keeping offers whose getCode equals
 * operatorCode. Every other method reads only that filtered list. View holders are built by
 * looking up four child views of offer_amount_item by ID and wrapping them, with the root card, in
 * an OfferAmountItemBinding.
 */
package app.rensaria;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.databinding.OfferAmountItemBinding;

import com.melritec.topup.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

import listeners.OfferListener;

import app.banking.AmountOffer;



public final class OfferAmountAdapter extends RecyclerView.Adapter {
    public List<AmountOffer> offers;
    /**
     * The code that offers are filtered by; it is applied only in the constructor, so changing it
     * later does not refilter.
     */
    public String operatorCode;
    public OfferListener listener;
    public final String tag = "AllOperators";
    public ArrayList<AmountOffer> filteredOffers;
    public OfferAmountItemBinding binding;

    public OfferAmountAdapter(
            List<AmountOffer> offers,
            Context context,
            String operatorCode,
            OfferListener listener) {
        super();
        this.offers = offers;
        this.operatorCode = operatorCode;
        this.listener = listener;
        filteredOffers = new ArrayList<AmountOffer>();
        filteredOffers = new ArrayList<AmountOffer>();
        Collection offerCollection = this.offers;
        // A null or empty list leaves filteredOffers empty, which gives zero rows.
        boolean empty = (offerCollection == null) || offerCollection.isEmpty();
        if (!empty) {
            int index = 0;
            // An offer is kept when getCode matches operatorCode under Objects.equals, so a null
            // code matches only a null operatorCode. For example, codes GP, BL, GP with
            // operatorCode GP keep the first and third offers.
            for(int size = this.offers.size(); index < size; ++index) {
                Log.e(this.tag, "I er man " + index + ": ");
                if (Objects.equals(this.offers.get(index).getCode(), operatorCode)) {
                    filteredOffers.add(this.offers.get(index));
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        boolean empty = this.filteredOffers.isEmpty();
        return !empty ? this.filteredOffers.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_amount_item, parent, false);
        // missingId is set before each lookup, so the exception below names the first child view
        // not found; the order is commission, amount, label, title.
        int missingId = R.id.commissionTExt;
        NeumorphTextView commissionView = (NeumorphTextView)ViewBindings.findChildViewById(itemView, R.id.commissionTExt);
        if (commissionView != null) {
            missingId = R.id.offer_amount;
            TextView amountView = (TextView)ViewBindings.findChildViewById(itemView, R.id.offer_amount);
            if (amountView != null) {
                missingId = R.id.textView26;
                TextView labelView = (TextView)ViewBindings.findChildViewById(itemView, R.id.textView26);
                if (labelView != null) {
                    missingId = R.id.titleOffer;
                    NeumorphTextView titleView = (NeumorphTextView)ViewBindings.findChildViewById(itemView, R.id.titleOffer);

                    if (titleView != null) {
                        // The root is cast to NeumorphCardView, so the layout root must be that
                        // type.
                        NeumorphCardView cardView = (NeumorphCardView)itemView;
                        this.binding = new OfferAmountItemBinding(
                                cardView,
                                commissionView,
                                amountView,
                                labelView,
                                titleView,
                                2
                        );
                        OfferAmountItemBinding binding = this.binding;
                        return new OfferViewHolder(binding);
                    }
                }
            }
        }

        // Thrown when any lookup failed, with that view's resource name in the message.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OfferViewHolder view = (OfferViewHolder)holder;
        Object item = this.filteredOffers.get(position);
        // The amount is shown with Taka appended and no space, so 50 shows as 50Taka; the
        // commission gets a fixed prefix and a TK suffix.
        AmountOffer offer = (AmountOffer)item;
        ((NeumorphTextView) view.binding.titleOffer).setText(offer.getTitle());
        ((NeumorphTextView) view.binding.commissionText).setText("টাকা" + offer.getCommission() + "TK");
        ((TextView) view.binding.offerAmount).setText(offer.getAmount() + "Taka");
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OfferAmountItemBinding binding;

        public OfferViewHolder(OfferAmountItemBinding binding) {
            super((NeumorphCardView) binding.root);
            this.binding = binding;
            ((NeumorphCardView) this.binding.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            OfferListener offerListener = OfferAmountAdapter.this.listener;
            // getAdapterPosition gives the row's current index into filteredOffers, the same list
            // the row was bound from.
            Object item = OfferAmountAdapter.this.filteredOffers.get(this.getAdapterPosition());
            offerListener.showOfferDialog((AmountOffer)item);
        }
    }
}
