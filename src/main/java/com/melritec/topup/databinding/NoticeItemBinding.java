/*
 * Wraps one inflated notice row, holding its root and the title, details, time and image views
 * after checking that each exists. inflate creates the row from the layout resource and passes its
 * root to bind, which performs all lookups. A row that lacks any of the four views raises an
 * exception instead of producing a partial binding.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/notice_item.xml: its root and the views that callers read.
 */
public final class NoticeItemBinding {
    public final View root;
    public final TextView noticeTitle;
    public final TextView noticeDetails;
    public final TextView noticeTime;
    public final ImageView noticeImage;

    /**
     * Arguments come in id order (details, image, time, title), not field order, matching the
     * order bind looks them up; swapping two of the three TextView arguments still compiles but
     * fills the wrong fields.
     */
    public NoticeItemBinding(View root, TextView noticeDetails, ImageView noticeImage, TextView noticeTime, TextView noticeTitle) {
        this.root = root;
        this.noticeDetails = noticeDetails;
        this.noticeImage = noticeImage;
        this.noticeTime = noticeTime;
        this.noticeTitle = noticeTitle;
    }

    public View getRoot() {
        return root;
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.notice_item, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NoticeItemBinding bind(View rootView) {
        // Each step stores the id before its lookup, so a break leaves id naming the first view
        // not found, and no later lookup runs.
        int id;
        missingId: {
            id = R.id.notice_details;
            TextView noticeDetails = rootView.findViewById(id);
            if (noticeDetails == null) {
                break missingId;
            }
            id = R.id.notice_image;
            ImageView noticeImage = rootView.findViewById(id);
            if (noticeImage == null) {
                break missingId;
            }
            id = R.id.notice_time;
            TextView noticeTime = rootView.findViewById(id);
            if (noticeTime == null) {
                break missingId;
            }
            id = R.id.notice_title;
            TextView noticeTitle = rootView.findViewById(id);
            if (noticeTitle == null) {
                break missingId;
            }
            return new NoticeItemBinding((View) rootView, noticeDetails, noticeImage, noticeTime, noticeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
