/*
 * Shows Notice items in a RecyclerView, each row with a title, details, a time line and an
 * optional image. View holders are built by finding four child views of notice_item by ID and
 * wrapping them, with the root card, in a NoticeItemBinding. Rows are bound from filteredNotices,
 * a copy of the constructor's list made once.
 */
package app.rensaria;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melritec.topup.databinding.NoticeItemBinding;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

import app.banking.Notice;

public final class NoticeAdapter extends RecyclerView.Adapter {
    public List<Notice> notices;
    public Context context;
    public final String tag;
    public ArrayList<Notice> filteredNotices;
    public NoticeItemBinding binding;

    public NoticeAdapter(List<Notice> allOperators, Context context) {
        notices = allOperators;
        this.context = context;
        tag = "AllOperators";

        filteredNotices = new ArrayList<Notice>();
        // onBindViewHolder indexes into this copy, not into the caller's list.
        filteredNotices = new ArrayList<Notice>(notices);
    }

    @Override
    public int getItemCount() {
        boolean empty = this.notices.isEmpty();
        return !empty ? this.notices.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item, parent, false);
        // missingId is set before each lookup, so when one returns null the exception below
        // reports that view's resource name.
        int missingId = R.id.notice_details;
        // Lookups run in the order details, image, time, title; the first missing view stops the
        // chain.
        TextView detailsView = (TextView)ViewBindings.findChildViewById(itemView, R.id.notice_details);
        if (detailsView != null) {
            missingId = R.id.notice_image;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(itemView, R.id.notice_image);
            if (imageView != null) {
                missingId = R.id.notice_time;
                TextView timeView = (TextView)ViewBindings.findChildViewById(itemView, R.id.notice_time);
                if (timeView != null) {
                    missingId = R.id.notice_title;
                    NeumorphTextView titleView = (NeumorphTextView)ViewBindings.findChildViewById(itemView, R.id.notice_title);

                    if (titleView != null) {
                        // The inflated root is cast to NeumorphCardView, so the layout root must
                        // be that type or a ClassCastException follows.
                        NeumorphCardView cardView = (NeumorphCardView)itemView;
                        this.binding = new NoticeItemBinding(cardView, detailsView, imageView, timeView, titleView);
                        NoticeItemBinding binding = this.binding;
                        return new NoticeAdapter.NoticeViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the four lookups failed, so a layout without these IDs fails
        // here instead of at bind time.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NoticeViewHolder view = (NoticeViewHolder)holder;
        Object item = this.filteredNotices.get(position);
        Notice notice = (Notice)item;
        // Logs the whole notice as JSON at error level on every bind.
        Log.e(this.tag, "bindOperator: " + (new Gson()).toJson(notice, Notice.class));
        view.binding.noticeDetails.setText(notice.getDetails());
        view.binding.noticeTitle.setText(notice.getTitle());
        TextView timeView = view.binding.noticeTime;
        // No separator is added, so a time value of 5m shows as Time5m.
        String timeText = "Time" + notice.getTime();
        timeView.setText(timeText);

        // The image shows only when the path is non-null and not the "/none/" marker. Otherwise
        // the view is set to GONE, so the row collapses to its text and any image left visible by
        // the holder's previous use is hidden.
        if (notice.getImage() != null && !Objects.equals(notice.getImage(), "/none/")) {
            view.binding.noticeImage.setVisibility(View.VISIBLE);
            Glide.with(this.context)
                    .load(notice.getImage())
                    .fitCenter()
                    .into(view.binding.noticeImage);
        }
        else {
            view.binding.noticeImage.setVisibility(View.GONE);
        }
    }

    public final class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final NoticeItemBinding binding;

        public NoticeViewHolder(NoticeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.binding.root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
