/*
 * RecyclerView adapter that shows home-screen buttons as an icon and a label and passes taps to a
 * HomeItemClickListener. The constructor prunes the given list in place, so the caller's list
 * loses every button whose status is false, such as those switched off by
 * disableUnavailableModules. Each row inflates the same homepage_item layout and a
 * ButtonViewHolder, whatever its view type. That holder's click looks up the tapped button by its
 * adapter position.
 */
package app.home.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

import java.util.List;

import app.banking.HomeButton;

public final class HomeButtonAdapter extends RecyclerView.Adapter {
    public List<HomeButton> items;
    public HomeItemClickListener clickListener;

    public HomeButtonAdapter(List<HomeButton> items, HomeItemClickListener clicklistener) {
        this.items = items;
        this.clickListener = clicklistener;
        // drop disabled buttons from the given list
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).getStatus()) {
                items.remove(i);
                // Step back after a removal because the next element shifts into index i; with
                // [on, off, off, on], the second off is then checked at index 1 instead of being
                // skipped.
                i--;
            }
        }

    }


    @Override
    public int getItemViewType(int position) {
        // the last button gets its own view type
        if (position == getItemCount() - 1)
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType from getItemViewType is not read here, so both types get the same layout
        // and holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_item, parent, false);
        return new ButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeButton item = items.get(position);

        Log.e("HomeButtonAdapter", "onBindViewHolder: " + item.getText() + " IS BINDING");
        Log.e("HomeButtonAdapter", "bind: homepage" + item.getText() + item.getBlobdrawable() + item.getIcon());
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;

        buttonViewHolder.iconView.setImageResource(item.getIcon());
        buttonViewHolder.buttonText.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView iconView;
        public TextView buttonText;

        public ButtonViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            iconView = itemView.findViewById(R.id.icon_view);
            buttonText = itemView.findViewById(R.id.buttontext);
        }

        @Override
        public void onClick(View v) {
            clickListener.onHomeItemClick(items.get(getAdapterPosition()));
        }
    }
}
