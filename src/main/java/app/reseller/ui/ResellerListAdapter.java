/*
 * RecyclerView adapter that shows each ShowReseller in a card row. onCreateViewHolder inflates the
 * row layout and builds a ResellerItemBinding by looking up every required child view. It fails
 * with a named error if one is absent. Each holder wires its payment button once, and
 * onBindViewHolder then fills the text views from the reseller at that position. The list and the
 * last created binding are shared fields read across these calls.
 */
package app.reseller.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

import com.melritec.topup.databinding.ResellerItemBinding;

import java.util.List;

import app.ui.click.HelplineClickListener;

import listeners.ResellerClickListener;

import app.banking.ShowReseller;

import kotlin.jvm.internal.Intrinsics;

public final class ResellerListAdapter extends RecyclerView.Adapter<ResellerListAdapter.ResellerViewHolder> {
    /**
     * Not read inside this class; each holder's payment-button handler instead receives a
     * reference to this adapter.
     */
    public final ResellerClickListener listener;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row; binding a row uses the holder's own binding instead.
     */
    public ResellerItemBinding binding;
    /**
     * Read on every count and bind; after replacing or changing this list, RecyclerView must be
     * notified before visible rows reflect it.
     */
    public List<ShowReseller> resellers;

    public ResellerListAdapter(List<ShowReseller> list, ResellerClickListener resellerClickListener) {
        this.resellers = list;
        this.listener = resellerClickListener;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives 0 either way; a null list throws here.
        return this.resellers.isEmpty() ? 0 : this.resellers.size();
    }

    @Override
    public final ResellerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so RecyclerView can attach the row itself; the root is cast to
        // CardView below, so the layout's root must be one.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reselleritem, viewGroup, false);
        // Remember the id being looked up so a missing view can be reported by name
        int missingId = R.id.PaymentReturn;
        // Each lookup runs only after the previous one succeeded and sets missingId first, so the
        // first absent view ends the chain. For example, if balance is missing, missingId still
        // holds R.id.balance when the error is built.
        Button button = (Button)ViewBindings.findChildViewById(view, R.id.PaymentReturn);
        if (button != null) {
            missingId = R.id.balance;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.balance);
            if (textView != null) {
                missingId = R.id.deactivatebtn;
                Button button2 = (Button)ViewBindings.findChildViewById(view, R.id.deactivatebtn);
                if (button2 != null) {
                    missingId = R.id.last_login;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.last_login);
                    if (textView2 != null) {
                        missingId = R.id.parent;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.parent);
                        if (textView3 != null) {
                            missingId = R.id.paymentButton;
                            Button button3 = (Button)ViewBindings.findChildViewById(view, R.id.paymentButton);
                            if (button3 != null) {
                                missingId = R.id.resetReseller;
                                TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.resetReseller);
                                if (textView4 != null) {
                                    missingId = R.id.username;
                                    TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.username);
                                    if (textView5 != null) {
                                        // A layout whose root is not a CardView fails here with
                                        // ClassCastException.
                                        view = (CardView)view;
                                        // Arguments follow the lookup order and must match the
                                        // parameter order of the ResellerItemBinding constructor.
                                        this.binding = new ResellerItemBinding((CardView)view, button, textView, button2, textView2, textView3, button3, textView4, textView5);
                                        ResellerItemBinding resellerItemBinding = this.binding;
                                        // The field was assigned just above, so in normal use this
                                        // branch returns and the throw after it is not reached.
                                        if (resellerItemBinding != null) {
                                            return new ResellerViewHolder(resellerItemBinding);
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("bd");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into its resource name for the message.
        String string = "Missing required view with ID: ";
        string = string.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(string);
    }

    @Override
    public final void onBindViewHolder(ResellerViewHolder holder, int position) {
        // RecyclerView supplies a position below getItemCount, so get stays in range as long as
        // the list was not changed without a notify.
        ShowReseller reseller = this.resellers.get(position);
        ((TextView)holder.binding.username).setText(reseller.getName());
        ((Button)holder.binding.deactivateButton).setVisibility(View.GONE);
        // Builds the balance line from a fixed prefix, the balance value and a fixed suffix.
        StringBuilder balanceText = new StringBuilder();
        balanceText.append("\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8: ");
        balanceText.append(reseller.getBalance());
        balanceText.append(" \u099f\u09be\u0995\u09be");
        ((TextView)holder.binding.balance).setText(balanceText.toString());
        ((TextView)holder.binding.lastLogin).setText(reseller.getPhone());
        ((TextView)holder.binding.parent).setText(reseller.getType().getTitle());
    }

    /**
     * As a non-static class, each holder carries its enclosing adapter, which the constructor
     * passes to the payment-button handler together with the holder and the value 1.
     */
    public final class ResellerViewHolder
    extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int VIEW_TYPE = 0;

        /**
         * The binding for this row only, unlike the adapter's shared binding field.
         */
        public final ResellerItemBinding binding;

        public ResellerViewHolder(ResellerItemBinding resellerItemBinding) {
            // The card root becomes itemView, the view RecyclerView recycles.
            super((CardView)resellerItemBinding.root);
            this.binding = resellerItemBinding;
            ((Button)resellerItemBinding.paymentButton).setOnClickListener(new HelplineClickListener(ResellerListAdapter.this, this, 1));
        }

    }

}
