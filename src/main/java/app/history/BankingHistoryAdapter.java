/*
 * Shows a list of BankingHistory records as RecyclerView rows, each built from an inflated
 * BankingBinding layout. The RecyclerView asks getItemCount for the row count, calls
 * onCreateViewHolder to inflate a layout and wrap it in a HistoryViewHolder, and later calls
 * onBindViewHolder to copy one record's fields into that holder's views. Both of those methods
 * write the single binding field, so it refers to whichever layout was inflated or bound most
 * recently, and each bind repoints it at its own holder's layout before writing. The record list
 * is kept by reference.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.banking.BankingHistory;
import com.melritec.topup.databinding.BankingBinding;
import listeners.HistoryListener;

public final class BankingHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself: changes the caller makes to it are seen here, and onBindViewHolder
     * reads entries straight from it by adapter position.
     */
    public List<BankingHistory> items;
    public HistoryListener listener;
    /**
     * Log tag, set once in the constructor to "AllHistoryAdapter".
     */
    public final String TAG;

    /**
     * Working pointer to one row's views, written by both onCreateViewHolder and onBindViewHolder;
     * it stays null until the first of them runs.
     */
    public BankingBinding binding;

    /**
     * Stores the list and listener, then logs every record's id at error level under TAG; the loop
     * walks a new copy of the list, so the caller's list is only read.
     */
    public BankingHistoryAdapter(List<BankingHistory> list, Context context, HistoryListener historyListener) {
        this.items = list;
        this.listener = historyListener;
        StringBuilder sb = new StringBuilder();
        sb.append("AllHistoryAdapter");
        this.TAG = sb.toString();
        new ArrayList();
        for (BankingHistory bankingHistory : new ArrayList<>(this.items)) {
            Log.e(this.TAG, "List: " + bankingHistory.getId());
        }
    }

    @Override
    public final int getItemCount() {
        // One row per record: an empty list gives 0 rows, and three records give positions 0, 1
        // and 2 for onBindViewHolder.
        return this.items.isEmpty() ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds only for holders made by onCreateViewHolder(), which always builds a HistoryViewHolder.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        // Point the shared binding at the views of the row being bound.
        this.binding = historyViewHolder.itemBinding;
        // Position i indexes the list directly, so it stays in range only while the list has not
        // shrunk since the adapter last reported its size.
        BankingHistory bankingHistory = (BankingHistory) this.items.get(i);
        // Each write below reads this.binding into a fresh local and null-checks it; a null
        // binding ends in the matching else branch, which throws
        // UninitializedPropertyAccessException naming "binding".
        BankingBinding bankingBinding = this.binding;
        if (bankingBinding != null) {
            // Cost is appended after the literal sign with no number formatting, so it shows
            // exactly as string concatenation renders getCost().
            bankingBinding.tvCost.setText("৳" + bankingHistory.getCost());

            BankingBinding bankingBinding2 = this.binding;
            if (bankingBinding2 != null) {
                bankingBinding2.tvBank.setText(String.valueOf(bankingHistory.getBank()));
                BankingBinding bankingBinding4 = this.binding;
                if (bankingBinding4 != null) {
                    // Both balance lines share one pattern: an escaped text prefix, the raw value,
                    // then a fixed word suffix.
                    bankingBinding4.tvPreBalance.setText("\u09aa\u09c2\u09b0\u09cd\u09ac\u09c7\u09b0\u0983 " + bankingHistory.getPre_balance() + " টাকা");
                    BankingBinding bankingBinding5 = this.binding;
                    if (bankingBinding5 != null) {
                        bankingBinding5.tvPostBalance.setText("\u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8\u0983 " + bankingHistory.getPost_balance() + " টাকা");
                        // Status codes: "0" shows Pending, "4" Review, "5" Waiting and "2"
                        // Cancelled, all on #B00020. "1" shows Success on #00c681. Any other value
                        // shows the code itself on #757575, so a reused row keeps nothing it showed
                        // before.
                        if (Intrinsics.areEqual(bankingHistory.getStatus(), "0")) {
                            // Every status branch writes both the label text and its background on
                            // tvStatus, so neither carries over from the record a recycled row
                            // showed before.
                            BankingBinding bankingBinding6 = this.binding;
                            if (bankingBinding6 != null) {
                                bankingBinding6.tvStatus.setText("Pending");
                                BankingBinding bankingBinding7 = this.binding;
                                if (bankingBinding7 != null) {
                                    bankingBinding7.tvStatus.setBackgroundColor(Color.parseColor("#B00020"));
                                } else {
                                    // Reached only when binding is null; the helper always throws,
                                    // so the throw null after it never runs and only ends the
                                    // branch.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (Intrinsics.areEqual(bankingHistory.getStatus(), "1")) {
                            BankingBinding bankingBinding8 = this.binding;
                            if (bankingBinding8 != null) {
                                bankingBinding8.tvStatus.setText("Success");
                                BankingBinding bankingBinding9 = this.binding;
                                if (bankingBinding9 != null) {
                                    bankingBinding9.tvStatus.setBackgroundColor(Color.parseColor("#00c681"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (Intrinsics.areEqual(bankingHistory.getStatus(), "4")) {
                            BankingBinding bankingBinding10 = this.binding;
                            if (bankingBinding10 != null) {
                                bankingBinding10.tvStatus.setText("Review");
                                BankingBinding bankingBinding11 = this.binding;
                                if (bankingBinding11 != null) {
                                    bankingBinding11.tvStatus.setBackgroundColor(Color.parseColor("#B00020"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (Intrinsics.areEqual(bankingHistory.getStatus(), "5")) {
                            BankingBinding bankingBinding12 = this.binding;
                            if (bankingBinding12 != null) {
                                bankingBinding12.tvStatus.setText("Waiting");
                                BankingBinding bankingBinding13 = this.binding;
                                if (bankingBinding13 != null) {
                                    bankingBinding13.tvStatus.setBackgroundColor(Color.parseColor("#B00020"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (Intrinsics.areEqual(bankingHistory.getStatus(), "2")) {
                            BankingBinding bankingBinding14 = this.binding;
                            if (bankingBinding14 != null) {
                                bankingBinding14.tvStatus.setText("Cancelled");
                                BankingBinding bankingBinding15 = this.binding;
                                if (bankingBinding15 != null) {
                                    bankingBinding15.tvStatus.setBackgroundColor(Color.parseColor("#B00020"));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // A null status ends here as well, since areEqual matches only equal
                            // values, and its text is passed to setText unchanged.
                            this.binding.tvStatus.setText(bankingHistory.getStatus());
                            this.binding.tvStatus.setBackgroundColor(Color.parseColor("#757575"));
                        }
                        BankingBinding bankingBinding16 = this.binding;
                        if (bankingBinding16 != null) {
                            // Time and accountant name share one TextView, split by a newline and
                            // a space so the name starts on a second line; each part has its own
                            // escaped prefix.
                            bankingBinding16.tvTime.setText("\u09b8\u09ae\u09df\u0983 " + bankingHistory.getTime() + "\n \u09a8\u09be\u09ae\u0983 " + bankingHistory.getAccountant_name());
                            BankingBinding bankingBinding17 = this.binding;
                            if (bankingBinding17 != null) {
                                // Commission and charge share a single line, joined by an escaped
                                // separator, each after its own escaped prefix.
                                bankingBinding17.tvCommission.setText("\u0995\u09ae\u09bf\u09b6\u09a8\u0983 " + bankingHistory.getCommission() + " \u0964 \u099a\u09be\u09b0\u09cd\u099c\u0983 " + bankingHistory.getCharge());
                                BankingBinding bankingBinding18 = this.binding;
                                if (bankingBinding18 != null) {
                                    // The icon is hidden on every bound row, whatever the record
                                    // holds.
                                    bankingBinding18.ivIcon.setVisibility(View.GONE);
                                    BankingBinding bankingBinding19 = this.binding;
                                    if (bankingBinding19 != null) {
                                        // The account number is shown unchanged, with no prefix.
                                        bankingBinding19.tvAccountNumber.setText(bankingHistory.getAccount_number());
                                        BankingBinding bankingBinding20 = this.binding;
                                        if (bankingBinding20 != null) {
                                            // Amount gets the literal "TK: " before the sign,
                                            // while cost above gets only the sign.
                                            bankingBinding20.tvAmount.setText("TK: ৳" + bankingHistory.getAmount());
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates a fresh BankingBinding with the parent's context for each new holder and also
     * stores it in the shared field; viewType is not read, so every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Throws if viewGroup is null, before anything is inflated.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BankingBinding bankingBinding = BankingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        this.binding = bankingBinding;
        // The new binding is null-checked before it is wrapped; a null value goes to the throwing
        // helper below.
        if (bankingBinding != null) {
            return new HistoryViewHolder(bankingBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Keeps the inflated layout in itemBinding, so onBindViewHolder can reach a row's views each
     * time that row is reused for another position.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BankingBinding itemBinding;

        public HistoryViewHolder(BankingBinding bankingBinding) {
            // The binding's card view becomes itemView, the view RecyclerView places on screen for
            // this row.
            super(bankingBinding.card);
            this.itemBinding = bankingBinding;
            // The holder registers itself as the card's click listener, so a tap on the row calls
            // onClick with the card view.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
        }
    }
}
