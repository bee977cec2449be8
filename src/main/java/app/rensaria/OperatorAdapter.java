/*
 * Lists Operator entries as rows with a logo and a name, gives the row whose operator reports
 * is_selected a rounded background, and forwards taps to an OperatorListener. Rows are bound from
 * filteredOperators, a copy of the constructor's list. Each tap passes the listener the tapped
 * operator, the tapped row and the previously tapped row, which is tracked in selectedView.
 */
package app.rensaria;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

import java.util.ArrayList;
import java.util.List;

import com.melritec.topup.databinding.OperatorItemBinding;

import listeners.OperatorListener;

import app.banking.Operator;

public final class OperatorAdapter extends RecyclerView.Adapter {
    public List<Operator> operators;
    public Context context;
    public OperatorListener listener;
    public final String tag;
    public ArrayList<Operator> filteredOperators;
    public OperatorItemBinding binding;
    /**
     * Row view of the last tap, or null before any tap.
     */
    public View selectedView;

    public OperatorAdapter(List<Operator> allOperators, Context context, OperatorListener listener) {
        super();
        this.operators = allOperators;
        this.context = context;
        this.listener = listener;
        this.tag = "AllOperators";

        filteredOperators = new ArrayList<Operator>();
        // A one-time copy that onBindViewHolder and onClick both index into.
        filteredOperators = new ArrayList<Operator>(operators);
    }

    @Override
    public int getItemCount() {
        // A null or empty operator list yields zero rows.
        boolean empty = (this.operators == null) || this.operators.isEmpty();
        return !empty ? this.operators.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The field keeps only the latest inflated binding; each holder holds its own.
        this.binding = OperatorItemBinding.inflate(inflater, parent);
        OperatorItemBinding binding = this.binding;
        return new OperatorAdapter.OperatorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OperatorViewHolder holder2 = (OperatorViewHolder)holder;
        Object item = this.filteredOperators.get(position);
        Operator operator = (Operator)item;
        Log.e(this.tag, "bindOperator: Putting" + operator.getCode() + " With holder");
        com.bumptech.glide.Glide.with(this.context).load(operator.getLogo()).into((ImageView) holder2.binding.logoImage);
        // The background is set in both branches because holders are reused; without the null
        // reset, a recycled row would keep the highlight of the operator it showed before.
        if (operator.is_selected()) {
            ((ConstraintLayout) holder2.binding.contentLayout).setBackground(this.context.getResources().getDrawable(R.drawable.roundshapeempty));
        } else {
            ((ConstraintLayout) holder2.binding.contentLayout).setBackground(null);
        }

        ((TextView) holder2.binding.nameText).setText(operator.getName());
    }

    public final class OperatorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OperatorItemBinding binding;

        public OperatorViewHolder(OperatorItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.binding.root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // On the first tap, previousView and view are the same row.
            if (OperatorAdapter.this.selectedView == null) {
                OperatorAdapter.this.selectedView = view;
            }

            OperatorListener operatorListener = OperatorAdapter.this.listener;
            Object item = OperatorAdapter.this.filteredOperators.get(this.getAdapterPosition());
            Operator operator = (Operator)item;
            View previousView = OperatorAdapter.this.selectedView;
            operatorListener.onOperatorClick(operator, view, previousView);
            // Updated only after onOperatorClick returns, so the listener receives the earlier row
            // as previousView.
            OperatorAdapter.this.selectedView = view;
        }
    }
}
