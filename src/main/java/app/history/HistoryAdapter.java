/*
 * Shows a list of MbankingHistory records in a RecyclerView, one HistoryItemBinding row per
 * record. onCreateViewHolder inflates a row and wraps it in a HistoryViewHolder, and
 * onBindViewHolder passes the position to that holder's bindView, which reads the record at that
 * index and fills the row's texts, status badge and gateway logo. A row click hands the record at
 * the holder's current position to HistoryListener.showMbankingHistoryMessage. The constructor
 * stores the caller's list itself, so later changes to that list are what binds and clicks read.
 */
package app.history;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.banking.MbankingHistory;
import com.melritec.topup.databinding.HistoryItemBinding;
import listeners.HistoryListener;

public final class HistoryAdapter extends RecyclerView.Adapter {

    /**
     * Log tag for the id dump in the constructor.
     */
    public final String tag;
    public Context context;
    public List<MbankingHistory> items;
    public HistoryListener listener;
    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * binding, and bindView uses that one.
     */
    public HistoryItemBinding binding;


    public HistoryAdapter(List<MbankingHistory> items, Context context, HistoryListener listener){
        this.tag = "AllHistoryAdapter";
        this.items = items;
        this.context = context;
        this.listener = listener;

        // Logs each item's id once at construction; the records hold account numbers and balances.
        List<MbankingHistory> objectList = new ArrayList<>();
        objectList = new ArrayList<>(items);

        for (MbankingHistory mbanking : objectList) {
            String id = mbanking.getId();
            Log.e(tag, "List: " + id);
        }
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new HistoryViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HistoryViewHolder)holder).bindView(position);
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

    public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;

            // Set once per holder, so rebinding to another position needs no new listener; onClick
            // looks the record up at click time.
            binding.root.setOnClickListener(HistoryViewHolder.this);
        }



        public void bindView(int position) {
            MbankingHistory item = items.get(position);

            // The headline shows the cost, while idText further down shows the amount, both after
            // the taka sign.
            binding.amountText.setText("৳" + item.getCost());
            binding.usernameText.setText(String.valueOf(item.getNumber()));
            // Gateway name and number joined by a colon, for example name "Card" and number 42
            // give "Card:42"; getGateway() must not return null, here or for the logo load.
            binding.numberText.setText(item.getGateway().getName() + ":" + item.getNumber());
            binding.preBalanceText.setText("পূর্বেরঃ " + item.getPre_balance() + " টাকা");
            binding.postBalanceText.setText("বর্তমানঃ " + item.getPost_balance() + " টাকা");

            // Other codes show the code in grey, not the text and colour of the last use of this
            // recycled holder.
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


            // A fixed label, written as Unicode escapes, goes before the time.
            binding.timeText.setText("\u09b8\u09ae\u09df\u0983 " + item.getTime());


            // Commission and charge share one text view, each after its own fixed label.
            binding.commissionText.setText( "কমিশনঃ " + item.getCommission() + " । চার্জঃ " + item.getCharge());


            // Glide loads the logo from whatever getLogo returns into operatorLogo asynchronously,
            // tied to the adapter's context.
            Glide.with(context).load(item.getGateway().getLogo()).into(binding.operatorLogo);

            // String.valueOf turns a null option name into the text "null"; getOption() itself
            // must not be null.
            binding.prepaidText.setText(String.valueOf(item.getOption().getName()));
            binding.idText.setText("TK: ৳"+item.getAmount());

        }

        @Override
        public void onClick(View view) {
            // Reads the position when clicked, so the record reflects any moves since the last
            // bind.
            listener.showMbankingHistoryMessage(items.get(getAdapterPosition()));
        }



    }


}
