/*
 * Shows a list of Transaction records as RecyclerView rows. onCreateViewHolder inflates the
 * transactionitem layout and wraps it in a TransactionViewHolder, which looks up its eight
 * TextViews once. onBindViewHolder then fills those views from the transaction at the requested
 * position. The list lives in a public field that is read on every count and bind, so changes to
 * it appear only after the adapter is notified.
 */
package app.transaction;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

import java.util.List;

import app.banking.Transaction;


public final class TransactionAdapter extends RecyclerView.Adapter {
   /**
    * May be null; getItemCount then reports no rows, so it is never indexed.
    */
   public List<Transaction> transactions;

   public TransactionAdapter(List<Transaction> transactions){
      this.transactions = transactions;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passing false for attachToRoot lets the RecyclerView attach the row itself while the row
      // still gets layout params sized for parent.
      View v = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.transactionitem, parent, false);
      return new TransactionViewHolder(v);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder only creates TransactionViewHolder instances.
      TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
      // RecyclerView keeps position below getItemCount, so the list is indexed directly.
      Transaction transaction  = this.transactions.get(position);
      holder.serviceName.setText(transaction.getModule());
      holder.description.setText(transaction.getMessage());
      holder.transactionType.setText(transaction.getType());
      // String concatenation turns each getter's value into text, with a currency-sign prefix on
      // the amount and a "Cost: " label on the cost.
      holder.amount.setText(" ৳"+transaction.getAmount());
      holder.cost.setText("Cost: "+transaction.getCost());
      holder.date.setText(transaction.getDate());
      // Both balance rows put a fixed label before the balance before and after the transaction.
      holder.preBalance.setText("পূর্বের বেলেন্স "+transaction.getPre_balance());
      holder.postBalance.setText("বর্তমান বেলেন্স: "+transaction.getPost_balance());
   }

   @Override
   public final int getItemCount() {
      // A null list and an empty list both give 0; otherwise the count is the list size, so 5
      // transactions give 5 rows.
      return this.transactions != null && this.transactions.size() != 0 ? this.transactions.size() : 0;
   }

   /**
    * Caches a row's views so binding avoids repeated findViewById lookups.
    */
   public final class TransactionViewHolder extends RecyclerView.ViewHolder {
      public TextView serviceName;
      public TextView amount;
      public TextView cost;
      public TextView description;
      public TextView preBalance;
      public TextView postBalance;
      public TextView transactionType;
      public TextView date;

      public TransactionViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.servicenametext);
         // Each lookup is null-checked and throws at once if the inflated layout lacks that id.
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.servicenametext)");
         serviceName = (TextView)view;
         view = itemView.findViewById(R.id.amounttext);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.amounttext)");
         amount = (TextView)view;
         view = itemView.findViewById(R.id.transcost);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.transcost)");
         cost = (TextView)view;
         view = itemView.findViewById(R.id.description);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.description)");
         description = (TextView)view;
         view = itemView.findViewById(R.id.prebalance);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.prebalance)");
         preBalance = (TextView)view;
         // The post-transaction balance is shown in the view with id lastamount.
         view = itemView.findViewById(R.id.lastamount);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.lastamount)");
         postBalance = (TextView)view;
         view = itemView.findViewById(R.id.transactiontype);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.transactiontype)");
         transactionType = (TextView)view;
         view = itemView.findViewById(R.id.dateText);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.dateText)");
         date = (TextView)view;
      }
   }
}
