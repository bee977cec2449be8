/*
 * Shows a list of AllHistory transactions in a RecyclerView, using the same HistoryItemBinding row
 * as HistoryAdapter. onCreateViewHolder inflates a row and wraps it in a TransactionViewHolder;
 * onBindViewHolder passes the position to bindView, which reads the record at that index and fills
 * the texts, the status badge, an operator logo picked from bundled drawables and a plan-type
 * label. A row click hands the record at the holder's current position to
 * TransactionListener.showFlexiHistoryMessage. The constructor stores the caller's list itself, so
 * later changes to that list are what binds and clicks read.
 */
package app.history;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.melritec.topup.R;

import java.util.ArrayList;
import java.util.List;

import app.banking.AllHistory;
import com.melritec.topup.databinding.HistoryItemBinding;
import listeners.TransactionListener;

public final class TransactionAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AllHistory> items;
    public TransactionListener listener;
    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * binding, and bindView uses that one.
     */
    public HistoryItemBinding binding;


    public TransactionAdapter(List<AllHistory> items, Context context, TransactionListener listener){
        this.items = items;
        this.context = context;
        this.listener = listener;




        List<AllHistory> objectList = new ArrayList<>();
        objectList = new ArrayList<>(items);
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The new binding is kept in the adapter field and also wrapped in a fresh holder.
        binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new TransactionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TransactionViewHolder)holder).bindView(position);
    }

    @Override
    public final int getItemCount() {
        // Returns the list size, so an empty list gives 0; items must not be null or isEmpty
        // throws.
        if (items.isEmpty()) {
            return 0;
        }
        return items.size();

    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final HistoryItemBinding binding;

        public TransactionViewHolder(HistoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;

            // Set once per holder, so rebinding needs no new listener; onClick looks the record up
            // at click time.
            binding.root.setOnClickListener(TransactionViewHolder.this);
        }



        public void bindView(int position) {
            AllHistory item = items.get(position);

            // Here the headline is the amount, where HistoryAdapter shows the cost.
            binding.amountText.setText("৳" + item.getAmount());

            // String.valueOf turns a null username or number into the text "null".
            binding.usernameText.setText(String.valueOf(item.getUsername()));
            binding.numberText.setText(String.valueOf(item.getNumber()));

            // Each balance sits between a fixed label and a fixed currency word.
            binding.preBalanceText.setText("পূর্বেরঃ " + item.getPrebalance() + " টাকা");
            binding.postBalanceText.setText("বর্তমানঃ " + item.getPostbalance() + " টাকা");

            // Status codes not listed here show the code in grey; recycled holders are not reset, so
            // leaving them would keep the text and colour of the row this holder showed before.
            if ("0".equals(item.getStatus())){
                binding.statusText.setText("Pending");
                binding.statusText.setBackgroundColor(Color.parseColor("#B00020"));
            }else if ("1".equals(item.getStatus())){
                binding.statusText.setText("Success");
                binding.statusText.setBackgroundColor(Color.parseColor("#00c681"));
            }else if ("4".equals(item.getStatus())){
                binding.statusText.setText("Review");
                binding.statusText.setBackgroundColor(Color.parseColor("#B00020"));
            }else if ("5".equals(item.getStatus())){
                binding.statusText.setText("Waiting");
                binding.statusText.setBackgroundColor(Color.parseColor("#B00020"));
            }else if ("2".equals(item.getStatus())){
                binding.statusText.setText("Cancelled");
                binding.statusText.setBackgroundColor(Color.parseColor("#B00020"));
            }else{
                binding.statusText.setText(item.getStatus());
                binding.statusText.setBackgroundColor(Color.parseColor("#757575"));
            }


            // Time and transaction id share one view on two lines, for example time "10:30" and id
            // "T1" give the label, "10:30", then a line " Trans: T1".
            binding.timeText.setText("\u09b8\u09ae\u09df\u0983 " + item.getTime() + "\n Trans: " + item.getTrans_id());


            // Only the commission is shown here; HistoryAdapter adds the charge.
            binding.commissionText.setText( "কমিশনঃ " + item.getCommission() + " টাকা");

            // Passing false keeps the match case-sensitive like the branches below, and Kotlin's
            // equals takes a null code without throwing; getOperator() must not be null. A code
            // matching no branch sets no drawable, so the view keeps its current image.
            if (StringsKt.equals(item.getOperator().getCode(), "GP", false)){
                binding.operatorLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.gp));
            }else if ("BL".equals(item.getOperator().getCode())){
                binding.operatorLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.bl));
            }else if ("RB".equals(item.getOperator().getCode())){
                binding.operatorLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.rb));
            }else if ("AT".equals(item.getOperator().getCode())){
                binding.operatorLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.at));
            }else if ("TT".equals(item.getOperator().getCode())){
                binding.operatorLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.tt));
            }else if ("SK".equals(item.getOperator().getCode())){
                binding.operatorLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.sk));
            }


            // is_prepaid codes pick a fixed label; a code such as "2" matches none and leaves the
            // label as it was.
            if ("1".equals(item.is_prepaid())){
                binding.prepaidText.setText("প্রি-পেইড");
            }else if ("0".equals(item.is_prepaid())){
                binding.prepaidText.setText("পোষ্ট-পেইড");
            }else if ("3".equals(item.is_prepaid())){
                binding.prepaidText.setText("পারসোনাল");
            }else if ("4".equals(item.is_prepaid())){
                binding.prepaidText.setText("এজেন্ট");
            }

            // Shows the record id after a fixed label.
            binding.idText.setText("আইডীঃ " + item.getId());

        }

        @Override
        public void onClick(View view) {
            // Reads the position when clicked, so the record reflects any moves since the last
            // bind.
            listener.showFlexiHistoryMessage(items.get(getAdapterPosition()));
        }



    }


}
